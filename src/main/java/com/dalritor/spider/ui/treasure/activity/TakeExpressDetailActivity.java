/*
 * Shows the take_express_detail_activity layout; both setup hooks are empty, so nothing is bound
 * or loaded.
 */
package com.dalritor.spider.ui.treasure.activity;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;

public class TakeExpressDetailActivity extends BaseActivity {


    @Override
    protected int setMainLayout() {
        return R.layout.take_express_detail_activity;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initBeforeData() {

    }

}
