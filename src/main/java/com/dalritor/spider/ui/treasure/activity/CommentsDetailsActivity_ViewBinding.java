/*
 * Binds the activity's single flowlayout field to the R.id.flowlayout view and clears it again in
 * unbind, which may run only once.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.FlowLayout;

public class CommentsDetailsActivity_ViewBinding implements Unbinder {
  private CommentsDetailsActivity target;

  @UiThread
  public CommentsDetailsActivity_ViewBinding(CommentsDetailsActivity target) {
    // Searches under the window's decor view, so the content view must already be set or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentsDetailsActivity_ViewBinding(CommentsDetailsActivity target, View source) {
    this.target = target;

    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsDetailsActivity target = this.target;
    // Throws on a second unbind, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowlayout = null;
  }
}
