/*
 * Binds a SelectTimeCourse screen's picker view and two click targets through ButterKnife, and
 * undoes those bindings on request. The constructor looks up each required view in the given root.
 * It stores the picker in the target's field and routes clicks on the close and ok views to the
 * target's onViewClicked. unbind clears that field and both listeners.
 */
package com.dalritor.spider.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class SelectTimeCourse_ViewBinding implements Unbinder {
  private SelectTimeCourse target;

  /**
   * Keeps the close view so unbind can detach its listener later.
   */
  private View view2131298104;

  private View view2131298105;

  @UiThread
  public SelectTimeCourse_ViewBinding(SelectTimeCourse target) {
    // Uses the window's decor view as the lookup root, so the target's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTimeCourse_ViewBinding(final SelectTimeCourse target, View source) {
    this.target = target;

    View view;
    target.pvScrollviewText = Utils.findRequiredViewAsType(source, R.id.pv_scrollview_text, "field 'pvScrollviewText'", PickerViewLine.class);
    view = Utils.findRequiredView(source, R.id.tv_popupwindow_emergency_close, "method 'onViewClicked'");
    view2131298104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popupwindow_emergency_ok, "method 'onViewClicked'");
    view2131298105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTimeCourse target = this.target;
    // A second call fails here because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvScrollviewText = null;

    view2131298104.setOnClickListener(null);
    view2131298104 = null;
    view2131298105.setOnClickListener(null);
    view2131298105 = null;
  }
}
