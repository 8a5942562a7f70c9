/*
 * Binds CouponDenActivity's four views to its fields by id and clears them again. The one-argument
 * constructor searches the activity's decor view, and unbind nulls the same fields and can run
 * only once.
 */
package com.dalritor.spider.ui.user.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;

public class CouponDenActivity_ViewBinding implements Unbinder {
  private CouponDenActivity target;

  @UiThread
  public CouponDenActivity_ViewBinding(CouponDenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDenActivity_ViewBinding(CouponDenActivity target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is of another type; the description
    // string names the field in that error.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TopTabToolView.class);
    target.recyclerViewMessage = Utils.findRequiredViewAsType(source, R.id.recycler_view_message, "field 'recyclerViewMessage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_no_coupon = Utils.findRequiredViewAsType(source, R.id.rl_no_coupon, "field 'rl_no_coupon'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CouponDenActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.recyclerViewMessage = null;
    target.refreshLayout = null;
    target.rl_no_coupon = null;
  }
}
