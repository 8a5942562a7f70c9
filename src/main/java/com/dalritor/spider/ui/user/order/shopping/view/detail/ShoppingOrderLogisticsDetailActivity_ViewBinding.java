/*
 * Wires a ShoppingOrderLogisticsDetailActivity to its layout views and later releases them. The
 * constructor looks up fifteen views by resource id in a source view and stores each one into a
 * field of the target activity, failing if any view is missing or has the wrong type. unbind
 * clears those same fields and the stored target, and can be called only once per binding.
 */
package com.dalritor.spider.ui.user.order.shopping.view.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

/**
 * Binds only fields and attaches no click listeners, so unbinding just nulls out references.
 */
public class ShoppingOrderLogisticsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private ShoppingOrderLogisticsDetailActivity target;

  /**
   * Binds against the activity's window decor view, so the activity's content view must already be
   * set or the required lookups fail.
   */
  @UiThread
  public ShoppingOrderLogisticsDetailActivity_ViewBinding(ShoppingOrderLogisticsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains all the ids, such as a decor view or an inflated layout.
   * Every lookup is required, so one absent id stops the binding with an exception before the
   * later fields are set.
   */
  @UiThread
  public ShoppingOrderLogisticsDetailActivity_ViewBinding(ShoppingOrderLogisticsDetailActivity target,
      View source) {
    this.target = target;

    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TopTabToolView.class);
    target.shoppingOrderLogisticsDetailLogoImageView = Utils.findRequiredViewAsType(source, R.id.shopping_order_logistics_detail_logo_image_view, "field 'shoppingOrderLogisticsDetailLogoImageView'", ImageView.class);
    target.shoppingOrderLogisticsDetailDhlTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_logistics_detail_dhl_text_view, "field 'shoppingOrderLogisticsDetailDhlTextView'", TextView.class);
    target.shoppingOrderLogisticsDetailTrackingNumberTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_logistics_detail_tracking_number_text_view, "field 'shoppingOrderLogisticsDetailTrackingNumberTextView'", TextView.class);
    target.shoppingOrderLogisticsDetailStartDateTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_logistics_detail_start_date_text_view, "field 'shoppingOrderLogisticsDetailStartDateTextView'", TextView.class);
    target.shoppingOrderLogisticsDetailStartTimeTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_logistics_detail_start_time_text_view, "field 'shoppingOrderLogisticsDetailStartTimeTextView'", TextView.class);
    target.shoppingOrderLogisticsDetailStartReceiveAddressTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_logistics_detail_start_receive_address_text_view, "field 'shoppingOrderLogisticsDetailStartReceiveAddressTextView'", TextView.class);
    // Both receive-address images are typed as ZQRoundOvalImageView, so the layout must use that
    // class for these ids or the typed lookup throws.
    target.shoppingOrderLogisticsDetailStartReceiveAddressImageView = Utils.findRequiredViewAsType(source, R.id.shopping_order_logistics_detail_start_receive_address_image_view, "field 'shoppingOrderLogisticsDetailStartReceiveAddressImageView'", ZQRoundOvalImageView.class);
    target.shoppingOrderLogisticsDetailMiddleLinearLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_logistics_detail_middle_linear_layout, "field 'shoppingOrderLogisticsDetailMiddleLinearLayout'", LinearLayout.class);
    target.shoppingOrderLogisticsDetailEndDateTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_logistics_detail_end_date_text_view, "field 'shoppingOrderLogisticsDetailEndDateTextView'", TextView.class);
    target.shoppingOrderLogisticsDetailEndTimeTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_logistics_detail_end_time_text_view, "field 'shoppingOrderLogisticsDetailEndTimeTextView'", TextView.class);
    target.shoppingOrderLogisticsDetailEndStateTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_logistics_detail_end_state_text_view, "field 'shoppingOrderLogisticsDetailEndStateTextView'", TextView.class);
    target.shoppingOrderLogisticsDetailEndHintTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_logistics_detail_end_hint_text_view, "field 'shoppingOrderLogisticsDetailEndHintTextView'", TextView.class);
    target.shoppingOrderLogisticsDetailEndReceiveAddressImageView = Utils.findRequiredViewAsType(source, R.id.shopping_order_logistics_detail_end_receive_address_image_view, "field 'shoppingOrderLogisticsDetailEndReceiveAddressImageView'", ZQRoundOvalImageView.class);
    target.tvShoppingOrderLogisticsDetailSee = Utils.findRequiredViewAsType(source, R.id.tv_shopping_order_logistics_detail_see, "field 'tvShoppingOrderLogisticsDetailSee'", TextView.class);
  }

  /**
   * Releases the view references so the activity no longer holds its views after teardown.
   * CallSuper marks that any override must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderLogisticsDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its own reference to the activity, while the
    // local copy is still used below.
    this.target = null;

    target.tabTitle = null;
    target.shoppingOrderLogisticsDetailLogoImageView = null;
    target.shoppingOrderLogisticsDetailDhlTextView = null;
    target.shoppingOrderLogisticsDetailTrackingNumberTextView = null;
    target.shoppingOrderLogisticsDetailStartDateTextView = null;
    target.shoppingOrderLogisticsDetailStartTimeTextView = null;
    target.shoppingOrderLogisticsDetailStartReceiveAddressTextView = null;
    target.shoppingOrderLogisticsDetailStartReceiveAddressImageView = null;
    target.shoppingOrderLogisticsDetailMiddleLinearLayout = null;
    target.shoppingOrderLogisticsDetailEndDateTextView = null;
    target.shoppingOrderLogisticsDetailEndTimeTextView = null;
    target.shoppingOrderLogisticsDetailEndStateTextView = null;
    target.shoppingOrderLogisticsDetailEndHintTextView = null;
    target.shoppingOrderLogisticsDetailEndReceiveAddressImageView = null;
    target.tvShoppingOrderLogisticsDetailSee = null;
  }
}
