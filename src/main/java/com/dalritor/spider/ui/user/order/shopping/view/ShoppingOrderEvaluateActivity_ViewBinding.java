/*
 * Connects the order-evaluation screen's views to the activity's fields and disconnects them,
 * following Butter Knife's Unbinder contract. The constructor fills eleven fields by looking up
 * required ids in a root view. unbind() clears those same fields and the stored target, after
 * which a second call throws.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;

public class ShoppingOrderEvaluateActivity_ViewBinding implements Unbinder {
  private ShoppingOrderEvaluateActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must be set before binding
   * or the required lookups fail.
   */
  @UiThread
  public ShoppingOrderEvaluateActivity_ViewBinding(ShoppingOrderEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against a root view supplied by the caller instead of the window.
   */
  @UiThread
  public ShoppingOrderEvaluateActivity_ViewBinding(ShoppingOrderEvaluateActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, and the quoted
    // field name appears in that message.
    target.shoppingOrderEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.shopping_order_evaluate_title, "field 'shoppingOrderEvaluateTitle'", TopTabToolView.class);
    target.rlShoppingOrderEvaluateBottom = Utils.findRequiredViewAsType(source, R.id.rl_shopping_order_evaluate_bottom, "field 'rlShoppingOrderEvaluateBottom'", RelativeLayout.class);
    target.ivShoppingOrderEvaluateLogo = Utils.findRequiredViewAsType(source, R.id.iv_shopping_order_evaluate_logo, "field 'ivShoppingOrderEvaluateLogo'", ImageView.class);
    target.tvShoppingOrderEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_shopping_order_evaluate_name, "field 'tvShoppingOrderEvaluateName'", TextView.class);
    target.tvShoppingOrderEvaluateAddress = Utils.findRequiredViewAsType(source, R.id.tv_shopping_order_evaluate_address, "field 'tvShoppingOrderEvaluateAddress'", TextView.class);
    target.rbShoppingOrderEvaluate = Utils.findRequiredViewAsType(source, R.id.rb_shopping_order_evaluate, "field 'rbShoppingOrderEvaluate'", RatingBar.class);
    target.rbShoppingOrderTaste = Utils.findRequiredViewAsType(source, R.id.rb_shopping_order_taste, "field 'rbShoppingOrderTaste'", RatingBar.class);
    target.rbShoppingOrderPack = Utils.findRequiredViewAsType(source, R.id.rb_shopping_order_pack, "field 'rbShoppingOrderPack'", RatingBar.class);
    // The grid is bound as a plain RecyclerView, so the view with this id must be a RecyclerView
    // or a subclass of it. The activity sets its layout manager and adapter afterwards.
    target.xclShoppingOrderEvaluate = Utils.findRequiredViewAsType(source, R.id.xcl_shopping_order_evaluate, "field 'xclShoppingOrderEvaluate'", RecyclerView.class);
    target.tvShoppingOrderEvaluateBtn = Utils.findRequiredViewAsType(source, R.id.tv_shopping_order_evaluate_btn, "field 'tvShoppingOrderEvaluateBtn'", TextView.class);
    target.etShoppingOrderEvaluate = Utils.findRequiredViewAsType(source, R.id.et_shopping_order_evaluate, "field 'etShoppingOrderEvaluate'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the stored target before clearing the fields makes a repeated unbind throw rather
    // than run again.
    ShoppingOrderEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later code in the activity that
    // touches them meets null.
    target.shoppingOrderEvaluateTitle = null;
    target.rlShoppingOrderEvaluateBottom = null;
    target.ivShoppingOrderEvaluateLogo = null;
    target.tvShoppingOrderEvaluateName = null;
    target.tvShoppingOrderEvaluateAddress = null;
    target.rbShoppingOrderEvaluate = null;
    target.rbShoppingOrderTaste = null;
    target.rbShoppingOrderPack = null;
    target.xclShoppingOrderEvaluate = null;
    target.tvShoppingOrderEvaluateBtn = null;
    target.etShoppingOrderEvaluate = null;
  }
}
