/*
 * Collects a new shipping address and posts it to the server. The region is not typed: tapping the
 * region row opens CityDialogActivity for a result, and onActivityResult stores the picked
 * province, city and area in the shared address field. On submit, onViewClicked checks name,
 * phone, region and street in that order and stops at the first failure with a toast. When all
 * checks pass, it sends the request through AddressModelImpl with this activity as the listener.
 * onSuceess closes the screen with result 1 when the server code is 200, while onError and any
 * other code only show a message.
 */
package com.dalritor.spider.ui.user.personal.information.address;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.tool.UtilTools;
import com.dalritor.spider.ui.user.personal.information.model.AddressModelImpl;

public class InsertAddressActivity extends BaseActivity implements OnDataListener<BaseBean> {

    @BindView(R.id.et_address_name)
    EditText etAddressName;
    @BindView(R.id.et_address_phone)
    EditText etAddressPhone;
    @BindView(R.id.et_address_city)
    TextView etAddressCity;
    @BindView(R.id.et_address_city_content)
    EditText etAddressCityContent;
    @BindView(R.id.cbx_address_default)
    CheckBox cbxAddressDefault;
    /**
     * Region text in the form "province city area", joined by single spaces; it stays null until a
     * region is picked, and the submit check relies on that.
     */
    String address;
    Api api;
    AddressModelImpl addressModel;


    @Override
    protected int setMainLayout() {
        return R.layout.insert_address_activity;
    }

    @Override
    protected void initView() {
        setStatusBar();
    }

    @Override
    protected void initBeforeData() {
        // Created here so both exist before any click can reach onViewClicked.
        api = new Api();
        addressModel = new AddressModelImpl();
    }

    @OnClick({R.id.btn_comment_submit, R.id.ll_user_insert_address3})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_comment_submit:
                String realName = etAddressName.getText().toString();
                if (TextUtils.isEmpty(realName) || realName.length() < 1) {
                    showCustomToast("收货人不能为空");
                    return;
                }
                String phone = etAddressPhone.getText().toString();
                // A true result from this helper is treated as an invalid number and blocks the
                // request.
                if (UtilTools.showVerificationPhone(phone)) {
                    showCustomToast("请输入正确的电话号码");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    showCustomToast("请选择地区");
                    return;
                }
                String addressCity = etAddressCityContent.getText().toString();
                if (TextUtils.isEmpty(addressCity)) {
                    showCustomToast("请输入详细地址");
                    return;
                }
                // Splits the region string back into the parts it was joined from; for example "A
                // B C" gives indexes 0, 1 and 2, which become the province, city and area
                // parameters.
                String[] split = address.split(" ");
                // The request takes the default flag as the string "1" or "0", not as a boolean.
                String isDefault = "0";
                if (cbxAddressDefault.isChecked()) {
                    isDefault = "1";
                }
                addressModel.requestPostHeadersModel(2, "https://client.shop.example/api/shipAddress/insertAddress", api.showHttpInsertAddress(realName, phone, split[0], split[1], split[2], addressCity, isDefault), api.showHeadersToken(), this);
                break;
            case R.id.ll_user_insert_address3:
                Intent intentCity = new Intent(this, CityDialogActivity.class);
                // Request code 2 is matched in onActivityResult to recognize the picker's reply.
                openForResultActivity(intentCity, 2);
                break;
        }
    }

    @Override
    public void onSuceess(BaseBean baseBean) {
        if (baseBean.getCode() == 200) {
            showCustomToast(baseBean.getMsg());
            // Result 1 tells the calling screen that an address was added.
            setResult(1);
            finish();
        } else {
            showCustomToast(baseBean.getMsg());
        }
    }

    @Override
    public void onError(String e) {
        showCustomToast(e);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker reply with result code 1 counts; any other reply, such as backing out,
        // leaves the previous region unchanged.
        if (requestCode == 2 && resultCode == 1) {
            // The key order must match the split in onViewClicked; a missing extra concatenates as
            // the text "null".
            address = data.getStringExtra("provide") + " " + data.getStringExtra("city") + " " + data.getStringExtra("area");
            etAddressCity.setText(address);
        }
    }
}
