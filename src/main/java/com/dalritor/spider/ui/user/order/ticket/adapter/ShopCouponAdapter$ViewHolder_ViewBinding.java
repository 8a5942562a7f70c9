/*
 * Fills the view fields of a ShopCouponAdapter row holder from its inflated item view, and clears
 * them again. The constructor finds each of the nine views by id under source and assigns it to
 * the matching holder field, failing if any view is absent. unbind nulls the same fields and the
 * stored holder, so each instance can be unbound only once.
 */
package com.dalritor.spider.ui.user.order.ticket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class ShopCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private ShopCouponAdapter.ViewHolder target;

  @UiThread
  public ShopCouponAdapter$ViewHolder_ViewBinding(ShopCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Looks up a required view by id under source; if it is missing, an IllegalStateException is
    // thrown whose message names the quoted field. This one stays a plain View, while the later
    // lookups also cast to the declared widget type.
    target.itemMyTicketTips2View = Utils.findRequiredView(source, R.id.item_my_ticket_tips2_view, "field 'itemMyTicketTips2View'");
    target.itemMyTicketTips2LogoVi = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips2_logo_vi, "field 'itemMyTicketTips2LogoVi'", ImageView.class);
    target.itemMyTicketTips2NameTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips2_name_tv, "field 'itemMyTicketTips2NameTv'", TextView.class);
    target.itemMyTicketTips2HintTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips2_hint_tv, "field 'itemMyTicketTips2HintTv'", TextView.class);
    target.itemMyTicketTips2MoneyTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips2_money_tv, "field 'itemMyTicketTips2MoneyTv'", TextView.class);
    target.itemMyTicketTips2DateTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips2_date_tv, "field 'itemMyTicketTips2DateTv'", TextView.class);
    target.itemMyTicketTips2StateTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips2_state_tv, "field 'itemMyTicketTips2StateTv'", TextView.class);
    target.itemMyTicketTips2UseTv = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips2_use_tv, "field 'itemMyTicketTips2UseTv'", TextView.class);
    target.itemMyTicketTips2Rl = Utils.findRequiredViewAsType(source, R.id.item_my_ticket_tips2_rl, "field 'itemMyTicketTips2Rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponAdapter.ViewHolder target = this.target;
    // A second unbind call ends here with an exception instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMyTicketTips2View = null;
    target.itemMyTicketTips2LogoVi = null;
    target.itemMyTicketTips2NameTv = null;
    target.itemMyTicketTips2HintTv = null;
    target.itemMyTicketTips2MoneyTv = null;
    target.itemMyTicketTips2DateTv = null;
    target.itemMyTicketTips2StateTv = null;
    target.itemMyTicketTips2UseTv = null;
    target.itemMyTicketTips2Rl = null;
  }
}
