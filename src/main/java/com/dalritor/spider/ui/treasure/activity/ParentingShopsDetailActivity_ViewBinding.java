/*
 * Binds the activity's six view fields to views found by id, and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. Each lookup goes through
 * findRequiredViewAsType, which fails if the id is missing or the view has a different type. A
 * binding can be cleared once.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;
import com.youth.banner.Banner;

public class ParentingShopsDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind; null means the bindings are already cleared.
   */
  private ParentingShopsDetailActivity target;

  @UiThread
  public ParentingShopsDetailActivity_ViewBinding(ParentingShopsDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentingShopsDetailActivity_ViewBinding(ParentingShopsDetailActivity target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message when a lookup fails.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TopTabToolView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentingShopsDetailActivity target = this.target;
    // Calling unbind a second time throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call sees null.
    this.target = null;

    target.tvShopName = null;
    target.tvShopType = null;
    target.tvAddress = null;
    target.banner = null;
    target.title = null;
    target.recyclerView = null;
  }
}
