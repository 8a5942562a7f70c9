/*
 * Attaches the five views of one selected-meal dialog row to the holder's fields when it is built,
 * and clears them again in unbind, which may run only once per binding.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class NumberOfMealsDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NumberOfMealsDialogAdapter.ViewHolder target;

  @UiThread
  public NumberOfMealsDialogAdapter$ViewHolder_ViewBinding(NumberOfMealsDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the row layout lacks the id or
    // the view has another type, so a layout change shows up as soon as the row is created.
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    target.tvNumberOfMeals = Utils.findRequiredViewAsType(source, R.id.tv_number_of_meals, "field 'tvNumberOfMeals'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.tvItemNumberMealsDialogName = Utils.findRequiredViewAsType(source, R.id.tv_item_number_meals_dialog_name, "field 'tvItemNumberMealsDialogName'", TextView.class);
    target.tvItemNumberMealsDialogPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_number_meals_dialog_price, "field 'tvItemNumberMealsDialogPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberOfMealsDialogAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of passing silently. The target is dropped before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMinus = null;
    target.tvNumberOfMeals = null;
    target.ivPlus = null;
    target.tvItemNumberMealsDialogName = null;
    target.tvItemNumberMealsDialogPrice = null;
  }
}
