/*
 * Lists the pickup stores bound to the user and lets the caller either pick one or open its
 * details. initBeforeData reads a type from the launching intent, posts a request through
 * AddressModelImpl and sets up the RecyclerView. The reply arrives in onSuceess, which builds a
 * CollectionListAdapter and wires its callback. With type 5 the chosen store's name and id go back
 * with result code 13; otherwise CollectionContentActivity opens with request code 1, and a result
 * code 1 from it repeats the request so the list reflects the unbinding.
 */
package com.dalritor.spider.ui.user.personal.information.address;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.user.personal.CollectionInfo;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.personal.information.address.adapter.CollectionListAdapter;
import com.dalritor.spider.ui.user.personal.information.model.AddressModelImpl;
import com.dalritor.spider.widget.TopTabToolView;

/**
 * 代收自提店铺列表
 */
public class CollectionActivity extends BaseActivity implements OnDataListener<CollectionInfo> {

    @BindView(R.id.tab_title)
    TopTabToolView tabTitle;
    @BindView(R.id.rv_address_list)
    RecyclerView rvAddressList;
    private CollectionListAdapter collectionListAdapter;
    /**
     * Launch mode read from the intent extra, -1 when the key is absent; 5 makes a row callback
     * return the store instead of opening its details.
     */
    private int type;
    private Intent intent;
    private AddressModelImpl addressModel;
    private Api api;

    @Override
    protected int setMainLayout() {
        return R.layout.address_frequently_activity;
    }

    @Override
    protected void initView() {
        tabTitle.setTitle("代收自提");
        tabTitle.setRightTitle("");
    }

    @Override
    protected void initBeforeData() {
        addressModel = new AddressModelImpl();
        api = new Api();
        type = getIntent().getExtras().getInt("type", -1);
        // This activity is passed as the listener, so the reply lands in onSuceess or onError.
        addressModel.requestPostHeadersModel(3, "https://client.app.example/api/netAttention/listBind", api.showHttpCollectionUserList(),api.showHeadersToken(), this);
        rvAddressList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The divider is added once here; later replies only replace the adapter, so dividers do
        // not stack.
        DividerItemDecoration ditem = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        ditem.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider_inset));
        rvAddressList.addItemDecoration(ditem);
    }

    @Override
    public void onSuceess(final CollectionInfo data) {
        // Any code other than 200 leaves the RecyclerView as it was, which on the first load means
        // no adapter at all.
        if (data.getCode() == 200) {
            // A new adapter is built on every successful reply, including the reload after
            // returning from the details screen.
            collectionListAdapter = new CollectionListAdapter(CollectionActivity.this, data.getData(), type);
            rvAddressList.setAdapter(collectionListAdapter);
            collectionListAdapter.setOnItemClickListenter(new OnItemClickListenter() {
                @Override
                public void onItemClick(View view, int position) {
                }
            });
            collectionListAdapter.setOnBackContentListener(new CollectionListAdapter.OnBackContentListener() {
                @Override
                public void onBackAddressLisrener(int position,String storeName,String storeId) {
                    // type 为 5 时返回所选店铺，否则打开店铺详情
                    if (type==5){
                        Intent intentSend2=new Intent();
                        intentSend2.putExtra("storeName",storeName);
                        intentSend2.putExtra("store_id",storeId);
                        setResult(13,intentSend2);
                        finish();
                    }else {
                        intent = new Intent(CollectionActivity.this, CollectionContentActivity.class);
                        // The store id comes from the reply's list at that position; the details
                        // screen's result returns to onActivityResult under request code 1.
                        intent.putExtra("collectionId", data.getData().get(position).getStoreId());
                        openForResultActivity(intent, 1);
                    }


                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1: the details screen sets result 1 only after a successful unbind,
        // so a plain back press does not reload.
        if (1 == requestCode && 1 == resultCode) {
            addressModel.requestPostHeadersModel(3, "https://client.app.example/api/netAttention/listBind", api.showHttpCollectionUserList(),api.showHeadersToken(), this);
        }
    }

    @Override
    public void onError(String mess) {
        showCustomToast(mess);
    }


}
