/*
 * Connects a ShoppingOrderWaitDetailActivity to its views. The constructor stores twelve required
 * views into the activity's fields and attaches click listeners to the back button and the action
 * button, both forwarding to onViewClicked. The two clickable views are kept in fields so that
 * unbind can detach their listeners after nulling the activity's view fields and its own target
 * reference.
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

public class ShoppingOrderWaitDetailActivity_ViewBinding implements Unbinder {
  private ShoppingOrderWaitDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View tvShopOrderListDetailBtn;

  private View publicRhtBack;

  /**
   * Uses the window decor view as the root, so the activity's content must already be set for the
   * required lookups to succeed.
   */
  @UiThread
  public ShoppingOrderWaitDetailActivity_ViewBinding(ShoppingOrderWaitDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Target is final because the anonymous listeners below capture it; they keep calling
   * onViewClicked on it until unbind removes them.
   */
  @UiThread
  public ShoppingOrderWaitDetailActivity_ViewBinding(final ShoppingOrderWaitDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so one wrong id aborts
    // the whole binding.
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
    // Looked up without a type because only a click listener is attached, and the description
    // names the method instead of a field.
    view = Utils.findRequiredView(source, R.id.tv_shop_order_list_detail_btn, "method 'onViewClicked'");
    tvShopOrderListDetailBtn = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still pending
    // on the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_rht_back, "method 'onViewClicked'");
    publicRhtBack = view;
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
    ShoppingOrderWaitDetailActivity target = this.target;
    // Calling unbind twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed before the view references are dropped, so the anonymous listeners no
    // longer hold the activity through these views.
    tvShopOrderListDetailBtn.setOnClickListener(null);
    tvShopOrderListDetailBtn = null;

    publicRhtBack.setOnClickListener(null);
    publicRhtBack = null;
  }
}
