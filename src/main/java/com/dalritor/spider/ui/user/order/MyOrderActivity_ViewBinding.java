/*
 * Fills the @BindView fields of MyOrderActivity by looking up each id in a source view, which
 * defaults to the window's decor view. findRequiredViewAsType fails if a view is missing or has
 * the wrong type, so the layout must contain all five ids. unbind clears the fields and the stored
 * target, and a second call throws.
 */
package com.dalritor.spider.ui.user.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.PreferenceItem;
import com.dalritor.spider.widget.TopTabToolView;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // The decor view holds the whole window content, so ids set by setContentView are found there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.myOrderTitle = Utils.findRequiredViewAsType(source, R.id.my_order_title, "field 'myOrderTitle'", TopTabToolView.class);
    target.myOrderShoppingPi = Utils.findRequiredViewAsType(source, R.id.my_order_shopping_pi, "field 'myOrderShoppingPi'", PreferenceItem.class);
    target.myOrderFoodPi = Utils.findRequiredViewAsType(source, R.id.my_order_food_pi, "field 'myOrderFoodPi'", PreferenceItem.class);
    target.myOrderMoviePi = Utils.findRequiredViewAsType(source, R.id.my_order_movie_pi, "field 'myOrderMoviePi'", PreferenceItem.class);
    target.myOrderEducationPi = Utils.findRequiredViewAsType(source, R.id.my_order_education_pi, "field 'myOrderEducationPi'", PreferenceItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // The target is nulled on the first call, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myOrderTitle = null;
    target.myOrderShoppingPi = null;
    target.myOrderFoodPi = null;
    target.myOrderMoviePi = null;
    target.myOrderEducationPi = null;
  }
}
