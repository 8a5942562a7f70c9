/*
 * Connects OrderPendingPaymentDetailActivity's view fields and click handler to its layout. The
 * constructor looks up each bound id in the source view and fails at once if a required view is
 * absent or of the wrong type. It assigns each view to the activity's field and attaches
 * debouncing click listeners to four views, all routed to onViewClicked. unbind reverses this by
 * nulling every field and removing the four listeners, and it may run only once per binding.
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
import com.dalritor.spider.widget.PreferenceItem;

public class OrderPendingPaymentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings are already gone.
   */
  private OrderPendingPaymentDetailActivity target;

  /**
   * This field and the three like it below are kept only so unbind can remove the click listener
   * attached to that view.
   */
  private View view2131296826;

  private View view2131297216;

  private View view2131297283;

  private View view2131297213;

  @UiThread
  public OrderPendingPaymentDetailActivity_ViewBinding(OrderPendingPaymentDetailActivity target) {
    // Searches the activity's whole window, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPendingPaymentDetailActivity_ViewBinding(final OrderPendingPaymentDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs a click listener.
    View view;
    target.shopping_order_wait_detail_top_linear_layout = Utils.findRequiredViewAsType(source, R.id.shopping_order_wait_detail_top_linear_layout, "field 'shopping_order_wait_detail_top_linear_layout'", LinearLayout.class);
    target.orderPengingPaymentDetailUsername = Utils.findRequiredViewAsType(source, R.id.order_penging_payment_detail_username, "field 'orderPengingPaymentDetailUsername'", TextView.class);
    target.orderPengingPaymentDetailPhone = Utils.findRequiredViewAsType(source, R.id.order_penging_payment_detail_phone, "field 'orderPengingPaymentDetailPhone'", TextView.class);
    target.orderPengingPaymentDetailAddress = Utils.findRequiredViewAsType(source, R.id.order_penging_payment_detail_address, "field 'orderPengingPaymentDetailAddress'", TextView.class);
    target.orderPengingPaymentDetailShopName = Utils.findRequiredViewAsType(source, R.id.order_penging_payment_detail_shop_name, "field 'orderPengingPaymentDetailShopName'", TextView.class);
    target.orderPengingPaymentDetailList = Utils.findRequiredViewAsType(source, R.id.order_penging_payment_detail_list, "field 'orderPengingPaymentDetailList'", LinearLayoutForListView.class);
    target.orderPengingPaymentDetailFreightMoney = Utils.findRequiredViewAsType(source, R.id.order_penging_payment_detail_freight_money, "field 'orderPengingPaymentDetailFreightMoney'", TextView.class);
    target.item_payment_order_coupon = Utils.findRequiredViewAsType(source, R.id.item_payment_order_coupon, "field 'item_payment_order_coupon'", PreferenceItem.class);
    target.item_payment_order_hdlnt = Utils.findRequiredViewAsType(source, R.id.item_payment_order_hdlnt, "field 'item_payment_order_hdlnt'", PreferenceItem.class);
    // This view is both a field and a click target, so it is found untyped first and then cast;
    // the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.item_payment_order_loguser_pay, "field 'item_payment_order_loguser_pay' and method 'onViewClicked'");
    target.item_payment_order_loguser_pay = Utils.castView(view, R.id.item_payment_order_loguser_pay, "field 'item_payment_order_loguser_pay'", PreferenceItem.class);
    view2131296826 = view;
    // The debouncing listener ignores a further click that arrives before the main thread's next
    // frame, which keeps a quick double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.order_detail_coupon_money1 = Utils.findRequiredViewAsType(source, R.id.order_detail_coupon_money1, "field 'order_detail_coupon_money1'", TextView.class);
    target.order_detail_coupon_money2 = Utils.findRequiredViewAsType(source, R.id.order_detail_coupon_money2, "field 'order_detail_coupon_money2'", TextView.class);
    target.order_penging_payment_detail_shop_orderno = Utils.findRequiredViewAsType(source, R.id.order_penging_payment_detail_shop_orderno, "field 'order_penging_payment_detail_shop_orderno'", TextView.class);
    // The other three click targets have no field; each view is kept only in its holder field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.order_penging_payment_detail_paynes, "method 'onViewClicked'");
    view2131297216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_rht_back, "method 'onViewClicked'");
    view2131297283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_penging_payment_detail_close, "method 'onViewClicked'");
    view2131297213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    OrderPendingPaymentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopping_order_wait_detail_top_linear_layout = null;
    target.orderPengingPaymentDetailUsername = null;
    target.orderPengingPaymentDetailPhone = null;
    target.orderPengingPaymentDetailAddress = null;
    target.orderPengingPaymentDetailShopName = null;
    target.orderPengingPaymentDetailList = null;
    target.orderPengingPaymentDetailFreightMoney = null;
    target.item_payment_order_coupon = null;
    target.item_payment_order_hdlnt = null;
    target.item_payment_order_loguser_pay = null;
    target.order_detail_coupon_money1 = null;
    target.order_detail_coupon_money2 = null;
    target.order_penging_payment_detail_shop_orderno = null;

    // Removing the listeners drops the anonymous objects that capture the activity, so these views
    // no longer reference it.
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131297216.setOnClickListener(null);
    view2131297216 = null;
    view2131297283.setOnClickListener(null);
    view2131297283 = null;
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
  }
}
