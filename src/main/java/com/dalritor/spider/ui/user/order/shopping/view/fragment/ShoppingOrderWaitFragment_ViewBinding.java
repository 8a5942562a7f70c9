/*
 * Looks up the fragment's order list and its error-state views in a given root view, stores them
 * in the fragment's fields, and clears those fields again on unbind. The constructor must run
 * before the fragment uses the fields, and unbind may run only once for each binding.
 */
package com.dalritor.spider.ui.user.order.shopping.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class ShoppingOrderWaitFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, after which null marks the binding as cleared.
   */
  private ShoppingOrderWaitFragment target;

  @UiThread
  public ShoppingOrderWaitFragment_ViewBinding(ShoppingOrderWaitFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, and the quoted
    // text names the field in that error.
    target.shoppingOrderAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_order_all_recycler_view, "field 'shoppingOrderAllRecyclerView'", ZRecyclerContentLayout.class);
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
    target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderWaitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppingOrderAllRecyclerView = null;
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
    target.layoutErrorRelativeLayout = null;
  }
}
