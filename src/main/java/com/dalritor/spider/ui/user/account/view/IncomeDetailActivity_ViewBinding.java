/*
 * Connects IncomeDetailActivity's five annotated view fields to the views with matching ids, and
 * clears them again. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one searches any given root. Each field is assigned by a checked lookup that
 * fails if the view is missing or of another type, and the field name appears in the message.
 * unbind() releases the activity and sets every field back to null, which the activity's null
 * checks in success() and fail() detect.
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

public class IncomeDetailActivity_ViewBinding implements Unbinder {
  private IncomeDetailActivity target;

  @UiThread
  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target, View source) {
    this.target = target;

    target.titleIncomeDetail = Utils.findRequiredViewAsType(source, R.id.title_income_detail, "field 'titleIncomeDetail'", TopTabToolView.class);
    target.xclIncomeDetail = Utils.findRequiredViewAsType(source, R.id.xcl_income_detail, "field 'xclIncomeDetail'", ZRecyclerContentLayout.class);
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
    target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailActivity target = this.target;
    // A second unbind() call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated call be detected.
    this.target = null;

    target.titleIncomeDetail = null;
    target.xclIncomeDetail = null;
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
    target.layoutErrorRelativeLayout = null;
  }
}
