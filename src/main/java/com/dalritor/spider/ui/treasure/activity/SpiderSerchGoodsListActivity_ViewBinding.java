/*
 * Binds the search activity's field, close button and recycler layout from a root view and sends
 * close-button clicks to onViewClicked through a debouncing listener. unbind clears all of it and
 * can run only once.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class SpiderSerchGoodsListActivity_ViewBinding implements Unbinder {
  private SpiderSerchGoodsListActivity target;

  /**
   * Kept so unbind can remove the click listener from the close view.
   */
  private View view2131297420;

  @UiThread
  public SpiderSerchGoodsListActivity_ViewBinding(SpiderSerchGoodsListActivity target) {
    // Binds against the activity window's decor view, so all three ids must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpiderSerchGoodsListActivity_ViewBinding(final SpiderSerchGoodsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    // The same view fills the searchClose field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.search_close, "field 'searchClose' and method 'onViewClicked'");
    target.searchClose = Utils.castView(view, R.id.search_close, "field 'searchClose'", TextView.class);
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.xRecyclerContent = Utils.findRequiredViewAsType(source, R.id.xRecyclerContent, "field 'xRecyclerContent'", ZRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpiderSerchGoodsListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchText = null;
    target.searchClose = null;
    target.xRecyclerContent = null;

    // Detaching the listener stops the view from calling onViewClicked on the unbound activity.
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
  }
}
