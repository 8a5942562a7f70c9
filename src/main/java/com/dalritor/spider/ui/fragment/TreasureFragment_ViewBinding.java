/*
 * Connects TreasureFragment's annotated fields to views found under the given root view. It sends
 * clicks on the city text, city icon and search bar to onViewClicked through debounced listeners.
 * unbind reverses this once: it clears the fields and detaches the listeners.
 */
package com.dalritor.spider.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.SpiderViewPager;

public class TreasureFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active. unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private TreasureFragment target;

  /**
   * Views with click listeners are kept here so unbind can detach the listeners after the
   * fragment's fields are cleared.
   */
  private View tvCityView;
  private View ivCityView;
  private View llSearchView;

  @UiThread
  public TreasureFragment_ViewBinding(final TreasureFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source or the view is not of the given type, so a layout
    // missing these views fails at bind time.
    target.drawRecyclerView = Utils.findRequiredViewAsType(source, R.id.drawRecyclerView, "field 'drawRecyclerView'", RecyclerView.class);
    target.spiderViewPager = Utils.findRequiredViewAsType(source, R.id.spiderViewPager, "field 'spiderViewPager'", SpiderViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // DebouncingOnClickListener ignores further clicks until a posted reset runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_city, "field 'ivCity' and method 'onViewClicked'");
    target.ivCity = Utils.castView(view, R.id.iv_city, "field 'ivCity'", ImageView.class);
    ivCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasureFragment target = this.target;
    // Calling unbind twice throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawRecyclerView = null;
    target.spiderViewPager = null;
    target.tvCity = null;
    target.ivCity = null;
    target.llSearch = null;

    // Removing the listeners drops their reference to the fragment, so the views no longer hold it
    // after unbinding.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    ivCityView.setOnClickListener(null);
    ivCityView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
