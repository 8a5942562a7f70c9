/*
 * Connects the annotated fields of BuyCourseActivity to the views in its layout and routes clicks
 * on tv_make_course to onViewClicked. Each required lookup fails with an exception when an id is
 * missing or points to a view of another type. unbind reverses the work: it clears the fields and
 * the click listener, and it may run only once.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.TopTabToolView;

public class BuyCourseActivity_ViewBinding implements Unbinder {
  private BuyCourseActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  private View view2131298074;

  @UiThread
  public BuyCourseActivity_ViewBinding(BuyCourseActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCourseActivity_ViewBinding(final BuyCourseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // the view has another type.
    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TopTabToolView.class);
    target.spannabletvName1 = Utils.findRequiredViewAsType(source, R.id.spannabletv_name1, "field 'spannabletvName1'", SpannableTextView.class);
    target.spannabletvName2 = Utils.findRequiredViewAsType(source, R.id.spannabletv_name2, "field 'spannabletvName2'", SpannableTextView.class);
    target.spannabletvName4 = Utils.findRequiredViewAsType(source, R.id.spannabletv_name4, "field 'spannabletvName4'", SpannableTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_make_course, "field 'tvMakeCourse' and method 'onViewClicked'");
    target.tvMakeCourse = Utils.castView(view, R.id.tv_make_course, "field 'tvMakeCourse'", TextView.class);
    view2131298074 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap triggers one purchase attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCourseActivity target = this.target;
    // A second call to unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_title = null;
    target.spannabletvName1 = null;
    target.spannabletvName2 = null;
    target.spannabletvName4 = null;
    target.tvMakeCourse = null;
    target.etName = null;
    target.ivShopIcon = null;
    target.etPhone = null;

    view2131298074.setOnClickListener(null);
    view2131298074 = null;
  }
}
