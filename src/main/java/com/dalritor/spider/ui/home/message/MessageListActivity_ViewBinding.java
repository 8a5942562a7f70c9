/*
 * Binds the four views that MessageListActivity uses to the views with matching ids in its layout,
 * and clears them again on unbind. Each lookup fails at bind time if the view is missing or has
 * the wrong type. unbind may run only once: it nulls its reference to the activity, so a second
 * call throws.
 */
package com.dalritor.spider.ui.home.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.MyViewPager;
import com.dalritor.spider.widget.SlideRecyclerView;
import com.dalritor.spider.widget.TopTabToolView;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Without an explicit root, the activity's decor view is used, so the whole window is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the id is not found or the view is not the given
    // class; the quoted field name goes into that error message.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TopTabToolView.class);
    target.rvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'rvMessageList'", SlideRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity
    // either.
    this.target = null;

    target.tabTitle = null;
    target.rvMessageList = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
