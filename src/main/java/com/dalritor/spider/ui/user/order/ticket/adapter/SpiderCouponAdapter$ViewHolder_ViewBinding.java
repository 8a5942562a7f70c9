/*
 * Fills the view fields of a SpiderCouponAdapter row holder from its inflated item view, and
 * clears them again. The constructor finds each of the eight views by id under source, failing if
 * one is missing. unbind nulls the same fields and the stored holder, allowing one unbind per
 * instance.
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

public class SpiderCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind tests it to refuse a second call.
   */
  private SpiderCouponAdapter.ViewHolder target;

  @UiThread
  public SpiderCouponAdapter$ViewHolder_ViewBinding(SpiderCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemMyTicketTips1View = Utils.findRequiredView(source, R.id.item_my_ticket_tips1_view, "field 'itemMyTicketTips1View'");
    // Besides finding the view, this lookup checks that it is a TextView. It throws an
    // IllegalStateException naming the quoted field if the view is absent or of another type.
    target.itemMyTicketTips1MoneyStv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips1_money_stv, "field 'itemMyTicketTips1MoneyStv'", TextView.class);
    target.itemMyTicketTips1NameTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips1_name_tv, "field 'itemMyTicketTips1NameTv'", TextView.class);
    target.itemMyTicketTips1HintTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips1_hint_tv, "field 'itemMyTicketTips1HintTv'", TextView.class);
    target.itemMyTicketTips1DateTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips1_date_tv, "field 'itemMyTicketTips1DateTv'", TextView.class);
    target.itemMyTicketTips1StateTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips1_state_tv, "field 'itemMyTicketTips1StateTv'", TextView.class);
    target.itemMyTicketTips1OverDueTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips1_over_due_tv, "field 'itemMyTicketTips1OverDueTv'", TextView.class);
    // This LinearLayout is the one whose background SpiderCouponAdapter switches by status.
    target.item_ll_model = Utils.findRequiredViewAsType(source, R.id.item_ll_model, "field 'item_ll_model'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpiderCouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
