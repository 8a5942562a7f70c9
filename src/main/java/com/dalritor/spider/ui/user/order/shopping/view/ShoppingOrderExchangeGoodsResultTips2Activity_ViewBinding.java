/*
 * Wires the views of ShoppingOrderExchangeGoodsResultTips2Activity to its fields and later clears
 * them again. The one-argument constructor passes the window's decor view to the two-argument one.
 * That constructor looks up each view id under the root, casts the view to the given widget class
 * and stores it in the matching activity field. unbind reverses this by setting every one of those
 * fields back to null, and the stored target lets unbind run only once. If the layout lacks any of
 * these ids, or holds one whose widget class can't be cast, construction fails instead of leaving
 * a field null.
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

public class ShoppingOrderExchangeGoodsResultTips2Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; the constructor sets it and unbind resets it to null, so
   * a null value means the bindings are already cleared.
   */
  private ShoppingOrderExchangeGoodsResultTips2Activity target;

  /**
   * Searches from the decor view, so any id anywhere in the activity's window can be found; the
   * content view must already be set, or the required lookups below find nothing and throw.
   */
  @UiThread
  public ShoppingOrderExchangeGoodsResultTips2Activity_ViewBinding(ShoppingOrderExchangeGoodsResultTips2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same bindings work against any view tree that contains these
   * ids, not only the activity's window.
   */
  @UiThread
  public ShoppingOrderExchangeGoodsResultTips2Activity_ViewBinding(
      ShoppingOrderExchangeGoodsResultTips2Activity target, View source) {
    // Stored before the lookups so that unbind can later reach the same activity and clear its
    // fields.
    this.target = target;

    // Each lookup passes an id, a field description used only in the error message when the view
    // is missing or has the wrong class, and the class to cast to; this one is cast to
    // RelativeLayout, so the activity field must accept a RelativeLayout.
    target.shoppingOrderExchangeGoodsResultTips2BottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_bottom_linear_layout, "field 'shoppingOrderExchangeGoodsResultTips2BottomLinearLayout'", RelativeLayout.class);
    // The back button and title use shared public ids rather than screen-specific ones, so this
    // screen's layout must include views with those two ids as well.
    target.publicRhtBack = Utils.findRequiredViewAsType(source, R.id.public_rht_back, "field 'publicRhtBack'", ImageView.class);
    target.publicRhtTitle = Utils.findRequiredViewAsType(source, R.id.public_rht_title, "field 'publicRhtTitle'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2TitleRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_title_relative_layout, "field 'shoppingOrderExchangeGoodsResultTips2TitleRelativeLayout'", RelativeLayout.class);
    // The two top tip texts and their enclosing top RelativeLayout are bound separately, so the
    // activity can set each text and pass the container on its own.
    target.shoppingOrderExchangeGoodsResultTips2TopTips1TextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_top_tips1_text_view, "field 'shoppingOrderExchangeGoodsResultTips2TopTips1TextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2TopTips2TextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_top_tips2_text_view, "field 'shoppingOrderExchangeGoodsResultTips2TopTips2TextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2TopRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_top_relative_layout, "field 'shoppingOrderExchangeGoodsResultTips2TopRelativeLayout'", RelativeLayout.class);
    target.shoppingOrderExchangeGoodsResultTips2LogoImageView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_logo_image_view, "field 'shoppingOrderExchangeGoodsResultTips2LogoImageView'", ImageView.class);
    target.shoppingOrderExchangeGoodsResultTips2NameTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_name_text_view, "field 'shoppingOrderExchangeGoodsResultTips2NameTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2PriceTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_price_text_view, "field 'shoppingOrderExchangeGoodsResultTips2PriceTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2NumTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_num_text_view, "field 'shoppingOrderExchangeGoodsResultTips2NumTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2StoreAddressTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_store_address_text_view, "field 'shoppingOrderExchangeGoodsResultTips2StoreAddressTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2AddressTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_address_text_view, "field 'shoppingOrderExchangeGoodsResultTips2AddressTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2ReasonTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_reason_text_view, "field 'shoppingOrderExchangeGoodsResultTips2ReasonTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2TimeTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_time_text_view, "field 'shoppingOrderExchangeGoodsResultTips2TimeTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2TypeTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_type_text_view, "field 'shoppingOrderExchangeGoodsResultTips2TypeTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2ExplainTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_explain_text_view, "field 'shoppingOrderExchangeGoodsResultTips2ExplainTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2SnTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_sn_text_view, "field 'shoppingOrderExchangeGoodsResultTips2SnTextView'", TextView.class);
    // Cast to EditText, not TextView, so the activity must declare this field as an EditText or a
    // supertype of it, or the assignment would not compile.
    target.shoppingOrderExchangeGoodsResultTips2ScanSnTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_scan_sn_text_view, "field 'shoppingOrderExchangeGoodsResultTips2ScanSnTextView'", EditText.class);
    target.shoppingOrderExchangeGoodsResultTips2ExpressNumberTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_express_number_text_view, "field 'shoppingOrderExchangeGoodsResultTips2ExpressNumberTextView'", TextView.class);
    // The three Tips LinearLayout containers are bound next to the views inside them, so the
    // activity can change a whole group while still reaching its children.
    target.shoppingOrderExchangeGoodsResultTips2Tips1LinearLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_tips1_linear_layout, "field 'shoppingOrderExchangeGoodsResultTips2Tips1LinearLayout'", LinearLayout.class);
    target.shoppingOrderExchangeGoodsResultTips2Tips2ExpressNumberTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_tips2_express_number_text_view, "field 'shoppingOrderExchangeGoodsResultTips2Tips2ExpressNumberTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2Tips2ExpressCompanyTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_tips2_express_company_text_view, "field 'shoppingOrderExchangeGoodsResultTips2Tips2ExpressCompanyTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2Tips2LinearLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_tips2_linear_layout, "field 'shoppingOrderExchangeGoodsResultTips2Tips2LinearLayout'", LinearLayout.class);
    target.shoppingOrderExchangeGoodsResultTips2GoodsCodeTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_goods_code_text_view, "field 'shoppingOrderExchangeGoodsResultTips2GoodsCodeTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2GoodsCodeNumTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_goods_code_num_text_view, "field 'shoppingOrderExchangeGoodsResultTips2GoodsCodeNumTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2Tips3LinearLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_tips3_linear_layout, "field 'shoppingOrderExchangeGoodsResultTips2Tips3LinearLayout'", LinearLayout.class);
    target.shoppingOrderExchangeGoodsResultTips2StateTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_state_text_view, "field 'shoppingOrderExchangeGoodsResultTips2StateTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2BottomBtn1TextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_bottom_btn1_text_view, "field 'shoppingOrderExchangeGoodsResultTips2BottomBtn1TextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2BottomBtn2TextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_bottom_btn2_text_view, "field 'shoppingOrderExchangeGoodsResultTips2BottomBtn2TextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips2ScanImageView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_scan_image_view, "field 'shoppingOrderExchangeGoodsResultTips2ScanImageView'", ImageView.class);
    target.shoppingOrderExchangeGoodsResultTips2AddressBtnTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_address_btn_text_view, "field 'shoppingOrderExchangeGoodsResultTips2AddressBtnTextView'", TextView.class);
    // This is the last lookup; a new view needs both a lookup here and a matching null assignment
    // in unbind, or its reference outlives the binding.
    target.shoppingOrderExchangeGoodsResultTips2ExpressCompanyEditText = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips2_express_company_edit_text, "field 'shoppingOrderExchangeGoodsResultTips2ExpressCompanyEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderExchangeGoodsResultTips2Activity target = this.target;
    // A second call finds target already null and throws, so whoever owns this Unbinder must call
    // unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference here arms the guard above for any later call and stops this
    // binding from keeping the activity reachable.
    this.target = null;

    // Fields are nulled in the same order they were bound; every field set in the constructor
    // appears here, so no view stays referenced from the activity.
    target.shoppingOrderExchangeGoodsResultTips2BottomLinearLayout = null;
    target.publicRhtBack = null;
    target.publicRhtTitle = null;
    target.shoppingOrderExchangeGoodsResultTips2TitleRelativeLayout = null;
    target.shoppingOrderExchangeGoodsResultTips2TopTips1TextView = null;
    target.shoppingOrderExchangeGoodsResultTips2TopTips2TextView = null;
    target.shoppingOrderExchangeGoodsResultTips2TopRelativeLayout = null;
    target.shoppingOrderExchangeGoodsResultTips2LogoImageView = null;
    target.shoppingOrderExchangeGoodsResultTips2NameTextView = null;
    target.shoppingOrderExchangeGoodsResultTips2PriceTextView = null;
    target.shoppingOrderExchangeGoodsResultTips2NumTextView = null;
    target.shoppingOrderExchangeGoodsResultTips2StoreAddressTextView = null;
    target.shoppingOrderExchangeGoodsResultTips2AddressTextView = null;
    target.shoppingOrderExchangeGoodsResultTips2ReasonTextView = null;
    target.shoppingOrderExchangeGoodsResultTips2TimeTextView = null;
    target.shoppingOrderExchangeGoodsResultTips2TypeTextView = null;
    target.shoppingOrderExchangeGoodsResultTips2ExplainTextView = null;
    target.shoppingOrderExchangeGoodsResultTips2SnTextView = null;
    target.shoppingOrderExchangeGoodsResultTips2ScanSnTextView = null;
    target.shoppingOrderExchangeGoodsResultTips2ExpressNumberTextView = null;
    target.shoppingOrderExchangeGoodsResultTips2Tips1LinearLayout = null;
    target.shoppingOrderExchangeGoodsResultTips2Tips2ExpressNumberTextView = null;
    target.shoppingOrderExchangeGoodsResultTips2Tips2ExpressCompanyTextView = null;
    target.shoppingOrderExchangeGoodsResultTips2Tips2LinearLayout = null;
    target.shoppingOrderExchangeGoodsResultTips2GoodsCodeTextView = null;
    target.shoppingOrderExchangeGoodsResultTips2GoodsCodeNumTextView = null;
    target.shoppingOrderExchangeGoodsResultTips2Tips3LinearLayout = null;
    target.shoppingOrderExchangeGoodsResultTips2StateTextView = null;
    target.shoppingOrderExchangeGoodsResultTips2BottomBtn1TextView = null;
    target.shoppingOrderExchangeGoodsResultTips2BottomBtn2TextView = null;
    target.shoppingOrderExchangeGoodsResultTips2ScanImageView = null;
    target.shoppingOrderExchangeGoodsResultTips2AddressBtnTextView = null;
    // From here on, all bound view fields of the activity are null, so any activity code that runs
    // after unbinding must not touch them.
    target.shoppingOrderExchangeGoodsResultTips2ExpressCompanyEditText = null;
  }
}
