/*
 * Fills the sixteen view fields of a shopping-order row holder by looking up each child view id
 * inside the row view, and clears those fields again on unbind. The constructor must run once per
 * holder before any field is read. unbind may be called only once after that, because a second
 * call finds no target and throws.
 */
package com.dalritor.spider.ui.user.order.shopping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class ShoppingOrderAllAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private ShoppingOrderAllAdapter.ViewHolder target;

  /**
   * Runs on the UI thread because it touches views. source is the row's root view; each lookup
   * searches its descendants for the id and casts the result to the given class.
   */
  @UiThread
  public ShoppingOrderAllAdapter$ViewHolder_ViewBinding(ShoppingOrderAllAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // the layout or the view has a different type, so every one of these ids must exist in the row
    // layout.
    target.itemShoppingOrderAllTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_title_text_view, "field 'itemShoppingOrderAllTitleTextView'", TextView.class);
    target.itemShoppingOrderAllStateTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_state_text_view, "field 'itemShoppingOrderAllStateTextView'", TextView.class);
    target.itemShoppingOrderAllDateTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_date_text_view, "field 'itemShoppingOrderAllDateTextView'", TextView.class);
    target.itemShoppingOrderAllSnTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_sn_text_view, "field 'itemShoppingOrderAllSnTextView'", TextView.class);
    target.itemShoppingOrderAllLogoImageView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_logo_image_view, "field 'itemShoppingOrderAllLogoImageView'", ImageView.class);
    target.itemShoppingOrderAllNameTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_name_text_view, "field 'itemShoppingOrderAllNameTextView'", TextView.class);
    target.itemShoppingOrderAllPriceTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_price_text_view, "field 'itemShoppingOrderAllPriceTextView'", TextView.class);
    target.itemShoppingOrderAllNumTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_num_text_view, "field 'itemShoppingOrderAllNumTextView'", TextView.class);
    target.itemShoppingOrderAllInfoTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_info_text_view, "field 'itemShoppingOrderAllInfoTextView'", TextView.class);
    target.itemShoppingOrderAllDiscountsTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_discounts_text_view, "field 'itemShoppingOrderAllDiscountsTextView'", TextView.class);
    target.itemShoppingOrderAllTotalTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_total_text_view, "field 'itemShoppingOrderAllTotalTextView'", TextView.class);
    target.itemShoppingOrderAllBtn1TextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_btn1_text_view, "field 'itemShoppingOrderAllBtn1TextView'", TextView.class);
    target.itemShoppingOrderAllBtn2TextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_btn2_text_view, "field 'itemShoppingOrderAllBtn2TextView'", TextView.class);
    target.itemShoppingOrderAllBtn3TextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_btn3_text_view, "field 'itemShoppingOrderAllBtn3TextView'", TextView.class);
    target.itemShoppingOrderAllBtn4TextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_btn4_text_view, "field 'itemShoppingOrderAllBtn4TextView'", TextView.class);
    target.itemShoppingOrderAllBottomRelativeLayout = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_bottom_relative_layout, "field 'itemShoppingOrderAllBottomRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled, so the
    // guard below rejects any later call while the local copy is still used here.
    ShoppingOrderAllAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row views be released even though the holder object
    // itself stays alive.
    target.itemShoppingOrderAllTitleTextView = null;
    target.itemShoppingOrderAllStateTextView = null;
    target.itemShoppingOrderAllDateTextView = null;
    target.itemShoppingOrderAllSnTextView = null;
    target.itemShoppingOrderAllLogoImageView = null;
    target.itemShoppingOrderAllNameTextView = null;
    target.itemShoppingOrderAllPriceTextView = null;
    target.itemShoppingOrderAllNumTextView = null;
    target.itemShoppingOrderAllInfoTextView = null;
    target.itemShoppingOrderAllDiscountsTextView = null;
    target.itemShoppingOrderAllTotalTextView = null;
    target.itemShoppingOrderAllBtn1TextView = null;
    target.itemShoppingOrderAllBtn2TextView = null;
    target.itemShoppingOrderAllBtn3TextView = null;
    target.itemShoppingOrderAllBtn4TextView = null;
    target.itemShoppingOrderAllBottomRelativeLayout = null;
  }
}
