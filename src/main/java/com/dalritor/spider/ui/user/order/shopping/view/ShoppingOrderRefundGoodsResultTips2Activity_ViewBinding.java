/*
 * Binds the views of the second refund-goods result screen to the matching fields of its activity,
 * then lets them be released again. The constructor resolves 33 view ids under one root view,
 * checks each one's type and writes it into a field of the target activity. unbind() clears those
 * same fields and the stored target. It works only once, so each binding object has one life:
 * construct once, unbind once. The stored target is the only state the two phases share.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

/**
 * Keeps the activity it filled so that unbind() can clear the same instance later; a fresh binding
 * object is needed for each bind.
 */
public class ShoppingOrderRefundGoodsResultTips2Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind(); null afterwards, which is how a second
   * unbind() call is detected.
   */
  private ShoppingOrderRefundGoodsResultTips2Activity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content view must already be set, or the first lookup finds nothing and throws.
   */
  @UiThread
  public ShoppingOrderRefundGoodsResultTips2Activity_ViewBinding(
      ShoppingOrderRefundGoodsResultTips2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Stores the target before any lookup, then resolves the fields one at a time in the order
   * below; if one lookup throws, the fields assigned before it stay set, the later ones stay
   * untouched and no binding object is returned.
   */
  @UiThread
  public ShoppingOrderRefundGoodsResultTips2Activity_ViewBinding(
      ShoppingOrderRefundGoodsResultTips2Activity target, View source) {
    this.target = target;

    // Each call finds the view with that id under source and casts it to the given class; a
    // missing id or a view of another type raises IllegalStateException, and the quoted text only
    // serves to name the field in that message.
    target.shoppingOrderRefundGoodsResultTips2BottomBtnTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_bottom_btn_text_view, "field 'shoppingOrderRefundGoodsResultTips2BottomBtnTextView'", TextView.class);
    // Although the field name says LinearLayout, the cast is to RelativeLayout, so the layout must
    // give this id a RelativeLayout or a subclass of it.
    target.shoppingOrderRefundGoodsResultTips2BottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_bottom_linear_layout, "field 'shoppingOrderRefundGoodsResultTips2BottomLinearLayout'", RelativeLayout.class);
    // These two ids carry no screen-specific prefix; findViewById returns the first match it meets
    // under source, so with the decor view as root the match comes from anywhere in the window.
    target.publicRhtBack = Utils.findRequiredViewAsType(source, R.id.public_rht_back, "field 'publicRhtBack'", ImageView.class);
    target.publicRhtTitle = Utils.findRequiredViewAsType(source, R.id.public_rht_title, "field 'publicRhtTitle'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2TitleRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_title_relative_layout, "field 'shoppingOrderRefundGoodsResultTips2TitleRelativeLayout'", RelativeLayout.class);
    target.shoppingOrderRefundGoodsResultTips2TopTips1TextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_top_tips1_text_view, "field 'shoppingOrderRefundGoodsResultTips2TopTips1TextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2TopTips2TextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_top_tips2_text_view, "field 'shoppingOrderRefundGoodsResultTips2TopTips2TextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2TopRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_top_relative_layout, "field 'shoppingOrderRefundGoodsResultTips2TopRelativeLayout'", RelativeLayout.class);
    target.shoppingOrderRefundGoodsResultTips2LogoImageView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_logo_image_view, "field 'shoppingOrderRefundGoodsResultTips2LogoImageView'", ImageView.class);
    target.shoppingOrderRefundGoodsResultTips2NameTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_name_text_view, "field 'shoppingOrderRefundGoodsResultTips2NameTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2PriceTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_price_text_view, "field 'shoppingOrderRefundGoodsResultTips2PriceTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2NumTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_num_text_view, "field 'shoppingOrderRefundGoodsResultTips2NumTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2StoreAddressTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_store_address_text_view, "field 'shoppingOrderRefundGoodsResultTips2StoreAddressTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2AddressTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_address_text_view, "field 'shoppingOrderRefundGoodsResultTips2AddressTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2ReasonTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_reason_text_view, "field 'shoppingOrderRefundGoodsResultTips2ReasonTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2MoneyTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_money_text_view, "field 'shoppingOrderRefundGoodsResultTips2MoneyTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2TimeTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_time_text_view, "field 'shoppingOrderRefundGoodsResultTips2TimeTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2TypeTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_type_text_view, "field 'shoppingOrderRefundGoodsResultTips2TypeTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2SnTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_sn_text_view, "field 'shoppingOrderRefundGoodsResultTips2SnTextView'", TextView.class);
    // Cast to EditText despite the TextView in its name; the layout must declare an EditText (or
    // subclass) here, and the activity field must be typed to accept it.
    target.shoppingOrderRefundGoodsResultTips2ScanSnTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_scan_sn_text_view, "field 'shoppingOrderRefundGoodsResultTips2ScanSnTextView'", EditText.class);
    target.shoppingOrderRefundGoodsResultTips2ExpressNumberTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_express_number_text_view, "field 'shoppingOrderRefundGoodsResultTips2ExpressNumberTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2TotalMoneyTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_total_money_text_view, "field 'shoppingOrderRefundGoodsResultTips2TotalMoneyTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2AccountMoneyTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_account_money_text_view, "field 'shoppingOrderRefundGoodsResultTips2AccountMoneyTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2Tips1LinearLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_tips1_linear_layout, "field 'shoppingOrderRefundGoodsResultTips2Tips1LinearLayout'", LinearLayout.class);
    target.shoppingOrderRefundGoodsResultTips2Tips2ExpressNumberTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_tips2_express_number_text_view, "field 'shoppingOrderRefundGoodsResultTips2Tips2ExpressNumberTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2Tips2ExpressCompanyTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_tips2_express_company_text_view, "field 'shoppingOrderRefundGoodsResultTips2Tips2ExpressCompanyTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2Tips2LinearLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_tips2_linear_layout, "field 'shoppingOrderRefundGoodsResultTips2Tips2LinearLayout'", LinearLayout.class);
    target.shoppingOrderRefundGoodsResultTips2GoodsCodeTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_goods_code_text_view, "field 'shoppingOrderRefundGoodsResultTips2GoodsCodeTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2GoodsCodeNumTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_goods_code_num_text_view, "field 'shoppingOrderRefundGoodsResultTips2GoodsCodeNumTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips2Tips3LinearLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_tips3_linear_layout, "field 'shoppingOrderRefundGoodsResultTips2Tips3LinearLayout'", LinearLayout.class);
    target.shoppingOrderRefundGoodsResultTips2AddressBtnTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_address_btn_text_view, "field 'shoppingOrderRefundGoodsResultTips2AddressBtnTextView'", TextView.class);
    // Also an EditText; a plain TextView under this id would fail the type check and stop the
    // binding at this line.
    target.shoppingOrderRefundGoodsResultTips2ExpressNameTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_express_name_text_view, "field 'shoppingOrderRefundGoodsResultTips2ExpressNameTextView'", EditText.class);
    // Last lookup; any field added above needs a matching null assignment in unbind() so that both
    // lists stay in step.
    target.shoppingOrderRefundGoodsResultTips2ScanImageView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips2_scan_image_view, "field 'shoppingOrderRefundGoodsResultTips2ScanImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderRefundGoodsResultTips2Activity target = this.target;
    // A second call throws here instead of doing nothing, so callers must not unbind the same
    // binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding gives up its activity reference before the fields are touched; the local copy
    // carries the work from here on.
    this.target = null;

    // Each of the 33 fields set in the constructor is nulled here in the same order; only the
    // activity's references are dropped, the views themselves are not changed.
    target.shoppingOrderRefundGoodsResultTips2BottomBtnTextView = null;
    target.shoppingOrderRefundGoodsResultTips2BottomLinearLayout = null;
    target.publicRhtBack = null;
    target.publicRhtTitle = null;
    target.shoppingOrderRefundGoodsResultTips2TitleRelativeLayout = null;
    target.shoppingOrderRefundGoodsResultTips2TopTips1TextView = null;
    target.shoppingOrderRefundGoodsResultTips2TopTips2TextView = null;
    target.shoppingOrderRefundGoodsResultTips2TopRelativeLayout = null;
    target.shoppingOrderRefundGoodsResultTips2LogoImageView = null;
    target.shoppingOrderRefundGoodsResultTips2NameTextView = null;
    target.shoppingOrderRefundGoodsResultTips2PriceTextView = null;
    target.shoppingOrderRefundGoodsResultTips2NumTextView = null;
    target.shoppingOrderRefundGoodsResultTips2StoreAddressTextView = null;
    target.shoppingOrderRefundGoodsResultTips2AddressTextView = null;
    target.shoppingOrderRefundGoodsResultTips2ReasonTextView = null;
    target.shoppingOrderRefundGoodsResultTips2MoneyTextView = null;
    target.shoppingOrderRefundGoodsResultTips2TimeTextView = null;
    target.shoppingOrderRefundGoodsResultTips2TypeTextView = null;
    target.shoppingOrderRefundGoodsResultTips2SnTextView = null;
    target.shoppingOrderRefundGoodsResultTips2ScanSnTextView = null;
    target.shoppingOrderRefundGoodsResultTips2ExpressNumberTextView = null;
    target.shoppingOrderRefundGoodsResultTips2TotalMoneyTextView = null;
    target.shoppingOrderRefundGoodsResultTips2AccountMoneyTextView = null;
    target.shoppingOrderRefundGoodsResultTips2Tips1LinearLayout = null;
    target.shoppingOrderRefundGoodsResultTips2Tips2ExpressNumberTextView = null;
    target.shoppingOrderRefundGoodsResultTips2Tips2ExpressCompanyTextView = null;
    target.shoppingOrderRefundGoodsResultTips2Tips2LinearLayout = null;
    target.shoppingOrderRefundGoodsResultTips2GoodsCodeTextView = null;
    target.shoppingOrderRefundGoodsResultTips2GoodsCodeNumTextView = null;
    target.shoppingOrderRefundGoodsResultTips2Tips3LinearLayout = null;
    target.shoppingOrderRefundGoodsResultTips2AddressBtnTextView = null;
    target.shoppingOrderRefundGoodsResultTips2ExpressNameTextView = null;
    target.shoppingOrderRefundGoodsResultTips2ScanImageView = null;
  }
}
