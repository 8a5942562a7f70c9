/*
 * Connects AfterSaleOrderDetailActivity to its layout. The constructor looks up each view by id
 * under a source view and stores it in the activity's matching field. It also attaches click
 * listeners to the back and contact buttons that forward to onViewClicked. The two buttons are
 * kept in fields so unbind can detach their listeners and drop every reference to the activity's
 * views. unbind may be called once; a null target marks a binding already cleared.
 */
package com.dalritor.spider.ui.user.order.shopping.view.detail.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class AfterSaleOrderDetailActivity_ViewBinding implements Unbinder {
  private AfterSaleOrderDetailActivity target;

  /**
   * Held only so unbind can remove the back button's listener.
   */
  private View view2131297283;

  /**
   * Held only so unbind can remove the contact button's listener.
   */
  private View view2131296346;

  @UiThread
  public AfterSaleOrderDetailActivity_ViewBinding(AfterSaleOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleOrderDetailActivity_ViewBinding(final AfterSaleOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type. Every view below must therefore exist with the
    // declared class.
    target.tvAfterSaleMl1 = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_ml1, "field 'tvAfterSaleMl1'", TextView.class);
    target.tvAfterSaleMl2 = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_ml2, "field 'tvAfterSaleMl2'", TextView.class);
    target.tvAfterSaleMl3 = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_ml3, "field 'tvAfterSaleMl3'", TextView.class);
    target.ivAfterSale = Utils.findRequiredViewAsType(source, R.id.iv_after_sale, "field 'ivAfterSale'", ZQRoundOvalImageView.class);
    target.tv_after_sale_content = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_content, "field 'tv_after_sale_content'", TextView.class);
    target.tvAfterSalePrive = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_prive, "field 'tvAfterSalePrive'", TextView.class);
    target.tvAfterSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_num, "field 'tvAfterSaleNum'", TextView.class);
    target.tvAfterSaleMn1 = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_mn1, "field 'tvAfterSaleMn1'", TextView.class);
    target.tvAfterSaleMn2 = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_mn2, "field 'tvAfterSaleMn2'", TextView.class);
    target.tvAfterSaleMn3 = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_mn3, "field 'tvAfterSaleMn3'", TextView.class);
    target.tvAfterSaleMn4 = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_mn4, "field 'tvAfterSaleMn4'", TextView.class);
    target.tvAfterSaleMn5 = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_mn5, "field 'tvAfterSaleMn5'", TextView.class);
    target.tv_after_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_money, "field 'tv_after_sale_money'", TextView.class);
    target.tv_after_sale_zw_money = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_zw_money, "field 'tv_after_sale_zw_money'", TextView.class);
    target.ll_lnt2 = Utils.findRequiredViewAsType(source, R.id.ll_lnt2, "field 'll_lnt2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.public_rht_back, "method 'onViewClicked'");
    view2131297283 = view;
    // DebouncingOnClickListener drops a tap that arrives while a previous tap is still pending, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_after_sale_contact, "method 'onViewClicked'");
    view2131296346 = view;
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
    AfterSaleOrderDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAfterSaleMl1 = null;
    target.tvAfterSaleMl2 = null;
    target.tvAfterSaleMl3 = null;
    target.ivAfterSale = null;
    target.tv_after_sale_content = null;
    target.tvAfterSalePrive = null;
    target.tvAfterSaleNum = null;
    target.tvAfterSaleMn1 = null;
    target.tvAfterSaleMn2 = null;
    target.tvAfterSaleMn3 = null;
    target.tvAfterSaleMn4 = null;
    target.tvAfterSaleMn5 = null;
    target.tv_after_sale_money = null;
    target.tv_after_sale_zw_money = null;
    target.ll_lnt2 = null;

    // Removing the listeners stops the buttons from calling back into an activity whose views have
    // been released.
    view2131297283.setOnClickListener(null);
    view2131297283 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
  }
}
