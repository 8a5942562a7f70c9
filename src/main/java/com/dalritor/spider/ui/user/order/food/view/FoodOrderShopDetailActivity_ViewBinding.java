/*
 * Binds the activity's eleven view fields to the views found by their ids, and clears them again.
 * The one-argument constructor searches from the window's decor view; the two-argument one looks
 * up each id with findRequiredViewAsType, which fails when a view is missing or has another type.
 * unbind is allowed once: it drops the stored target first, so a second call throws, and then sets
 * every bound field back to null, which is what the activity's null checks in its network
 * callbacks rely on.
 */
package com.dalritor.spider.ui.user.order.food.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class FoodOrderShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks bindings that are already
   * released.
   */
  private FoodOrderShopDetailActivity target;

  @UiThread
  public FoodOrderShopDetailActivity_ViewBinding(FoodOrderShopDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodOrderShopDetailActivity_ViewBinding(FoodOrderShopDetailActivity target, View source) {
    this.target = target;

    // Each lookup casts to the field's declared type, so changing a view type in the layout needs
    // a matching field type.
    target.foodOrderShopDetailLogoImageView = Utils.findRequiredViewAsType(source, R.id.food_order_shop_detail_logo_image_view, "field 'foodOrderShopDetailLogoImageView'", ZQRoundOvalImageView.class);
    target.foodOrderShopDetailTitleTextView = Utils.findRequiredViewAsType(source, R.id.food_order_shop_detail_title_text_view, "field 'foodOrderShopDetailTitleTextView'", TextView.class);
    target.foodOrderShopDetailAddressTextView = Utils.findRequiredViewAsType(source, R.id.food_order_shop_detail_address_text_view, "field 'foodOrderShopDetailAddressTextView'", TextView.class);
    target.foodOrderShopDetailXcl = Utils.findRequiredViewAsType(source, R.id.food_order_shop_detail_xcl, "field 'foodOrderShopDetailXcl'", XRecyclerContentLayout.class);
    target.foodOrderShopDetailQrcodeImageView = Utils.findRequiredViewAsType(source, R.id.food_order_shop_detail_qrcode_image_view, "field 'foodOrderShopDetailQrcodeImageView'", ImageView.class);
    target.foodOrderShopDetailCanUsetTimeTextView = Utils.findRequiredViewAsType(source, R.id.food_order_shop_detail_can_uset_time_text_view, "field 'foodOrderShopDetailCanUsetTimeTextView'", TextView.class);
    target.foodOrderShopDetailSnTextView = Utils.findRequiredViewAsType(source, R.id.food_order_shop_detail_sn_text_view, "field 'foodOrderShopDetailSnTextView'", TextView.class);
    target.foodOrderShopDetailTimeTextView = Utils.findRequiredViewAsType(source, R.id.food_order_shop_detail_time_text_view, "field 'foodOrderShopDetailTimeTextView'", TextView.class);
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
    target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodOrderShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a caller that catches an error can't unbind
    // the same target twice.
    this.target = null;

    target.foodOrderShopDetailLogoImageView = null;
    target.foodOrderShopDetailTitleTextView = null;
    target.foodOrderShopDetailAddressTextView = null;
    target.foodOrderShopDetailXcl = null;
    target.foodOrderShopDetailQrcodeImageView = null;
    target.foodOrderShopDetailCanUsetTimeTextView = null;
    target.foodOrderShopDetailSnTextView = null;
    target.foodOrderShopDetailTimeTextView = null;
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
    target.layoutErrorRelativeLayout = null;
  }
}
