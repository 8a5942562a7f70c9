/*
 * Connects the activity's twelve view fields to views found under a source view, and routes clicks
 * on two views to onViewClicked; unbind undoes all of it. The one-argument constructor uses the
 * window's decor view as the source. Each lookup throws an exception naming the field or method if
 * the view is missing or has the wrong type. unbind may succeed only once.
 */
package com.dalritor.spider.ui.user.order.shopping.view.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.LinearLayoutForListView;

public class ShoppingOrderAlreadyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what the check in unbind tests.
   */
  private ShoppingOrderAlreadyDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the bottom button.
   */
  private View view2131297516;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  private View view2131297283;

  @UiThread
  public ShoppingOrderAlreadyDetailActivity_ViewBinding(ShoppingOrderAlreadyDetailActivity target) {
    // The decor view spans the whole window, so every id is searched across the activity's
    // content; the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingOrderAlreadyDetailActivity_ViewBinding(final ShoppingOrderAlreadyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups run in field order, so the first missing view stops binding and leaves the later
    // fields unset.
    target.shoppingOrderWaitDetailNameTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_wait_detail_name_text_view, "field 'shoppingOrderWaitDetailNameTextView'", TextView.class);
    target.shoppingOrderWaitDetailTelephoneTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_wait_detail_telephone_text_view, "field 'shoppingOrderWaitDetailTelephoneTextView'", TextView.class);
    target.shoppingOrderWaitDetailAddressTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_wait_detail_address_text_view, "field 'shoppingOrderWaitDetailAddressTextView'", TextView.class);
    target.lvShopOrderDetail = Utils.findRequiredViewAsType(source, R.id.lv_shop_order_detail, "field 'lvShopOrderDetail'", LinearLayoutForListView.class);
    target.shopping_order_wait_detail_top_linear_layout = Utils.findRequiredViewAsType(source, R.id.shopping_order_wait_detail_top_linear_layout, "field 'shopping_order_wait_detail_top_linear_layout'", LinearLayout.class);
    target.shoppingOrderWaitDetailDiscountMoneyTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_wait_detail_discount_money_text_view, "field 'shoppingOrderWaitDetailDiscountMoneyTextView'", TextView.class);
    target.shoppingOrderWaitDetailFreightMoneyTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_wait_detail_freight_money_text_view, "field 'shoppingOrderWaitDetailFreightMoneyTextView'", TextView.class);
    target.shopping_order_wait_detail_total_money_text_view = Utils.findRequiredViewAsType(source, R.id.shopping_order_wait_detail_total_money_text_view, "field 'shopping_order_wait_detail_total_money_text_view'", TextView.class);
    target.shoppingOrderWaitDetailSnTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_wait_detail_sn_text_view, "field 'shoppingOrderWaitDetailSnTextView'", TextView.class);
    target.shoppingOrderWaitDetailCreateTimeTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_wait_detail_create_time_text_view, "field 'shoppingOrderWaitDetailCreateTimeTextView'", TextView.class);
    target.shoppingOrderWaitDetailPayTimeTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_wait_detail_pay_time_text_view, "field 'shoppingOrderWaitDetailPayTimeTextView'", TextView.class);
    target.shopping_order_wait_detail_shop_name_text_view = Utils.findRequiredViewAsType(source, R.id.shopping_order_wait_detail_shop_name_text_view, "field 'shopping_order_wait_detail_shop_name_text_view'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopping_order_already_detail_bottom_btn2_text_view, "method 'onViewClicked'");
    view2131297516 = view;
    // The debouncing listener ignores a click that follows an accepted one too closely, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both listeners call the same method, which tells the two views apart by id.
    view = Utils.findRequiredView(source, R.id.public_rht_back, "method 'onViewClicked'");
    view2131297283 = view;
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
    ShoppingOrderAlreadyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above instead
    // of running twice.
    this.target = null;

    // All twelve fields are nulled, so the activity keeps no view references from this binding.
    target.shoppingOrderWaitDetailNameTextView = null;
    target.shoppingOrderWaitDetailTelephoneTextView = null;
    target.shoppingOrderWaitDetailAddressTextView = null;
    target.lvShopOrderDetail = null;
    target.shopping_order_wait_detail_top_linear_layout = null;
    target.shoppingOrderWaitDetailDiscountMoneyTextView = null;
    target.shoppingOrderWaitDetailFreightMoneyTextView = null;
    target.shopping_order_wait_detail_total_money_text_view = null;
    target.shoppingOrderWaitDetailSnTextView = null;
    target.shoppingOrderWaitDetailCreateTimeTextView = null;
    target.shoppingOrderWaitDetailPayTimeTextView = null;
    target.shopping_order_wait_detail_shop_name_text_view = null;

    // Each listener is removed before its reference is dropped, because the listener captures the
    // target activity.
    view2131297516.setOnClickListener(null);
    view2131297516 = null;
    view2131297283.setOnClickListener(null);
    view2131297283 = null;
  }
}
