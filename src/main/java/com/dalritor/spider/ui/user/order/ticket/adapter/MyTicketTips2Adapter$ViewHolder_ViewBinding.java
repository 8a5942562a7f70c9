/*
 * Binds the nine view fields of a MyTicketTips2Adapter.ViewHolder to views inside one item layout
 * and clears them again later. The constructor looks up each view by resource id under the source
 * view and stores it on the holder. unbind drops the holder reference and sets every field back to
 * null. The constructor must run before unbind, and unbind succeeds only once.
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

public class MyTicketTips2Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written. It becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private MyTicketTips2Adapter.ViewHolder target;

  @UiThread
  public MyTicketTips2Adapter$ViewHolder_ViewBinding(MyTicketTips2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Plain View lookup with no cast. If the id is missing from the layout, the ButterKnife
    // utility throws and puts the quoted field name in its message.
    target.itemMyTicketTips2View = Utils.findRequiredView(source, R.id.item_my_ticket_tips2_view, "field 'itemMyTicketTips2View'");
    // Lookups from here on also cast to the requested class, so an id attached to a widget of
    // another type fails when the holder is bound rather than on first use.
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
    MyTicketTips2Adapter.ViewHolder target = this.target;
    // A second call arrives with target already null and stops here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above fires on any later call.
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
