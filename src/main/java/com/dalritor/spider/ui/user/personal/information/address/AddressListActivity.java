/*
 * Lets the user choose between a collection point and home delivery, passing on the type this
 * screen was started with. It relays a chosen address back to its own caller. Both child screens
 * use request code 2. A reply of 12 is passed up as 11 and a reply of 13 as 14, each with the
 * child's intent data, and then this screen closes.
 */
package com.dalritor.spider.ui.user.personal.information.address;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;

/**
 * 地址列表
 */
public class AddressListActivity extends BaseActivity {

    private int type;

    @Override
    protected int setMainLayout() {
        return R.layout.addresslist_activity;
    }

    @Override
    protected void initBeforeData() {
        // getExtras() is called directly, so the launching intent must carry extras. The type
        // defaults to -1 when its key is missing.
        type = getIntent().getExtras().getInt("type", -1);
    }

    @Override
    protected void initView() {
        setStatusBar();

    }

    @OnClick({R.id.item_collection_extraction, R.id.item_express_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_collection_extraction://集合地址
                Intent intent = new Intent(AddressListActivity.this, CollectionActivity.class);
                intent.putExtra("type", type);
                openForResultActivity(intent, 2);
                break;
            case R.id.item_express_home://邮寄到家
                Intent intent1 = new Intent(AddressListActivity.this, AddressFrequentlyActivity.class);
                intent1.putExtra("type", type);
                openForResultActivity(intent1, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes other than 12 and 13, such as a cancel, leave this screen open.
        if (requestCode == 2) {
            if (resultCode == 12) {
                setResult(11, data);
                finish();
            }
            if (resultCode == 13) {
                setResult(14, data);
                finish();
            }
        }

    }
}
