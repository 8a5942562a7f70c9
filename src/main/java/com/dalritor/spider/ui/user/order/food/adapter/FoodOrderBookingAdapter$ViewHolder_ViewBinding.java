/*
 * Wires each view field of a FoodOrderBookingAdapter.ViewHolder to its child view in an inflated
 * booking row, and later clears those fields. The constructor looks up ten views by id under the
 * row's root and assigns them. unbind drops the holder reference and nulls every field, so it can
 * succeed only once per binding object.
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

public class FoodOrderBookingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and reset to null by unbind, which is how a
   * second unbind is detected.
   */
  private FoodOrderBookingAdapter.ViewHolder target;

  @UiThread
  public FoodOrderBookingAdapter$ViewHolder_ViewBinding(FoodOrderBookingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper, which throws an exception quoting the
    // field description when the id is absent under source or the view is not of the given class.
    // The row layout must therefore contain all ten ids with matching view types.
    target.itemFootOrderBookingLogoImageView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_booking_logo_image_view, "field 'itemFootOrderBookingLogoImageView'", ZQRoundOvalImageView.class);
    target.itemFootOrderBookingTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_booking_title_text_view, "field 'itemFootOrderBookingTitleTextView'", TextView.class);
    target.itemFootOrderBookingCancelTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_booking_cancel_text_view, "field 'itemFootOrderBookingCancelTextView'", TextView.class);
    target.itemFootOrderBookingDateTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_booking_date_text_view, "field 'itemFootOrderBookingDateTextView'", TextView.class);
    target.itemFootOrderBookingTitleOrderWaitTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_booking_title_order_wait_text_view, "field 'itemFootOrderBookingTitleOrderWaitTextView'", TextView.class);
    target.itemFootOrderBookingOrderWaitTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_booking_order_wait_time_text_view, "field 'itemFootOrderBookingOrderWaitTimeTextView'", TextView.class);
    target.itemFootOrderSortTitleTotalTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_sort_title_total_text_view, "field 'itemFootOrderSortTitleTotalTextView'", TextView.class);
    target.itemFootOrderSortNeedWaitTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_sort_need_wait_time_text_view, "field 'itemFootOrderSortNeedWaitTimeTextView'", TextView.class);
    target.itemFootOrderBookingHintTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_booking_hint_text_view, "field 'itemFootOrderBookingHintTextView'", TextView.class);
    target.itemFootOrderBookingEvaluateTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_booking_evaluate_text_view, "field 'itemFootOrderBookingEvaluateTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodOrderBookingAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the check above.
    this.target = null;

    // After this the holder's view fields read null, and setting text or images through them would
    // throw.
    target.itemFootOrderBookingLogoImageView = null;
    target.itemFootOrderBookingTitleTextView = null;
    target.itemFootOrderBookingCancelTextView = null;
    target.itemFootOrderBookingDateTextView = null;
    target.itemFootOrderBookingTitleOrderWaitTextView = null;
    target.itemFootOrderBookingOrderWaitTimeTextView = null;
    target.itemFootOrderSortTitleTotalTextView = null;
    target.itemFootOrderSortNeedWaitTimeTextView = null;
    target.itemFootOrderBookingHintTextView = null;
    target.itemFootOrderBookingEvaluateTextView = null;
  }
}
