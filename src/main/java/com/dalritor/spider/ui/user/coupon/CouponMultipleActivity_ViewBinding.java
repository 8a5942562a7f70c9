/*
 * Binds CouponMultipleActivity's views by id and sends clicks on both title text views to its
 * onViewClicked. The two clickable views are kept in their own fields, so unbind can remove their
 * listeners after it nulls the activity's fields. unbind throws if it is called a second time.
 */
package com.dalritor.spider.ui.user.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;

public class CouponMultipleActivity_ViewBinding implements Unbinder {
  private CouponMultipleActivity target;

  private View tips1ClickView;

  private View tips2ClickView;

  @UiThread
  public CouponMultipleActivity_ViewBinding(CouponMultipleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponMultipleActivity_ViewBinding(final CouponMultipleActivity target, View source) {
    this.target = target;

    View view;
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TopTabToolView.class);
    // One lookup serves both the field cast and the click listener, and the description names both
    // in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.my_ticket_title_tips1_text_view, "field 'myTicketTitleTips1TextView' and method 'onViewClicked'");
    target.myTicketTitleTips1TextView = Utils.castView(view, R.id.my_ticket_title_tips1_text_view, "field 'myTicketTitleTips1TextView'", TextView.class);
    tips1ClickView = view;
    // The debouncing listener stops rapid repeated taps from all reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ticket_title_tips2_text_view, "field 'myTicketTitleTips2TextView' and method 'onViewClicked'");
    target.myTicketTitleTips2TextView = Utils.castView(view, R.id.my_ticket_title_tips2_text_view, "field 'myTicketTitleTips2TextView'", TextView.class);
    tips2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpTicket = Utils.findRequiredViewAsType(source, R.id.vp_ticket, "field 'vpTicket'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CouponMultipleActivity target = this.target;
    // Because target is nulled just below, a repeated unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.myTicketTitleTips1TextView = null;
    target.myTicketTitleTips2TextView = null;
    target.vpTicket = null;

    // The listeners are removed so the views no longer reach the activity through their click
    // callbacks.
    tips1ClickView.setOnClickListener(null);
    tips1ClickView = null;
    tips2ClickView.setOnClickListener(null);
    tips2ClickView = null;
  }
}
