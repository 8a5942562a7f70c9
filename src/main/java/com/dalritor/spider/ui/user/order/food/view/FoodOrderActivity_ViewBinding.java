/*
 * Binds FoodOrderActivity's three annotated view fields to views found by id under a root view,
 * and sets them back to null on unbind.
 */
package com.dalritor.spider.ui.user.order.food.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;

public class FoodOrderActivity_ViewBinding implements Unbinder {
  private FoodOrderActivity target;

  @UiThread
  public FoodOrderActivity_ViewBinding(FoodOrderActivity target) {
    // With no source given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodOrderActivity_ViewBinding(FoodOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type; the quoted field
    // name is used in that error message.
    target.foodOrderToolView = Utils.findRequiredViewAsType(source, R.id.food_order_tool_view, "field 'foodOrderToolView'", TopTabToolView.class);
    target.foodOrderTabLayout = Utils.findRequiredViewAsType(source, R.id.food_order_tab_layout, "field 'foodOrderTabLayout'", TabLayout.class);
    target.foodOrderViewPager = Utils.findRequiredViewAsType(source, R.id.food_order_view_pager, "field 'foodOrderViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodOrderActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foodOrderToolView = null;
    target.foodOrderTabLayout = null;
    target.foodOrderViewPager = null;
  }
}
