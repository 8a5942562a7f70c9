/*
 * Attaches the refund-goods screen's views to its activity's fields and detaches them again,
 * following Butter Knife's Unbinder contract. The constructor looks up each view id in a root view
 * and stores the view, typed, in the matching field of the target. unbind() reverses this by
 * setting each of those fields to null. The stored target is the only state: it is set once on
 * construction, and the first unbind clears it, which is how a second call is refused. Binding
 * needs the activity's layout to be in place, and unbind() may run only once per binding.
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
import com.dalritor.spider.widget.TopTabToolView;

public class ShoppingOrderApplyRefundGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null once unbind() has run, which is how a
   * repeated unbind is detected.
   */
  private ShoppingOrderApplyRefundGoodsActivity target;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched in the whole window.
   * The activity's content view must already be set, or the required lookups fail.
   */
  @UiThread
  public ShoppingOrderApplyRefundGoodsActivity_ViewBinding(
      ShoppingOrderApplyRefundGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view instead of the window, for example a view the caller
   * inflated itself.
   */
  @UiThread
  public ShoppingOrderApplyRefundGoodsActivity_ViewBinding(
      ShoppingOrderApplyRefundGoodsActivity target, View source) {
    // Kept so that unbind() can later clear the same fields it fills here.
    this.target = target;

    // Each lookup is required: Butter Knife throws if the id is absent from the tree or if the
    // view isn't of the given class, and the quoted text names the field in that error. The
    // lookups don't depend on one another's order.
    target.shoppingOrderApplyRefundGoodsToolView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_goods_tool_view, "field 'shoppingOrderApplyRefundGoodsToolView'", TopTabToolView.class);
    target.shoppingOrderApplyRefundGoodsCommitTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_goods_commit_text_view, "field 'shoppingOrderApplyRefundGoodsCommitTextView'", TextView.class);
    target.shoppingOrderApplyRefundGoodsBottomRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_goods_bottom_relative_layout, "field 'shoppingOrderApplyRefundGoodsBottomRelativeLayout'", RelativeLayout.class);
    // The item_shopping_order_all ids are looked up in this screen's tree like the rest, so the
    // layout must contain a view for each of them.
    target.itemShoppingOrderAllLogoImageView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_logo_image_view, "field 'itemShoppingOrderAllLogoImageView'", ImageView.class);
    target.itemShoppingOrderAllNameTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_name_text_view, "field 'itemShoppingOrderAllNameTextView'", TextView.class);
    target.itemShoppingOrderAllPriceTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_price_text_view, "field 'itemShoppingOrderAllPriceTextView'", TextView.class);
    target.itemShoppingOrderAllNumTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_num_text_view, "field 'itemShoppingOrderAllNumTextView'", TextView.class);
    target.shoppingOrderApplyRefundGoodsReasonRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_goods_reason_relative_layout, "field 'shoppingOrderApplyRefundGoodsReasonRelativeLayout'", RelativeLayout.class);
    target.shoppingOrderApplyRefundGoodsMoneyTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_goods_money_text_view, "field 'shoppingOrderApplyRefundGoodsMoneyTextView'", TextView.class);
    target.shoppingOrderApplyRefundGoodsHintMoneyTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_goods_hint_money_text_view, "field 'shoppingOrderApplyRefundGoodsHintMoneyTextView'", TextView.class);
    target.shoppingOrderApplyRefundGoodsReasonEditText = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_goods_reason_edit_text, "field 'shoppingOrderApplyRefundGoodsReasonEditText'", EditText.class);
    target.shoppingOrderApplyRefundGoodsTips1ImageView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_goods_tips1_image_view, "field 'shoppingOrderApplyRefundGoodsTips1ImageView'", ImageView.class);
    target.shoppingOrderApplyRefundGoodsTips1TextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_goods_tips1_text_view, "field 'shoppingOrderApplyRefundGoodsTips1TextView'", TextView.class);
    target.shoppingOrderApplyRefundGoodsTips3ImageView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_goods_tips3_image_view, "field 'shoppingOrderApplyRefundGoodsTips3ImageView'", ImageView.class);
    target.shoppingOrderApplyRefundGoodsTips3TextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_goods_tips3_text_view, "field 'shoppingOrderApplyRefundGoodsTips3TextView'", TextView.class);
    // This field is typed as the XRecyclerView library's content layout, so the view with this id
    // must be that class or a subclass of it.
    target.shoppingOrderApplyRefundGoodsXlc = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_goods_xlc, "field 'shoppingOrderApplyRefundGoodsXlc'", XRecyclerContentLayout.class);
    target.shoppingOrderApplyRefundGoodsTips1LinearLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_goods_tips1_linear_layout, "field 'shoppingOrderApplyRefundGoodsTips1LinearLayout'", LinearLayout.class);
    target.shoppingOrderApplyRefundGoodsTips2LinearLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_goods_tips2_linear_layout, "field 'shoppingOrderApplyRefundGoodsTips2LinearLayout'", LinearLayout.class);
    target.shoppingOrderApplyRefundGoodsReasonTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_goods_reason_text_view, "field 'shoppingOrderApplyRefundGoodsReasonTextView'", TextView.class);
    // The three layout_error views are required as well, so the screen's layout must include them.
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
    target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before any view is cleared. A second call
    // therefore sees null and throws, instead of clearing twice.
    ShoppingOrderApplyRefundGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so the activity no
    // longer holds the view tree after unbinding. Any later use of these fields inside the
    // activity meets null.
    target.shoppingOrderApplyRefundGoodsToolView = null;
    target.shoppingOrderApplyRefundGoodsCommitTextView = null;
    target.shoppingOrderApplyRefundGoodsBottomRelativeLayout = null;
    target.itemShoppingOrderAllLogoImageView = null;
    target.itemShoppingOrderAllNameTextView = null;
    target.itemShoppingOrderAllPriceTextView = null;
    target.itemShoppingOrderAllNumTextView = null;
    target.shoppingOrderApplyRefundGoodsReasonRelativeLayout = null;
    target.shoppingOrderApplyRefundGoodsMoneyTextView = null;
    target.shoppingOrderApplyRefundGoodsHintMoneyTextView = null;
    target.shoppingOrderApplyRefundGoodsReasonEditText = null;
    target.shoppingOrderApplyRefundGoodsTips1ImageView = null;
    target.shoppingOrderApplyRefundGoodsTips1TextView = null;
    target.shoppingOrderApplyRefundGoodsTips3ImageView = null;
    target.shoppingOrderApplyRefundGoodsTips3TextView = null;
    target.shoppingOrderApplyRefundGoodsXlc = null;
    target.shoppingOrderApplyRefundGoodsTips1LinearLayout = null;
    target.shoppingOrderApplyRefundGoodsTips2LinearLayout = null;
    target.shoppingOrderApplyRefundGoodsReasonTextView = null;
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
    target.layoutErrorRelativeLayout = null;
  }
}
