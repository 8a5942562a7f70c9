/*
 * Attaches debounced click listeners to the two address options, and both call the activity's
 * onViewClicked, which switches on the view id. The activity has no fields for these views. This
 * object therefore keeps the only references it needs to remove the listeners in unbind.
 */
package com.dalritor.spider.ui.user.personal.information.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value marks a second unbind as an error.
   */
  private AddressListActivity target;

  private View view2131296696;

  private View view2131296708;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // The decor view is the search root, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, and the exception message names the handler.
    view = Utils.findRequiredView(source, R.id.item_collection_extraction, "method 'onViewClicked'");
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_express_home, "method 'onViewClicked'");
    view2131296708 = view;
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
    // There are no activity fields to clear here, only the listeners on the two stored views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
  }
}
