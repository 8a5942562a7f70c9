/*
 * Assigns the four view fields of ZHTShopeDetailPzAdapter.ViewHolder from an inflated row and
 * nulls them again on unbind. Each lookup uses findRequiredViewAsType, so a missing id or a wrong
 * view class fails at bind time with a message that names the field. unbind may run once per
 * binding; a later call throws IllegalStateException.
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

public class ZHTShopeDetailPzAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZHTShopeDetailPzAdapter.ViewHolder target;

  @UiThread
  public ZHTShopeDetailPzAdapter$ViewHolder_ViewBinding(ZHTShopeDetailPzAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvZhtName = Utils.findRequiredViewAsType(source, R.id.tv_zht_name, "field 'tvZhtName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZHTShopeDetailPzAdapter.ViewHolder target = this.target;
    // target is cleared straight after this check, which is how a second unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvGoodsName = null;
    target.tvZhtName = null;
    target.tvPrice = null;
  }
}
