/*
 * Connects ShopInvestWaitActivity's annotated view fields to the views in its layout, and clears
 * them again later. The constructor looks up each id under a root view and stores the view in the
 * matching field. unbind() then sets every field to null, which is why the activity's success()
 * and fail() check a view for null before using it. The binding holds the activity until unbind()
 * and can be unbound only once.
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
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;

public class ShopInvestWaitActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards marks the binding as cleared.
   */
  private ShopInvestWaitActivity target;

  @UiThread
  public ShopInvestWaitActivity_ViewBinding(ShopInvestWaitActivity target) {
    // With no root given, lookups search the whole window through its decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInvestWaitActivity_ViewBinding(ShopInvestWaitActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field from the quoted text, when the id is missing or the
    // view is not of the given class. So a layout that drops any of these ids fails when binding,
    // not later.
    target.shopInvestWaitToolView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_tool_view, "field 'shopInvestWaitToolView'", TopTabToolView.class);
    target.shopInvestRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shop_invest_relative_layout, "field 'shopInvestRelativeLayout'", RelativeLayout.class);
    target.shopInvestWaitSnTextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_sn_text_view, "field 'shopInvestWaitSnTextView'", TextView.class);
    target.shopInvestWaitNameTextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_name_text_view, "field 'shopInvestWaitNameTextView'", TextView.class);
    target.shopInvestWaitMoneyTextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_money_text_view, "field 'shopInvestWaitMoneyTextView'", TextView.class);
    target.shopInvestWaitDateTextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_date_text_view, "field 'shopInvestWaitDateTextView'", TextView.class);
    target.shopInvestWaitSureTextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_sure_text_view, "field 'shopInvestWaitSureTextView'", TextView.class);
    target.shopInvestWaitCancelTextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_cancel_text_view, "field 'shopInvestWaitCancelTextView'", TextView.class);
    target.shopInvestWaitTryTextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_try_text_view, "field 'shopInvestWaitTryTextView'", TextView.class);
    target.shopInvestWaitProtocolLinearLayout = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_protocol_linear_layout, "field 'shopInvestWaitProtocolLinearLayout'", LinearLayout.class);
    target.shopInvestWaitHintLinearLayout = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_hint_linear_layout, "field 'shopInvestWaitHintLinearLayout'", LinearLayout.class);
    target.shopInvestWaitImageView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_image_view, "field 'shopInvestWaitImageView'", ImageView.class);
    target.shopInvestWaitProtocolTips1TextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_protocol_tips1_text_view, "field 'shopInvestWaitProtocolTips1TextView'", TextView.class);
    target.shopInvestWaitProtocolTips2TextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_protocol_tips2_text_view, "field 'shopInvestWaitProtocolTips2TextView'", TextView.class);
    target.shopInvestWaitHintTextView = Utils.findRequiredViewAsType(source, R.id.shop_invest_wait_hint_text_view, "field 'shopInvestWaitHintTextView'", TextView.class);
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
    target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInvestWaitActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer refers to the activity.
    this.target = null;

    // After this every bound field is null, so code that can run after unbinding, such as the
    // activity's success() and fail(), must check before touching a view.
    target.shopInvestWaitToolView = null;
    target.shopInvestRelativeLayout = null;
    target.shopInvestWaitSnTextView = null;
    target.shopInvestWaitNameTextView = null;
    target.shopInvestWaitMoneyTextView = null;
    target.shopInvestWaitDateTextView = null;
    target.shopInvestWaitSureTextView = null;
    target.shopInvestWaitCancelTextView = null;
    target.shopInvestWaitTryTextView = null;
    target.shopInvestWaitProtocolLinearLayout = null;
    target.shopInvestWaitHintLinearLayout = null;
    target.shopInvestWaitImageView = null;
    target.shopInvestWaitProtocolTips1TextView = null;
    target.shopInvestWaitProtocolTips2TextView = null;
    target.shopInvestWaitHintTextView = null;
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
    target.layoutErrorRelativeLayout = null;
  }
}
