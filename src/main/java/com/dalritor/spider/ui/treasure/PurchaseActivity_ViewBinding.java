/*
 * Binds the purchase screen's views, found under the given root view, onto fields of
 * PurchaseActivity, and sends clicks on the address row, the two item_model_hend rows, the
 * pay-status row and the confirm-payment button to one onViewClicked handler, which tells them
 * apart by the clicked view. Every lookup is required, so the binding must be built after the
 * screen's layout is in place. unbind reverses the work by nulling each bound field and removing
 * each click listener, and it can run only once.
 */
package com.dalritor.spider.ui.treasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.PreferenceItem;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class PurchaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views; unbind sets it to null, and the second unbind call
   * uses that null to fail.
   */
  private PurchaseActivity target;

  /**
   * References to each clickable view, kept only so unbind can remove their listeners, including
   * the confirm button that has no field on the activity.
   */
  private View view2131296760;

  private View view2131296761;

  private View view2131296822;

  private View view2131297968;
  private View viewRlAddress;

  /**
   * Uses the window's decor view as the root, so every view in the activity's content can be
   * found.
   */
  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has a different type, so a layout change shows up at bind time rather than later.
    target.tvTheRecipient = Utils.findRequiredViewAsType(source, R.id.tv_the_recipient, "field 'tvTheRecipient'", TextView.class);
    target.etInputName = Utils.findRequiredViewAsType(source, R.id.et_input_address, "field 'etInputName'", EditText.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    target.cbInvite = Utils.findRequiredViewAsType(source, R.id.cb_invite, "field 'cbInvite'", RadioButton.class);
    target.cbLogistics = Utils.findRequiredViewAsType(source, R.id.cb_logistics, "field 'cbLogistics'", RadioButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Here the view is both stored in a field and made clickable, so it is fetched once and then
    // cast, and the same instance is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    viewRlAddress = view;
    // The debouncing listener suppresses quick repeat clicks, and doClick passes the clicked view
    // on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.iv_shop_icon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'iv_shop_icon'", ZQRoundOvalImageView.class);
    target.tv_commodity_name = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tv_commodity_name'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_model_hend1, "field 'item_model_hend1' and method 'onViewClicked'");
    target.item_model_hend1 = Utils.castView(view, R.id.item_model_hend1, "field 'item_model_hend1'", PreferenceItem.class);
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_model_hend2, "field 'item_model_hend2' and method 'onViewClicked'");
    target.item_model_hend2 = Utils.castView(view, R.id.item_model_hend2, "field 'item_model_hend2'", PreferenceItem.class);
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_pay_status, "field 'itemPayStatus' and method 'onViewClicked'");
    target.itemPayStatus = Utils.castView(view, R.id.item_pay_status, "field 'itemPayStatus'", PreferenceItem.class);
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // The confirm-payment button binds no field, only the click handler, so it is reachable
    // afterwards only through view2131297968.
    view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "method 'onViewClicked'");
    view2131297968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this method, because it is what releases the views
   * and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseActivity target = this.target;
    // A second call fails at this point, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTheRecipient = null;
    target.etInputName = null;
    target.etInputPhone = null;
    target.cbInvite = null;
    target.cbLogistics = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ivRight = null;
    target.rlAddress = null;
    target.tv_shop_name = null;
    target.iv_shop_icon = null;
    target.tv_commodity_name = null;
    target.tv_goods_num = null;
    target.tvPrice = null;
    target.item_model_hend1 = null;
    target.item_model_hend2 = null;
    target.itemPayStatus = null;
    target.tvTotalPrice = null;

    // Removing each listener drops the anonymous callbacks that hold the activity, so the views no
    // longer refer back to it.
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131297968.setOnClickListener(null);
    view2131297968 = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
  }
}
