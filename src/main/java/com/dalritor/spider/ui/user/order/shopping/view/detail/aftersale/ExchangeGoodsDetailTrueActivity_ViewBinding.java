/*
 * Looks up the exchange-goods detail screen's views in a root view and assigns them to fields of
 * ExchangeGoodsDetailTrueActivity. It also sends clicks on the contact button and the back button
 * to the activity's onViewClicked. The constructor fills the fields and attaches the listeners,
 * and unbind later reverses both. The two listener-holding views are kept in fields only so unbind
 * can detach them. After one unbind, a second call throws.
 */
package com.dalritor.spider.ui.user.order.shopping.view.detail.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class ExchangeGoodsDetailTrueActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; unbind uses null here to detect an earlier unbind.
     */
    private ExchangeGoodsDetailTrueActivity target;

    /**
     * Kept only so unbind can remove the contact button's click listener; the field below does the
     * same for the back button.
     */
    private View view2131296346;
    private View view2131297283;

    @UiThread
    public ExchangeGoodsDetailTrueActivity_ViewBinding(ExchangeGoodsDetailTrueActivity target) {
        // Searches from the window's decor view, so the whole activity layout is covered; the
        // activity's content view must already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeGoodsDetailTrueActivity_ViewBinding(final ExchangeGoodsDetailTrueActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from the layout or the view is not of
        // the given class; the quoted text names the field in that error message.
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
        // Uses a plain lookup because this view is only needed to attach a listener, not stored in
        // the activity.
        view = Utils.findRequiredView(source, R.id.btn_after_sale_contact, "method 'onViewClicked'");
        view2131296346 = view;
        // The debouncing listener suppresses rapid repeated clicks, so a double tap does not call
        // onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both buttons call the same method and pass the clicked view, so the activity
                // must tell the buttons apart by that view.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.public_rht_back, "method 'onViewClicked'");
        view2131297283 = view;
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
        ExchangeGoodsDetailTrueActivity target = this.target;
        // A second unbind throws instead of silently doing nothing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views; any later use of them
        // fails with a null reference.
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

        // Removing the listeners breaks the link from each button to the anonymous listener, which
        // holds the activity.
        view2131296346.setOnClickListener(null);
        view2131296346 = null;
        view2131297283.setOnClickListener(null);
        view2131297283 = null;
    }
}
