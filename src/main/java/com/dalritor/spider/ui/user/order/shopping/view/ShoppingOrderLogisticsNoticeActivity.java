/*
 * Activity for a logistics notice screen. It supplies its layout id and declares seven view fields
 * that ShoppingOrderLogisticsNoticeActivity_ViewBinding fills from that layout. Both setup hooks
 * are empty, so no data is loaded and each view shows only what the layout itself defines.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.widget.TopTabToolView;

public class ShoppingOrderLogisticsNoticeActivity extends BaseActivity {

    /**
     * Fields stay package-visible because the binder assigns them directly.
     */
    @BindView(R.id.logistics_notice_title)
    TopTabToolView logisticsNoticeTitle;
    @BindView(R.id.tv_logistics_notice_date)
    TextView tvLogisticsNoticeDate;
    @BindView(R.id.tv_logistics_notice_code)
    TextView tvLogisticsNoticeCode;
    @BindView(R.id.tv_logistics_notice_company)
    TextView tvLogisticsNoticeCompany;
    @BindView(R.id.tv_logistics_notice_sn)
    TextView tvLogisticsNoticeSn;
    @BindView(R.id.tv_logistics_notice_telephone)
    TextView tvLogisticsNoticeTelephone;
    @BindView(R.id.tv_logistics_notice_address)
    TextView tvLogisticsNoticeAddress;

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_logistics_notice_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initBeforeData() {

    }

}
