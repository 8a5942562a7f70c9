/*
 * Connects a ViewHolder of the shop search list to its four views. The constructor looks each one
 * up by id in the item view and casts it, and unbind clears them again.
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

public class SerchShopeDetailActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SerchShopeDetailActivityAdapter.ViewHolder target;

  @UiThread
  public SerchShopeDetailActivityAdapter$ViewHolder_ViewBinding(
      SerchShopeDetailActivityAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has the wrong type; the
    // quoted field name is used in that error message.
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerchShopeDetailActivityAdapter.ViewHolder target = this.target;
    // unbind may run once per binding; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.ivShopIcon = null;
    target.tvShopName = null;
    target.tvPrice = null;
    target.tvGoodsName = null;
  }
}
