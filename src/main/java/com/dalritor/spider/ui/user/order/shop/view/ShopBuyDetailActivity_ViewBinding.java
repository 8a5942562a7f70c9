/*
 * Connects ShopBuyDetailActivity's annotated view fields to the views of its layout, and clears
 * them again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any given root. Each id is looked up, checked against the expected
 * class and stored in its field. unbind releases the activity and nulls every field, and a second
 * call throws.
 */
package com.dalritor.spider.ui.user.order.shop.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.TopTabToolView;

public class ShopBuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as released.
   */
  private ShopBuyDetailActivity target;

  @UiThread
  public ShopBuyDetailActivity_ViewBinding(ShopBuyDetailActivity target) {
    // Searches the whole window, so the layout must already be set as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopBuyDetailActivity_ViewBinding(ShopBuyDetailActivity target, View source) {
    this.target = target;

    // Throws when the id is missing from source or the view is not a TopTabToolView; the quoted
    // field name appears in the message.
    target.shopBuyDetailToolView = Utils.findRequiredViewAsType(source, R.id.shop_buy_detail_tool_view, "field 'shopBuyDetailToolView'", TopTabToolView.class);
    target.shopBuyDetailCipherTextView = Utils.findRequiredViewAsType(source, R.id.shop_buy_detail_cipher_text_view, "field 'shopBuyDetailCipherTextView'", TextView.class);
    target.shopBuyDetailTelephoneTextView = Utils.findRequiredViewAsType(source, R.id.shop_buy_detail_telephone_text_view, "field 'shopBuyDetailTelephoneTextView'", TextView.class);
    // The hint and money views must be SpannableTextView, since the activity calls buildColor and
    // buildSize on them.
    target.shopBuyDetailHintTextView = Utils.findRequiredViewAsType(source, R.id.shop_buy_detail_hint_text_view, "field 'shopBuyDetailHintTextView'", SpannableTextView.class);
    target.shopBuyDetailTimeTextView = Utils.findRequiredViewAsType(source, R.id.shop_buy_detail_time_text_view, "field 'shopBuyDetailTimeTextView'", TextView.class);
    target.shopBuyDetailCongratulationTextView = Utils.findRequiredViewAsType(source, R.id.shop_buy_detail_congratulation_text_view, "field 'shopBuyDetailCongratulationTextView'", TextView.class);
    target.shopBuyDetailMoneyTextView = Utils.findRequiredViewAsType(source, R.id.shop_buy_detail_money_text_view, "field 'shopBuyDetailMoneyTextView'", SpannableTextView.class);
    target.shopBuyDetailNameTextView = Utils.findRequiredViewAsType(source, R.id.shop_buy_detail_name_text_view, "field 'shopBuyDetailNameTextView'", TextView.class);
    target.shopBuyDetailAddressTextView = Utils.findRequiredViewAsType(source, R.id.shop_buy_detail_address_text_view, "field 'shopBuyDetailAddressTextView'", TextView.class);
    target.tvShopBuyDetailProcedure = Utils.findRequiredViewAsType(source, R.id.tv_shop_buy_detail_procedure, "field 'tvShopBuyDetailProcedure'", TextView.class);
    target.llShopBuyDetailMaterials = Utils.findRequiredViewAsType(source, R.id.ll_shop_buy_detail_materials, "field 'llShopBuyDetailMaterials'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopBuyDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code touching these fields sees null, so later use must check first.
    target.shopBuyDetailToolView = null;
    target.shopBuyDetailCipherTextView = null;
    target.shopBuyDetailTelephoneTextView = null;
    target.shopBuyDetailHintTextView = null;
    target.shopBuyDetailTimeTextView = null;
    target.shopBuyDetailCongratulationTextView = null;
    target.shopBuyDetailMoneyTextView = null;
    target.shopBuyDetailNameTextView = null;
    target.shopBuyDetailAddressTextView = null;
    target.tvShopBuyDetailProcedure = null;
    target.llShopBuyDetailMaterials = null;
  }
}
