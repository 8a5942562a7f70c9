/*
 * Links NumberOfMealsFragment's xRecyclerContent field to the view with that id under the given
 * root, and unbind clears the field again.
 */
package com.dalritor.spider.ui.treasure.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.dalritor.spider.R;

public class NumberOfMealsFragment_ViewBinding implements Unbinder {
  private NumberOfMealsFragment target;

  @UiThread
  public NumberOfMealsFragment_ViewBinding(NumberOfMealsFragment target, View source) {
    this.target = target;

    target.xRecyclerContent = Utils.findRequiredViewAsType(source, R.id.xRecyclerContent, "field 'xRecyclerContent'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberOfMealsFragment target = this.target;
    // unbind clears target before nulling the field, so a second call finds target null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerContent = null;
  }
}
