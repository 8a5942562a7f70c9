/*
 * Holds the views of one FoodOrderShopAdapter row: the constructor finds each of the eight views
 * in the source view by resource id and stores it, checked against its declared class, into the
 * matching field of the ViewHolder, and unbind clears those fields again. The holder reference is
 * kept only between the two calls, so they must run in that order and unbind works once.
 */
package com.dalritor.spider.ui.user.order.food.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.FlowLayout;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class FoodOrderShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private FoodOrderShopAdapter.ViewHolder target;

  @UiThread
  public FoodOrderShopAdapter$ViewHolder_ViewBinding(FoodOrderShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another class, and the
    // quoted field name goes into that error, so the row layout must carry every one of these ids.
    target.itemFoodOrderShopLogoImageView = Utils.findRequiredViewAsType(source, R.id.item_food_order_shop_logo_image_view, "field 'itemFoodOrderShopLogoImageView'", ZQRoundOvalImageView.class);
    target.itemFoodOrderShopTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_food_order_shop_title_text_view, "field 'itemFoodOrderShopTitleTextView'", TextView.class);
    target.itemFoodOrderShopStateTextView = Utils.findRequiredViewAsType(source, R.id.item_food_order_shop_state_text_view, "field 'itemFoodOrderShopStateTextView'", TextView.class);
    target.itemFoodOrderShopDateTextView = Utils.findRequiredViewAsType(source, R.id.item_food_order_shop_date_text_view, "field 'itemFoodOrderShopDateTextView'", TextView.class);
    target.itemFoodOrderShopTitleOrderWaitTextView = Utils.findRequiredViewAsType(source, R.id.item_food_order_shop_title_order_wait_text_view, "field 'itemFoodOrderShopTitleOrderWaitTextView'", TextView.class);
    target.itemFoodOrderShopOrderWaitTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_food_order_shop_order_wait_time_text_view, "field 'itemFoodOrderShopOrderWaitTimeTextView'", TextView.class);
    target.itemFoodOrderShopOrderFlowLayout = Utils.findRequiredViewAsType(source, R.id.item_food_order_shop_order_flow_layout, "field 'itemFoodOrderShopOrderFlowLayout'", FlowLayout.class);
    target.itemFoodOrderShopBottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.item_food_order_shop_bottom_linear_layout, "field 'itemFoodOrderShopBottomLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodOrderShopAdapter.ViewHolder target = this.target;
    // A second unbind finds the null left by the first and fails loudly instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer reaches the holder or its views.
    this.target = null;

    target.itemFoodOrderShopLogoImageView = null;
    target.itemFoodOrderShopTitleTextView = null;
    target.itemFoodOrderShopStateTextView = null;
    target.itemFoodOrderShopDateTextView = null;
    target.itemFoodOrderShopTitleOrderWaitTextView = null;
    target.itemFoodOrderShopOrderWaitTimeTextView = null;
    target.itemFoodOrderShopOrderFlowLayout = null;
    target.itemFoodOrderShopBottomLinearLayout = null;
  }
}
