/*
 * Shows the quality_good_stuff_detail_activity layout; both setup hooks are empty, so it does no
 * view lookups and no data loading.
 */
package com.dalritor.spider.ui.treasure.activity;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;

public class QualityGoodStuffDetailActivity extends BaseActivity {
    @Override
    protected void initView() {

    }

    @Override
    protected int setMainLayout() {
        return R.layout.quality_good_stuff_detail_activity;
    }

    @Override
    protected void initBeforeData() {

    }
}
