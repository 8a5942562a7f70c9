/*
 * Generated-style binder that finds the course booking screen's views by id and puts them into its
 * fields. Clicks on both the book button and the time row go to the same onViewClicked, which
 * tells them apart by view id. unbind reverses this: it nulls every field, removes both listeners
 * and refuses a second call.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.TopTabToolView;

public class MakeAppointmentCourseActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it so the binder stops referring to the activity.
   */
  private MakeAppointmentCourseActivity target;

  private View tvMakeCourseView;

  private View llSelectTimeView;

  @UiThread
  public MakeAppointmentCourseActivity_ViewBinding(MakeAppointmentCourseActivity target) {
    // When no root view is given, the lookup uses the window's decor view, so the layout must
    // already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeAppointmentCourseActivity_ViewBinding(final MakeAppointmentCourseActivity target, View source) {
    this.target = target;

    View view;
    target.stvCourseName = Utils.findRequiredViewAsType(source, R.id.stv_course_name, "field 'stvCourseName'", SpannableTextView.class);
    target.stvCourseTime = Utils.findRequiredViewAsType(source, R.id.stv_course_time, "field 'stvCourseTime'", SpannableTextView.class);
    // findRequiredView fails when the id is missing, with a message naming both the field and the
    // click method. castView then checks the view's type against the field.
    view = Utils.findRequiredView(source, R.id.tv_make_course, "field 'tvMakeCourse' and method 'onViewClicked'");
    target.tvMakeCourse = Utils.castView(view, R.id.tv_make_course, "field 'tvMakeCourse'", TextView.class);
    tvMakeCourseView = view;
    // Debounced so that a quick double tap does not submit the booking twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time row is bound the same way and shares onViewClicked with the book button.
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    llSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TopTabToolView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeAppointmentCourseActivity target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvCourseName = null;
    target.stvCourseTime = null;
    target.tvMakeCourse = null;
    target.llSelectTime = null;
    target.ivShopIcon = null;
    target.etName = null;
    target.etPhone = null;
    target.title = null;

    // Both saved click views have their listeners removed so that they stop holding the activity
    // after unbind.
    tvMakeCourseView.setOnClickListener(null);
    tvMakeCourseView = null;
    llSelectTimeView.setOnClickListener(null);
    llSelectTimeView = null;
  }
}
