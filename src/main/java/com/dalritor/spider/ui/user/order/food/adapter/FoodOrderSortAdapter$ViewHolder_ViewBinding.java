/*
 * Holds the eight views of one FoodOrderSortAdapter row: the constructor finds each by resource id
 * in the source view and stores it, checked against its declared class, into the matching
 * ViewHolder field, and unbind clears every field again. The holder reference lives only between
 * those two calls, so they must come in that order and unbind works a single time.
 */
package com.dalritor.spider.ui.user.order.food.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class FoodOrderSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null in unbind, which lets a repeated unbind be caught.
   */
  private FoodOrderSortAdapter.ViewHolder target;

  @UiThread
  public FoodOrderSortAdapter$ViewHolder_ViewBinding(FoodOrderSortAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view found is of another class,
    // and the quoted field name goes into that error, so the row layout must define all eight ids.
    target.itemFootOrderSortLogoImageView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_sort_logo_image_view, "field 'itemFootOrderSortLogoImageView'", ZQRoundOvalImageView.class);
    target.itemFootOrderSortTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_sort_title_text_view, "field 'itemFootOrderSortTitleTextView'", TextView.class);
    target.itemFootOrderSortCancelTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_sort_cancel_text_view, "field 'itemFootOrderSortCancelTextView'", TextView.class);
    target.itemFootOrderSortDateTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_sort_date_text_view, "field 'itemFootOrderSortDateTextView'", TextView.class);
    target.itemFootOrderSortOrderWaitTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_sort_order_wait_time_text_view, "field 'itemFootOrderSortOrderWaitTimeTextView'", TextView.class);
    target.itemFootOrderSortNeedWaitTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_sort_need_wait_time_text_view, "field 'itemFootOrderSortNeedWaitTimeTextView'", TextView.class);
    target.itemFootOrderSortHintTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_sort_hint_text_view, "field 'itemFootOrderSortHintTextView'", TextView.class);
    target.itemFootOrderSortWaitCodeTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_sort_wait_code_text_view, "field 'itemFootOrderSortWaitCodeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodOrderSortAdapter.ViewHolder target = this.target;
    // A second unbind meets the null left by the first and throws rather than clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields so this binding no longer reaches the holder.
    this.target = null;

    target.itemFootOrderSortLogoImageView = null;
    target.itemFootOrderSortTitleTextView = null;
    target.itemFootOrderSortCancelTextView = null;
    target.itemFootOrderSortDateTextView = null;
    target.itemFootOrderSortOrderWaitTimeTextView = null;
    target.itemFootOrderSortNeedWaitTimeTextView = null;
    target.itemFootOrderSortHintTextView = null;
    target.itemFootOrderSortWaitCodeTextView = null;
  }
}
