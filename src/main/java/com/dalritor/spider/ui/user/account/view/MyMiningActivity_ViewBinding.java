/*
 * Fills MyMiningActivity's title bar, list container and three error-hint view fields from the
 * views with the annotated ids. The search covers the window's decor view unless another root is
 * given. Each lookup fails if its view is missing or has another type, and the message names the
 * field. unbind() releases the activity and nulls all five fields, which is the state the
 * activity's callbacks check before touching the list.
 */
package com.dalritor.spider.ui.user.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class MyMiningActivity_ViewBinding implements Unbinder {
  private MyMiningActivity target;

  @UiThread
  public MyMiningActivity_ViewBinding(MyMiningActivity target) {
    // Defaults the search root to the whole window so the views of the activity's content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMiningActivity_ViewBinding(MyMiningActivity target, View source) {
    this.target = target;

    target.myOrderTitle = Utils.findRequiredViewAsType(source, R.id.my_order_title, "field 'myOrderTitle'", TopTabToolView.class);
    target.myMiningXcl = Utils.findRequiredViewAsType(source, R.id.my_mining_xcl, "field 'myMiningXcl'", ZRecyclerContentLayout.class);
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
    target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMiningActivity target = this.target;
    // Repeated unbind() is an error, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myOrderTitle = null;
    target.myMiningXcl = null;
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
    target.layoutErrorRelativeLayout = null;
  }
}
