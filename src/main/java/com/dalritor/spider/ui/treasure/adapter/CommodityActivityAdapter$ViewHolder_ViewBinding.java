/*
 * Connects a CommodityActivityAdapter.ViewHolder to its row layout. The constructor stores the
 * shop icon, name and price views in the holder's fields, and unbind later sets those fields back
 * to null.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class CommodityActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommodityActivityAdapter.ViewHolder target;

  @UiThread
  public CommodityActivityAdapter$ViewHolder_ViewBinding(CommodityActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is absent or the view has another
    // class, and the quoted field name appears in the error message.
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityActivityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopIcon = null;
    target.tvShopName = null;
    target.tvPrice = null;
  }
}
