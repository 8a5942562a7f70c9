/*
 * Connects ParentChildEducationActivity's @BindView fields and click handler to the inflated
 * layout, as a ButterKnife Unbinder. The constructor finds each id in the source view, casts it
 * into the matching field and routes clicks on the buy-now and pay-status views to onViewClicked.
 * unbind reverses this, clearing the fields and then detaching the two saved listeners.
 */
package com.dalritor.spider.ui.user.order.education.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.PreferenceItem;
import com.dalritor.spider.widget.SpannableTextView;

public class ParentChildEducationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private ParentChildEducationActivity target;

  /**
   * Kept only so unbind can remove the click listener after the field is cleared.
   */
  private View buyNowView;
  private View payStatusView;

  @UiThread
  public ParentChildEducationActivity_ViewBinding(ParentChildEducationActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentChildEducationActivity_ViewBinding(final ParentChildEducationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type, and names the
    // field in the message.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseStoreName = Utils.findRequiredViewAsType(source, R.id.tv_course_store_name, "field 'tvCourseStoreName'", TextView.class);
    target.tvUserCourseName = Utils.findRequiredViewAsType(source, R.id.tv_user_course_name, "field 'tvUserCourseName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.stvPreferentialAmount = Utils.findRequiredViewAsType(source, R.id.stv_preferential_amount, "field 'stvPreferentialAmount'", SpannableTextView.class);
    target.sptvTotalAumont = Utils.findRequiredViewAsType(source, R.id.sptv_total_aumont, "field 'sptvTotalAumont'", SpannableTextView.class);
    // The view is found once and then cast, because it needs both a field and a click listener.
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    buyNowView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap on
    // buy-now reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern for the pay-status row: the field is bound, the view is saved and clicks go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.item_pay_status, "field 'item_pay_status' and method 'onViewClicked'");
    target.item_pay_status = Utils.castView(view, R.id.item_pay_status, "field 'item_pay_status'", PreferenceItem.class);
    payStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.preferentialitem_payment_order_coupon = Utils.findRequiredViewAsType(source, R.id.preferentialitem_payment_order_coupon, "field 'preferentialitem_payment_order_coupon'", PreferenceItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentChildEducationActivity target = this.target;
    // A second unbind call fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.tvOrderNum = null;
    target.tvStoreName = null;
    target.tvCourseName = null;
    target.tvCourseStoreName = null;
    target.tvUserCourseName = null;
    target.tvUserPhone = null;
    target.tvDiscount = null;
    target.llDiscount = null;
    target.stvPreferentialAmount = null;
    target.sptvTotalAumont = null;
    target.tvBuyNow = null;
    target.item_pay_status = null;
    target.preferentialitem_payment_order_coupon = null;

    // The saved references are still valid here even though the activity fields are already null.
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    payStatusView.setOnClickListener(null);
    payStatusView = null;
  }
}
