/*
 * Binds the tab layout and view pager of ShoppingOrderActivity into its fields when constructed,
 * and sets them back to null on unbind.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class ShoppingOrderActivity_ViewBinding implements Unbinder {
  private ShoppingOrderActivity target;

  @UiThread
  public ShoppingOrderActivity_ViewBinding(ShoppingOrderActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingOrderActivity_ViewBinding(ShoppingOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type.
    target.shoppingOrderTabLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_tab_layout, "field 'shoppingOrderTabLayout'", TabLayout.class);
    target.shoppingOrderViewPager = Utils.findRequiredViewAsType(source, R.id.shopping_order_view_pager, "field 'shoppingOrderViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderActivity target = this.target;
    // Unbinding twice throws, because the first call drops the target and the second then finds
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppingOrderTabLayout = null;
    target.shoppingOrderViewPager = null;
  }
}
