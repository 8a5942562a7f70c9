/*
 * Butter Knife's binding for NumberOfMealsActivity. The constructor finds each bound id in the
 * given root view, casts it to the field's type, assigns it to the activity and wires both order
 * buttons to onViewClicked. unbind reverses this by nulling the fields and removing the listeners.
 * The one-argument constructor uses the window's decor view as the root, so the content view must
 * already be set.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;

public class NumberOfMealsActivity_ViewBinding implements Unbinder {
  private NumberOfMealsActivity target;

  /**
   * Kept only so unbind can clear the click listener set on this view.
   */
  private View tvSelectFoodView;
  private View tvBuyCourseView;

  @UiThread
  public NumberOfMealsActivity_ViewBinding(NumberOfMealsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumberOfMealsActivity_ViewBinding(final NumberOfMealsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or has the wrong type, so every bound view must exist.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TopTabToolView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_select_food, "field 'tvSelectFood' and method 'onViewClicked'");
    target.tvSelectFood = Utils.castView(view, R.id.tv_select_food, "field 'tvSelectFood'", TextView.class);
    tvSelectFoodView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_course, "field 'tvBuyCourse' and method 'onViewClicked'");
    target.tvBuyCourse = Utils.castView(view, R.id.tv_buy_course, "field 'tvBuyCourse'", TextView.class);
    tvBuyCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.viewV = Utils.findRequiredView(source, R.id.view_v, "field 'viewV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberOfMealsActivity target = this.target;
    // A second unbind fails fast instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvSelectFood = null;
    target.tvBuyCourse = null;
    target.linear = null;
    target.viewV = null;

    // Removing the listeners drops the views' references back to the activity.
    tvSelectFoodView.setOnClickListener(null);
    tvSelectFoodView = null;
    tvBuyCourseView.setOnClickListener(null);
    tvBuyCourseView = null;
  }
}
