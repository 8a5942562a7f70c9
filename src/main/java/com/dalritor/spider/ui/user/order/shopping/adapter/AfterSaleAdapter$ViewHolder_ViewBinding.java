/*
 * Looks up the seven views an after-sale order row needs in the row's root view and stores them on
 * the holder's fields. It then clears those fields again on unbind. The constructor must run
 * before the holder touches any view, and unbind may run only once.
 */
package com.dalritor.spider.ui.user.order.shopping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class AfterSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. Unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private AfterSaleAdapter.ViewHolder target;

  @UiThread
  public AfterSaleAdapter$ViewHolder_ViewBinding(AfterSaleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // type. The quoted field name goes into that error message.
    target.itemShoppingOrderTitle = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_title, "field 'itemShoppingOrderTitle'", TextView.class);
    target.itemShoppingOrderState = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_state, "field 'itemShoppingOrderState'", TextView.class);
    target.rlLayoutOrderModelLogo = Utils.findRequiredViewAsType(source, R.id.rl_layout_order_model_logo, "field 'rlLayoutOrderModelLogo'", ZQRoundOvalImageView.class);
    target.rlLayoutOrderModelName = Utils.findRequiredViewAsType(source, R.id.rl_layout_order_model_name, "field 'rlLayoutOrderModelName'", TextView.class);
    target.rlLayoutOrderModelPrice = Utils.findRequiredViewAsType(source, R.id.rl_layout_order_model_price, "field 'rlLayoutOrderModelPrice'", TextView.class);
    target.rlLayoutOrderModelNum = Utils.findRequiredViewAsType(source, R.id.rl_layout_order_model_num, "field 'rlLayoutOrderModelNum'", TextView.class);
    target.rlLayoutOrderModelRule = Utils.findRequiredViewAsType(source, R.id.rl_layout_order_model_rule, "field 'rlLayoutOrderModelRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemShoppingOrderTitle = null;
    target.itemShoppingOrderState = null;
    target.rlLayoutOrderModelLogo = null;
    target.rlLayoutOrderModelName = null;
    target.rlLayoutOrderModelPrice = null;
    target.rlLayoutOrderModelNum = null;
    target.rlLayoutOrderModelRule = null;
  }
}
