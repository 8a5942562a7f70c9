/*
 * Binds the store search field from a root view and sends close-button clicks, with debouncing, to
 * onViewClicked with the clicked view. unbind clears the field and the listener and can run only
 * once.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class TreasureSearchZhtActivity_ViewBinding implements Unbinder {
  private TreasureSearchZhtActivity target;

  /**
   * The close view is kept only here, not on the activity, so unbind can remove its listener.
   */
  private View view2131297420;

  @UiThread
  public TreasureSearchZhtActivity_ViewBinding(TreasureSearchZhtActivity target) {
    // Binds against the window's decor view, so both ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasureSearchZhtActivity_ViewBinding(final TreasureSearchZhtActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'etSearchText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_close, "method 'onViewClicked'");
    view2131297420 = view;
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
    TreasureSearchZhtActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchText = null;

    // Without this the close view would still call onViewClicked on the unbound activity.
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
  }
}
