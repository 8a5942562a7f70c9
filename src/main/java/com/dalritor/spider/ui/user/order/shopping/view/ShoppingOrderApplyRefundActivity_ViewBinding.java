/*
 * Connects each view field of ShoppingOrderApplyRefundActivity to the view with the matching id
 * under a root view, and later breaks those links. The constructor looks up every id once and
 * stores the result straight into the activity's fields, and unbind() sets the same fields back to
 * null. The two methods must stay in step: every field assigned in the constructor is nulled in
 * unbind(), so a field added to one belongs in the other. Each binding allows only one unbind().
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;

public class ShoppingOrderApplyRefundActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept so unbind() knows whose fields to clear. unbind() sets it to null,
   * which lets a second call detect that the work is already done.
   */
  private ShoppingOrderApplyRefundActivity target;

  @UiThread
  public ShoppingOrderApplyRefundActivity_ViewBinding(ShoppingOrderApplyRefundActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window's
    // view tree, including the layout set as the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingOrderApplyRefundActivity_ViewBinding(ShoppingOrderApplyRefundActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // under source or the view is not of the given class. A layout change that drops or retypes
    // one of these views therefore breaks the screen at bind time rather than later.
    target.shoppingOrderApplyRefundToolView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_tool_view, "field 'shoppingOrderApplyRefundToolView'", TopTabToolView.class);
    target.shoppingOrderApplyRefundCommitTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_commit_text_view, "field 'shoppingOrderApplyRefundCommitTextView'", TextView.class);
    target.shoppingOrderApplyRefundBottomRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_bottom_relative_layout, "field 'shoppingOrderApplyRefundBottomRelativeLayout'", RelativeLayout.class);
    target.itemShoppingOrderAllLogoImageView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_logo_image_view, "field 'itemShoppingOrderAllLogoImageView'", ImageView.class);
    target.itemShoppingOrderAllNameTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_name_text_view, "field 'itemShoppingOrderAllNameTextView'", TextView.class);
    target.itemShoppingOrderAllPriceTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_price_text_view, "field 'itemShoppingOrderAllPriceTextView'", TextView.class);
    target.itemShoppingOrderAllNumTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_num_text_view, "field 'itemShoppingOrderAllNumTextView'", TextView.class);
    target.shoppingOrderApplyRefundStateRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_state_relative_layout, "field 'shoppingOrderApplyRefundStateRelativeLayout'", RelativeLayout.class);
    target.shoppingOrderApplyRefundReasonRelativeLayout = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_reason_relative_layout, "field 'shoppingOrderApplyRefundReasonRelativeLayout'", RelativeLayout.class);
    target.shoppingOrderApplyRefundMoneyTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_money_text_view, "field 'shoppingOrderApplyRefundMoneyTextView'", TextView.class);
    target.shoppingOrderApplyRefundHintMoneyTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_hint_money_text_view, "field 'shoppingOrderApplyRefundHintMoneyTextView'", TextView.class);
    target.shoppingOrderApplyRefundReasonEditText = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_reason_edit_text, "field 'shoppingOrderApplyRefundReasonEditText'", EditText.class);
    target.shoppingOrderApplyRefundXlc = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_xlc, "field 'shoppingOrderApplyRefundXlc'", XRecyclerContentLayout.class);
    target.shoppingOrderApplyRefundStateTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_state_text_view, "field 'shoppingOrderApplyRefundStateTextView'", TextView.class);
    target.shoppingOrderApplyRefundReasonTextView = Utils.findRequiredViewAsType(source, R.id.shopping_order_apply_refund_reason_text_view, "field 'shoppingOrderApplyRefundReasonTextView'", TextView.class);
    // The three error views are required like the rest, so the activity's layout must contain the
    // layout_error ids alongside the refund views.
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
    target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderApplyRefundActivity target = this.target;
    // A second call fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so from here on the binding holds no reference to the activity.
    this.target = null;

    // After these assignments, activity code that reads any bound field gets null. Callbacks that
    // arrive after unbinding must check for null before touching views.
    target.shoppingOrderApplyRefundToolView = null;
    target.shoppingOrderApplyRefundCommitTextView = null;
    target.shoppingOrderApplyRefundBottomRelativeLayout = null;
    target.itemShoppingOrderAllLogoImageView = null;
    target.itemShoppingOrderAllNameTextView = null;
    target.itemShoppingOrderAllPriceTextView = null;
    target.itemShoppingOrderAllNumTextView = null;
    target.shoppingOrderApplyRefundStateRelativeLayout = null;
    target.shoppingOrderApplyRefundReasonRelativeLayout = null;
    target.shoppingOrderApplyRefundMoneyTextView = null;
    target.shoppingOrderApplyRefundHintMoneyTextView = null;
    target.shoppingOrderApplyRefundReasonEditText = null;
    target.shoppingOrderApplyRefundXlc = null;
    target.shoppingOrderApplyRefundStateTextView = null;
    target.shoppingOrderApplyRefundReasonTextView = null;
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
    target.layoutErrorRelativeLayout = null;
  }
}
