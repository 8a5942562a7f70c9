/*
 * Binds the views of a refund-goods result screen to fields of a
 * ShoppingOrderRefundGoodsResultTips5Activity and later clears them, using ButterKnife's Unbinder
 * contract. A constructor looks up each view by resource ID under a root view and stores it in the
 * matching activity field. unbind() sets those same fields back to null. The binding keeps a
 * reference to the activity between the two steps, so unbind() works once and a second call
 * throws.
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

/**
 * Keeps the activity so that unbind() can reach the fields it filled; callers keep this object as
 * an Unbinder and call unbind() once when the views are no longer needed.
 */
public class ShoppingOrderRefundGoodsResultTips5Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); null then marks the bindings as
     * cleared, which unbind() checks before doing anything.
     */
    private ShoppingOrderRefundGoodsResultTips5Activity target;

    /**
     * Convenience constructor that searches the whole window for the views.
     */
    @UiThread
    public ShoppingOrderRefundGoodsResultTips5Activity_ViewBinding(ShoppingOrderRefundGoodsResultTips5Activity target) {
        // The decor view is the root of the activity window, so every view in the content layout
        // is under it; the activity's layout must already be set, or the required lookups below
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main constructor; source may be any view whose subtree holds all the IDs below.
     */
    @UiThread
    public ShoppingOrderRefundGoodsResultTips5Activity_ViewBinding(ShoppingOrderRefundGoodsResultTips5Activity target, View source) {
        // Stored before any lookup so that unbind() later clears the same activity these fields
        // belong to.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the quoted field in the
        // message, when the ID is absent under source or the view is not of the given class; a
        // layout and its field types must therefore match exactly, or binding stops at the first
        // mismatch.
        target.shoppingOrderRefundGoodsResultTips5BottomBtnTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips5_bottom_btn_text_view, "field 'shoppingOrderRefundGoodsResultTips5BottomBtnTextView'", TextView.class);
        target.shoppingOrderRefundGoodsResultTips5BottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips5_bottom_linear_layout, "field 'shoppingOrderRefundGoodsResultTips5BottomLinearLayout'", RelativeLayout.class);
        // These two IDs lack the screen-specific prefix, so whatever layout is used must still
        // contain views with these shared IDs.
        target.publicRhtBack = Utils.findRequiredViewAsType(source, R.id.public_rht_back, "field 'publicRhtBack'", ImageView.class);
        target.publicRhtTitle = Utils.findRequiredViewAsType(source, R.id.public_rht_title, "field 'publicRhtTitle'", TextView.class);
        target.shoppingOrderRefundGoodsResultTips5TitleRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips5_title_relative_layout, "field 'shoppingOrderRefundGoodsResultTips5TitleRelativeLayout'", RelativeLayout.class);
        target.shoppingOrderRefundGoodsResultTips5TopTips1TextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips5_top_tips1_text_view, "field 'shoppingOrderRefundGoodsResultTips5TopTips1TextView'", TextView.class);
        target.shoppingOrderRefundGoodsResultTips5TopTips2TextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips5_top_tips2_text_view, "field 'shoppingOrderRefundGoodsResultTips5TopTips2TextView'", TextView.class);
        target.shoppingOrderRefundGoodsResultTips5TopRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips5_top_relative_layout, "field 'shoppingOrderRefundGoodsResultTips5TopRelativeLayout'", RelativeLayout.class);
        target.shoppingOrderRefundGoodsResultTips5LogoImageView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips5_logo_image_view, "field 'shoppingOrderRefundGoodsResultTips5LogoImageView'", ImageView.class);
        target.shoppingOrderRefundGoodsResultTips5NameTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips5_name_text_view, "field 'shoppingOrderRefundGoodsResultTips5NameTextView'", TextView.class);
        target.shoppingOrderRefundGoodsResultTips5PriceTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips5_price_text_view, "field 'shoppingOrderRefundGoodsResultTips5PriceTextView'", TextView.class);
        target.shoppingOrderRefundGoodsResultTips5NumTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips5_num_text_view, "field 'shoppingOrderRefundGoodsResultTips5NumTextView'", TextView.class);
        target.shoppingOrderRefundGoodsResultTips5ReasonTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips5_reason_text_view, "field 'shoppingOrderRefundGoodsResultTips5ReasonTextView'", TextView.class);
        target.shoppingOrderRefundGoodsResultTips5DisagreeReasonTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips5_disagree_reason_text_view, "field 'shoppingOrderRefundGoodsResultTips5DisagreeReasonTextView'", TextView.class);
        target.shoppingOrderRefundGoodsResultTips5MoneyTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips5_money_text_view, "field 'shoppingOrderRefundGoodsResultTips5MoneyTextView'", TextView.class);
        target.shoppingOrderRefundGoodsResultTips5TimeTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips5_time_text_view, "field 'shoppingOrderRefundGoodsResultTips5TimeTextView'", TextView.class);
        target.shoppingOrderRefundGoodsResultTips5SnTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips5_sn_text_view, "field 'shoppingOrderRefundGoodsResultTips5SnTextView'", TextView.class);
        target.shoppingOrderRefundGoodsResultTips5TotalMoneyTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips5_total_money_text_view, "field 'shoppingOrderRefundGoodsResultTips5TotalMoneyTextView'", TextView.class);
        target.shoppingOrderRefundGoodsResultTips5AccountMoneyTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_goods_result_tips5_account_money_text_view, "field 'shoppingOrderRefundGoodsResultTips5AccountMoneyTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so that the field can be nulled before the views are released.
        ShoppingOrderRefundGoodsResultTips5Activity target = this.target;
        // A repeated unbind() fails loudly here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so the next call always reaches the check above.
        this.target = null;

        // Dropping each reference lets the views be garbage collected with the window; the
        // activity must not touch these fields after unbind().
        target.shoppingOrderRefundGoodsResultTips5BottomBtnTextView = null;
        target.shoppingOrderRefundGoodsResultTips5BottomLinearLayout = null;
        target.publicRhtBack = null;
        target.publicRhtTitle = null;
        target.shoppingOrderRefundGoodsResultTips5TitleRelativeLayout = null;
        target.shoppingOrderRefundGoodsResultTips5TopTips1TextView = null;
        target.shoppingOrderRefundGoodsResultTips5TopTips2TextView = null;
        target.shoppingOrderRefundGoodsResultTips5TopRelativeLayout = null;
        target.shoppingOrderRefundGoodsResultTips5LogoImageView = null;
        target.shoppingOrderRefundGoodsResultTips5NameTextView = null;
        target.shoppingOrderRefundGoodsResultTips5PriceTextView = null;
        target.shoppingOrderRefundGoodsResultTips5NumTextView = null;
        target.shoppingOrderRefundGoodsResultTips5ReasonTextView = null;
        target.shoppingOrderRefundGoodsResultTips5DisagreeReasonTextView = null;
        target.shoppingOrderRefundGoodsResultTips5MoneyTextView = null;
        target.shoppingOrderRefundGoodsResultTips5TimeTextView = null;
        target.shoppingOrderRefundGoodsResultTips5SnTextView = null;
        target.shoppingOrderRefundGoodsResultTips5TotalMoneyTextView = null;
        target.shoppingOrderRefundGoodsResultTips5AccountMoneyTextView = null;
    }
}
