/*
 * Connects the activity's annotated view fields to the views in its layout and later releases
 * them. The constructor looks up each field's view by resource id under a source view and casts it
 * to the field's declared class. unbind sets the same fields back to null. Construction has to
 * come after the layout is inflated, because every lookup is required, and unbind may succeed only
 * once per binding instance.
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

public class ShoppingOrderExchangeGoodsResultTips1Activity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is held until unbind clears it, and clearing it also marks the
     * binding as used up.
     */
    private ShoppingOrderExchangeGoodsResultTips1Activity target;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found; it must run on the main thread.
     */
    @UiThread
    public ShoppingOrderExchangeGoodsResultTips1Activity_ViewBinding(ShoppingOrderExchangeGoodsResultTips1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any given root view instead of the decor view; every id listed below must be
     * found somewhere under source.
     */
    @UiThread
    public ShoppingOrderExchangeGoodsResultTips1Activity_ViewBinding(ShoppingOrderExchangeGoodsResultTips1Activity target, View source) {
        this.target = target;

        // Each lookup is required: if the id is not found under source, or the view is not of the
        // stated class, an exception is thrown whose message includes the quoted field
        // description.
        target.shoppingOrderExchangeGoodsResultTips1BottomBtnTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips1_bottom_btn_text_view, "field 'shoppingOrderExchangeGoodsResultTips1BottomBtnTextView'", TextView.class);
        target.shoppingOrderExchangeGoodsResultTips1BottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips1_bottom_linear_layout, "field 'shoppingOrderExchangeGoodsResultTips1BottomLinearLayout'", RelativeLayout.class);
        // publicRhtBack is the view whose click listener in the activity calls finish, so it must
        // be bound before initView sets that listener.
        target.publicRhtBack = Utils.findRequiredViewAsType(source, R.id.public_rht_back, "field 'publicRhtBack'", ImageView.class);
        target.publicRhtTitle = Utils.findRequiredViewAsType(source, R.id.public_rht_title, "field 'publicRhtTitle'", TextView.class);
        target.shoppingOrderExchangeGoodsResultTips1TitleRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips1_title_relative_layout, "field 'shoppingOrderExchangeGoodsResultTips1TitleRelativeLayout'", RelativeLayout.class);
        target.shoppingOrderExchangeGoodsResultTips1TopTips1TextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips1_top_tips1_text_view, "field 'shoppingOrderExchangeGoodsResultTips1TopTips1TextView'", TextView.class);
        // The countdown text is written to this TextView on every tick of the activity's timer.
        target.shoppingOrderExchangeGoodsResultTips1TopTips2TextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips1_top_tips2_text_view, "field 'shoppingOrderExchangeGoodsResultTips1TopTips2TextView'", TextView.class);
        target.shoppingOrderExchangeGoodsResultTips1TopRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips1_top_relative_layout, "field 'shoppingOrderExchangeGoodsResultTips1TopRelativeLayout'", RelativeLayout.class);
        target.shoppingOrderExchangeGoodsResultTips1LogoImageView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips1_logo_image_view, "field 'shoppingOrderExchangeGoodsResultTips1LogoImageView'", ImageView.class);
        target.shoppingOrderExchangeGoodsResultTips1NameTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips1_name_text_view, "field 'shoppingOrderExchangeGoodsResultTips1NameTextView'", TextView.class);
        target.shoppingOrderExchangeGoodsResultTips1PriceTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips1_price_text_view, "field 'shoppingOrderExchangeGoodsResultTips1PriceTextView'", TextView.class);
        target.shoppingOrderExchangeGoodsResultTips1NumTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips1_num_text_view, "field 'shoppingOrderExchangeGoodsResultTips1NumTextView'", TextView.class);
        target.shoppingOrderExchangeGoodsResultTips1ReasonTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips1_reason_text_view, "field 'shoppingOrderExchangeGoodsResultTips1ReasonTextView'", TextView.class);
        target.shoppingOrderExchangeGoodsResultTips1TimeTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips1_time_text_view, "field 'shoppingOrderExchangeGoodsResultTips1TimeTextView'", TextView.class);
        target.shoppingOrderExchangeGoodsResultTips1TypeTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips1_type_text_view, "field 'shoppingOrderExchangeGoodsResultTips1TypeTextView'", TextView.class);
        target.shoppingOrderExchangeGoodsResultTips1SnTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips1_sn_text_view, "field 'shoppingOrderExchangeGoodsResultTips1SnTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingOrderExchangeGoodsResultTips1Activity target = this.target;
        // A second call fails at once instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later unbind call is stopped by the
        // check above.
        this.target = null;

        // Nulling every field drops the activity's references to the views of its layout; code
        // that reads these fields after unbind gets null.
        target.shoppingOrderExchangeGoodsResultTips1BottomBtnTextView = null;
        target.shoppingOrderExchangeGoodsResultTips1BottomLinearLayout = null;
        target.publicRhtBack = null;
        target.publicRhtTitle = null;
        target.shoppingOrderExchangeGoodsResultTips1TitleRelativeLayout = null;
        target.shoppingOrderExchangeGoodsResultTips1TopTips1TextView = null;
        target.shoppingOrderExchangeGoodsResultTips1TopTips2TextView = null;
        target.shoppingOrderExchangeGoodsResultTips1TopRelativeLayout = null;
        target.shoppingOrderExchangeGoodsResultTips1LogoImageView = null;
        target.shoppingOrderExchangeGoodsResultTips1NameTextView = null;
        target.shoppingOrderExchangeGoodsResultTips1PriceTextView = null;
        target.shoppingOrderExchangeGoodsResultTips1NumTextView = null;
        target.shoppingOrderExchangeGoodsResultTips1ReasonTextView = null;
        target.shoppingOrderExchangeGoodsResultTips1TimeTextView = null;
        target.shoppingOrderExchangeGoodsResultTips1TypeTextView = null;
        target.shoppingOrderExchangeGoodsResultTips1SnTextView = null;
    }
}
