/*
 * Connects a ShoppingOrderApplyAfterSaleActivity to its layout. The constructor looks up four
 * product views by id and stores them in the activity's fields, then gives three tips layouts a
 * debounced click listener that passes each click to the activity's onViewClicked. unbind() undoes
 * both steps, so it is called once, after construction, and not again.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class ShoppingOrderApplyAfterSaleActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null value afterwards marks the binding as cleared.
   */
  private ShoppingOrderApplyAfterSaleActivity target;

  /**
   * Each tips view is kept so that unbind() can remove the listener it was given.
   */
  private View tips1RelativeLayout;

  private View tips2RelativeLayout;

  private View tips3RelativeLayout;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * or the required lookups fail.
   */
  @UiThread
  public ShoppingOrderApplyAfterSaleActivity_ViewBinding(
      ShoppingOrderApplyAfterSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingOrderApplyAfterSaleActivity_ViewBinding(final ShoppingOrderApplyAfterSaleActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.itemShoppingOrderAllLogoImageView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_logo_image_view, "field 'itemShoppingOrderAllLogoImageView'", ImageView.class);
    target.itemShoppingOrderAllNameTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_name_text_view, "field 'itemShoppingOrderAllNameTextView'", TextView.class);
    target.itemShoppingOrderAllPriceTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_price_text_view, "field 'itemShoppingOrderAllPriceTextView'", TextView.class);
    target.itemShoppingOrderAllNumTextView = Utils.findRequiredViewAsType(source, R.id.item_shopping_order_all_num_text_view, "field 'itemShoppingOrderAllNumTextView'", TextView.class);
    // The same local is reused for all three tips views, so each is saved to its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.shopping_order_apply_after_sale_tips1_relative_layout, "method 'onViewClicked'");
    tips1RelativeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_order_apply_after_sale_tips2_relative_layout, "method 'onViewClicked'");
    tips2RelativeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_order_apply_after_sale_tips3_relative_layout, "method 'onViewClicked'");
    tips3RelativeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderApplyAfterSaleActivity target = this.target;
    // A second call fails here instead of reaching the already-null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemShoppingOrderAllLogoImageView = null;
    target.itemShoppingOrderAllNameTextView = null;
    target.itemShoppingOrderAllPriceTextView = null;
    target.itemShoppingOrderAllNumTextView = null;

    // Removing the listeners drops their hold on the target activity.
    tips1RelativeLayout.setOnClickListener(null);
    tips1RelativeLayout = null;
    tips2RelativeLayout.setOnClickListener(null);
    tips2RelativeLayout = null;
    tips3RelativeLayout.setOnClickListener(null);
    tips3RelativeLayout = null;
  }
}
