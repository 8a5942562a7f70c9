/*
 * Binds the views of FictitiousDetailActivity with ButterKnife and routes their clicks. The
 * constructor looks up each required view by id under the given root view, casts it into the
 * matching activity field, and sends clicks on five of them to onViewClicked through debouncing
 * listeners. Those five clickable views are also kept in this object so unbind can detach their
 * listeners. unbind clears the activity's view fields and listeners, and it may be called only
 * once.
 */
package com.dalritor.spider.ui.user.order.shop.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class FictitiousDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a second unbind finds it null and throws.
   */
  private FictitiousDetailActivity target;

  /**
   * Each of these five fields holds one view that has a click listener, kept only so unbind can
   * remove that listener.
   */
  private View view2131297481;
  private View view2131297494;
  private View view2131297489;
  private View view2131297490;
  private View view2131297492;

  @UiThread
  public FictitiousDetailActivity_ViewBinding(FictitiousDetailActivity target) {
    // Searches the activity's window decor view, so any view in the inflated layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FictitiousDetailActivity_ViewBinding(final FictitiousDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method involved, and it appears in the error
    // raised when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.shop_invest_wait_cancel_text_view, "field 'shopInvestWaitCancelTextView' and method 'onViewClicked'");
    target.shopInvestWaitCancelTextView = Utils.castView(view, R.id.shop_invest_wait_cancel_text_view, "field 'shopInvestWaitCancelTextView'", TextView.class);
    view2131297481 = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables, so a fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Views without click handling are only looked up and cast into their fields.
    target.shopInvestWaitImageView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_image_view, "field 'shopInvestWaitImageView'", ImageView.class);
    target.shopInvestWaitSnTextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_sn_text_view, "field 'shopInvestWaitSnTextView'", TextView.class);
    target.shopInvestWaitNameTextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_name_text_view, "field 'shopInvestWaitNameTextView'", TextView.class);
    target.shopInvestWaitHintTextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_hint_text_view, "field 'shopInvestWaitHintTextView'", TextView.class);
    target.shopInvestWaitMoneyTextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_money_text_view, "field 'shopInvestWaitMoneyTextView'", TextView.class);
    target.shopInvestWaitDateTextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_date_text_view, "field 'shopInvestWaitDateTextView'", TextView.class);
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
    target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
    target.shopInvestWaitProtocolLinearLayout = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_protocol_linear_layout, "field 'shopInvestWaitProtocolLinearLayout'", LinearLayout.class);
    target.shopInvestWaitHintLinearLayout = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_hint_linear_layout, "field 'shopInvestWaitHintLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_invest_wait_sure_text_view, "field 'shopInvestWaitSureTextView' and method 'onViewClicked'");
    target.shopInvestWaitSureTextView = Utils.castView(view, R.id.shop_invest_wait_sure_text_view, "field 'shopInvestWaitSureTextView'", TextView.class);
    view2131297492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlButton = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rlButton'", RelativeLayout.class);
    // The two protocol tip views have no activity field; they are looked up only to receive
    // clicks.
    view = Utils.findRequiredView(source, R.id.shop_invest_wait_protocol_tips1_text_view, "method 'onViewClicked'");
    view2131297489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_invest_wait_protocol_tips2_text_view, "method 'onViewClicked'");
    view2131297490 = view;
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
    FictitiousDetailActivity target = this.target;
    // Guards against a second unbind, because target and the stored views are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields is why the activity's success and fail callbacks check for
    // null views before updating them.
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
    target.shopInvestWaitProtocolLinearLayout = null;
    target.shopInvestWaitHintLinearLayout = null;
    target.shopInvestWaitSureTextView = null;
    target.rlButton = null;

    // Removing each listener drops the view's reference to the listener and, through it, to the
    // activity; the stored reference is then cleared too.
    view2131297481.setOnClickListener(null);
    view2131297481 = null;
    view2131297494.setOnClickListener(null);
    view2131297494 = null;
    view2131297492.setOnClickListener(null);
    view2131297492 = null;
    view2131297489.setOnClickListener(null);
    view2131297489 = null;
    view2131297490.setOnClickListener(null);
    view2131297490 = null;
  }
}
