/*
 * Attaches the content and price text views of an IncomeDetailAdapter row holder and later
 * detaches them. The constructor finds each view by id in source and stores it on the holder.
 * unbind nulls both fields and the stored holder. Calling unbind again throws.
 */
package com.dalritor.spider.ui.user.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class IncomeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is what makes a second unbind throw.
   */
  private IncomeDetailAdapter.ViewHolder target;

  @UiThread
  public IncomeDetailAdapter$ViewHolder_ViewBinding(IncomeDetailAdapter.ViewHolder target,
                                                       View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a TextView, naming the quoted
    // field.
    target.tvItemIncomeDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_item_income_detail_content, "field 'tvItemIncomeDetailContent'", TextView.class);
    target.tvItemIncomeDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_income_detail_price, "field 'tvItemIncomeDetailPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemIncomeDetailContent = null;
    target.tvItemIncomeDetailPrice = null;
  }
}
