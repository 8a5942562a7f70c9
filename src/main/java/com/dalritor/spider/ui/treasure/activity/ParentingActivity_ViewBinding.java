/*
 * Butter Knife's binding for ParentingActivity. The constructor finds each bound id in the root
 * view, casts it and assigns it to the activity's fields, and unbind sets those fields back to
 * null. The one-argument form uses the window's decor view, so the content view must already be
 * set. No click handlers are bound, so unbinding only clears the fields.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.dalritor.spider.R;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;

public class ParentingActivity_ViewBinding implements Unbinder {
  private ParentingActivity target;

  @UiThread
  public ParentingActivity_ViewBinding(ParentingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentingActivity_ViewBinding(ParentingActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the layout lacks the id or the view has a
    // different type.
    target.xRecyclerContent = Utils.findRequiredViewAsType(source, R.id.xRecyclerContent, "field 'xRecyclerContent'", XRecyclerContentLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.layoutErrorEelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorEelativeLayout'", RelativeLayout.class);
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentingActivity target = this.target;
    // Calling unbind twice throws rather than clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, a case the smartRefresh null checks in
    // success and fail cover.
    target.xRecyclerContent = null;
    target.smartRefresh = null;
    target.layoutErrorEelativeLayout = null;
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
  }
}
