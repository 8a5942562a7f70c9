/*
 * Binds the activity's two annotated views: the constructor looks up the title bar and list
 * container by id, in the window's decor view or a given view, and stores them in the activity's
 * fields. unbind clears those fields, and a second unbind throws because the target is already
 * gone.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class RestaurantDetailActivity_ViewBinding implements Unbinder {
  private RestaurantDetailActivity target;

  @UiThread
  public RestaurantDetailActivity_ViewBinding(RestaurantDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestaurantDetailActivity_ViewBinding(RestaurantDetailActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TopTabToolView.class);
    target.zRecyclerContent = Utils.findRequiredViewAsType(source, R.id.zRecyclerContent, "field 'zRecyclerContent'", ZRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantDetailActivity target = this.target;
    // The target is set to null right after this check, which is why a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.zRecyclerContent = null;
  }
}
