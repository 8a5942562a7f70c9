/*
 * Connects a MainFragment to the views of its layout and later undoes that connection. The
 * constructor looks up each view by id in the source view and stores it in the target's fields. It
 * sends clicks on the five navigation items and on three more icons to the target's single
 * onViewClicked method, which tells them apart by the view it receives. Each clicked view is also
 * kept in a field of this binding so that unbind, which may run only once, can detach its listener
 * after clearing the target's fields.
 */
package com.dalritor.spider.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.NavigationButton;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. Null marks a binding that has already been
   * undone.
   */
  private MainFragment target;

  /**
   * These eight fields hold the views that got click listeners. unbind needs them after the
   * target's own fields are cleared, and three of these views have no field on the target at all.
   */
  private View view2131296821;

  private View view2131296990;

  private View view2131296991;

  private View view2131296992;

  private View view2131296993;

  private View view2131296989;

  private View view2131296840;

  private View view2131296841;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target) {
    // With no source given, views are searched for in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the text argument, when the id
    // is missing from the source or the view is of another type. A layout change therefore shows
    // up at bind time rather than as a later null.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    // A view that is both a field and a click target is found once, cast to NavigationButton for
    // the field, and kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.nav_item_home, "field 'navItemHome' and method 'onViewClicked'");
    target.navItemHome = Utils.castView(view, R.id.nav_item_home, "field 'navItemHome'", NavigationButton.class);
    view2131296990 = view;
    // The debounce flag of DebouncingOnClickListener is shared by all its instances. After one
    // tap, further taps on any bound view are dropped until the posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_outputvalue, "field 'navItemOutputvalue' and method 'onViewClicked'");
    target.navItemOutputvalue = Utils.castView(view, R.id.nav_item_outputvalue, "field 'navItemOutputvalue'", NavigationButton.class);
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_pocket, "field 'navItemPocket' and method 'onViewClicked'");
    target.navItemPocket = Utils.castView(view, R.id.nav_item_pocket, "field 'navItemPocket'", NavigationButton.class);
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_treasure, "field 'navItemTreasure' and method 'onViewClicked'");
    target.navItemTreasure = Utils.castView(view, R.id.nav_item_treasure, "field 'navItemTreasure'", NavigationButton.class);
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_item_echo, "field 'navItemEcho' and method 'onViewClicked'");
    target.navItemEcho = Utils.castView(view, R.id.nav_item_echo, "field 'navItemEcho'", NavigationButton.class);
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are fields only: the target reads them, but no listener is set.
    target.ivAppBack = Utils.findRequiredViewAsType(source, R.id.iv_app_back, "field 'ivAppBack'", ImageView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.view_top_color = Utils.findRequiredView(source, R.id.view_top_color, "field 'view_top_color'");
    target.rlModelTop = Utils.findRequiredViewAsType(source, R.id.rl_model_top, "field 'rlModelTop'", RelativeLayout.class);
    target.appBarBottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_bottom_linear_layout, "field 'appBarBottomLinearLayout'", LinearLayout.class);
    // These views are click targets only and have no field on the target, so this binding's own
    // field is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.iv_menu_left, "method 'onViewClicked'");
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wrsp_home_msg, "method 'onViewClicked'");
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wrsp_home_scan, "method 'onViewClicked'");
    view2131296841 = view;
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
    MainFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the fragment before the clearing below, which works through the local
    // copy.
    this.target = null;

    target.navigationView = null;
    target.navItemHome = null;
    target.navItemOutputvalue = null;
    target.navItemPocket = null;
    target.navItemTreasure = null;
    target.navItemEcho = null;
    target.ivAppBack = null;
    target.topView = null;
    target.bottomView = null;
    target.view_top_color = null;
    target.rlModelTop = null;
    target.appBarBottomLinearLayout = null;

    // Removing each listener drops the anonymous class that refers to target, so a view kept
    // elsewhere no longer holds the fragment.
    view2131296990.setOnClickListener(null);
    view2131296990 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
