/*
 * Binds the three views of a ShopeDetailActivityAdapter.ViewHolder by id and releases them again.
 * The constructor assigns each holder field from the row view, and unbind sets them back to null;
 * unbind may be called only once.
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

public class ShopeDetailActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopeDetailActivityAdapter.ViewHolder target;

  @UiThread
  public ShopeDetailActivityAdapter$ViewHolder_ViewBinding(ShopeDetailActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with the given field text if the id is absent or the view is of another type.
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopeDetailActivityAdapter.ViewHolder target = this.target;
    // A second unbind ends up here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopIcon = null;
    target.tvShopName = null;
    target.tvPrice = null;
  }
}
