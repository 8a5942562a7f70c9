/*
 * Connects MyTicketActivity's seven annotated view fields to views found by id, and releases them
 * on unbind.
 */
package com.dalritor.spider.ui.user.order.ticket.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopSelectToolView;
import com.dalritor.spider.widget.TopTabToolView;

public class MyTicketActivity_ViewBinding implements Unbinder {
  private MyTicketActivity target;

  /**
   * For an activity, the root searched is the window's decor view, which covers the whole content
   * layout.
   */
  @UiThread
  public MyTicketActivity_ViewBinding(MyTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTicketActivity_ViewBinding(MyTicketActivity target, View source) {
    this.target = target;

    // Every lookup fails immediately when the id is missing from the layout or the view has
    // another type, so a layout that drops one of these ids makes binding fail when the screen is
    // created; the message names the field.
    target.myTicketToolView = Utils.findRequiredViewAsType(source, R.id.my_ticket_tool_view, "field 'myTicketToolView'", TopTabToolView.class);
    target.myTicketTitleTips1TextView = Utils.findRequiredViewAsType(source, R.id.my_ticket_title_tips1_text_view, "field 'myTicketTitleTips1TextView'", TextView.class);
    target.myTicketTitleTips2TextView = Utils.findRequiredViewAsType(source, R.id.my_ticket_title_tips2_text_view, "field 'myTicketTitleTips2TextView'", TextView.class);
    target.myTicketTitleTips3TextView = Utils.findRequiredViewAsType(source, R.id.my_ticket_title_tips3_text_view, "field 'myTicketTitleTips3TextView'", TextView.class);
    target.myTicketVp = Utils.findRequiredViewAsType(source, R.id.my_ticket_vp, "field 'myTicketVp'", ViewPager.class);
    target.myTicketTips2Tstv = Utils.findRequiredViewAsType(source, R.id.my_ticket_tips2_tstv, "field 'myTicketTips2Tstv'", TopSelectToolView.class);
    target.myTicketTips1LinearLayout = Utils.findRequiredViewAsType(source, R.id.my_ticket_tips1_linear_layout, "field 'myTicketTips1LinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTicketActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views after unbinding.
    target.myTicketToolView = null;
    target.myTicketTitleTips1TextView = null;
    target.myTicketTitleTips2TextView = null;
    target.myTicketTitleTips3TextView = null;
    target.myTicketVp = null;
    target.myTicketTips2Tstv = null;
    target.myTicketTips1LinearLayout = null;
  }
}
