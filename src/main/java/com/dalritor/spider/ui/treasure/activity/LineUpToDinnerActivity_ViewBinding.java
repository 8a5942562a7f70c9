/*
 * Generated-style binder that looks up the activity's views by id, puts them into its fields and
 * sends clicks on the search bar to onViewClicked. unbind nulls those fields and removes the
 * listener, and may be called only once.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class LineUpToDinnerActivity_ViewBinding implements Unbinder {
  private LineUpToDinnerActivity target;

  private View llSearchView;

  @UiThread
  public LineUpToDinnerActivity_ViewBinding(LineUpToDinnerActivity target) {
    // When no root view is given, the lookup uses the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineUpToDinnerActivity_ViewBinding(final LineUpToDinnerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // A debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xRecyclerContent = Utils.findRequiredViewAsType(source, R.id.xRecyclerContent, "field 'xRecyclerContent'", ZRecyclerContentLayout.class);
    target.layoutErrorEelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorEelativeLayout'", RelativeLayout.class);
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineUpToDinnerActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.xRecyclerContent = null;
    target.layoutErrorEelativeLayout = null;
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;

    // The listener is removed from the kept view so that it no longer holds a reference to the
    // unbound activity.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
