/*
 * Fills RealShopsDetailActivity's eleven view fields from its layout by id, and clears them in
 * unbind. The cancel and try text views also get debounced click listeners that forward to
 * onViewClicked. unbind removes those two listeners so the views no longer hold the anonymous
 * listeners, which reference the activity. The one-argument constructor searches the window's
 * decor view, and every lookup throws, naming the field, if the view is missing or has another
 * type.
 */
package com.dalritor.spider.ui.user.order.shop.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class RealShopsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once unbind has run.
   */
  private RealShopsDetailActivity target;

  /**
   * Keeps the cancel view so unbind can remove its click listener.
   */
  private View view2131297481;

  /**
   * Keeps the try view so unbind can remove its click listener.
   */
  private View view2131297494;

  @UiThread
  public RealShopsDetailActivity_ViewBinding(RealShopsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealShopsDetailActivity_ViewBinding(final RealShopsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first, because the same instance is cast for the field, stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.shop_invest_wait_cancel_text_view, "field 'shopInvestWaitCancelTextView' and method 'onViewClicked'");
    target.shopInvestWaitCancelTextView = Utils.castView(view, R.id.shop_invest_wait_cancel_text_view, "field 'shopInvestWaitCancelTextView'", TextView.class);
    view2131297481 = view;
    // Butterknife's debouncing listener suppresses rapid repeat clicks before forwarding them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_invest_wait_try_text_view, "field 'shopInvestWaitTryTextView' and method 'onViewClicked'");
    target.shopInvestWaitTryTextView = Utils.castView(view, R.id.shop_invest_wait_try_text_view, "field 'shopInvestWaitTryTextView'", TextView.class);
    view2131297494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only assigned; they have no listeners, so unbind just nulls them.
    target.shopInvestWaitImageView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_image_view, "field 'shopInvestWaitImageView'", ImageView.class);
    target.shopInvestWaitSnTextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_sn_text_view, "field 'shopInvestWaitSnTextView'", TextView.class);
    target.shopInvestWaitNameTextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_name_text_view, "field 'shopInvestWaitNameTextView'", TextView.class);
    target.shopInvestWaitHintTextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_hint_text_view, "field 'shopInvestWaitHintTextView'", TextView.class);
    target.shopInvestWaitMoneyTextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_money_text_view, "field 'shopInvestWaitMoneyTextView'", TextView.class);
    target.shopInvestWaitDateTextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_date_text_view, "field 'shopInvestWaitDateTextView'", TextView.class);
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
    target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealShopsDetailActivity target = this.target;
    // A second unbind call throws here, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's null checks, such as the ones in fail and success,
    // detect a cleared binding.
    target.shopInvestWaitCancelTextView = null;
    target.shopInvestWaitTryTextView = null;
    target.shopInvestWaitImageView = null;
    target.shopInvestWaitSnTextView = null;
    target.shopInvestWaitNameTextView = null;
    target.shopInvestWaitHintTextView = null;
    target.shopInvestWaitMoneyTextView = null;
    target.shopInvestWaitDateTextView = null;
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
    target.layoutErrorRelativeLayout = null;

    // The listener is removed before the stored view reference is dropped; without this the view
    // would keep calling into the activity.
    view2131297481.setOnClickListener(null);
    view2131297481 = null;
    view2131297494.setOnClickListener(null);
    view2131297494 = null;
  }
}
