/*
 * Connects the four view fields of PayTheBillAdapter.ViewHolder to the views of an inflated row
 * and clears them again on unbind. The holder's ButterKnife.bind call creates it, once per holder.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class PayTheBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayTheBillAdapter.ViewHolder target;

  @UiThread
  public PayTheBillAdapter$ViewHolder_ViewBinding(PayTheBillAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the quoted field.
    target.payTheBillNameTv = Utils.findRequiredViewAsType(source, R.id.pay_the_bill_name_tv, "field 'payTheBillNameTv'", TextView.class);
    target.payTheBillNumTv = Utils.findRequiredViewAsType(source, R.id.pay_the_bill_num_tv, "field 'payTheBillNumTv'", TextView.class);
    target.payTheBillPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_the_bill_price_tv, "field 'payTheBillPriceTv'", TextView.class);
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTheBillAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payTheBillNameTv = null;
    target.payTheBillNumTv = null;
    target.payTheBillPriceTv = null;
    target.ivShopIcon = null;
  }
}
