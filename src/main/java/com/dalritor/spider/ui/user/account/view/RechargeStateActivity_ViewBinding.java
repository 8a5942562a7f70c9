/*
 * Finds the twenty views of a RechargeStateActivity by resource id, assigns them to its @BindView
 * fields, and sets every one back to null on unbind. The activity's initView, dealChecked and
 * success use these fields, so they must be bound before those methods run. The null check on
 * rechargeStateBankTextView in success relies on unbind having cleared that field. The target
 * reference is kept between binding and unbind and is dropped by unbind, which can therefore run
 * only once.
 */
package com.dalritor.spider.ui.user.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;

public class RechargeStateActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; a null value marks the bindings as cleared.
   */
  private RechargeStateActivity target;

  @UiThread
  public RechargeStateActivity_ViewBinding(RechargeStateActivity target) {
    // The single-argument form searches the activity's window decor view, which holds its whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeStateActivity_ViewBinding(RechargeStateActivity target, View source) {
    // Storing the target first lets unbind later reach the same activity whose fields are filled
    // here.
    this.target = target;

    // Each lookup throws if the id is absent from the root or the view has another type, so the
    // layout must contain all twenty ids; the quoted field name goes into that error message.
    target.rechargeStateTttv = Utils.findRequiredViewAsType(source, R.id.recharge_state_tttv, "field 'rechargeStateTttv'", TopTabToolView.class);
    target.rechargeStateLogoTips1ImageView = Utils.findRequiredViewAsType(source, R.id.recharge_state_logo_tips1_image_view, "field 'rechargeStateLogoTips1ImageView'", ImageView.class);
    target.rechargeStateBankTextView = Utils.findRequiredViewAsType(source, R.id.recharge_state_bank_text_view, "field 'rechargeStateBankTextView'", TextView.class);
    target.rechargeStateBankCb = Utils.findRequiredViewAsType(source, R.id.recharge_state_bank_cb, "field 'rechargeStateBankCb'", CheckBox.class);
    target.rechargeStateLogoTips2ImageView = Utils.findRequiredViewAsType(source, R.id.recharge_state_logo_tips2_image_view, "field 'rechargeStateLogoTips2ImageView'", ImageView.class);
    target.rechargeStateAlipayTextView = Utils.findRequiredViewAsType(source, R.id.recharge_state_alipay_text_view, "field 'rechargeStateAlipayTextView'", TextView.class);
    target.rechargeStateAlipayBankCb = Utils.findRequiredViewAsType(source, R.id.recharge_state_alipay_bank_cb, "field 'rechargeStateAlipayBankCb'", CheckBox.class);
    target.rechargeStateLogoTips3ImageView = Utils.findRequiredViewAsType(source, R.id.recharge_state_logo_tips3_image_view, "field 'rechargeStateLogoTips3ImageView'", ImageView.class);
    target.rechargeStateWechatTextView = Utils.findRequiredViewAsType(source, R.id.recharge_state_wechat_text_view, "field 'rechargeStateWechatTextView'", TextView.class);
    target.rechargeStateWechatCb = Utils.findRequiredViewAsType(source, R.id.recharge_state_wechat_cb, "field 'rechargeStateWechatCb'", CheckBox.class);
    target.rechargeStateOtherTextView = Utils.findRequiredViewAsType(source, R.id.recharge_state_other_text_view, "field 'rechargeStateOtherTextView'", TextView.class);
    target.rechargeStateAlipayRelativeLayout = Utils.findRequiredViewAsType(source, R.id.recharge_state_alipay_relative_layout, "field 'rechargeStateAlipayRelativeLayout'", RelativeLayout.class);
    target.rechargeStateWechatRelativeLayout = Utils.findRequiredViewAsType(source, R.id.recharge_state_wechat_relative_layout, "field 'rechargeStateWechatRelativeLayout'", RelativeLayout.class);
    // initView shows or hides both zhuwang tip rows together, according to the "type" extra.
    target.rechargeStateZhuwangTips1RelativeLayout = Utils.findRequiredViewAsType(source, R.id.recharge_state_zhuwang_tips1_relative_layout, "field 'rechargeStateZhuwangTips1RelativeLayout'", RelativeLayout.class);
    target.rechargeStateLogoTips0ImageView = Utils.findRequiredViewAsType(source, R.id.recharge_state_logo_tips0_image_view, "field 'rechargeStateLogoTips0ImageView'", ImageView.class);
    target.rechargeStateZhuwangTextView = Utils.findRequiredViewAsType(source, R.id.recharge_state_zhuwang_text_view, "field 'rechargeStateZhuwangTextView'", TextView.class);
    // success toggles this box together with rechargeStateZhuwangMoneyTextView, which is looked up
    // last; each lookup stands alone, so their order has no effect.
    target.rechargeStateZhuwangCb = Utils.findRequiredViewAsType(source, R.id.recharge_state_zhuwang_cb, "field 'rechargeStateZhuwangCb'", CheckBox.class);
    target.rechargeStateZhuwangTips2RelativeLayout = Utils.findRequiredViewAsType(source, R.id.recharge_state_zhuwang_tips2_relative_layout, "field 'rechargeStateZhuwangTips2RelativeLayout'", RelativeLayout.class);
    target.rechargeStateBtnTextView = Utils.findRequiredViewAsType(source, R.id.recharge_state_btn_text_view, "field 'rechargeStateBtnTextView'", TextView.class);
    target.rechargeStateZhuwangMoneyTextView = Utils.findRequiredViewAsType(source, R.id.recharge_state_zhuwang_money_text_view, "field 'rechargeStateZhuwangMoneyTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeStateActivity target = this.target;
    // A second call throws IllegalStateException rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so this object no longer refers to the
    // activity afterwards.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree, so any activity code
    // that runs afterwards, such as a late success callback, must check a field for null before
    // using it.
    target.rechargeStateTttv = null;
    target.rechargeStateLogoTips1ImageView = null;
    target.rechargeStateBankTextView = null;
    target.rechargeStateBankCb = null;
    target.rechargeStateLogoTips2ImageView = null;
    target.rechargeStateAlipayTextView = null;
    target.rechargeStateAlipayBankCb = null;
    target.rechargeStateLogoTips3ImageView = null;
    target.rechargeStateWechatTextView = null;
    target.rechargeStateWechatCb = null;
    target.rechargeStateOtherTextView = null;
    target.rechargeStateAlipayRelativeLayout = null;
    target.rechargeStateWechatRelativeLayout = null;
    target.rechargeStateZhuwangTips1RelativeLayout = null;
    target.rechargeStateLogoTips0ImageView = null;
    target.rechargeStateZhuwangTextView = null;
    target.rechargeStateZhuwangCb = null;
    target.rechargeStateZhuwangTips2RelativeLayout = null;
    target.rechargeStateBtnTextView = null;
    target.rechargeStateZhuwangMoneyTextView = null;
  }
}
