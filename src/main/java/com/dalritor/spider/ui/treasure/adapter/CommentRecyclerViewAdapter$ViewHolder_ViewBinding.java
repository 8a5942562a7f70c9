/*
 * Binds the fields of CommentRecyclerViewAdapter.ViewHolder to views in a row layout, in the form
 * of a ButterKnife Unbinder. The constructor looks up each view by id and type and stores it on
 * the target holder. unbind() nulls those fields, and it may run only once.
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

public class CommentRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public CommentRecyclerViewAdapter$ViewHolder_ViewBinding(CommentRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. Its message
    // names the field, so a layout change that drops a view fails as soon as the holder is
    // created.
    target.nineGrid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'nineGrid'", NineGridTestLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.tv_user_img, "field 'ivUserImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentRecyclerViewAdapter.ViewHolder target = this.target;
    // A second call to unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so the binder no longer holds
    // the holder.
    this.target = null;

    target.nineGrid = null;
    target.tvContent = null;
    target.tvDate = null;
    target.ivUserImg = null;
    target.userName = null;
    target.tvSpecifications = null;
  }
}
