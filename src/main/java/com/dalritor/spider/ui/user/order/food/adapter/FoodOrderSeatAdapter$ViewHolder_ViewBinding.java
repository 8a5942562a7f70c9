/*
 * Connects each view field of a FoodOrderSeatAdapter.ViewHolder to its child in an inflated seat
 * row, and clears them again. The constructor assigns eight views found by id under source. unbind
 * releases the holder and nulls every field, and it can succeed only once.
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

public class FoodOrderSeatAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private FoodOrderSeatAdapter.ViewHolder target;

  @UiThread
  public FoodOrderSeatAdapter$ViewHolder_ViewBinding(FoodOrderSeatAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, quoting the field description, if the id is missing under
    // source or the view has another class. The seat layout must therefore define all eight ids.
    target.itemFootOrderSeatLogoImageView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_seat_logo_image_view, "field 'itemFootOrderSeatLogoImageView'", ZQRoundOvalImageView.class);
    target.itemFootOrderSeatTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_seat_title_text_view, "field 'itemFootOrderSeatTitleTextView'", TextView.class);
    target.itemFootOrderSeatStateTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_seat_state_text_view, "field 'itemFootOrderSeatStateTextView'", TextView.class);
    target.itemFootOrderSeatLastDayTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_seat_last_day_text_view, "field 'itemFootOrderSeatLastDayTextView'", TextView.class);
    target.itemFootOrderSeatDateTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_seat_date_text_view, "field 'itemFootOrderSeatDateTextView'", TextView.class);
    target.itemFootOrderSeatTitleOrderWaitTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_seat_title_order_wait_text_view, "field 'itemFootOrderSeatTitleOrderWaitTextView'", TextView.class);
    target.itemFootOrderSeatOrderWaitTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_seat_order_wait_time_text_view, "field 'itemFootOrderSeatOrderWaitTimeTextView'", TextView.class);
    target.itemFootOrderSeatHintTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_seat_hint_text_view, "field 'itemFootOrderSeatHintTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodOrderSeatAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields read null, and setting text or images through them would
    // throw.
    target.itemFootOrderSeatLogoImageView = null;
    target.itemFootOrderSeatTitleTextView = null;
    target.itemFootOrderSeatStateTextView = null;
    target.itemFootOrderSeatLastDayTextView = null;
    target.itemFootOrderSeatDateTextView = null;
    target.itemFootOrderSeatTitleOrderWaitTextView = null;
    target.itemFootOrderSeatOrderWaitTimeTextView = null;
    target.itemFootOrderSeatHintTextView = null;
  }
}
