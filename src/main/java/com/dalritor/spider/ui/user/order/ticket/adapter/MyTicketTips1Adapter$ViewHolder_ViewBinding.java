/*
 * Fills a MyTicketTips1Adapter row holder's eight fields with the views of one inflated item and
 * sets them to null on unbind. All lookups must succeed before the holder's constructor continues,
 * since that constructor reads item_ll_model's background right after binding.
 */
package com.dalritor.spider.ui.user.order.ticket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class MyTicketTips1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private MyTicketTips1Adapter.ViewHolder target;

  @UiThread
  public MyTicketTips1Adapter$ViewHolder_ViewBinding(MyTicketTips1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Typed as a plain View because MyTicketTips1Adapter only toggles its visibility, as the
    // divider between groups of rows.
    target.itemMyTicketTips1View = Utils.findRequiredView(source, R.id.item_my_ticket_tips1_view, "field 'itemMyTicketTips1View'");
    target.itemMyTicketTips1MoneyStv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips1_money_stv, "field 'itemMyTicketTips1MoneyStv'", TextView.class);
    target.itemMyTicketTips1NameTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips1_name_tv, "field 'itemMyTicketTips1NameTv'", TextView.class);
    target.itemMyTicketTips1HintTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips1_hint_tv, "field 'itemMyTicketTips1HintTv'", TextView.class);
    target.itemMyTicketTips1DateTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips1_date_tv, "field 'itemMyTicketTips1DateTv'", TextView.class);
    target.itemMyTicketTips1StateTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips1_state_tv, "field 'itemMyTicketTips1StateTv'", TextView.class);
    target.itemMyTicketTips1OverDueTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips1_over_due_tv, "field 'itemMyTicketTips1OverDueTv'", TextView.class);
    // item_ll_model must exist in the row layout, because the holder captures its background right
    // after this constructor and restores it for status 0.
    target.item_ll_model = Utils.findRequiredViewAsType(source, R.id.item_ll_model, "field 'item_ll_model'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTicketTips1Adapter.ViewHolder target = this.target;
    // Throws on a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields, so the binding no longer refers to the holder.
    this.target = null;

    target.itemMyTicketTips1View = null;
    target.itemMyTicketTips1MoneyStv = null;
    target.itemMyTicketTips1NameTv = null;
    target.itemMyTicketTips1HintTv = null;
    target.itemMyTicketTips1DateTv = null;
    target.itemMyTicketTips1StateTv = null;
    target.itemMyTicketTips1OverDueTv = null;
    target.item_ll_model = null;
  }
}
