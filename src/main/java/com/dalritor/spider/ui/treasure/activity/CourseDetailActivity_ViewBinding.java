/*
 * Wires CourseDetailActivity to its layout by looking up each annotated field by id in the source
 * view and casting it to its declared type. The trial, buy and share views get click listeners
 * that forward to onViewClicked. These three clickable views are kept in fields so that unbind()
 * can detach their listeners after clearing the activity's references. A binding is cleared at
 * most once; a second unbind() throws.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.ZQRoundOvalImageView;
import com.youth.banner.Banner;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  private CourseDetailActivity target;

  /**
   * Kept only so unbind() can remove the trial button's listener; the next two fields do the same
   * for the buy button and the share icon.
   */
  private View view2131298074;

  private View view2131297947;

  private View view2131296899;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // These lookups fail with an exception naming the field if the id is missing from the layout
    // or the view has another type. A layout change that drops one of these ids therefore breaks
    // binding at once.
    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TopTabToolView.class);
    target.stvCourseContent1 = Utils.findRequiredViewAsType(source, R.id.stv_course_content1, "field 'stvCourseContent1'", SpannableTextView.class);
    target.stvCourseContent2 = Utils.findRequiredViewAsType(source, R.id.stv_course_content2, "field 'stvCourseContent2'", SpannableTextView.class);
    target.ivTeacherIcon = Utils.findRequiredViewAsType(source, R.id.iv_teacher_icon, "field 'ivTeacherIcon'", ZQRoundOvalImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.stvCourseContent3 = Utils.findRequiredViewAsType(source, R.id.stv_course_content3, "field 'stvCourseContent3'", SpannableTextView.class);
    target.stvCourseContent4 = Utils.findRequiredViewAsType(source, R.id.stv_course_content4, "field 'stvCourseContent4'", SpannableTextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // The trial button is both a field and a click target, so it is found once, cast for the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_make_course, "field 'tvMakeCourse' and method 'onViewClicked'");
    target.tvMakeCourse = Utils.castView(view, R.id.tv_make_course, "field 'tvMakeCourse'", TextView.class);
    view2131298074 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_course, "field 'tvBuyCourse' and method 'onViewClicked'");
    target.tvBuyCourse = Utils.castView(view, R.id.tv_buy_course, "field 'tvBuyCourse'", TextView.class);
    view2131297947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The share icon has no field in the activity, only the click method, so only this binding
    // holds it.
    view = Utils.findRequiredView(source, R.id.iv_course_detail_share, "method 'onViewClicked'");
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity target = this.target;
    // A second call finds target already null and fails instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound view field in the activity reads null, so the activity must not
    // touch them past unbind.
    target.tab_title = null;
    target.stvCourseContent1 = null;
    target.stvCourseContent2 = null;
    target.ivTeacherIcon = null;
    target.tvTeacherName = null;
    target.stvCourseContent3 = null;
    target.stvCourseContent4 = null;
    target.tvCoursePrice = null;
    target.ivIcon = null;
    target.webView = null;
    target.tvMakeCourse = null;
    target.tvBuyCourse = null;
    target.tvCourseName = null;
    target.tvTag = null;
    target.tvCommission = null;
    target.banner = null;

    // Listeners are detached as well, because each one reaches the activity through target and
    // would keep it reachable from the views.
    view2131298074.setOnClickListener(null);
    view2131298074 = null;
    view2131297947.setOnClickListener(null);
    view2131297947 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
  }
}
