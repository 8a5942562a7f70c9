/*
 * Assigns MyAccountActivity's title bar and pager fields from the views with ids my_account_tstv
 * and my_account_vp. By default the search covers the window's decor view, and each lookup fails
 * if its view is absent or of another type. unbind() sets both fields back to null once and throws
 * on any later call.
 */
package com.dalritor.spider.ui.user.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopSelectToolView;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target, View source) {
    this.target = target;

    target.myAccountTstv = Utils.findRequiredViewAsType(source, R.id.my_account_tstv, "field 'myAccountTstv'", TopSelectToolView.class);
    target.myAccountVp = Utils.findRequiredViewAsType(source, R.id.my_account_vp, "field 'myAccountVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind() detectable by the check above.
    this.target = null;

    target.myAccountTstv = null;
    target.myAccountVp = null;
  }
}
