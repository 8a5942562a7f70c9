/*
 * Connects EatCookedMealActivity's annotated fields to views in its layout and clears them again.
 * Construction looks each view up by id under the given root, by default the activity window's
 * decor view, and assigns it straight into the activity's fields; unbind then drops both the
 * activity reference and those fields, and may be called only once.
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

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class EatCookedMealActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private EatCookedMealActivity target;

  @UiThread
  public EatCookedMealActivity_ViewBinding(EatCookedMealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EatCookedMealActivity_ViewBinding(EatCookedMealActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing under source or the
    // view has another type, so a layout mismatch surfaces here.
    target.xRecyclerContent = Utils.findRequiredViewAsType(source, R.id.xrecyclerView, "field 'xRecyclerContent'", ZRecyclerContentLayout.class);
    target.layoutErrorEelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorEelativeLayout'", RelativeLayout.class);
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EatCookedMealActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field references are released so the activity no longer holds these views.
    target.xRecyclerContent = null;
    target.layoutErrorEelativeLayout = null;
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
  }
}
