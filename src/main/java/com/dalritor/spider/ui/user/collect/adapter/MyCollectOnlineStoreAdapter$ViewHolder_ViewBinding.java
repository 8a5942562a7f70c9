/*
 * Fills the three view fields of MyCollectOnlineStoreAdapter.ViewHolder from an inflated row and
 * clears them again. ButterKnife.bind in that holder's constructor reaches the constructor here
 * with the holder and its item view. unbind releases the references and may run once only.
 */
package com.dalritor.spider.ui.user.collect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class MyCollectOnlineStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Set to null by the first unbind, which is how a repeated unbind is
   * detected and rejected.
   */
  private MyCollectOnlineStoreAdapter.ViewHolder target;

  @UiThread
  public MyCollectOnlineStoreAdapter$ViewHolder_ViewBinding(MyCollectOnlineStoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the ID is absent from
    // the row or the view is of another type.
    target.itemMyCollectOnlineStoreLogoImageView = Utils.findRequiredViewAsType(source, R.id.item_my_collect_online_store_logo_image_view, "field 'itemMyCollectOnlineStoreLogoImageView'", ZQRoundOvalImageView.class);
    target.itemFootOrderSortTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_sort_title_text_view, "field 'itemFootOrderSortTitleTextView'", TextView.class);
    target.itemFootOrderSortTypeTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_sort_type_text_view, "field 'itemFootOrderSortTypeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectOnlineStoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMyCollectOnlineStoreLogoImageView = null;
    target.itemFootOrderSortTitleTextView = null;
    target.itemFootOrderSortTypeTextView = null;
  }
}
