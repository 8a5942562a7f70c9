/*
 * Binds the nine views of the review screen into ShoppingOrderAddEvaluateActivity's fields when
 * constructed, and sets them back to null on unbind. The activity must not touch those fields
 * after unbinding.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;

public class ShoppingOrderAddEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Setting it to null in unbind marks this binding as spent.
   */
  private ShoppingOrderAddEvaluateActivity target;

  @UiThread
  public ShoppingOrderAddEvaluateActivity_ViewBinding(ShoppingOrderAddEvaluateActivity target) {
    // With only the activity given, its window's decor view is the search root, so its layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingOrderAddEvaluateActivity_ViewBinding(ShoppingOrderAddEvaluateActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the stated
    // type. The quoted field name appears in that error message.
    target.shoppingOrderAddEvaluateToolView = Utils.findRequiredViewAsType(source, R.id.shopping_order_add_evaluate_tool_view, "field 'shoppingOrderAddEvaluateToolView'", TopTabToolView.class);
    target.shoppingOrderAddEvaluateCommitTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_add_evaluate_commit_text_view, "field 'shoppingOrderAddEvaluateCommitTextView'", TextView.class);
    target.shoppingOrderAddEvaluateXcl = Utils.findRequiredViewAsType(source, R.id.shopping_order_add_evaluate_xcl, "field 'shoppingOrderAddEvaluateXcl'", XRecyclerContentLayout.class);
    target.shoppingOrderAddEvaluateBottomRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_add_evaluate_bottom_relative_layout, "field 'shoppingOrderAddEvaluateBottomRelativeLayout'", RelativeLayout.class);
    target.itemShoppingOrderAllLogoImageView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_logo_image_view, "field 'itemShoppingOrderAllLogoImageView'", ImageView.class);
    target.itemShoppingOrderAllNameTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_name_text_view, "field 'itemShoppingOrderAllNameTextView'", TextView.class);
    target.itemShoppingOrderAllPriceTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_price_text_view, "field 'itemShoppingOrderAllPriceTextView'", TextView.class);
    target.itemShoppingOrderAllNumTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_num_text_view, "field 'itemShoppingOrderAllNumTextView'", TextView.class);
    // Lookups run in this order, so if several views are missing, the first one missing is the one
    // reported.
    target.shoppingOrderAddEvaluateEditText = Utils.findRequiredViewAsType(source, R.id.shopping_order_add_evaluate_edit_text, "field 'shoppingOrderAddEvaluateEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderAddEvaluateActivity target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be released together with the activity's layout.
    target.shoppingOrderAddEvaluateToolView = null;
    target.shoppingOrderAddEvaluateCommitTextView = null;
    target.shoppingOrderAddEvaluateXcl = null;
    target.shoppingOrderAddEvaluateBottomRelativeLayout = null;
    target.itemShoppingOrderAllLogoImageView = null;
    target.itemShoppingOrderAllNameTextView = null;
    target.itemShoppingOrderAllPriceTextView = null;
    target.itemShoppingOrderAllNumTextView = null;
    target.shoppingOrderAddEvaluateEditText = null;
  }
}
