/*
 * Looks up the three text views of a CobwebIncomeAdapter row holder and later releases them. The
 * constructor finds each view by id inside the row view and stores it on the holder. unbind nulls
 * those fields and the stored holder, so a second call is rejected instead of silently repeating.
 */
package com.dalritor.spider.ui.user.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class CobwebIncomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CobwebIncomeAdapter.ViewHolder target;

  @UiThread
  public CobwebIncomeAdapter$ViewHolder_ViewBinding(CobwebIncomeAdapter.ViewHolder target,
                                                       View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not a TextView; the
    // quoted field name goes into that error message.
    target.itemAccountCobwebMiddleContentTips1TextView = Utils.findRequiredViewAsType(source, R.id.item_account_cobweb_middle_content_tips1_text_view, "field 'itemAccountCobwebMiddleContentTips1TextView'", TextView.class);
    target.itemAccountCobwebMiddleContentTips2TextView = Utils.findRequiredViewAsType(source, R.id.item_account_cobweb_middle_content_tips2_text_view, "field 'itemAccountCobwebMiddleContentTips2TextView'", TextView.class);
    target.itemAccountCobwebMiddleContentTips3TextView = Utils.findRequiredViewAsType(source, R.id.item_account_cobweb_middle_content_tips3_text_view, "field 'itemAccountCobwebMiddleContentTips3TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CobwebIncomeAdapter.ViewHolder target = this.target;
    // Reading the field once into a local lets the check and the clearing below use the same
    // holder even after the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAccountCobwebMiddleContentTips1TextView = null;
    target.itemAccountCobwebMiddleContentTips2TextView = null;
    target.itemAccountCobwebMiddleContentTips3TextView = null;
  }
}
