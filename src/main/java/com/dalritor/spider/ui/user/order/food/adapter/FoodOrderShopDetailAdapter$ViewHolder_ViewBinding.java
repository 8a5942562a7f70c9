/*
 * Holds the image, name and price views of one FoodOrderShopDetailAdapter row: the constructor
 * finds each view by resource id and stores it into the ViewHolder's field, and unbind sets those
 * fields back to null. The holder is kept only until unbind, which can succeed once per binding.
 */
package com.dalritor.spider.ui.user.order.food.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class FoodOrderShopDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FoodOrderShopDetailAdapter.ViewHolder target;

  @UiThread
  public FoodOrderShopDetailAdapter$ViewHolder_ViewBinding(FoodOrderShopDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not of the requested class, naming
    // the quoted field in the error.
    target.itemFoodOrderShopDetailImageView = Utils.findRequiredViewAsType(source, R.id.item_food_order_shop_detail_image_view, "field 'itemFoodOrderShopDetailImageView'", ZQRoundOvalImageView.class);
    target.itemFoodOrderShopDetailNameTextView = Utils.findRequiredViewAsType(source, R.id.item_food_order_shop_detail_name_text_view, "field 'itemFoodOrderShopDetailNameTextView'", TextView.class);
    target.itemFoodOrderShopDetailPriceTextView = Utils.findRequiredViewAsType(source, R.id.item_food_order_shop_detail_price_text_view, "field 'itemFoodOrderShopDetailPriceTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodOrderShopDetailAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFoodOrderShopDetailImageView = null;
    target.itemFoodOrderShopDetailNameTextView = null;
    target.itemFoodOrderShopDetailPriceTextView = null;
  }
}
