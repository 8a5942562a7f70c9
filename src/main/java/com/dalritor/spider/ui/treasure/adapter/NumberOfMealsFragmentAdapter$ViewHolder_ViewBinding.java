/*
 * Attaches the seven views of one category-page food row to the holder's fields when it is built,
 * and clears them in unbind, which may run only once.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class NumberOfMealsFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NumberOfMealsFragmentAdapter.ViewHolder target;

  @UiThread
  public NumberOfMealsFragmentAdapter$ViewHolder_ViewBinding(NumberOfMealsFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type.
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
    target.tvGreensName = Utils.findRequiredViewAsType(source, R.id.tv_greens_name, "field 'tvGreensName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    target.tvNumberOfMeals = Utils.findRequiredViewAsType(source, R.id.tv_number_of_meals, "field 'tvNumberOfMeals'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberOfMealsFragmentAdapter.ViewHolder target = this.target;
    // A second unbind throws. The target reference is cleared first, so the binding no longer
    // keeps the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopIcon = null;
    target.tvGreensName = null;
    target.tvPrice = null;
    target.ivMinus = null;
    target.tvNumberOfMeals = null;
    target.ivPlus = null;
    target.linear = null;
  }
}
