/*
 * Binds the views of a bill-payment screen to fields of the target activity and sends clicks on
 * seven of them to its single onViewClicked method. The constructor finds each view by id under
 * the source view, casts it to the field's type and stores it on the target. Clickable views are
 * also kept in this object's own fields so that unbind can remove their listeners. unbind is meant
 * to run once after construction: it nulls every target field and listener, and a second call
 * throws IllegalStateException because target is already null.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.SpannableTextView;

public class PayTheBillActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; once it is null the bindings count as cleared.
   */
  private PayTheBillActivity target;

  /**
   * These seven fields hold the clickable views apart from the target's fields. llPreferentialView
   * and llSelectPayWayView have no matching target field, so these are the only references unbind
   * has to them.
   */
  private View tvImmediatelyEatView;

  private View linear1View;

  private View linear2View;

  private View tvConfirmPaymentView;

  private View llSeleAddressView;

  private View llPreferentialView;

  private View llSelectPayWayView;

  @UiThread
  public PayTheBillActivity_ViewBinding(PayTheBillActivity target) {
    // Using the window's decor view as the root makes every lookup search the whole activity
    // hierarchy, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTheBillActivity_ViewBinding(final PayTheBillActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and Utils uses it in the exception it
    // throws when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.tv_immediately_eat, "field 'tvImmediatelyEat' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before the assignment, and reports
    // the field name if it is not.
    target.tvImmediatelyEat = Utils.castView(view, R.id.tv_immediately_eat, "field 'tvImmediatelyEat'", TextView.class);
    tvImmediatelyEatView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a quick double tap reaches onViewClicked once. All seven listeners call the same method,
    // so onViewClicked has to tell them apart by the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'onViewClicked'");
    target.linear1 = Utils.castView(view, R.id.linear1, "field 'linear1'", LinearLayout.class);
    linear1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear2, "field 'linear2' and method 'onViewClicked'");
    target.linear2 = Utils.castView(view, R.id.linear2, "field 'linear2'", LinearLayout.class);
    linear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and nothing about them is kept
    // here for unbind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "field 'tvConfirmPayment' and method 'onViewClicked'");
    target.tvConfirmPayment = Utils.castView(view, R.id.tv_confirm_payment, "field 'tvConfirmPayment'", TextView.class);
    tvConfirmPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.text_view1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.text_view2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.text_view3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.text_view4, "field 'textView4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sele_address, "field 'llSeleAddress' and method 'onViewClicked'");
    target.llSeleAddress = Utils.castView(view, R.id.ll_sele_address, "field 'llSeleAddress'", LinearLayout.class);
    llSeleAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    target.payTheBillTotalStv = Utils.findRequiredViewAsType(source, R.id.pay_the_bill_total_stv, "field 'payTheBillTotalStv'", SpannableTextView.class);
    target.tvPreferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'tvPreferential'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The field name tvShippingAddress does not follow the id shipping_address; the id is what the
    // layout must define.
    target.tvShippingAddress = Utils.findRequiredViewAsType(source, R.id.shipping_address, "field 'tvShippingAddress'", TextView.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'", TextView.class);
    target.tvSelectPay = Utils.findRequiredViewAsType(source, R.id.tv_select_pay, "field 'tvSelectPay'", TextView.class);
    target.stvBillTotal = Utils.findRequiredViewAsType(source, R.id.stv_bill_total, "field 'stvBillTotal'", SpannableTextView.class);
    target.llCampaign = Utils.findRequiredViewAsType(source, R.id.ll_campaign, "field 'llCampaign'", LinearLayout.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    // Only the click handler is bound here: no target field receives this view, so the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.ll_preferential, "method 'onViewClicked'");
    llPreferentialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_pay_way, "method 'onViewClicked'");
    llSelectPayWayView = view;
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
    PayTheBillActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the view fields below already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later call fails at the guard above.
    this.target = null;

    target.tvImmediatelyEat = null;
    target.linear1 = null;
    target.linear2 = null;
    target.recyclerView = null;
    target.tvTotalPrice = null;
    target.tvConfirmPayment = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.llSeleAddress = null;
    target.edRemark = null;
    target.payTheBillTotalStv = null;
    target.tvPreferential = null;
    target.tvContent = null;
    target.tvShippingAddress = null;
    target.tvDiscountAmount = null;
    target.tvSelectPay = null;
    target.stvBillTotal = null;
    target.llCampaign = null;
    target.tvStoreName = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    tvImmediatelyEatView.setOnClickListener(null);
    tvImmediatelyEatView = null;
    linear1View.setOnClickListener(null);
    linear1View = null;
    linear2View.setOnClickListener(null);
    linear2View = null;
    tvConfirmPaymentView.setOnClickListener(null);
    tvConfirmPaymentView = null;
    llSeleAddressView.setOnClickListener(null);
    llSeleAddressView = null;
    llPreferentialView.setOnClickListener(null);
    llPreferentialView = null;
    llSelectPayWayView.setOnClickListener(null);
    llSelectPayWayView = null;
  }
}
