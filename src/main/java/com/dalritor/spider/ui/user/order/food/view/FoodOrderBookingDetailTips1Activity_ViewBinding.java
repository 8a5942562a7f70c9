/*
 * Binds the booking detail activity's view fields to views found by id under a root view, and sets
 * them back to null on unbind. The fields cover the toolbar, the two bottom buttons, the order
 * detail text views and logo, and the shared error layout. The activity's request callbacks check
 * some of these fields for null, so unbinding also makes late callbacks stop without touching
 * views.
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

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;

public class FoodOrderBookingDetailTips1Activity_ViewBinding implements Unbinder {
  private FoodOrderBookingDetailTips1Activity target;

  @UiThread
  public FoodOrderBookingDetailTips1Activity_ViewBinding(
      FoodOrderBookingDetailTips1Activity target) {
    // With no source given, the window's decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodOrderBookingDetailTips1Activity_ViewBinding(
      FoodOrderBookingDetailTips1Activity target, View source) {
    // The target is kept so that unbind can later clear the same instance's fields.
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not the named type,
    // so the layout must contain all sixteen ids.
    target.foodOrderBookingDetailTips1Tttv = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips1_tttv, "field 'foodOrderBookingDetailTips1Tttv'", TopTabToolView.class);
    // The two bottom buttons have the activity as their click listener, which tells them apart by
    // these same ids.
    target.foodOrderBookingDetailTips1BottomBtn1TextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips1_bottom_btn1_text_view, "field 'foodOrderBookingDetailTips1BottomBtn1TextView'", TextView.class);
    target.foodOrderBookingDetailTips1BottomBtn2TextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips1_bottom_btn2_text_view, "field 'foodOrderBookingDetailTips1BottomBtn2TextView'", TextView.class);
    target.foodOrderBookingDetailTips1BottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips1_bottom_linear_layout, "field 'foodOrderBookingDetailTips1BottomLinearLayout'", RelativeLayout.class);
    // The logo and the text views from here through the take-time view are filled from the first
    // order entry when the detail request succeeds.
    target.foodOrderBookingDetailTips1LogoImageView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips1_logo_image_view, "field 'foodOrderBookingDetailTips1LogoImageView'", ImageView.class);
    target.foodOrderBookingDetailTips1TitleTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips1_title_text_view, "field 'foodOrderBookingDetailTips1TitleTextView'", TextView.class);
    target.foodOrderBookingDetailTips1AddressTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips1_address_text_view, "field 'foodOrderBookingDetailTips1AddressTextView'", TextView.class);
    target.foodOrderBookingDetailTips1NameTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips1_name_text_view, "field 'foodOrderBookingDetailTips1NameTextView'", TextView.class);
    target.foodOrderBookingDetailTips1PersonNumTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips1_person_num_text_view, "field 'foodOrderBookingDetailTips1PersonNumTextView'", TextView.class);
    target.foodOrderBookingDetailTips1ComeTimeTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips1_come_time_text_view, "field 'foodOrderBookingDetailTips1ComeTimeTextView'", TextView.class);
    target.foodOrderBookingDetailTips1RemarkTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips1_remark_text_view, "field 'foodOrderBookingDetailTips1RemarkTextView'", TextView.class);
    target.foodOrderBookingDetailTips1SnTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips1_sn_text_view, "field 'foodOrderBookingDetailTips1SnTextView'", TextView.class);
    target.foodOrderBookingDetailTips1TakeTimeTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips1_take_time_text_view, "field 'foodOrderBookingDetailTips1TakeTimeTextView'", TextView.class);
    // These three error views are handed together to dealErrorHint when there is no network or the
    // request fails.
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
    target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodOrderBookingDetailTips1Activity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // holds the activity.
    this.target = null;

    target.foodOrderBookingDetailTips1Tttv = null;
    target.foodOrderBookingDetailTips1BottomBtn1TextView = null;
    target.foodOrderBookingDetailTips1BottomBtn2TextView = null;
    target.foodOrderBookingDetailTips1BottomLinearLayout = null;
    target.foodOrderBookingDetailTips1LogoImageView = null;
    // The title view cleared here is the one the success callback tests for null before filling
    // the screen.
    target.foodOrderBookingDetailTips1TitleTextView = null;
    target.foodOrderBookingDetailTips1AddressTextView = null;
    target.foodOrderBookingDetailTips1NameTextView = null;
    target.foodOrderBookingDetailTips1PersonNumTextView = null;
    target.foodOrderBookingDetailTips1ComeTimeTextView = null;
    target.foodOrderBookingDetailTips1RemarkTextView = null;
    target.foodOrderBookingDetailTips1SnTextView = null;
    target.foodOrderBookingDetailTips1TakeTimeTextView = null;
    // The error image view cleared here is the one the fail callback tests before showing the
    // toast and the error layout.
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
    target.layoutErrorRelativeLayout = null;
  }
}
