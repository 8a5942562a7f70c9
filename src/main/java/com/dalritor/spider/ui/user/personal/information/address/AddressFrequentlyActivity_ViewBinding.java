/*
 * Binds an AddressFrequentlyActivity's toolbar and recycler view from the given root into the
 * activity's fields. No click listeners are attached here, because the activity sets its own.
 * Unbind clears both fields and the stored target.
 */
package com.dalritor.spider.ui.user.personal.information.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;

public class AddressFrequentlyActivity_ViewBinding implements Unbinder {
  private AddressFrequentlyActivity target;

  @UiThread
  public AddressFrequentlyActivity_ViewBinding(AddressFrequentlyActivity target) {
    // Uses the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressFrequentlyActivity_ViewBinding(AddressFrequentlyActivity target, View source) {
    this.target = target;

    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TopTabToolView.class);
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressFrequentlyActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.rvAddressList = null;
  }
}
