/*
 * Connects PocketFragment to its inflated layout. Each annotated field is looked up by id in
 * source and cast to its type, failing if the view is missing. The select-all box and the bottom
 * button get click listeners that forward to onViewClicked. Both clickable views are kept, so
 * unbind can detach their listeners after nulling every bound field.
 */
package com.dalritor.spider.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;

public class PocketFragment_ViewBinding implements Unbinder {
  private PocketFragment target;

  /**
   * Kept only so unbind can remove the listener from the select-all box.
   */
  private View view2131296369;

  private View view2131296362;

  @UiThread
  public PocketFragment_ViewBinding(final PocketFragment target, View source) {
    this.target = target;

    View view;
    target.topTabToolView = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'topTabToolView'", TopTabToolView.class);
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.cbx_quanx_check, "field 'cbxQuanxCheck' and method 'onViewClicked'");
    target.cbxQuanxCheck = Utils.castView(view, R.id.cbx_quanx_check, "field 'cbxQuanxCheck'", CheckBox.class);
    view2131296369 = view;
    // DebouncingOnClickListener drops a further click that comes before the previous one is
    // processed, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.cartMoney = Utils.findRequiredViewAsType(source, R.id.tv_cart_money, "field 'cartMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart_shopp_moular, "field 'cartShoppMoular' and method 'onViewClicked'");
    target.cartShoppMoular = Utils.castView(view, R.id.cart_shopp_moular, "field 'cartShoppMoular'", Button.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlPocke = Utils.findRequiredViewAsType(source, R.id.rl_pocke, "field 'rlPocke'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PocketFragment target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTabToolView = null;
    target.cbxQuanxCheck = null;
    target.tvTotal = null;
    target.cartMoney = null;
    target.cartShoppMoular = null;
    target.rlPocke = null;
    target.refreshLayout = null;

    // Detaching the listeners removes the views' hold on the fragment through the anonymous
    // listener classes.
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
