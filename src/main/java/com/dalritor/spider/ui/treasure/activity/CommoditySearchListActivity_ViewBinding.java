/*
 * Binds the search activity's text box field and sends taps on the close view to onViewClicked;
 * unbind clears the field and detaches that listener. The close view is stored only in this class,
 * so that unbind can reach it.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class CommoditySearchListActivity_ViewBinding implements Unbinder {
  private CommoditySearchListActivity target;

  private View view2131297420;

  @UiThread
  public CommoditySearchListActivity_ViewBinding(CommoditySearchListActivity target) {
    // Searches the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommoditySearchListActivity_ViewBinding(final CommoditySearchListActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    // The close view has no field on the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.search_close, "method 'onViewClicked'");
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommoditySearchListActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchText = null;

    view2131297420.setOnClickListener(null);
    view2131297420 = null;
  }
}
