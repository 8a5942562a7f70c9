/*
 * Connects ConfirmAnOrderActivity to its layout. The constructor looks up each required view by
 * id, assigns it to the matching field of the activity, and attaches click listeners that forward
 * to onViewClicked; unbind reverses all of this. The findRequired calls throw when a view is
 * missing or has the wrong type, so the layout must contain every one of these ids.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.PreferenceItem;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.TopTabToolView;

public class ConfirmAnOrderActivity_ViewBinding implements Unbinder {
  private ConfirmAnOrderActivity target;

  /**
   * Clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131296826;

  private View view2131297968;

  private View view2131296823;

  @UiThread
  public ConfirmAnOrderActivity_ViewBinding(ConfirmAnOrderActivity target) {
    // Binds against the window's decor view, so it must run after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmAnOrderActivity_ViewBinding(final ConfirmAnOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TopTabToolView.class);
    target.stvOrderNumber = Utils.findRequiredViewAsType(source, R.id.stv_order_number, "field 'stvOrderNumber'", SpannableTextView.class);
    target.stvShopName = Utils.findRequiredViewAsType(source, R.id.stv_shop_name, "field 'stvShopName'", SpannableTextView.class);
    target.stvCourseName = Utils.findRequiredViewAsType(source, R.id.stv_course_name, "field 'stvCourseName'", SpannableTextView.class);
    target.stvCourseNum = Utils.findRequiredViewAsType(source, R.id.stv_course_num, "field 'stvCourseNum'", SpannableTextView.class);
    target.stvPayUser = Utils.findRequiredViewAsType(source, R.id.stv_pay_user, "field 'stvPayUser'", SpannableTextView.class);
    target.stvUserPhoneName = Utils.findRequiredViewAsType(source, R.id.stv_user_phone_name, "field 'stvUserPhoneName'", SpannableTextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_payment_order_loguser_pay, "field 'item_payment_order_loguser_pay' and method 'onViewClicked'");
    target.item_payment_order_loguser_pay = Utils.castView(view, R.id.item_payment_order_loguser_pay, "field 'item_payment_order_loguser_pay'", PreferenceItem.class);
    view2131296826 = view;
    // DebouncingOnClickListener ignores repeat clicks until the current one has been processed, so
    // a quick double tap starts one flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets only a click listener; no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "method 'onViewClicked'");
    view2131297968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_payment_coupon_style, "method 'onViewClicked'");
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmAnOrderActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_title = null;
    target.stvOrderNumber = null;
    target.stvShopName = null;
    target.stvCourseName = null;
    target.stvCourseNum = null;
    target.stvPayUser = null;
    target.stvUserPhoneName = null;
    target.tvTotalPrice = null;
    target.item_payment_order_loguser_pay = null;

    // Clearing the listeners stops these views from holding on to the activity.
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131297968.setOnClickListener(null);
    view2131297968 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
  }
}
