/*
 * Connects AfterSaleReturnOrderDetailMActivity to its layout. The constructor finds each annotated
 * view under a root view, checks its class and stores it in the matching activity field. It also
 * attaches debouncing click listeners to three views, and each listener forwards the clicked view
 * to onViewClicked. unbind reverses this: it nulls every field, removes the three listeners and
 * can be called only once.
 */
package com.dalritor.spider.ui.user.order.shopping.view.detail.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

/**
 * Holds the target until unbind. The three click views are kept separately because unbind has to
 * remove their listeners.
 */
public class AfterSaleReturnOrderDetailMActivity_ViewBinding implements Unbinder {
  private AfterSaleReturnOrderDetailMActivity target;

  private View tvBottomBtn1;
  private View tvBottomBtn2;
  private View publicRhtBack;

  @UiThread
  public AfterSaleReturnOrderDetailMActivity_ViewBinding(
      AfterSaleReturnOrderDetailMActivity target) {
    // Uses the window's decor view as the search root. It must run after the activity has set its
    // content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleReturnOrderDetailMActivity_ViewBinding(final AfterSaleReturnOrderDetailMActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the stated class. The quoted
    // text names the field in that error.
    target.ll_lnt2 = Utils.findRequiredViewAsType(source, R.id.ll_lnt2, "field 'll_lnt2'", RelativeLayout.class);
    target.tvAfterSaleMl1 = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_ml1, "field 'tvAfterSaleMl1'", TextView.class);
    target.tvAfterSaleMl2 = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_ml2, "field 'tvAfterSaleMl2'", TextView.class);
    target.ivAfterSale = Utils.findRequiredViewAsType(source, R.id.iv_after_sale, "field 'ivAfterSale'", ZQRoundOvalImageView.class);
    target.tvAfterSaleContent = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_content, "field 'tvAfterSaleContent'", TextView.class);
    target.tvAfterSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_price, "field 'tvAfterSalePrice'", TextView.class);
    target.tvAfterSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_num, "field 'tvAfterSaleNum'", TextView.class);
    target.tvAddressContent1 = Utils.findRequiredViewAsType(source, R.id.tv_address_content1, "field 'tvAddressContent1'", TextView.class);
    target.tvAddressContent2 = Utils.findRequiredViewAsType(source, R.id.tv_address_content2, "field 'tvAddressContent2'", TextView.class);
    target.tvAfterSaleMn1 = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_mn1, "field 'tvAfterSaleMn1'", TextView.class);
    target.tvAfterSaleMn2 = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_mn2, "field 'tvAfterSaleMn2'", TextView.class);
    target.tvAfterSaleMn3 = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_mn3, "field 'tvAfterSaleMn3'", TextView.class);
    target.tvAfterSaleMn4 = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_mn4, "field 'tvAfterSaleMn4'", TextView.class);
    target.tvAfterSaleMn5 = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_mn5, "field 'tvAfterSaleMn5'", TextView.class);
    target.tvAfterSaleNo = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_no, "field 'tvAfterSaleNo'", EditText.class);
    target.tvAfterSaleOcrCar = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_ocr_car, "field 'tvAfterSaleOcrCar'", ImageView.class);
    target.tvAfterSaleKdName = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_kd_name, "field 'tvAfterSaleKdName'", EditText.class);
    target.tvBtnConfim = Utils.findRequiredViewAsType(source, R.id.tv_btn_confim, "field 'tvBtnConfim'", TextView.class);
    target.tvAfterSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_money, "field 'tvAfterSaleMoney'", TextView.class);
    target.tvAfterSaleZwMoney = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_zw_money, "field 'tvAfterSaleZwMoney'", TextView.class);
    // The click targets are found without a class check, since only setOnClickListener is needed
    // on them.
    view = Utils.findRequiredView(source, R.id.tv_bottom_btn1, "method 'onViewClicked'");
    tvBottomBtn1 = view;
    // The debouncing listener ignores further clicks until the main looper re-enables it. It
    // passes the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_btn2, "method 'onViewClicked'");
    tvBottomBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_rht_back, "method 'onViewClicked'");
    publicRhtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleReturnOrderDetailMActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once it is unbound.
    target.ll_lnt2 = null;
    target.tvAfterSaleMl1 = null;
    target.tvAfterSaleMl2 = null;
    target.ivAfterSale = null;
    target.tvAfterSaleContent = null;
    target.tvAfterSalePrice = null;
    target.tvAfterSaleNum = null;
    target.tvAddressContent1 = null;
    target.tvAddressContent2 = null;
    target.tvAfterSaleMn1 = null;
    target.tvAfterSaleMn2 = null;
    target.tvAfterSaleMn3 = null;
    target.tvAfterSaleMn4 = null;
    target.tvAfterSaleMn5 = null;
    target.tvAfterSaleNo = null;
    target.tvAfterSaleOcrCar = null;
    target.tvAfterSaleKdName = null;
    target.tvBtnConfim = null;
    target.tvAfterSaleMoney = null;
    target.tvAfterSaleZwMoney = null;

    // Listeners are removed before the references are cleared, so the views stop reaching the
    // target through the anonymous listeners.
    tvBottomBtn1.setOnClickListener(null);
    tvBottomBtn1 = null;
    tvBottomBtn2.setOnClickListener(null);
    tvBottomBtn2 = null;
    publicRhtBack.setOnClickListener(null);
    publicRhtBack = null;
  }
}
