/*
 * Connects ShopRobActivity's annotated view fields to views in its layout and clears them again.
 * Constructing it looks up each view by id and assigns it to the matching field. unbind sets those
 * fields back to null, which is what the activity's null checks in success and fail detect.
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

public class ShopRobActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind sets it to null, so it also records whether the
   * bindings have already been cleared.
   */
  private ShopRobActivity target;

  @UiThread
  public ShopRobActivity_ViewBinding(ShopRobActivity target) {
    // When only the activity is given, the window's decor view serves as the root for the lookups,
    // so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopRobActivity_ViewBinding(ShopRobActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.shopRobToolView = Utils.findRequiredViewAsType(source, R.id.shop_rob_tool_view, "field 'shopRobToolView'", TopTabToolView.class);
    target.shopRobCancelTextView = Utils.findRequiredViewAsType(source, R.id.shop_rob_cancel_text_view, "field 'shopRobCancelTextView'", TextView.class);
    target.shopRobTryTextView = Utils.findRequiredViewAsType(source, R.id.shop_rob_try_text_view, "field 'shopRobTryTextView'", TextView.class);
    target.shopInvestRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shop_invest_relative_layout, "field 'shopInvestRelativeLayout'", RelativeLayout.class);
    target.shopRobSnTextView = Utils.findRequiredViewAsType(source, R.id.shop_rob_sn_text_view, "field 'shopRobSnTextView'", TextView.class);
    target.shopRobNameTextView = Utils.findRequiredViewAsType(source, R.id.shop_rob_name_text_view, "field 'shopRobNameTextView'", TextView.class);
    target.shopRobMoneyTextView = Utils.findRequiredViewAsType(source, R.id.shop_rob_money_text_view, "field 'shopRobMoneyTextView'", TextView.class);
    target.shopRobDateTextView = Utils.findRequiredViewAsType(source, R.id.shop_rob_date_text_view, "field 'shopRobDateTextView'", TextView.class);
    target.shopRobProtocolTextView = Utils.findRequiredViewAsType(source, R.id.shop_rob_protocol_text_view, "field 'shopRobProtocolTextView'", TextView.class);
    target.shopRobProtocolLinearLayout = Utils.findRequiredViewAsType(source, R.id.shop_rob_protocol_linear_layout, "field 'shopRobProtocolLinearLayout'", LinearLayout.class);
    target.shopRobHintLinearLayout = Utils.findRequiredViewAsType(source, R.id.shop_rob_hint_linear_layout, "field 'shopRobHintLinearLayout'", LinearLayout.class);
    target.shopRobWaitTextView = Utils.findRequiredViewAsType(source, R.id.shop_rob_wait_text_view, "field 'shopRobWaitTextView'", TextView.class);
    target.shopRobImageView = Utils.findRequiredViewAsType(source, R.id.shop_rob_image_view, "field 'shopRobImageView'", ImageView.class);
    target.shopRobProtocolTips2TextView = Utils.findRequiredViewAsType(source, R.id.shop_rob_protocol_tips2_text_view, "field 'shopRobProtocolTips2TextView'", TextView.class);
    target.shopRobStateTextView = Utils.findRequiredViewAsType(source, R.id.shop_rob_state_text_view, "field 'shopRobStateTextView'", TextView.class);
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
    target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRobActivity target = this.target;
    // A second unbind is an error rather than a no-op, because the target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding no longer holds the activity once
    // unbind returns.
    this.target = null;

    // Every field bound in the constructor is reset here; a field added to one list must also be
    // added to the other.
    target.shopRobToolView = null;
    target.shopRobCancelTextView = null;
    target.shopRobTryTextView = null;
    target.shopInvestRelativeLayout = null;
    target.shopRobSnTextView = null;
    target.shopRobNameTextView = null;
    target.shopRobMoneyTextView = null;
    target.shopRobDateTextView = null;
    target.shopRobProtocolTextView = null;
    target.shopRobProtocolLinearLayout = null;
    target.shopRobHintLinearLayout = null;
    target.shopRobWaitTextView = null;
    target.shopRobImageView = null;
    target.shopRobProtocolTips2TextView = null;
    target.shopRobStateTextView = null;
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
    target.layoutErrorRelativeLayout = null;
  }
}
