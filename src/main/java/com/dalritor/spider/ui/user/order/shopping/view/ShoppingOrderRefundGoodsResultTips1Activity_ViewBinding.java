/*
 * Looks up a fixed set of views under a root view by resource id and stores each one in a field of
 * the target activity, then sets those same fields back to null on unbind. The one-argument
 * constructor passes the activity's window decor view to the two-argument one as the search root,
 * so both share one lookup path. The binder keeps the target only from construction until unbind,
 * and that reference is what lets unbind detect a repeat call.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class ShoppingOrderRefundGoodsResultTips1Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; unbind sets it to null, and a later unbind
   * detects that and throws.
   */
  private ShoppingOrderRefundGoodsResultTips1Activity target;

  /**
   * The annotation marks this constructor for the main thread, since it reads views of the
   * activity's window.
   */
  @UiThread
  public ShoppingOrderRefundGoodsResultTips1Activity_ViewBinding(
      ShoppingOrderRefundGoodsResultTips1Activity target) {
    // The decor view holds the whole window, so every id below is found only if the activity's
    // content layout has already been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view can be passed here, which limits the lookups to that subtree instead of the
   * whole window.
   */
  @UiThread
  public ShoppingOrderRefundGoodsResultTips1Activity_ViewBinding(
      ShoppingOrderRefundGoodsResultTips1Activity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing under
    // source or the view is not of the requested class, so removing or retyping one of these views
    // in the layout makes construction fail instead of leaving a null field.
    target.shoppingOrderRefundGoodsResultTips1BottomBtnTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips1_bottom_btn_text_view, "field 'shoppingOrderRefundGoodsResultTips1BottomBtnTextView'", TextView.class);
    // The requested class here is RelativeLayout, so the layout must declare this id as a
    // RelativeLayout or a subclass of it.
    target.shoppingOrderRefundGoodsResultTips1BottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips1_bottom_linear_layout, "field 'shoppingOrderRefundGoodsResultTips1BottomLinearLayout'", RelativeLayout.class);
    target.publicRhtBack = Utils.findRequiredViewAsType(source, R.id.public_rht_back, "field 'publicRhtBack'", ImageView.class);
    target.publicRhtTitle = Utils.findRequiredViewAsType(source, R.id.public_rht_title, "field 'publicRhtTitle'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips1TitleRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips1_title_relative_layout, "field 'shoppingOrderRefundGoodsResultTips1TitleRelativeLayout'", RelativeLayout.class);
    target.shoppingOrderRefundGoodsResultTips1TopTips1TextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips1_top_tips1_text_view, "field 'shoppingOrderRefundGoodsResultTips1TopTips1TextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips1TopTips2TextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips1_top_tips2_text_view, "field 'shoppingOrderRefundGoodsResultTips1TopTips2TextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips1TopRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips1_top_relative_layout, "field 'shoppingOrderRefundGoodsResultTips1TopRelativeLayout'", RelativeLayout.class);
    target.shoppingOrderRefundGoodsResultTips1LogoImageView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips1_logo_image_view, "field 'shoppingOrderRefundGoodsResultTips1LogoImageView'", ImageView.class);
    target.shoppingOrderRefundGoodsResultTips1NameTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips1_name_text_view, "field 'shoppingOrderRefundGoodsResultTips1NameTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips1PriceTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips1_price_text_view, "field 'shoppingOrderRefundGoodsResultTips1PriceTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips1NumTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips1_num_text_view, "field 'shoppingOrderRefundGoodsResultTips1NumTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips1ReasonTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips1_reason_text_view, "field 'shoppingOrderRefundGoodsResultTips1ReasonTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips1MoneyTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips1_money_text_view, "field 'shoppingOrderRefundGoodsResultTips1MoneyTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips1TimeTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips1_time_text_view, "field 'shoppingOrderRefundGoodsResultTips1TimeTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips1TypeTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips1_type_text_view, "field 'shoppingOrderRefundGoodsResultTips1TypeTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips1SnTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips1_sn_text_view, "field 'shoppingOrderRefundGoodsResultTips1SnTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips1TotalMoneyTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips1_total_money_text_view, "field 'shoppingOrderRefundGoodsResultTips1TotalMoneyTextView'", TextView.class);
    target.shoppingOrderRefundGoodsResultTips1AccountMoneyTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips1_account_money_text_view, "field 'shoppingOrderRefundGoodsResultTips1AccountMoneyTextView'", TextView.class);
  }

  /**
   * The annotation requires any subclass that overrides this method to call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is cleared first, so the binder drops its
    // reference before the view fields are reset.
    ShoppingOrderRefundGoodsResultTips1Activity target = this.target;
    // A second call finds the field already null and throws, so each binding may be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are exactly the fields assigned in the constructor; a field added to one list must
    // also be added to the other, or the activity keeps holding that view after unbind.
    target.shoppingOrderRefundGoodsResultTips1BottomBtnTextView = null;
    target.shoppingOrderRefundGoodsResultTips1BottomLinearLayout = null;
    target.publicRhtBack = null;
    target.publicRhtTitle = null;
    target.shoppingOrderRefundGoodsResultTips1TitleRelativeLayout = null;
    target.shoppingOrderRefundGoodsResultTips1TopTips1TextView = null;
    target.shoppingOrderRefundGoodsResultTips1TopTips2TextView = null;
    target.shoppingOrderRefundGoodsResultTips1TopRelativeLayout = null;
    target.shoppingOrderRefundGoodsResultTips1LogoImageView = null;
    target.shoppingOrderRefundGoodsResultTips1NameTextView = null;
    target.shoppingOrderRefundGoodsResultTips1PriceTextView = null;
    target.shoppingOrderRefundGoodsResultTips1NumTextView = null;
    target.shoppingOrderRefundGoodsResultTips1ReasonTextView = null;
    target.shoppingOrderRefundGoodsResultTips1MoneyTextView = null;
    target.shoppingOrderRefundGoodsResultTips1TimeTextView = null;
    target.shoppingOrderRefundGoodsResultTips1TypeTextView = null;
    target.shoppingOrderRefundGoodsResultTips1SnTextView = null;
    target.shoppingOrderRefundGoodsResultTips1TotalMoneyTextView = null;
    target.shoppingOrderRefundGoodsResultTips1AccountMoneyTextView = null;
  }
}
