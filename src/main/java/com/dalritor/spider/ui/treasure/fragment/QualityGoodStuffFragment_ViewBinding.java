/*
 * Links QualityGoodStuffFragment's xRecyclerContent field to the ZRecyclerContentLayout with that
 * id under the given root, and unbind clears the field again.
 */
package com.dalritor.spider.ui.treasure.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class QualityGoodStuffFragment_ViewBinding implements Unbinder {
  private QualityGoodStuffFragment target;

  @UiThread
  public QualityGoodStuffFragment_ViewBinding(QualityGoodStuffFragment target, View source) {
    this.target = target;

    target.xRecyclerContent = Utils.findRequiredViewAsType(source, R.id.xRecyclerContent, "field 'xRecyclerContent'", ZRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityGoodStuffFragment target = this.target;
    // target is set to null before the field is cleared, so a repeated unbind throws
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerContent = null;
  }
}
