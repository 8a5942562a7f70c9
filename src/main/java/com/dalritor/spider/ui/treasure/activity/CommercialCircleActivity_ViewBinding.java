/*
 * Binds the feed list, the three error-area views and the banner image of a
 * CommercialCircleActivity to its fields, and nulls them again in unbind. Each lookup is required,
 * so a layout missing any of these ids fails when binding rather than when a field is first used.
 * No click listeners are set, so unbind only clears fields.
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

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritor.spider.R;

public class CommercialCircleActivity_ViewBinding implements Unbinder {
  private CommercialCircleActivity target;

  @UiThread
  public CommercialCircleActivity_ViewBinding(CommercialCircleActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommercialCircleActivity_ViewBinding(CommercialCircleActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is absent or the view is not
    // an XRecyclerView.
    target.xrecyclerView = Utils.findRequiredViewAsType(source, R.id.xrecyclerView, "field 'xrecyclerView'", XRecyclerView.class);
    target.layoutErrorEelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorEelativeLayout'", RelativeLayout.class);
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommercialCircleActivity target = this.target;
    // Guards against a second unbind; target is nulled before the fields, so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrecyclerView = null;
    target.layoutErrorEelativeLayout = null;
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
    target.ivBanner = null;
  }
}
