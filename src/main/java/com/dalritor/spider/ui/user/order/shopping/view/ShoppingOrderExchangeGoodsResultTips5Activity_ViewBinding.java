/*
 * ButterKnife binder that fills the view fields of ShoppingOrderExchangeGoodsResultTips5Activity
 * from its layout and later clears them. The constructor looks up each view id under a root view,
 * casts it to the field's declared type, and stores the result straight into the activity's
 * package-visible fields. unbind drops the reference to the activity and nulls every field the
 * constructor set. The two must be called in that order, and unbind only once.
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

public class ShoppingOrderExchangeGoodsResultTips5Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and its null value is what
   * marks the binder as already cleared.
   */
  private ShoppingOrderExchangeGoodsResultTips5Activity target;

  @UiThread
  public ShoppingOrderExchangeGoodsResultTips5Activity_ViewBinding(
      ShoppingOrderExchangeGoodsResultTips5Activity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    // Otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingOrderExchangeGoodsResultTips5Activity_ViewBinding(
      ShoppingOrderExchangeGoodsResultTips5Activity target, View source) {
    // Kept before the lookups so that unbind can later clear the same activity.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class, and it names the quoted field in its message. None of
    // these bindings is optional, so every one of these ids must exist in the layout.
    target.shoppingOrderExchangeGoodsResultTips5BottomBtnTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips5_bottom_btn_text_view, "field 'shoppingOrderExchangeGoodsResultTips5BottomBtnTextView'", TextView.class);
    // The class passed here must match the widget the layout declares for this id. The ids here
    // mix TextView, RelativeLayout and ImageView.
    target.shoppingOrderExchangeGoodsResultTips5BottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips5_bottom_linear_layout, "field 'shoppingOrderExchangeGoodsResultTips5BottomLinearLayout'", RelativeLayout.class);
    // publicRhtBack and publicRhtTitle use ids without this screen's prefix, and the layout must
    // still contain both or construction fails.
    target.publicRhtBack = Utils.findRequiredViewAsType(source, R.id.public_rht_back, "field 'publicRhtBack'", ImageView.class);
    target.publicRhtTitle = Utils.findRequiredViewAsType(source, R.id.public_rht_title, "field 'publicRhtTitle'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips5TitleRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips5_title_relative_layout, "field 'shoppingOrderExchangeGoodsResultTips5TitleRelativeLayout'", RelativeLayout.class);
    target.shoppingOrderExchangeGoodsResultTips5TopTips1TextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips5_top_tips1_text_view, "field 'shoppingOrderExchangeGoodsResultTips5TopTips1TextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips5TopTips2TextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips5_top_tips2_text_view, "field 'shoppingOrderExchangeGoodsResultTips5TopTips2TextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips5TopRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips5_top_relative_layout, "field 'shoppingOrderExchangeGoodsResultTips5TopRelativeLayout'", RelativeLayout.class);
    target.shoppingOrderExchangeGoodsResultTips5LogoImageView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips5_logo_image_view, "field 'shoppingOrderExchangeGoodsResultTips5LogoImageView'", ImageView.class);
    target.shoppingOrderExchangeGoodsResultTips5NameTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips5_name_text_view, "field 'shoppingOrderExchangeGoodsResultTips5NameTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips5PriceTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips5_price_text_view, "field 'shoppingOrderExchangeGoodsResultTips5PriceTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips5NumTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips5_num_text_view, "field 'shoppingOrderExchangeGoodsResultTips5NumTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips5ReasonTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips5_reason_text_view, "field 'shoppingOrderExchangeGoodsResultTips5ReasonTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips5DisagreeReasonTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips5_disagree_reason_text_view, "field 'shoppingOrderExchangeGoodsResultTips5DisagreeReasonTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips5TimeTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips5_time_text_view, "field 'shoppingOrderExchangeGoodsResultTips5TimeTextView'", TextView.class);
    target.shoppingOrderExchangeGoodsResultTips5SnTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_exchange_goods_result_tips5_sn_text_view, "field 'shoppingOrderExchangeGoodsResultTips5SnTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderExchangeGoodsResultTips5Activity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's own reference is cleared first. Each view field on the activity is then nulled,
    // so neither object keeps the view tree reachable after teardown.
    this.target = null;

    target.shoppingOrderExchangeGoodsResultTips5BottomBtnTextView = null;
    target.shoppingOrderExchangeGoodsResultTips5BottomLinearLayout = null;
    target.publicRhtBack = null;
    target.publicRhtTitle = null;
    target.shoppingOrderExchangeGoodsResultTips5TitleRelativeLayout = null;
    target.shoppingOrderExchangeGoodsResultTips5TopTips1TextView = null;
    target.shoppingOrderExchangeGoodsResultTips5TopTips2TextView = null;
    target.shoppingOrderExchangeGoodsResultTips5TopRelativeLayout = null;
    target.shoppingOrderExchangeGoodsResultTips5LogoImageView = null;
    target.shoppingOrderExchangeGoodsResultTips5NameTextView = null;
    target.shoppingOrderExchangeGoodsResultTips5PriceTextView = null;
    target.shoppingOrderExchangeGoodsResultTips5NumTextView = null;
    target.shoppingOrderExchangeGoodsResultTips5ReasonTextView = null;
    target.shoppingOrderExchangeGoodsResultTips5DisagreeReasonTextView = null;
    target.shoppingOrderExchangeGoodsResultTips5TimeTextView = null;
    target.shoppingOrderExchangeGoodsResultTips5SnTextView = null;
  }
}
