/*
 * Connects DplCouponFragment's three annotated view fields to views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.dalritor.spider.ui.user.order.ticket.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;

public class DplCouponFragment_ViewBinding implements Unbinder {
  private DplCouponFragment target;

  @UiThread
  public DplCouponFragment_ViewBinding(DplCouponFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the view is missing or is not of the expected type, and the
    // message names the field.
    target.recyclerViewMessage = Utils.findRequiredViewAsType(source, R.id.recycler_view_message, "field 'recyclerViewMessage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_no_coupon = Utils.findRequiredViewAsType(source, R.id.rl_no_coupon, "field 'rl_no_coupon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DplCouponFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views.
    target.recyclerViewMessage = null;
    target.refreshLayout = null;
    target.rl_no_coupon = null;
  }
}
