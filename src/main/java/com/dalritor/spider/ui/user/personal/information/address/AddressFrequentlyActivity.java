/*
 * Loads the user's common shipping addresses with an authenticated POST and shows them in a
 * vertical list, acting as its own OnDataListener for the reply. Tapping an entry opens the edit
 * screen, and the toolbar's right button opens the add screen, both with request code 1. A result
 * code 1 from either screen reloads the list. The caller's type extra decides what the adapter's
 * back-address callback does. Type 5 returns the address as a result, type 6 posts it on EventBus,
 * and any other type ignores it.
 */
package com.dalritor.spider.ui.user.personal.information.address;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.user.personal.AddressInfo;
import com.dalritor.spider.tool.UtilTools;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.treasure.bean.AddressBean;
import com.dalritor.spider.ui.user.personal.information.address.adapter.AddressListAdapter;
import com.dalritor.spider.ui.user.personal.information.model.AddressModelImpl;
import com.dalritor.spider.widget.TopTabToolView;

import org.greenrobot.eventbus.EventBus;

/**
 * 地址 （收货人and邮寄地址）
 */

public class AddressFrequentlyActivity extends BaseActivity implements OnDataListener<AddressInfo> {


    @BindView(R.id.tab_title)
    TopTabToolView tabTitle;
    @BindView(R.id.rv_address_list)
    RecyclerView rvAddressList;
    /**
     * Reused for every screen launched or result returned. It is a field so the anonymous
     * listeners can assign it.
     */
    private Intent intent;
    private AddressListAdapter addressListAdapter;
    private AddressModelImpl addressModel;
    private Api api;
    /**
     * Read once from the launching intent. It is -1 when absent, which matches neither branch of
     * the back-address callback.
     */
    private int type;

    @Override
    protected int setMainLayout() {
        return R.layout.address_frequently_activity;
    }

    @Override
    protected void initBeforeData() {
        addressModel = new AddressModelImpl();
        api = new Api();
        type = getIntent().getIntExtra("type", -1);
        // Passing this as the listener routes the reply to onSuceess or onError below.
        addressModel.requestPostHeadersModel(1, "https://api.example/api/shipAddress/commonlyAddress", "",//地址列表
                api.showHeadersToken(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AddressFrequentlyActivity.this);
        // rvAddressList and tabTitle are used here, so the views must already be bound when this
        // method runs.
        rvAddressList.setLayoutManager(layoutManager);
        //添加地址
        tabTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(AddressFrequentlyActivity.this, InsertAddressActivity.class);
                openForResultActivity(intent, 1);
            }
        });


    }

    @Override
    protected void initView() {
        //时间戳转时间
        String timeStamp = "1543041465844";
        String date = UtilTools.stampToDate(timeStamp);
        Log.i("time1", date);


    }

    @Override
    public void onSuceess(final AddressInfo data) {
        // Any other code leaves the current adapter, if there is one, in place and shows nothing
        // to the user.
        if (data.getCode() == 200) {
            // A new adapter is built on every successful load, so a reload after an edit replaces
            // the whole list.
            addressListAdapter = new AddressListAdapter(AddressFrequentlyActivity.this, data.getData());
            rvAddressList.setAdapter(addressListAdapter);

            //点击item跳转到详情
            addressListAdapter.setOnItemClickListenter(new OnItemClickListenter() {
                @Override
                public void onItemClick(View view, int position) {
                    intent = new Intent(AddressFrequentlyActivity.this, UpdateAddressActivity.class);
                    // Reads the entry from the data captured in this closure, so position must
                    // index the same list the adapter was built from.
                    intent.putExtra("addressdata", data.getData().get(position));
                    openForResultActivity(intent, 1);

                }
            });

            //寄件人地址反传参数
            addressListAdapter.setOnBackAddressListener(new AddressListAdapter.OnBackAddressListener() {
                @Override
                public void onBackAddressLisrener(String address, String addressId, String name, String phone) {
                    // Example: when the address list starts this screen with type 5, a tap returns
                    // result 12 with the four extras. The list then forwards them to its own
                    // caller as result 11.
                    if (type == 5) {
                        intent = new Intent();
                        intent.putExtra("address", address);
                        intent.putExtra("addressId", addressId);
                        intent.putExtra("name", name);
                        intent.putExtra("phone", phone);
                        setResult(12, intent);
                        finish();
                    } else if (type == 6) {
                        AddressBean bean = new AddressBean();
                        bean.setAddress(address);
                        bean.setAddressId(addressId);
                        EventBus.getDefault().post(bean);
                        finish();
                    }
                }
            });
        }

    }

    @Override
    public void onError(String error) {
        // Errors only show a toast, and the current list stays as it was.
        showCustomToast(error);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The add and edit screens both use request 1, so either one returning 1 triggers the same
        // full reload.
        if (requestCode == 1 && resultCode == 1) {
            addressModel.requestPostHeadersModel(1, "https://api.example/api/shipAddress/commonlyAddress", "",//地址列表
                    api.showHeadersToken(), this);
        }
    }
}
