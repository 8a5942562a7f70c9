/*
 * Lists one store's coupons and lets the user claim one. The store id comes from the "store_id"
 * extra in initBeforeData; getCoupons posts it to load the list. A claim button in the adapter
 * posts the coupon value with type and store id. The model reports back through success and fail,
 * which read its coupon-list bean, and through success1 and fail1, which read its base bean. A
 * successful claim reloads the list.
 */
package com.dalritor.spider.ui.treasure.activity;

import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.treasure.adapter.StoreGetCouponsAdapter;
import com.dalritor.spider.ui.treasure.bean.GetOneCouponBean;
import com.dalritor.spider.ui.treasure.bean.StoreGetCouponsBean;
import com.dalritor.spider.ui.treasure.model.StoreGetCouponsModel;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import java.util.List;

public class StoreGetCouponsActivity extends BaseActivity implements BaseView,SynthesisFragmentCalBack {

    private StoreGetCouponsModel model;
    private ZRecyclerContentLayout xRecyclerContent;
    private StoreGetCouponsAdapter storeGetCouponsAdapter;
    private Api api;
    private String storeId;
    /**
     * Sent unchanged with every claim request; nothing in this class changes it.
     */
    private String type="0";

    @Override
    protected int setMainLayout() {
        return R.layout.store_get_couponsa_activity;
    }

    @Override
    protected void initView() {
        api = new Api();
        model = new StoreGetCouponsModel(this,this);
        xRecyclerContent = findViewById(R.id.xRecyclerContent);
        xRecyclerContent.getRecyclerView().setRefreshEnabled(true);
        xRecyclerContent.getRecyclerView().verticalLayoutManager(getBaseContext());
        // The divider uses the same gray as the list background set on the next line.
        xRecyclerContent.getRecyclerView().horizontalDivider(R.color.gray_F9F9F9, R.dimen.x5);
        xRecyclerContent.getRecyclerView().setBackgroundColor(getBaseContext().getResources().getColor(R.color.gray_F9F9F9));
        iniAdapter(xRecyclerContent.getRecyclerView());

        xRecyclerContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the whole list; onLoadMore is empty because the list is
                // fetched in one request, not in pages.
                getCoupons();
            }

            @Override
            public void onLoadMore(int page) {

            }
        });
    }

    private void iniAdapter(XRecyclerView recyclerView) {
        storeGetCouponsAdapter = new StoreGetCouponsAdapter(getBaseContext());
        recyclerView.setAdapter(storeGetCouponsAdapter);
        storeGetCouponsAdapter.setOnButtonClickListener(new StoreGetCouponsAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClickListener(String s) {
                // s is the value the adapter passes for the clicked button; storeId must already
                // be set by initBeforeData.
                String couponParam = api.getOneCoupon(s, type, storeId);
                model.request(getBaseContext(), "https://client.app-server.example/api/user/coupon/getOneCoupon", couponParam, GetOneCouponBean.class);
            }
        });
    }

    @Override
    protected void initBeforeData() {
        // The activity must be started with extras holding "store_id"; both the list request and
        // the claim request need it.
        storeId = getIntent().getExtras().getString("store_id");
        getCoupons();
    }

    private void getCoupons() {
        String couponParam = api.getshopCouponList(storeId);
        model.request(getBaseContext(), "https://client.app-server.example/api/user/coupon/shopCouponList", couponParam, StoreGetCouponsBean.class);
    }

    @Override
    public void success() {
        StoreGetCouponsBean storeGetCouponsBean = model.getStoreGetCouponsBean();
        // A null bean, a code other than 200 or a null coupon list leaves the adapter showing its
        // previous items.
        if (storeGetCouponsBean!=null){
            if (storeGetCouponsBean.getCode()==200){
                StoreGetCouponsBean.DataBean data = storeGetCouponsBean.getData();
                List<StoreGetCouponsBean.DataBean.ShopCouponListBean> shopCouponList = data.getShopCouponList();
                if (shopCouponList!=null){
                    storeGetCouponsAdapter.setData(shopCouponList);
                }
            }
        }
    }

    @Override
    public void fail(ErrorBean errorBean) {
        showCustomToast(errorBean.getMsg());
    }

    @Override
    public void success1() {
        BaseBean baseBean = model.getBaseBean();
        if (baseBean!=null){
            if (baseBean.getCode()==200){
                // A successful claim fetches the list again so it matches the server;
                // notifyDataSetChanged only redraws the current items until that response arrives.
                getCoupons();
                storeGetCouponsAdapter.notifyDataSetChanged();
                showCustomToast("已领取");
            }

        }

    }

    @Override
    public void fail1(ErrorBean errorBean) {
        showCustomToast(errorBean.getMsg());
    }
}
