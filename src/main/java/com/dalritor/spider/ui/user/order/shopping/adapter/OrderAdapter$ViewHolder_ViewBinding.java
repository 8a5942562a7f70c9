/*
 * Connects the view fields of one OrderAdapter.ViewHolder to the views inside its inflated row,
 * and later drops those references. The constructor finds each of nineteen views by resource id in
 * the source view and stores it on the holder, cast to the field's type. unbind then sets every
 * one of those fields back to null, and it works once per binding.
 */
package com.dalritor.spider.ui.user.order.shopping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZQRoundOvalImageView;
import com.dalritor.spider.widget.ZQScrollGridView;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it stays set until unbind, and null here means the bindings are
   * already cleared.
   */
  private OrderAdapter.ViewHolder target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemShoppingOrderTitle = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_title, "field 'itemShoppingOrderTitle'", TextView.class);
    target.itemShoppingOrderState = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_state, "field 'itemShoppingOrderState'", TextView.class);
    target.itemShoppingOrderTime = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_time, "field 'itemShoppingOrderTime'", TextView.class);
    target.itemShoppingOrderNo = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_no, "field 'itemShoppingOrderNo'", TextView.class);
    // The logo is cast to the custom round image view because the holder's field has that type and
    // bindViewHolder calls setType on it.
    target.rlLayoutOrderModelLogo = Utils.findRequiredViewAsType(source, R.id.rl_layout_order_model_logo, "field 'rlLayoutOrderModelLogo'", ZQRoundOvalImageView.class);
    target.rlLayoutOrderModelName = Utils.findRequiredViewAsType(source, R.id.rl_layout_order_model_name, "field 'rlLayoutOrderModelName'", TextView.class);
    target.rlLayoutOrderModelPrice = Utils.findRequiredViewAsType(source, R.id.rl_layout_order_model_price, "field 'rlLayoutOrderModelPrice'", TextView.class);
    target.rlLayoutOrderModelNum = Utils.findRequiredViewAsType(source, R.id.rl_layout_order_model_num, "field 'rlLayoutOrderModelNum'", TextView.class);
    target.rlLayoutOrderModelRule = Utils.findRequiredViewAsType(source, R.id.rl_layout_order_model_rule, "field 'rlLayoutOrderModelRule'", TextView.class);
    target.rlLayoutOrderModel = Utils.findRequiredViewAsType(source, R.id.rl_layout_order_model, "field 'rlLayoutOrderModel'", RelativeLayout.class);
    target.gvLayoutOrderModelItemList = Utils.findRequiredViewAsType(source, R.id.gv_layout_order_model_item_list, "field 'gvLayoutOrderModelItemList'", ZQScrollGridView.class);
    target.llLayoutOrderModelItemNum = Utils.findRequiredViewAsType(source, R.id.ll_layout_order_model_item_num, "field 'llLayoutOrderModelItemNum'", TextView.class);
    target.llLayoutOrderModel = Utils.findRequiredViewAsType(source, R.id.ll_layout_order_model, "field 'llLayoutOrderModel'", LinearLayout.class);
    target.itemShoppingOrderDiscountAmount = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_discount_amount, "field 'itemShoppingOrderDiscountAmount'", TextView.class);
    target.itemShoppingOrderPayment = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_payment, "field 'itemShoppingOrderPayment'", TextView.class);
    target.rl_layout_order_model_status = Utils.findRequiredViewAsType(source, R.id.rl_layout_order_model_status, "field 'rl_layout_order_model_status'", RelativeLayout.class);
    // The holder constructor reads this first button's background and text colours right after
    // binding, so it depends on this field being set by then.
    target.item_shopping_order_model_status1 = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_model_status1, "field 'item_shopping_order_model_status1'", TextView.class);
    target.item_shopping_order_model_status2 = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_model_status2, "field 'item_shopping_order_model_status2'", TextView.class);
    target.item_shopping_order_model_status3 = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_model_status3, "field 'item_shopping_order_model_status3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied into a local before the field is cleared, so the nulling below can
    // still reach it.
    OrderAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws here, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no view references, so it must not touch these fields again.
    target.itemShoppingOrderTitle = null;
    target.itemShoppingOrderState = null;
    target.itemShoppingOrderTime = null;
    target.itemShoppingOrderNo = null;
    target.rlLayoutOrderModelLogo = null;
    target.rlLayoutOrderModelName = null;
    target.rlLayoutOrderModelPrice = null;
    target.rlLayoutOrderModelNum = null;
    target.rlLayoutOrderModelRule = null;
    target.rlLayoutOrderModel = null;
    target.gvLayoutOrderModelItemList = null;
    target.llLayoutOrderModelItemNum = null;
    target.llLayoutOrderModel = null;
    target.itemShoppingOrderDiscountAmount = null;
    target.itemShoppingOrderPayment = null;
    target.rl_layout_order_model_status = null;
    target.item_shopping_order_model_status1 = null;
    target.item_shopping_order_model_status2 = null;
    target.item_shopping_order_model_status3 = null;
  }
}
