/*
 * Wires a ShoppingOrderAddEvaluateAdapter.ViewHolder to its inflated layout. The constructor looks
 * up the picture view and its close button by id and stores them in the holder's fields, and
 * unbind sets both fields back to null. Each binding can be unbound only once.
 */
package com.dalritor.spider.ui.user.order.shopping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class ShoppingOrderAddEvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingOrderAddEvaluateAdapter.ViewHolder target;

  @UiThread
  public ShoppingOrderAddEvaluateAdapter$ViewHolder_ViewBinding(
      ShoppingOrderAddEvaluateAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or is not an
    // ImageView; the quoted field name appears in that error.
    target.itemShoppingOrderAddEvaluateImageView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_add_evaluate_image_view, "field 'itemShoppingOrderAddEvaluateImageView'", ImageView.class);
    target.itemShoppingOrderAddEvaluateCloseImageView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_add_evaluate_close_image_view, "field 'itemShoppingOrderAddEvaluateCloseImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderAddEvaluateAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call on the same binding throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemShoppingOrderAddEvaluateImageView = null;
    target.itemShoppingOrderAddEvaluateCloseImageView = null;
  }
}
