/*
 * Edits an existing shipping address passed in by the caller, reusing the insert screen's layout
 * and validation flow. initView reads the AddressInfo.DataBean from the "addressdata" extra and
 * fills every field from it, including the space-joined region string, so submitting without
 * changes resends the same values. Submit posts the edited fields together with the record's id,
 * and the toolbar's right action sends a delete request built from that id. Both requests report
 * to onSuceess, which closes the screen with result 1 on code 200.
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
import com.dalritor.spider.bean.user.personal.AddressInfo;
import com.dalritor.spider.tool.UtilTools;
import com.dalritor.spider.ui.user.personal.information.model.AddressModelImpl;
import com.dalritor.spider.widget.TopTabToolView;

public class UpdateAddressActivity extends BaseActivity implements OnDataListener<BaseBean> {

    @BindView(R.id.tab_title)
    TopTabToolView topTabToolView;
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
    String address;
    Api api;
    AddressModelImpl addressModel;
    /**
     * The address being edited; it is set once in initView and read for its id by both the submit
     * and the delete requests.
     */
    AddressInfo.DataBean dataBean;

    @Override
    protected int setMainLayout() {
        // Uses the same layout as the insert screen, so the view ids and click handling are
        // shared.
        return R.layout.insert_address_activity;
    }

    @Override
    protected void initView() {
        topTabToolView.setTitle("修改收货地址");
        topTabToolView.setRightTitle("删除");
        Intent intent = getIntent();
        // The caller must supply this extra, because every line below dereferences it.
        dataBean = (AddressInfo.DataBean) intent.getSerializableExtra("addressdata");

        etAddressName.setText(dataBean.getRealName());
        etAddressPhone.setText(dataBean.getPhone());
        // Seeded in the same "province city area" form that the picker produces, so the split in
        // onViewClicked also works on a region left untouched. Here the third part comes from
        // getCountry.
        address = dataBean.getProvide() + " " + dataBean.getCity() + " " + dataBean.getCountry();
        etAddressCity.setText(address);
        etAddressCityContent.setText(dataBean.getStreet());
        // An isDefault of 1 checks the box; any other value leaves it unchecked.
        cbxAddressDefault.setChecked(dataBean.getIsDefault() == 1 ? true : false);


    }

    @Override
    protected void initBeforeData() {
        api = new Api();
        addressModel = new AddressModelImpl();
        // Registered in code rather than in the click switch because the delete action lives on
        // the toolbar widget, not on a bound click view.
        topTabToolView.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends only the record id, and success follows the same onSuceess path, so
                // deleting also closes the screen with result 1.
                addressModel.requestPostHeadersModel(2, "https://client.shop.example/api/shipAddress/updateAddress", api.showHttpDeleteAddress(dataBean.getId()), api.showHeadersToken(), UpdateAddressActivity.this);
            }
        });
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
                // Splits the region into three parts in the order they were joined, which feed the
                // province, city and area parameters.
                String[] split = address.split(" ");
                String isDefault = "0";
                if (cbxAddressDefault.isChecked()) {
                    isDefault = "1";
                }
                // Unlike the insert request, the record id comes first, identifying which address
                // to change.
                addressModel.requestPostHeadersModel(2, "https://client.shop.example/api/shipAddress/updateAddress", api.showHttpUpdateAddress(dataBean.getId(), realName, phone, split[0], split[1], split[2], addressCity, isDefault), api.showHeadersToken(), this);
                break;
            case R.id.ll_user_insert_address3:
                Intent intentCity = new Intent(this, CityDialogActivity.class);
                openForResultActivity(intentCity, 2);
                break;
        }
    }


    @Override
    public void onSuceess(BaseBean baseBean) {
        if (baseBean.getCode() == 200) {
            // Unlike the insert screen, success closes the screen without showing the server
            // message.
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
        if (requestCode == 2 && resultCode == 1) {
            // Replaces the prefilled region while leaving the street text as it was.
            address = data.getStringExtra("provide") + " " + data.getStringExtra("city") + " " + data.getStringExtra("area");
            etAddressCity.setText(address);
        }
    }
}
