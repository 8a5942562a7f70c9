/*
 * Binds the ten view fields of MyShopVirtualAdapter.ViewHolder to the views inside one inflated
 * row, and clears them again on unbind. The constructor does every lookup at once and keeps a
 * reference to the holder. unbind drops that reference first and then nulls each field, so the
 * holder keeps no views afterwards. A second unbind call is rejected because the held reference is
 * already gone.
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

public class MyShopVirtualAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private MyShopVirtualAdapter.ViewHolder target;

  /**
   * Each lookup finds the view by id under source and casts it to the given class. The quoted
   * field text goes into the error raised when an id is absent, so a row layout missing one of
   * these ids fails here rather than at first use.
   */
  @UiThread
  public MyShopVirtualAdapter$ViewHolder_ViewBinding(MyShopVirtualAdapter.ViewHolder target,
      View source) {
    this.target = target;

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
    // Read into a local so the fields below can still be cleared after the member is set to null.
    MyShopVirtualAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above rejects any later call.
    this.target = null;

    // Dropping every view reference lets the row's views be released even if the holder object
    // stays reachable.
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
