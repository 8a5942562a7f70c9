/*
 * Links SearchSpiderShopActivity's three view fields to their ids and routes clicks on
 * search_close to onViewClicked. unbind reverses both: it clears the fields and removes the click
 * listener.
 */
package com.dalritor.spider.ui.treasure.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.dalritor.spider.R;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;

public class SearchSpiderShopActivity_ViewBinding implements Unbinder {
  private SearchSpiderShopActivity target;

  private View view2131297420;

  @UiThread
  public SearchSpiderShopActivity_ViewBinding(SearchSpiderShopActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSpiderShopActivity_ViewBinding(final SearchSpiderShopActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception when the id is missing or the view has the
    // wrong type, so a layout change shows up as soon as binding runs.
    target.xRecyclerContent = Utils.findRequiredViewAsType(source, R.id.xRecyclerContent, "field 'xRecyclerContent'", XRecyclerContentLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_close, "method 'onViewClicked'");
    // The clicked view is kept so that unbind can remove the listener from it later.
    view2131297420 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSpiderShopActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerContent = null;
    target.smartRefresh = null;
    target.searchText = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // click handler.
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
  }
}
