/*
 * Fills the fragment's three view fields from the inflated layout and sets them back to null on
 * unbind. The constructor looks up each view by id. A view that is missing or has the wrong type
 * fails at bind time, and the message names the field. unbind works once; a second call throws
 * IllegalStateException because target has already been set to null.
 */
package com.dalritor.spider.ui.user.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;

public class ShopCouponFragment_ViewBinding implements Unbinder {
  private ShopCouponFragment target;

  @UiThread
  public ShopCouponFragment_ViewBinding(ShopCouponFragment target, View source) {
    this.target = target;

    target.recyclerViewMessage = Utils.findRequiredViewAsType(source, R.id.recycler_view_message, "field 'recyclerViewMessage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

    target.rl_no_coupon = Utils.findRequiredViewAsType(source, R.id.rl_no_coupon, "field 'rl_no_coupon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMessage = null;
    target.refreshLayout = null;
    target.rl_no_coupon = null;
  }
}
