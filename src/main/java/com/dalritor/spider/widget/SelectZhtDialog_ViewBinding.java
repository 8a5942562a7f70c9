/*
 * Wires a SelectZhtDialog's views through ButterKnife. The constructor finds the picker in the
 * source root and stores it in the dialog's field, then gives the close and ok views listeners
 * that forward to onViewClicked. unbind reverses this once, clearing the picker field and both
 * listeners so the views stop referring to the dialog.
 */
package com.dalritor.spider.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class SelectZhtDialog_ViewBinding implements Unbinder {
  private SelectZhtDialog target;

  private View view2131298104;

  private View view2131298105;

  @UiThread
  public SelectZhtDialog_ViewBinding(SelectZhtDialog target) {
    // The decor view is the root, so this works only after setContentView, as the dialog's
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectZhtDialog_ViewBinding(final SelectZhtDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the layout lacks the id, instead of leaving
    // the field null.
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
    SelectZhtDialog target = this.target;
    // Rejects a second unbind, since the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvScrollviewText = null;

    view2131298104.setOnClickListener(null);
    view2131298104 = null;
    view2131298105.setOnClickListener(null);
    view2131298105 = null;
  }
}
