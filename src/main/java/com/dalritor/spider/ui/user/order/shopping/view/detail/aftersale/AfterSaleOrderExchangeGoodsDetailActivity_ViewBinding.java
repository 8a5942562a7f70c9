/*
 * Binds the views of the exchange-goods after-sale detail activity to its fields and forwards taps
 * on the back and contact buttons to the activity's onViewClicked. The constructor looks up
 * thirteen required views under a root view and stores them in the activity's fields, then
 * attaches debounced click listeners to the two buttons. unbind() reverses this: it nulls the same
 * fields, detaches both listeners, and can run only once.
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

public class AfterSaleOrderExchangeGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind() sets it to null, and a second unbind() checks it and
   * throws.
   */
  private AfterSaleOrderExchangeGoodsDetailActivity target;

  /**
   * The two clickable views are kept only so unbind() can take their listeners off.
   */
  private View publicRhtBackView;
  private View btnAfterSaleContactView;

  @UiThread
  public AfterSaleOrderExchangeGoodsDetailActivity_ViewBinding(
      AfterSaleOrderExchangeGoodsDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set, otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleOrderExchangeGoodsDetailActivity_ViewBinding(
      final AfterSaleOrderExchangeGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted text names the field in that error.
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
    target.ll_lnt2 = Utils.findRequiredViewAsType(source, R.id.ll_lnt2, "field 'll_lnt2'", LinearLayout.class);
    // A plain View is enough here because only a click listener is attached, not a field.
    view = Utils.findRequiredView(source, R.id.public_rht_back, "method 'onViewClicked'");
    publicRhtBackView = view;
    // The debouncing listener ignores a second tap that arrives before the first one's handling
    // has cleared, so onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons call the same onViewClicked, so the activity has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_after_sale_contact, "method 'onViewClicked'");
    btnAfterSaleContactView = view;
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
    AfterSaleOrderExchangeGoodsDetailActivity target = this.target;
    // A repeated unbind() fails loudly rather than silently nulling fields a second time.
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
    target.ll_lnt2 = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity through target.
    publicRhtBackView.setOnClickListener(null);
    publicRhtBackView = null;
    btnAfterSaleContactView.setOnClickListener(null);
    btnAfterSaleContactView = null;
  }
}
