/*
 * Binds the views of FoodOrderDetailActivity to its annotated fields and routes clicks on the
 * confirm button and the pay-method row to onViewClicked. The constructor looks up each view under
 * a source root and fails, with a message naming the field, if a view is missing or of the wrong
 * class. unbind reverses the work by clearing every field and both click listeners, and it may run
 * once only.
 */
package com.dalritor.spider.ui.user.order.food.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.PreferenceItem;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class FoodOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a second unbind is detected.
   */
  private FoodOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvConfirmPaymentView;

  private View loguserPayView;

  @UiThread
  public FoodOrderDetailActivity_ViewBinding(FoodOrderDetailActivity target) {
    // Uses the window decor view as the root, so the content view must already be set when
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodOrderDetailActivity_ViewBinding(final FoodOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the stated class. The quoted string names
    // the field in that error.
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ZQRoundOvalImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvMakeAppointmentName = Utils.findRequiredViewAsType(source, R.id.tv_make_appointment_name, "field 'tvMakeAppointmentName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvEatTime = Utils.findRequiredViewAsType(source, R.id.tv_eat_time, "field 'tvEatTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.sptvPreferentialAumont = Utils.findRequiredViewAsType(source, R.id.sptv_preferential_aumont, "field 'sptvPreferentialAumont'", SpannableTextView.class);
    target.sptvTotalAumont = Utils.findRequiredViewAsType(source, R.id.sptv_total_aumont, "field 'sptvTotalAumont'", SpannableTextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tv_total_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_total_coupon_price, "field 'tv_total_coupon_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "field 'tvConfirmPayment' and method 'onViewClicked'");
    target.tvConfirmPayment = Utils.castView(view, R.id.tv_confirm_payment, "field 'tvConfirmPayment'", TextView.class);
    tvConfirmPaymentView = view;
    // DebouncingOnClickListener ignores a tap that follows another too quickly, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The pay-method row shares onViewClicked with the confirm button, and that method tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.item_payment_order_loguser_pay, "field 'item_payment_order_loguser_pay' and method 'onViewClicked'");
    target.item_payment_order_loguser_pay = Utils.castView(view, R.id.item_payment_order_loguser_pay, "field 'item_payment_order_loguser_pay'", PreferenceItem.class);
    loguserPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.item_payment_order_coupon = Utils.findRequiredViewAsType(source, R.id.item_payment_order_coupon, "field 'item_payment_order_coupon'", PreferenceItem.class);
    target.item_payment_order_hdlnt = Utils.findRequiredViewAsType(source, R.id.item_payment_order_hdlnt, "field 'item_payment_order_hdlnt'", PreferenceItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodOrderDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so they can be released.
    target.ivShopIcon = null;
    target.tvStoreName = null;
    target.tvMakeAppointmentName = null;
    target.tvNumber = null;
    target.tvEatTime = null;
    target.tvRemark = null;
    target.recyclerView = null;
    target.sptvPreferentialAumont = null;
    target.sptvTotalAumont = null;
    target.tvTotalPrice = null;
    target.tv_total_coupon_price = null;
    target.tvConfirmPayment = null;
    target.tvAddress = null;
    target.item_payment_order_loguser_pay = null;
    target.item_payment_order_coupon = null;
    target.item_payment_order_hdlnt = null;

    // Listeners are removed from the kept views so they no longer point back at the activity.
    tvConfirmPaymentView.setOnClickListener(null);
    tvConfirmPaymentView = null;
    loguserPayView.setOnClickListener(null);
    loguserPayView = null;
  }
}
