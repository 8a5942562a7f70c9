/*
 * Binds the activity's annotated view fields to views found by id, and clears them again.
 * Construction fills all eight fields, and unbind nulls them and may run only once.
 */
package com.dalritor.spider.ui.user.order.footprint;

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
import com.dalritor.spider.widget.TopTabToolView;

public class FootprintActivity_ViewBinding implements Unbinder {
  private FootprintActivity target;

  @UiThread
  public FootprintActivity_ViewBinding(FootprintActivity target) {
    // This looks up views under the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootprintActivity_ViewBinding(FootprintActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view is of
    // another type. So a layout change that drops or retypes one of these views fails at bind
    // time.
    target.footprintToolView = Utils.findRequiredViewAsType(source, R.id.footprint_tool_view, "field 'footprintToolView'", TopTabToolView.class);
    target.footprintAllTextView = Utils.findRequiredViewAsType(source, R.id.footprint_all_text_view, "field 'footprintAllTextView'", TextView.class);
    target.footprintDeleteTextView = Utils.findRequiredViewAsType(source, R.id.footprint_delete_text_view, "field 'footprintDeleteTextView'", TextView.class);
    target.footprintRl = Utils.findRequiredViewAsType(source, R.id.footprint_rl, "field 'footprintRl'", RelativeLayout.class);
    target.footprintXcl = Utils.findRequiredViewAsType(source, R.id.footprint_xcl, "field 'footprintXcl'", XRecyclerContentLayout.class);
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
    target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootprintActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's guards against null views, such as the one in fail, take the skip
    // path.
    target.footprintToolView = null;
    target.footprintAllTextView = null;
    target.footprintDeleteTextView = null;
    target.footprintRl = null;
    target.footprintXcl = null;
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
    target.layoutErrorRelativeLayout = null;
  }
}
