/*
 * Connects the three TextView fields of a RechargeListAdapter.ViewHolder to views found in its row
 * layout, and later releases them. The constructor fills the fields and unbind clears them along
 * with the stored holder, so unbind can succeed only once.
 */
package com.dalritor.spider.ui.user.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class RechargeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeListAdapter.ViewHolder target;

  /**
   * Each lookup finds the view by ID under source and casts it to TextView; the quoted field name
   * describes the failure if the view is absent.
   */
  @UiThread
  public RechargeListAdapter$ViewHolder_ViewBinding(RechargeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_account_tv2 = Utils.findRequiredViewAsType(source, R.id.item_account_tv2, "field 'item_account_tv2'", TextView.class);
    target.itemAccountCobwebMiddleContentTips2TextView = Utils.findRequiredViewAsType(source, R.id.item_account_cobweb_middle_content_tips2_text_view, "field 'itemAccountCobwebMiddleContentTips2TextView'", TextView.class);
    target.itemAccountCobwebMiddleContentTips3TextView = Utils.findRequiredViewAsType(source, R.id.item_account_cobweb_middle_content_tips3_text_view, "field 'itemAccountCobwebMiddleContentTips3TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeListAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_account_tv2 = null;
    target.itemAccountCobwebMiddleContentTips2TextView = null;
    target.itemAccountCobwebMiddleContentTips3TextView = null;
  }
}
