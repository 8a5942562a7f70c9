/*
 * Only shows the jump_shoping_car_activity layout; both setup hooks are empty, so the page does
 * nothing else.
 */
package com.dalritor.spider.ui.treasure.activity;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;

/**
 * 购物车的空壳页面
 */
public class JumpShopingCarActivity extends BaseActivity {
    @Override
    protected int setMainLayout() {
        return R.layout.jump_shoping_car_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initBeforeData() {

    }
}
