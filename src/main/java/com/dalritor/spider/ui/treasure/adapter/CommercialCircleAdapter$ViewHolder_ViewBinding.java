package com.dalritor.spider.ui.treasure.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

/**
 * Assigns each ViewHolder field by id. A missing id or a wrong view type throws at construction
 * time.
 */
public class CommercialCircleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommercialCircleAdapter.ViewHolder target;

  @UiThread
  public CommercialCircleAdapter$ViewHolder_ViewBinding(CommercialCircleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivBigIcon = Utils.findRequiredViewAsType(source, R.id.iv_big_icon, "field 'ivBigIcon'", ImageView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommercialCircleAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so later calls see null and fail.
    this.target = null;

    target.ivIcon = null;
    target.tvStoreName = null;
    target.tvTime = null;
    target.ivBigIcon = null;
    target.tvCommentContent = null;
    target.tvPraiseNum = null;
  }
}
