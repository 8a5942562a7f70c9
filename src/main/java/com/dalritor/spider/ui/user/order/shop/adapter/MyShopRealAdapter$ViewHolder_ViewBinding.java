/*
 * Connects the ten view fields of a MyShopRealAdapter.ViewHolder to the views in an inflated item,
 * looked up by resource id, and releases them again on unbind. The constructor fills each field
 * with Utils.findRequiredViewAsType, which fails when a required id is missing from the item or
 * has the wrong view type. unbind clears the stored target and then every field, and it works only
 * once per binding.
 */
package com.dalritor.spider.ui.user.order.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class MyShopRealAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyShopRealAdapter.ViewHolder target;

  @UiThread
  public MyShopRealAdapter$ViewHolder_ViewBinding(MyShopRealAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description names the field in the error raised when this lookup fails.
    target.itemMyShopVirtualLogoImageView = Utils.findRequiredViewAsType(source, R.id.item_my_shop_virtual_logo_image_view, "field 'itemMyShopVirtualLogoImageView'", ImageView.class);
    target.itemMyShopVirtualStateTextView = Utils.findRequiredViewAsType(source, R.id.item_my_shop_virtual_state_text_view, "field 'itemMyShopVirtualStateTextView'", TextView.class);
    target.itemMyShopVirtualNameTextView = Utils.findRequiredViewAsType(source, R.id.item_my_shop_virtual_name_text_view, "field 'itemMyShopVirtualNameTextView'", TextView.class);
    target.itemMyShopVirtualHdNameTextView = Utils.findRequiredViewAsType(source, R.id.item_my_shop_virtual_hd_name_text_view, "field 'itemMyShopVirtualHdNameTextView'", TextView.class);
    target.itemMyShopVirtualAddressTextView = Utils.findRequiredViewAsType(source, R.id.item_my_shop_virtual_address_text_view, "field 'itemMyShopVirtualAddressTextView'", TextView.class);
    target.itemMyShopVirtualPersonNumTextView = Utils.findRequiredViewAsType(source, R.id.item_my_shop_virtual_person_num_text_view, "field 'itemMyShopVirtualPersonNumTextView'", TextView.class);
    target.itemMyShopVirtualPriceTextView = Utils.findRequiredViewAsType(source, R.id.item_my_shop_virtual_price_text_view, "field 'itemMyShopVirtualPriceTextView'", TextView.class);
    target.itemMyShopVirtualNewTextView = Utils.findRequiredViewAsType(source, R.id.item_my_shop_virtual_new_text_view, "field 'itemMyShopVirtualNewTextView'", TextView.class);
    target.itemMyShopVirtualSalesTextView = Utils.findRequiredViewAsType(source, R.id.item_my_shop_virtual_sales_text_view, "field 'itemMyShopVirtualSalesTextView'", TextView.class);
    target.itemMyShopVirtualGoImageView = Utils.findRequiredViewAsType(source, R.id.item_my_shop_virtual_go_image_view, "field 'itemMyShopVirtualGoImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so its fields can still be cleared after this.target is
    // reset.
    MyShopRealAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMyShopVirtualLogoImageView = null;
    target.itemMyShopVirtualStateTextView = null;
    target.itemMyShopVirtualNameTextView = null;
    target.itemMyShopVirtualHdNameTextView = null;
    target.itemMyShopVirtualAddressTextView = null;
    target.itemMyShopVirtualPersonNumTextView = null;
    target.itemMyShopVirtualPriceTextView = null;
    target.itemMyShopVirtualNewTextView = null;
    target.itemMyShopVirtualSalesTextView = null;
    target.itemMyShopVirtualGoImageView = null;
  }
}
