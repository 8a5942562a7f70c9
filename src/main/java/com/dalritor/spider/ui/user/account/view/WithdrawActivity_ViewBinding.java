/*
 * Binds the fourteen annotated views of a WithdrawActivity to its fields and later clears them.
 * The constructors look up each view by id in the given source view, or in the window's decor view
 * when only the activity is given, and check its type. unbind sets every field back to null and
 * forgets the activity. Binding must come before unbind, and unbind may run only once.
 */
package com.dalritor.spider.ui.user.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private WithdrawActivity target;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the expected class. A layout mismatch therefore fails here, not later as a null
    // view.
    target.withdrawTttv = Utils.findRequiredViewAsType(source, R.id.withdraw_tttv, "field 'withdrawTttv'", TopTabToolView.class);
    target.withdrawBtnTv = Utils.findRequiredViewAsType(source, R.id.withdraw_btn_tv, "field 'withdrawBtnTv'", TextView.class);
    target.withdrawHeadMoneyTextView = Utils.findRequiredViewAsType(source, R.id.withdraw_head_money_text_view, "field 'withdrawHeadMoneyTextView'", TextView.class);
    target.withdrawSelectTips1Tv = Utils.findRequiredViewAsType(source, R.id.withdraw_select_tips1_tv, "field 'withdrawSelectTips1Tv'", TextView.class);
    target.withdrawSelectTips2Tv = Utils.findRequiredViewAsType(source, R.id.withdraw_select_tips2_tv, "field 'withdrawSelectTips2Tv'", TextView.class);
    target.withdrawSelectTips3Tv = Utils.findRequiredViewAsType(source, R.id.withdraw_select_tips3_tv, "field 'withdrawSelectTips3Tv'", TextView.class);
    target.withdrawSelectTips4Tv = Utils.findRequiredViewAsType(source, R.id.withdraw_select_tips4_tv, "field 'withdrawSelectTips4Tv'", TextView.class);
    target.withdrawSelectTips5Tv = Utils.findRequiredViewAsType(source, R.id.withdraw_select_tips5_tv, "field 'withdrawSelectTips5Tv'", TextView.class);
    target.withdrawSelectTips6Tv = Utils.findRequiredViewAsType(source, R.id.withdraw_select_tips6_tv, "field 'withdrawSelectTips6Tv'", TextView.class);
    target.withdrawEditText = Utils.findRequiredViewAsType(source, R.id.withdraw_edit_text, "field 'withdrawEditText'", EditText.class);
    target.withdrawChooseRl = Utils.findRequiredViewAsType(source, R.id.withdraw_choose_rl, "field 'withdrawChooseRl'", RelativeLayout.class);
    target.withdrawLogoTips1ImageView = Utils.findRequiredViewAsType(source, R.id.withdraw_logo_tips1_image_view, "field 'withdrawLogoTips1ImageView'", ImageView.class);
    target.withdrawBankTextView = Utils.findRequiredViewAsType(source, R.id.withdraw_bank_text_view, "field 'withdrawBankTextView'", TextView.class);
    target.withdrawCardNumTextView = Utils.findRequiredViewAsType(source, R.id.withdraw_card_num_text_view, "field 'withdrawCardNumTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field so the views can still be cleared; a
    // second call finds null and throws.
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what WithdrawActivity.success checks for before writing to the bank views.
    target.withdrawTttv = null;
    target.withdrawBtnTv = null;
    target.withdrawHeadMoneyTextView = null;
    target.withdrawSelectTips1Tv = null;
    target.withdrawSelectTips2Tv = null;
    target.withdrawSelectTips3Tv = null;
    target.withdrawSelectTips4Tv = null;
    target.withdrawSelectTips5Tv = null;
    target.withdrawSelectTips6Tv = null;
    target.withdrawEditText = null;
    target.withdrawChooseRl = null;
    target.withdrawLogoTips1ImageView = null;
    target.withdrawBankTextView = null;
    target.withdrawCardNumTextView = null;
  }
}
