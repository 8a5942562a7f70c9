/*
 * Butter Knife view binding for SelectAllCommentsActivity. The constructor looks up the required
 * xRecyclerContent view in the source view and stores it in the activity's field, and unbind
 * clears both that field and the saved target.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class SelectAllCommentsActivity_ViewBinding implements Unbinder {
  private SelectAllCommentsActivity target;

  @UiThread
  public SelectAllCommentsActivity_ViewBinding(SelectAllCommentsActivity target) {
    // With no source given, the view is looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAllCommentsActivity_ViewBinding(SelectAllCommentsActivity target, View source) {
    this.target = target;

    target.xRecyclerContent = Utils.findRequiredViewAsType(source, R.id.xRecyclerContent, "field 'xRecyclerContent'", ZRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAllCommentsActivity target = this.target;
    // Because target is set to null below, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerContent = null;
  }
}
