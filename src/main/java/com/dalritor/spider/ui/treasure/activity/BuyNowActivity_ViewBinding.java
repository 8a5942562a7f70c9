/*
 * Binds eleven view fields of a BuyNowActivity and wires three views, rl_address,
 * tv_confirm_payment and ll_select_pay_way, to the activity's single onViewClicked handler, which
 * tells them apart by the view passed in. Only rl_address is both a field and a click target. The
 * other two are held only by this object, so their listeners can be removed. unbind clears the
 * fields, then removes and forgets the three listened views, and may be called only once.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class BuyNowActivity_ViewBinding implements Unbinder {
  private BuyNowActivity target;

  /**
   * These three references exist only so unbind can clear their click listeners.
   */
  private View rlAddressView;

  private View tvConfirmPaymentView;

  private View llSelectPayWayView;

  @UiThread
  public BuyNowActivity_ViewBinding(BuyNowActivity target) {
    // Looks views up under the window's decor view, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyNowActivity_ViewBinding(final BuyNowActivity target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException naming the quoted field if the id is missing
    // or the view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etInputName = Utils.findRequiredViewAsType(source, R.id.et_input_address, "field 'etInputName'", EditText.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.cbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'cbLogistics'", RadioButton.class);
    target.cbInvite = Utils.findRequiredViewAsType(source, R.id.cb_invite, "field 'cbInvite'", RadioButton.class);
    View view;
    // Looked up as a plain View first because the same view feeds both the field and the click
    // binding; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    // Debounced so a repeat click that arrives before the first is handled is dropped, then
    // forwarded with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTheRecipient = Utils.findRequiredViewAsType(source, R.id.tv_the_recipient, "field 'tvTheRecipient'", TextView.class);
    // Bound for its click only, so the activity has no field for it and the description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "method 'onViewClicked'");
    tvConfirmPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the third click target sharing onViewClicked, so the handler must branch on the
    // view's id to separate the three.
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
    BuyNowActivity target = this.target;
    // Fails on a second unbind because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
    target.etInputName = null;
    target.etInputPhone = null;
    target.tvTotalPrice = null;
    target.tvPayWay = null;
    target.cbLogistics = null;
    target.cbInvite = null;
    target.rlAddress = null;
    target.recyclerView = null;
    target.tvTheRecipient = null;

    // Each anonymous listener holds the activity, so clearing the listeners after the fields lets
    // the views stop referencing it.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    tvConfirmPaymentView.setOnClickListener(null);
    tvConfirmPaymentView = null;
    llSelectPayWayView.setOnClickListener(null);
    llSelectPayWayView = null;
  }
}
