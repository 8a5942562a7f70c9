/*
 * Looks up the fragment's four view fields by id under the given root view and assigns them.
 * unbind later clears them. Utils.findRequiredViewAsType throws if an id is missing or the view
 * has a different type, and the quoted field name appears in that error. The null fields left
 * after unbind are what the early returns in the fragment's success() and fail() check for.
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

public class ShoppingOrderFinishFragment_ViewBinding implements Unbinder {
  private ShoppingOrderFinishFragment target;

  @UiThread
  public ShoppingOrderFinishFragment_ViewBinding(ShoppingOrderFinishFragment target,
      View source) {
    this.target = target;

    target.shoppingOrderAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_order_all_recycler_view, "field 'shoppingOrderAllRecyclerView'", ZRecyclerContentLayout.class);
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
    target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderFinishFragment target = this.target;
    // unbind may run only once: target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppingOrderAllRecyclerView = null;
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
    target.layoutErrorRelativeLayout = null;
  }
}
