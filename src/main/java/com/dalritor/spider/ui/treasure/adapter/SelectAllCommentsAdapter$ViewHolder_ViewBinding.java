/*
 * Fills the view fields of SelectAllCommentsAdapter.ViewHolder from one inflated comment row and
 * clears them again, under ButterKnife's Unbinder contract. The constructor looks up each of the
 * six views by id and casts it to its field's type. unbind drops the holder reference and nulls
 * every field, and it can be called once only.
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
import com.dalritor.spider.widget.NineGridTestLayout;

public class SelectAllCommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SelectAllCommentsAdapter.ViewHolder target;

  @UiThread
  public SelectAllCommentsAdapter$ViewHolder_ViewBinding(SelectAllCommentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing from the row or its
    // view has another type, so the layout must contain all six ids.
    target.nineGrid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'nineGrid'", NineGridTestLayout.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAllCommentsAdapter.ViewHolder target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder.
    this.target = null;

    target.nineGrid = null;
    target.tvCommentContent = null;
    target.ivUserLogo = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvSpecifications = null;
  }
}
