/*
 * Looks up each view the exchange-goods activity needs from a source view and stores it in the
 * matching field of that activity, then clears those fields again on unbind. Each lookup goes
 * through butterknife's Utils.findRequiredViewAsType, which checks that the id exists under the
 * source and that the view has the expected class, and names the field from the description string
 * when either check fails. The target reference doubles as the bound flag: it is set in the
 * constructor and nulled on the first unbind, so unbind can succeed at most once per binding.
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

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.dalritor.spider.R;

public class ShoppingOrderApplyExchangeGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it is non-null exactly while bound, and the check in
     * unbind relies on that.
     */
    private ShoppingOrderApplyExchangeGoodsActivity target;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * the required lookups fail; every id is then searched across the whole window.
     */
    @UiThread
    public ShoppingOrderApplyExchangeGoodsActivity_ViewBinding(ShoppingOrderApplyExchangeGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lets a caller supply the root to search, which must contain every id below; lookups run in
     * order, so a missing or mistyped view throws partway, leaving earlier fields assigned and
     * later ones untouched.
     */
    @UiThread
    public ShoppingOrderApplyExchangeGoodsActivity_ViewBinding(ShoppingOrderApplyExchangeGoodsActivity target, View source) {
        this.target = target;

        // The class passed last is checked against the found view, so changing a field's declared
        // type in the activity means changing the class argument here with it.
        target.shoppingOrderApplyExchangeGoodsCommitTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_exchange_goods_commit_text_view, "field 'shoppingOrderApplyExchangeGoodsCommitTextView'", TextView.class);
        target.itemShoppingOrderAllLogoImageView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_logo_image_view, "field 'itemShoppingOrderAllLogoImageView'", ImageView.class);
        target.itemShoppingOrderAllNameTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_name_text_view, "field 'itemShoppingOrderAllNameTextView'", TextView.class);
        target.itemShoppingOrderAllPriceTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_price_text_view, "field 'itemShoppingOrderAllPriceTextView'", TextView.class);
        target.itemShoppingOrderAllNumTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_num_text_view, "field 'itemShoppingOrderAllNumTextView'", TextView.class);
        target.shoppingOrderApplyExchangeGoodsReasonRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_exchange_goods_reason_relative_layout, "field 'shoppingOrderApplyExchangeGoodsReasonRelativeLayout'", RelativeLayout.class);
        target.shoppingOrderApplyExchangeGoodsReasonEditText = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_exchange_goods_reason_edit_text, "field 'shoppingOrderApplyExchangeGoodsReasonEditText'", EditText.class);
        target.shoppingOrderApplyExchangeGoodsTips1ImageView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_exchange_goods_tips1_image_view, "field 'shoppingOrderApplyExchangeGoodsTips1ImageView'", ImageView.class);
        target.shoppingOrderApplyExchangeGoodsTips1TextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_exchange_goods_tips1_text_view, "field 'shoppingOrderApplyExchangeGoodsTips1TextView'", TextView.class);
        target.shoppingOrderApplyExchangeGoodsTips3ImageView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_exchange_goods_tips3_image_view, "field 'shoppingOrderApplyExchangeGoodsTips3ImageView'", ImageView.class);
        target.shoppingOrderApplyExchangeGoodsTips3TextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_exchange_goods_tips3_text_view, "field 'shoppingOrderApplyExchangeGoodsTips3TextView'", TextView.class);
        target.shoppingOrderApplyExchangeGoodsNameTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_exchange_goods_name_text_view, "field 'shoppingOrderApplyExchangeGoodsNameTextView'", TextView.class);
        target.shoppingOrderApplyExchangeGoodsAddressTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_exchange_goods_address_text_view, "field 'shoppingOrderApplyExchangeGoodsAddressTextView'", TextView.class);
        // The view under this id must be an XRecyclerContentLayout from the xrecyclerview library,
        // or a subclass of it, for the type check to pass.
        target.shoppingOrderApplyExchangeGoodsXlc = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_exchange_goods_xlc, "field 'shoppingOrderApplyExchangeGoodsXlc'", XRecyclerContentLayout.class);
        target.shoppingOrderApplyExchangeGoodsReceiveInfoTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_exchange_goods_receive_info_text_view, "field 'shoppingOrderApplyExchangeGoodsReceiveInfoTextView'", TextView.class);
        target.shoppingOrderApplyExchangeGoodsAddressRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_exchange_goods_address_relative_layout, "field 'shoppingOrderApplyExchangeGoodsAddressRelativeLayout'", RelativeLayout.class);
        target.shoppingOrderApplyExchangeGoodsTips1LinearLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_exchange_goods_tips1_linear_layout, "field 'shoppingOrderApplyExchangeGoodsTips1LinearLayout'", LinearLayout.class);
        target.shoppingOrderApplyExchangeGoodsTips2LinearLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_exchange_goods_tips2_linear_layout, "field 'shoppingOrderApplyExchangeGoodsTips2LinearLayout'", LinearLayout.class);
        target.shoppingOrderApplyExchangeGoodsReasonTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_exchange_goods_reason_text_view, "field 'shoppingOrderApplyExchangeGoodsReasonTextView'", TextView.class);
        // Unlike the surrounding ids, these use the layout_error prefix, which the refund activity
        // binds as well, so both screens' layouts need views with these exact ids.
        target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
        target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
        target.shoppingOrderApplyExchangeGoodsEmptyAddressRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_exchange_goods_empty_address_relative_layout, "field 'shoppingOrderApplyExchangeGoodsEmptyAddressRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingOrderApplyExchangeGoodsActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so any later call, including a repeated unbind,
        // sees the binding as cleared.
        this.target = null;

        // From here on, every view field assigned in the constructor is null again, so activity
        // code that runs after unbind must not touch these views without a null check.
        target.shoppingOrderApplyExchangeGoodsCommitTextView = null;
        target.itemShoppingOrderAllLogoImageView = null;
        target.itemShoppingOrderAllNameTextView = null;
        target.itemShoppingOrderAllPriceTextView = null;
        target.itemShoppingOrderAllNumTextView = null;
        target.shoppingOrderApplyExchangeGoodsReasonRelativeLayout = null;
        target.shoppingOrderApplyExchangeGoodsReasonEditText = null;
        target.shoppingOrderApplyExchangeGoodsTips1ImageView = null;
        target.shoppingOrderApplyExchangeGoodsTips1TextView = null;
        target.shoppingOrderApplyExchangeGoodsTips3ImageView = null;
        target.shoppingOrderApplyExchangeGoodsTips3TextView = null;
        target.shoppingOrderApplyExchangeGoodsNameTextView = null;
        target.shoppingOrderApplyExchangeGoodsAddressTextView = null;
        target.shoppingOrderApplyExchangeGoodsXlc = null;
        target.shoppingOrderApplyExchangeGoodsReceiveInfoTextView = null;
        target.shoppingOrderApplyExchangeGoodsAddressRelativeLayout = null;
        target.shoppingOrderApplyExchangeGoodsTips1LinearLayout = null;
        target.shoppingOrderApplyExchangeGoodsTips2LinearLayout = null;
        target.shoppingOrderApplyExchangeGoodsReasonTextView = null;
        target.layoutErrorImageView = null;
        target.layoutErrorTextView = null;
        target.shoppingOrderApplyExchangeGoodsEmptyAddressRelativeLayout = null;
    }
}
