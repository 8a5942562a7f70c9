/*
 * Shows the education_order_subscribe_activity layout and only applies the base class's status bar
 * setup, loading no data.
 */
package com.dalritor.spider.ui.user.order.education.view;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;

public class EducationOrderSubscribeActivity extends BaseActivity {
    @Override
    protected int setMainLayout() {
        return R.layout.education_order_subscribe_activity;
    }

    @Override
    protected void initView() {
        setStatusBar();
    }

    @Override
    protected void initBeforeData() {

    }
}
