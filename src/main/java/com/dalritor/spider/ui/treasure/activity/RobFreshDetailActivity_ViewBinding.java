/*
 * Connects RobFreshDetailActivity's view fields and click handler to its layout, and undoes that
 * link on unbind. The constructor looks up each view by id under the source view, checks its type
 * and assigns it to the activity's field. The rob button and the select-more row both route their
 * clicks to onViewClicked. References to those two views are kept so that unbind can drop their
 * listeners after clearing every field.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.TopTabToolView;

public class RobFreshDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private RobFreshDetailActivity target;

  private View tvRobFoodView;
  private View llSelectMoreView;

  @UiThread
  public RobFreshDetailActivity_ViewBinding(RobFreshDetailActivity target) {
    // With only the activity given, the window's decor view is the search root, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RobFreshDetailActivity_ViewBinding(final RobFreshDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type.
    target.tvRestaurant = Utils.findRequiredViewAsType(source, R.id.tv_restaurant, "field 'tvRestaurant'", TextView.class);
    target.tvRestaurantAddress = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_address, "field 'tvRestaurantAddress'", TextView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    // tv_rob_food is looked up once as a plain view, then cast for the field and given the click
    // listener; the error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_rob_food, "field 'tvRobFood' and method 'onViewClicked'");
    target.tvRobFood = Utils.castView(view, R.id.tv_rob_food, "field 'tvRobFood'", TextView.class);
    tvRobFoodView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // sends one rob request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TopTabToolView.class);
    target.spvNumber = Utils.findRequiredViewAsType(source, R.id.spv_number, "field 'spvNumber'", SpannableTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // ll_select_more has no field; it is bound only for clicks and kept in llSelectMoreView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_select_more, "method 'onViewClicked'");
    llSelectMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RobFreshDetailActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRestaurant = null;
    target.tvRestaurantAddress = null;
    target.tvFoodName = null;
    target.tvRobFood = null;
    target.title = null;
    target.spvNumber = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.ratingBar = null;
    target.ivIcon = null;

    // The listeners are removed so the views no longer hold references back to the activity.
    tvRobFoodView.setOnClickListener(null);
    tvRobFoodView = null;
    llSelectMoreView.setOnClickListener(null);
    llSelectMoreView = null;
  }
}
