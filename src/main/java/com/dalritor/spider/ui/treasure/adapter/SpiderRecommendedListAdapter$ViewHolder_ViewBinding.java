/*
 * Binds the seven views of a SpiderRecommendedListAdapter.ViewHolder from the row layout and
 * clears them again. Construction must find every id with the expected class, or it fails with a
 * message naming the field. unbind releases the references and may run only once; a second call
 * throws IllegalStateException.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class SpiderRecommendedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpiderRecommendedListAdapter.ViewHolder target;

  @UiThread
  public SpiderRecommendedListAdapter$ViewHolder_ViewBinding(SpiderRecommendedListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // rl_container is bound as a LinearLayout, so the view with that id in the layout must be a
    // LinearLayout.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpiderRecommendedListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above.
    this.target = null;

    target.ivShopIcon = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.relative = null;
    target.linear = null;
    target.tvDistance = null;
    target.rlContainer = null;
  }
}
