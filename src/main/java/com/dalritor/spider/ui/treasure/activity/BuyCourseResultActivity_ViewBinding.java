/*
 * Binds the views of a BuyCourseResultActivity layout to the activity's fields, sends clicks on
 * the tv_commend view to the activity's onViewClicked, and undoes both in unbind. The constructor
 * looks up each view by id under a source view and fails at once when one is missing or of the
 * wrong type. The tv_commend view is also kept in this object so unbind can remove its listener.
 * unbind must run once, after binding, and clears every field it set.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class BuyCourseResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it; a null here means the bindings were already released.
   */
  private BuyCourseResultActivity target;

  /**
   * Kept only so unbind can remove the click listener, because the anonymous listener holds the
   * activity.
   */
  private View tvCommendView;

  @UiThread
  public BuyCourseResultActivity_ViewBinding(BuyCourseResultActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCourseResultActivity_ViewBinding(final BuyCourseResultActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent under source, so a layout missing any of these ids fails at bind time rather than on
    // later use.
    target.tvMackCode = Utils.findRequiredViewAsType(source, R.id.tv_mack_code, "field 'tvMackCode'", TextView.class);
    target.ivCoureIcon = Utils.findRequiredViewAsType(source, R.id.iv_coure_icon, "field 'ivCoureIcon'", ZQRoundOvalImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.tvMackNumber = Utils.findRequiredViewAsType(source, R.id.tv_mack_number, "field 'tvMackNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TopTabToolView.class);
    target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", SpannableTextView.class);
    target.stvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.stv_phone_number, "field 'stvPhoneNumber'", SpannableTextView.class);
    View view;
    // Looked up once as a plain View because the same view serves both the field and the click
    // binding; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_commend, "field 'tvCommend' and method 'onViewClicked'");
    target.tvCommend = Utils.castView(view, R.id.tv_commend, "field 'tvCommend'", TextView.class);
    tvCommendView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending. It
    // then passes the view to onViewClicked, so the activity can tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
      target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
      target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
      target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
      target.llLinear1 = Utils.findRequiredViewAsType(source, R.id.ll_linea1, "field 'llLinear1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCourseResultActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing, since target was nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMackCode = null;
    target.ivCoureIcon = null;
    target.tvCourseName = null;
    target.tvCourseTime = null;
    target.tvMackNumber = null;
    target.tvAddress = null;
    target.linear = null;
    target.title = null;
    target.stvName = null;
    target.stvPhoneNumber = null;
    target.tvCommend = null;
      target.ivIcon = null;
      target.tvState = null;
      target.tvExplain = null;
      target.llLinear1 = null;

    // Removing the listener lets the view drop the activity reference held by the anonymous
    // listener.
    tvCommendView.setOnClickListener(null);
    tvCommendView = null;
  }
}
