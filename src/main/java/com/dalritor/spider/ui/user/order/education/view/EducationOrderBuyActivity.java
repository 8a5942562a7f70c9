/*
 * Shows the education order purchase layout and sets the status bar; it loads no data.
 */
package com.dalritor.spider.ui.user.order.education.view;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;

public class EducationOrderBuyActivity extends BaseActivity {
    @Override
    protected int setMainLayout() {
        return R.layout.education_order_buy_activity;
    }

    @Override
    protected void initView() {
        setStatusBar();
    }

    @Override
    protected void initBeforeData() {

    }
}
