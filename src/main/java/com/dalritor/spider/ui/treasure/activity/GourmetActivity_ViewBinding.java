/*
 * Connects GourmetActivity's four view fields and its search-bar click to the views in the layout,
 * and undoes both in unbind; the one-argument constructor uses the window's decor view as the root
 * to search.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class GourmetActivity_ViewBinding implements Unbinder {
  private GourmetActivity target;

  private View llGourmentSearch;

  @UiThread
  public GourmetActivity_ViewBinding(GourmetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GourmetActivity_ViewBinding(final GourmetActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlShopeList = Utils.findRequiredViewAsType(source, R.id.rl_shope_list, "field 'rlShopeList'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_gourment_search, "method 'onViewClicked'");
    llGourmentSearch = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap opens
    // search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GourmetActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlShopeList = null;
    target.llContainer = null;
    target.ivBanner = null;

    // The listener is detached so the view no longer holds a reference to the activity.
    llGourmentSearch.setOnClickListener(null);
    llGourmentSearch = null;
  }
}
