/*
 * Connects the six view fields of RestaurantDetailAdapter.ViewHolder to the views of an inflated
 * comment row and clears them on unbind. ButterKnife.bind in the holder's constructor creates it,
 * so the lookups happen once per holder rather than on every bind.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class RestaurantDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind.
   */
  private RestaurantDetailAdapter.ViewHolder target;

  @UiThread
  public RestaurantDetailAdapter$ViewHolder_ViewBinding(RestaurantDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws IllegalStateException with the quoted field
    // name, so the row layout must keep these ids and types.
    target.zivIcon = Utils.findRequiredViewAsType(source, R.id.ziv_icon, "field 'zivIcon'", ZQRoundOvalImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantDetailAdapter.ViewHolder target = this.target;
    // Setting the target to null first makes unbind single-use, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zivIcon = null;
    target.tvUserName = null;
    target.tvCommentTime = null;
    target.linear = null;
    target.ratingBar = null;
    target.tvCommentContent = null;
  }
}
