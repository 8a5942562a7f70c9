/*
 * Shows the personal-information screen and routes taps on its three items to the identity check,
 * bank card and address screens. Whether the user is already verified is read from
 * UtilFileDB.BINDBANKTYPE() in two places: when the view is built, and when the verification
 * screen returns. The same flag blocks re-entering verification once it is set.
 */
package com.dalritor.spider.ui.user.personal.information;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.personal.information.address.AddressListActivity;
import com.dalritor.spider.ui.user.personal.information.authentication.UserAuthenticActivity;
import com.dalritor.spider.ui.user.personal.information.backcard.BackCardActivity;
import com.dalritor.spider.widget.PreferenceItem;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

/**
 * 个人信息
 */

public class InformationActivity extends BaseActivity {

    @BindView(R.id.et_sign_username)
    ZQRoundOvalImageView etSignUsername;
    @BindView(R.id.item_user_authentication)
    PreferenceItem itemUserAuthentication;
    @BindView(R.id.item_user_backcard)
    PreferenceItem itemUserBackcard;
    @BindView(R.id.item_user_address)
    PreferenceItem itemUserAddress;

    @Override
    protected int setMainLayout() {
        return R.layout.information_activity;
    }

    @Override
    protected void initBeforeData() {
    }

    @Override
    protected void initView() {
        // When the flag is false, the item keeps whatever content its layout gives it.
        if (UtilFileDB.BINDBANKTYPE()) {
            itemUserAuthentication.setContent("已认证");
        }
    }

    @OnClick({R.id.item_user_authentication, R.id.item_user_backcard, R.id.item_user_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_user_authentication://实名认证
                // Once the user is verified, tapping this item does nothing. Otherwise the
                // verification screen opens with request code 1, which onActivityResult matches.
                if (!UtilFileDB.BINDBANKTYPE()) {
                    openForResultActivity(new Intent(this, UserAuthenticActivity.class), 1);
                }
                break;
            case R.id.item_user_backcard://修改银行卡
                openActivity(BackCardActivity.class);
                break;
            case R.id.item_user_address://我的地址
                Intent intent = new Intent(getBaseContext(), AddressListActivity.class);
                // The address list passes type -1 on to its child screens, and only types 5 and 6
                // make them return a chosen address. From here the list is therefore for browsing
                // and editing.
                intent.putExtra("type", -1);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from request 1 re-reads the flag. Any other result, such as backing
        // out, leaves the label unchanged.
        if (requestCode == 1 && resultCode == 2) {
            if (UtilFileDB.BINDBANKTYPE()) {
                itemUserAuthentication.setContent("已认证");
            }
        }
    }

}
