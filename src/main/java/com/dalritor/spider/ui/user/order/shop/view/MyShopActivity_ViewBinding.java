/*
 * Fills MyShopActivity's three view fields from its layout by id, and clears them again in unbind.
 * The one-argument constructor searches the window's decor view. Each lookup throws if the id is
 * absent or the view has another type, and the message names the field.
 */
package com.dalritor.spider.ui.user.order.shop.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopSelectToolView;
import com.dalritor.spider.widget.TopTabToolView;

public class MyShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind to mark the binding as cleared.
   */
  private MyShopActivity target;

  @UiThread
  public MyShopActivity_ViewBinding(MyShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopActivity_ViewBinding(MyShopActivity target, View source) {
    this.target = target;

    target.myShopToolView = Utils.findRequiredViewAsType(source, R.id.my_shop_tool_view, "field 'myShopToolView'", TopTabToolView.class);
    target.myShopVp = Utils.findRequiredViewAsType(source, R.id.my_shop_vp, "field 'myShopVp'", ViewPager.class);
    target.myShopTstv = Utils.findRequiredViewAsType(source, R.id.my_shop_tstv, "field 'myShopTstv'", TopSelectToolView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopActivity target = this.target;
    // A binding can be cleared only once; a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity.
    this.target = null;

    target.myShopToolView = null;
    target.myShopVp = null;
    target.myShopTstv = null;
  }
}
