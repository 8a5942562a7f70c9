/*
 * Connects the four text views of a CobwebWithdrawRecordAdapter row holder to the row view and
 * later disconnects them. The constructor looks up each id in source and stores the view on the
 * matching holder field. unbind clears the stored holder first, then nulls all four fields. A
 * second call throws because the holder is already gone.
 */
package com.dalritor.spider.ui.user.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class CobwebWithdrawRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are gone.
   */
  private CobwebWithdrawRecordAdapter.ViewHolder target;

  @UiThread
  public CobwebWithdrawRecordAdapter$ViewHolder_ViewBinding(CobwebWithdrawRecordAdapter.ViewHolder target,
                                                               View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or is not a TextView, quoting the field
    // name; all four lookups follow this rule.
    target.itemAccountCobwebWithdrawRecordTips1TextView = Utils.findRequiredViewAsType(source, R.id.item_account_cobweb_withdraw_record_tips1_text_view, "field 'itemAccountCobwebWithdrawRecordTips1TextView'", TextView.class);
    target.itemAccountCobwebWithdrawRecordTips2TextView = Utils.findRequiredViewAsType(source, R.id.item_account_cobweb_withdraw_record_tips2_text_view, "field 'itemAccountCobwebWithdrawRecordTips2TextView'", TextView.class);
    target.itemAccountCobwebWithdrawRecordTips3TextView = Utils.findRequiredViewAsType(source, R.id.item_account_cobweb_withdraw_record_tips3_text_view, "field 'itemAccountCobwebWithdrawRecordTips3TextView'", TextView.class);
    target.itemAccountCobwebWithdrawRecordTips4TextView = Utils.findRequiredViewAsType(source, R.id.item_account_cobweb_withdraw_record_tips4_text_view, "field 'itemAccountCobwebWithdrawRecordTips4TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CobwebWithdrawRecordAdapter.ViewHolder target = this.target;
    // Rejects a repeated unbind rather than clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAccountCobwebWithdrawRecordTips1TextView = null;
    target.itemAccountCobwebWithdrawRecordTips2TextView = null;
    target.itemAccountCobwebWithdrawRecordTips3TextView = null;
    target.itemAccountCobwebWithdrawRecordTips4TextView = null;
  }
}
