/*
 * Binds the views of a refund-result screen layout to fields of
 * ShoppingOrderRefundResultTips1Activity, using the ButterKnife Unbinder contract. A constructor
 * looks up each view by its resource id under a source view, casts it to the field's widget type
 * and stores it straight into the activity's field. The binding keeps the activity in its single
 * field until unbind runs. unbind then clears that field and sets every bound view field back to
 * null, and a second unbind call fails.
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

public class ShoppingOrderRefundResultTips1Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. It is non-null from construction until unbind,
   * and unbind uses null here to detect a repeated call.
   */
  private ShoppingOrderRefundResultTips1Activity target;

  /**
   * Binds against the window's decor view, so the activity must already have its content view set.
   * If it has not, the required lookups find nothing and the binding throws.
   */
  @UiThread
  public ShoppingOrderRefundResultTips1Activity_ViewBinding(
      ShoppingOrderRefundResultTips1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit source view whose subtree must hold all 23 ids below. The target is stored
   * first so unbind can reach it later, even though each lookup assigns directly into target.
   */
  @UiThread
  public ShoppingOrderRefundResultTips1Activity_ViewBinding(
      ShoppingOrderRefundResultTips1Activity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source and casts it to the given class.
    // It throws IllegalStateException if the view is missing or of the wrong type, and the quoted
    // field description goes into that message.
    target.shoppingOrderRefundResultBottomBtnTextView = Utils
        .findRequiredViewAsType(source, R.id.shopping_order_refund_result_bottom_btn_text_view,
            "field 'shoppingOrderRefundResultBottomBtnTextView'", TextView.class);
    // The view with this id is cast to RelativeLayout, so the layout must declare it as a
    // RelativeLayout or a subclass of it, or binding fails here.
    target.shoppingOrderRefundResultBottomLinearLayout = Utils
        .findRequiredViewAsType(source, R.id.shopping_order_refund_result_bottom_linear_layout,
            "field 'shoppingOrderRefundResultBottomLinearLayout'", RelativeLayout.class);
    target.publicRhtBack = Utils
        .findRequiredViewAsType(source, R.id.public_rht_back, "field 'publicRhtBack'",
            ImageView.class);
    target.publicRhtTitle = Utils
        .findRequiredViewAsType(source, R.id.public_rht_title, "field 'publicRhtTitle'",
            TextView.class);
    target.shoppingOrderRefundResultTitleRelativeLayout = Utils
        .findRequiredViewAsType(source, R.id.shopping_order_refund_result_title_relative_layout,
            "field 'shoppingOrderRefundResultTitleRelativeLayout'", RelativeLayout.class);
    target.shoppingOrderRefundResultTopTips1TextView = Utils
        .findRequiredViewAsType(source, R.id.shopping_order_refund_result_top_tips1_text_view,
            "field 'shoppingOrderRefundResultTopTips1TextView'", TextView.class);
    target.shoppingOrderRefundResultTopTips2TextView = Utils
        .findRequiredViewAsType(source, R.id.shopping_order_refund_result_top_tips2_text_view,
            "field 'shoppingOrderRefundResultTopTips2TextView'", TextView.class);
    target.shoppingOrderRefundResultTopRelativeLayout = Utils
        .findRequiredViewAsType(source, R.id.shopping_order_refund_result_top_relative_layout,
            "field 'shoppingOrderRefundResultTopRelativeLayout'", RelativeLayout.class);
    // These item_ ids are looked up in the same source subtree as the rest. Any layout they come
    // from must be part of the view hierarchy under source.
    target.itemShoppingOrderAllLogoImageView = Utils
        .findRequiredViewAsType(source, R.id.item_shopping_order_all_logo_image_view,
            "field 'itemShoppingOrderAllLogoImageView'", ImageView.class);
    target.itemShoppingOrderAllNameTextView = Utils
        .findRequiredViewAsType(source, R.id.item_shopping_order_all_name_text_view,
            "field 'itemShoppingOrderAllNameTextView'", TextView.class);
    target.itemShoppingOrderAllPriceTextView = Utils
        .findRequiredViewAsType(source, R.id.item_shopping_order_all_price_text_view,
            "field 'itemShoppingOrderAllPriceTextView'", TextView.class);
    target.itemShoppingOrderAllNumTextView = Utils
        .findRequiredViewAsType(source, R.id.item_shopping_order_all_num_text_view,
            "field 'itemShoppingOrderAllNumTextView'", TextView.class);
    target.shoppingOrderRefundResultReasonTextView = Utils
        .findRequiredViewAsType(source, R.id.shopping_order_refund_result_reason_text_view,
            "field 'shoppingOrderRefundResultReasonTextView'", TextView.class);
    target.shoppingOrderRefundResultMoneyTextView = Utils
        .findRequiredViewAsType(source, R.id.shopping_order_refund_result_money_text_view,
            "field 'shoppingOrderRefundResultMoneyTextView'", TextView.class);
    target.shoppingOrderRefundResultTimeTextView = Utils
        .findRequiredViewAsType(source, R.id.shopping_order_refund_result_time_text_view,
            "field 'shoppingOrderRefundResultTimeTextView'", TextView.class);
    target.shoppingOrderRefundResultSnTextView = Utils
        .findRequiredViewAsType(source, R.id.shopping_order_refund_result_sn_text_view,
            "field 'shoppingOrderRefundResultSnTextView'", TextView.class);
    target.shoppingOrderRefundResultTotalMoneyTextView = Utils
        .findRequiredViewAsType(source, R.id.shopping_order_refund_result_total_money_text_view,
            "field 'shoppingOrderRefundResultTotalMoneyTextView'", TextView.class);
    target.shoppingOrderRefundResultAccountMoneyTextView = Utils
        .findRequiredViewAsType(source, R.id.shopping_order_refund_result_account_money_text_view,
            "field 'shoppingOrderRefundResultAccountMoneyTextView'", TextView.class);
    target.shoppingOrderRefundResultTips1RelativeLayout = Utils
        .findRequiredViewAsType(source, R.id.shopping_order_refund_result_tips1_relative_layout,
            "field 'shoppingOrderRefundResultTips1RelativeLayout'", RelativeLayout.class);
    target.shoppingOrderRefundResultTopTips4TextView = Utils
        .findRequiredViewAsType(source, R.id.shopping_order_refund_result_top_tips4_text_view,
            "field 'shoppingOrderRefundResultTopTips4TextView'", TextView.class);
    target.shoppingOrderRefundResultTopTips5TextView = Utils
        .findRequiredViewAsType(source, R.id.shopping_order_refund_result_top_tips5_text_view,
            "field 'shoppingOrderRefundResultTopTips5TextView'", TextView.class);
    target.shoppingOrderRefundResultTips2RelativeLayout = Utils
        .findRequiredViewAsType(source, R.id.shopping_order_refund_result_tips2_relative_layout,
            "field 'shoppingOrderRefundResultTips2RelativeLayout'", RelativeLayout.class);
    // This lookup is last, so if an earlier required view is missing, the exception leaves only
    // the fields before it assigned.
    target.shoppingOrderRefundResultTopTips3TextView = Utils
        .findRequiredViewAsType(source, R.id.shopping_order_refund_result_top_tips3_text_view,
            "field 'shoppingOrderRefundResultTopTips3TextView'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, because this method is what clears the target
   * reference and the view fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local because the field is nulled before the view fields are cleared.
    ShoppingOrderRefundResultTips1Activity target = this.target;
    // A second unbind, or one after a failed clear, finds target null and throws rather than doing
    // nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's reference first, so the activity is released even though the view
    // clearing below still runs through the local copy.
    this.target = null;

    // Clears the same 23 fields that the constructor assigned. After this the activity must not
    // use them, because any access will hit null.
    target.shoppingOrderRefundResultBottomBtnTextView = null;
    target.shoppingOrderRefundResultBottomLinearLayout = null;
    target.publicRhtBack = null;
    target.publicRhtTitle = null;
    target.shoppingOrderRefundResultTitleRelativeLayout = null;
    target.shoppingOrderRefundResultTopTips1TextView = null;
    target.shoppingOrderRefundResultTopTips2TextView = null;
    target.shoppingOrderRefundResultTopRelativeLayout = null;
    target.itemShoppingOrderAllLogoImageView = null;
    target.itemShoppingOrderAllNameTextView = null;
    target.itemShoppingOrderAllPriceTextView = null;
    target.itemShoppingOrderAllNumTextView = null;
    target.shoppingOrderRefundResultReasonTextView = null;
    target.shoppingOrderRefundResultMoneyTextView = null;
    target.shoppingOrderRefundResultTimeTextView = null;
    target.shoppingOrderRefundResultSnTextView = null;
    target.shoppingOrderRefundResultTotalMoneyTextView = null;
    target.shoppingOrderRefundResultAccountMoneyTextView = null;
    target.shoppingOrderRefundResultTips1RelativeLayout = null;
    target.shoppingOrderRefundResultTopTips4TextView = null;
    target.shoppingOrderRefundResultTopTips5TextView = null;
    target.shoppingOrderRefundResultTips2RelativeLayout = null;
    target.shoppingOrderRefundResultTopTips3TextView = null;
  }
}
