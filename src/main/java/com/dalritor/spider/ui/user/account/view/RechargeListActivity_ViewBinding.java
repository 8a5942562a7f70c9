/*
 * Looks up five views of a RechargeListActivity by resource id and stores them in its fields, then
 * sets those fields back to null on unbind. The binding object keeps the activity as its target
 * until then, so unbind can run only once.
 */
package com.dalritor.spider.ui.user.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class RechargeListActivity_ViewBinding implements Unbinder {
  private RechargeListActivity target;

  @UiThread
  public RechargeListActivity_ViewBinding(RechargeListActivity target) {
    // With no view given, the window's decor view is the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeListActivity_ViewBinding(RechargeListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the root or the view is of another type, so
    // the layout must contain all five ids.
    target.cobwebIncomeTitle = Utils.findRequiredViewAsType(source, R.id.cobweb_income_title, "field 'cobwebIncomeTitle'", TopTabToolView.class);
    target.cobwebIncomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.cobweb_income_recycler_view, "field 'cobwebIncomeRecyclerView'", ZRecyclerContentLayout.class);
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
    target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeListActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cobwebIncomeTitle = null;
    target.cobwebIncomeRecyclerView = null;
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
    target.layoutErrorRelativeLayout = null;
  }
}
