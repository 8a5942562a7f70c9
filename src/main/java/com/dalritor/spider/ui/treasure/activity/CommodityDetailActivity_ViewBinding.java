/*
 * Wires the detail activity's view fields to views found in a layout tree and routes taps on three
 * of them to the activity's onViewClicked, and unbind undoes both. The one-argument constructor
 * searches the window's decor view, and the two-argument one does every lookup in order. A
 * required view that is missing or of the wrong type makes the lookup throw, with the quoted
 * description in the message. Tapped views are also kept in fields here so unbind can detach their
 * listeners. unbind may run once, since a second call throws.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;

public class CommodityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it; null here means the bindings are already gone.
   */
  private CommodityDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next two fields serve the same
   * purpose for the other clickable views.
   */
  private View view2131297909;

  private View view2131297948;

  private View view2131297047;

  @UiThread
  public CommodityDetailActivity_ViewBinding(CommodityDetailActivity target) {
    // The search root is the whole window, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailActivity_ViewBinding(final CommodityDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TopTabToolView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The lookup and the cast are separate steps so the same untyped View can fill the field and
    // also take the click listener.
    view = Utils.findRequiredView(source, R.id.tv_add_shopping_car, "field 'tvAddShoppingCar' and method 'onViewClicked'");
    target.tvAddShoppingCar = Utils.castView(view, R.id.tv_add_shopping_car, "field 'tvAddShoppingCar'", TextView.class);
    view2131297909 = view;
    // The debouncing listener ignores further taps until the main thread has moved on, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one handler, and the activity tells them apart by
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    view2131297948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_goods_specifications, "field 'tvGoodsSpecifications'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_standard, "field 'llSelectStandard' and method 'onViewClicked'");
    target.llSelectStandard = Utils.castView(view, R.id.ll_select_standard, "field 'llSelectStandard'", LinearLayout.class);
    view2131297047 = view;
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
    CommodityDetailActivity target = this.target;
    // A second unbind call fails here instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.tvShopName = null;
    target.tvPrice = null;
    target.ivIcon = null;
    target.recyclerview = null;
    target.scrollView = null;
    target.tvAddShoppingCar = null;
    target.llBottomView = null;
    target.tvBuyNow = null;
    target.tvGoodsSpecifications = null;
    target.llSelectStandard = null;

    // Each listener captures target, so it is detached before the view reference is dropped;
    // otherwise the view would keep the activity reachable.
    view2131297909.setOnClickListener(null);
    view2131297909 = null;
    view2131297948.setOnClickListener(null);
    view2131297948 = null;
    view2131297047.setOnClickListener(null);
    view2131297047 = null;
  }
}
