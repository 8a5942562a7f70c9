/*
 * Binds the seven view fields of a MyTicketTips3Adapter.ViewHolder to views found by resource id
 * inside one item layout, and later sets them back to null. The constructor fills the fields from
 * the source view. unbind clears the holder reference first and then each field, and a second call
 * throws.
 */
package com.dalritor.spider.ui.user.order.ticket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class MyTicketTips3Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null so that repeat calls are caught.
   */
  private MyTicketTips3Adapter.ViewHolder target;

  @UiThread
  public MyTicketTips3Adapter$ViewHolder_ViewBinding(MyTicketTips3Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Only the divider is looked up untyped. The rest are cast to TextView, so swapping one for
    // another widget type in the layout fails here, with the quoted field name in the error.
    target.itemMyTicketTips3View = Utils.findRequiredView(source, R.id.item_my_ticket_tips3_view, "field 'itemMyTicketTips3View'");
    target.itemMyTicketTips3MoneyStv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips3_money_stv, "field 'itemMyTicketTips3MoneyStv'", TextView.class);
    target.itemMyTicketTips3NameTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips3_name_tv, "field 'itemMyTicketTips3NameTv'", TextView.class);
    target.itemMyTicketTips3HintTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips3_hint_tv, "field 'itemMyTicketTips3HintTv'", TextView.class);
    target.itemMyTicketTips3DateTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips3_date_tv, "field 'itemMyTicketTips3DateTv'", TextView.class);
    target.itemMyTicketTips3StateTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips3_state_tv, "field 'itemMyTicketTips3StateTv'", TextView.class);
    target.itemMyTicketTips3OverDueTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips3_over_due_tv, "field 'itemMyTicketTips3OverDueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTicketTips3Adapter.ViewHolder target = this.target;
    // Throwing here stops a second unbind after the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMyTicketTips3View = null;
    target.itemMyTicketTips3MoneyStv = null;
    target.itemMyTicketTips3NameTv = null;
    target.itemMyTicketTips3HintTv = null;
    target.itemMyTicketTips3DateTv = null;
    target.itemMyTicketTips3StateTv = null;
    target.itemMyTicketTips3OverDueTv = null;
  }
}
