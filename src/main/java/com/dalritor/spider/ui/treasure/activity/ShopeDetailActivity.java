/*
 * Shows one store's details: a two-column grid of its commodities, its icon, name, phone, business
 * range, address and service fields, plus a bind button and a navigation entry. initBeforeData
 * reads the storeId extra and calls getSpiderStoreData. That request's success callback fills the
 * adapter, loads the icon with Glide, keeps the store in a field and hands the data to setData,
 * and pull-to-refresh repeats the same request. bindingStore reuses the kept store and the shared
 * baseModel, so it can only post after a detail response has arrived. The navigation entry
 * launches the first of three map apps found installed, tried in a fixed order.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.baselibrary.callback.OnOkCallbackListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.MainFragment;
import com.dalritor.spider.ui.treasure.adapter.ShopeDetailActivityAdapter;
import com.dalritor.spider.ui.treasure.bean.SpiderStoreDetailBean;
import com.dalritor.spider.ui.user.personal.LoginActivity;
import com.dalritor.spider.widget.MyGridLayoutManager;
import com.dalritor.spider.widget.MyItemDecoration;
import com.dalritor.spider.widget.TopTabToolView;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;
import com.zhangqie.zqrefresh.layout.api.RefreshLayout;
import com.zhangqie.zqrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ShopeDetailActivity extends BaseActivity {
    @BindView(R.id.tab_title)
    TopTabToolView tabTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_store_icon)
    ImageView ivStoreIcon;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_binding)
    TextView tvBinding;
    @BindView(R.id.tv_shope_type)
    TextView tvShopeType;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.address)
    TextView tvShopeAddress;
    @BindView(R.id.rl_navigation)
    RelativeLayout rlNavigation;
    @BindView(R.id.tv_shop_phone)
    TextView tvShopPhone;
    private ShopeDetailActivityAdapter shopeDetailActivityAdapter;
    /**
     * Store id from the launching intent, kept so pull-to-refresh can repeat the detail request
     * for the same store.
     */
    private String storeId = "";
    private String bindStatus = "";
    /**
     * Store from the latest successful detail response; it stays null until then, and bindingStore
     * returns without posting while it is null.
     */
    private SpiderStoreDetailBean.DataBean.StoreBean store;
    /**
     * Created in initBeforeData and shared by the detail request and the bind request.
     */
    private BaseModel baseModel;

    @Override
    protected int setMainLayout() {
        return R.layout.shope_detail_activity;
    }

    @Override
    protected void initView() {
        // Load-more is turned off because the detail response fills the whole grid in one go
        // through the adapter's setData.
        smartRefresh.setEnableLoadMore(false);
        initRecycler();
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator is closed with a 2000 argument at once, independently of when the
                // repeated request answers.
                smartRefresh.finishRefresh(2000);
                // Reads the field at refresh time, so it gets the model that initBeforeData
                // created.
                BaseModel baseModel = ShopeDetailActivity.this.baseModel;
                getSpiderStoreData(storeId, baseModel);

            }
        });
        tabTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShopeDetailActivity.this, MainFragment.class);
                intent.putExtra("index", 2);
                startActivity(intent);
            }
        });
    }

    private void initRecycler() {
        // Nested scrolling is disabled so the grid moves with its surrounding layout instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(getBaseContext(), 2);
        recyclerView.setLayoutManager(myGridLayoutManager);
        // Spacing comes from dip2px(16), and the span count of 2 matches the grid's two columns.
        recyclerView.addItemDecoration(new MyItemDecoration(dip2px(16), 2));
        iniRecyclerAdapter();
    }


    private void iniRecyclerAdapter() {
        shopeDetailActivityAdapter = new ShopeDetailActivityAdapter(getBaseContext());
        recyclerView.setAdapter(shopeDetailActivityAdapter);
        // A tapped commodity opens CommodityDetailActivity with its id and default id under the
        // keys "commodity_id" and "defultId", which the receiving screen must read under exactly
        // those names.
        shopeDetailActivityAdapter.setOnItemClickListener(new ShopeDetailActivityAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String commodityId, String defaultId) {
                Intent intent = new Intent(getBaseContext(), CommodityDetailActivity.class);
                intent.putExtra("commodity_id", commodityId);
                intent.putExtra("defultId", defaultId);

                startActivity(intent);
            }
        });
    }

    @Override
    protected void initBeforeData() {
        baseModel = new BaseModel();
        // getExtras() is dereferenced directly, so the launching intent must carry extras; a
        // missing storeId key yields null here.
        storeId = getIntent().getExtras().getString("storeId");
        getSpiderStoreData(storeId, baseModel);
    }

    private void getSpiderStoreData(String storeId, BaseModel model) {
        Api api = new Api();
        // The request body is built by Api for this store id, and unlike the bind request this
        // call sends no custom headers.
        String spiderShopDetail = api.getSpiderShopDetail(storeId);
        model.post()
                .setParam(spiderShopDetail)
                .setUrl("http://client.shop.example/api/netAttention/getdetailById")
                .setResponseClass(SpiderStoreDetailBean.class)
                .setListener(new OnOkCallbackListener<SpiderStoreDetailBean>() {
                    @Override
                    public void onError(String message) {
                        showCustomToast(message);
                    }

                    @Override
                    public void onSuccess(SpiderStoreDetailBean bean) {
                        // Only a non-null bean with code 200 updates the screen, and such a
                        // response must carry non-null data; other codes are ignored without a
                        // message.
                        if (bean != null && bean.getCode() == 200) {
                            List<SpiderStoreDetailBean.DataBean.ListAllBean> listAll = bean.getData().getListAll();
                            // Kept in the field so bindingStore can read the store id later.
                            store = bean.getData().getStore();
                            shopeDetailActivityAdapter.setData(listAll);
                            SpiderStoreDetailBean.DataBean.StoreBean store = bean.getData().getStore();
                            if (store != null) {
                                // The same drawable serves as placeholder and error image, so a
                                // missing or failing URL still shows it.
                                Glide.with(getBaseContext())
                                        .load(store.getImgUrl())
                                        .apply(new RequestOptions()
                                                .error(R.drawable.image_fail_show)
                                                .placeholder(R.drawable.image_fail_show)
                                        )
                                        .into(ivStoreIcon);

                            }
                            // Runs after the grid and icon are filled; setData does its own null
                            // checks on data and store.
                            setData(bean.getData());
                        }
                    }
                })
                .build();
    }

    /**
     * Status 1 sets the bind label, and status 2 switches the button to its bound state: new text,
     * no clicks, white text and the bound background. Any other status leaves the button as laid
     * out. Each text field falls back to an empty string or its bare prefix, e.g. phone "123"
     * shows the prefix followed by 123, while an empty phone shows only the prefix.
     */
    private void setData(SpiderStoreDetailBean.DataBean data) {

        if (data == null) {
            return;
        }
        if (data.getBindStatus() == 1) {
            tvBinding.setText("绑定");
        } else if (data.getBindStatus() == 2) {
            tvBinding.setText("已绑定");
            tvBinding.setClickable(false);
            tvBinding.setTextColor(getResources().getColor(R.color.white));
            tvBinding.setBackground(getResources().getDrawable(R.drawable.store_binding_text_bg));
        }
        // Without a store, the text fields keep whatever they showed before.
        SpiderStoreDetailBean.DataBean.StoreBean store = data.getStore();
        if (store == null) {
            return;
        }
        tvShopName.setText(TextUtils.isEmpty(store.getName()) ? "" : store.getName());
        tvShopPhone.setText(TextUtils.isEmpty(store.getPhone()) ? "电话：" : "电话：" + store.getPhone());
        // The title bar repeats the store name, falling back to an empty title.
        tabTitle.setTitle(TextUtils.isEmpty(store.getName()) ? "" : store.getName());
        tvShopeType.setText(TextUtils.isEmpty(store.getBusinessRange()) ? "" : store.getBusinessRange());
        tvAddress.setText(TextUtils.isEmpty(store.getAdress()) ? "地址：" : "地址：" + store.getAdress());
        tvShopeAddress.setText(TextUtils.isEmpty(store.getService()) ? "代收：" : "代收：" + store.getService());

    }

    @OnClick({R.id.tv_binding, R.id.rl_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_binding:
                // Logged-out users are sent to LoginActivity and no bind request is made.
                if (UtilFileDB.ISNOTLOGIN()) {
                    openActivity(LoginActivity.class);
                } else {
                    bindingStore();

                }
                break;
            case R.id.rl_navigation:
                // Apps are tried in this fixed order and only the first one found is launched;
                // with none of them installed, the tap does nothing.
                if (checkApkExist("com.autonavi.minimap")) {
                    goToGaode();
                } else if (checkApkExist("com.baidu.BaiduMap")) {
                    goToBaiDu();
                } else if (checkApkExist("com.tencent.map")) {
                    goToTengXun();
                }
                break;

        }
    }


    private void goToBaiDu() {
        try {
            Intent intent = new Intent();
            // The destination is the fixed address literal in the URI; a failed launch is caught
            // and printed, leaving the screen unchanged.
            intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=西湖"));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goToGaode() {
        // Builds a route URI with a fixed destination name and fixed dev and t values.
        StringBuffer stringBuffer = new StringBuffer("androidamap://route?sourceApplication=").append("amap")
                .append("&dname=").append("西湖")
                .append("&dev=").append(0)
                .append("&t=").append(0);
        Intent intent = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse(stringBuffer.toString()));
        // setPackage limits the view intent to the same package whose presence onViewClicked
        // checked.
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    public void goToTengXun() {
        try {
            Intent intent = new Intent();
            // Route-plan URI with a fixed destination and parameters; a failed launch is caught
            // and printed.
            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=西湖&tocoord=,&policy=2&referer=myapp"));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindingStore() {
        // Binding needs the store id from the detail response, so a tap before that response
        // arrives is ignored.
        if (store == null) {
            return;
        }

        int id = store.getId();
        Api api = new Api();
        // Sends the store id and the literal 1 as the two arguments Api turns into the request
        // body.
        String bindingStore = api.getBindingStore(String.valueOf(id), String.valueOf(1));
        baseModel.post()
                .setParam(bindingStore)
                .setUrl("http://client.shop.example/api/netAttention/bind")
                .setHeaders(api.showHeadersModeln())
                .setResponseClass(BaseBean.class)
                .setListener(new OnOkCallbackListener<BaseBean>() {
                    @Override
                    public void onError(String message) {
                        showCustomToast(message);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // On code 200 the button gets the bound text, stops taking clicks and gets
                        // the bound background. Other codes only toast the server message, and a
                        // null bean changes nothing.
                        if (baseBean != null && baseBean.getCode() == 200) {
                            showCustomToast(baseBean.getMsg());
                            tvBinding.setText("已绑定");
                            tvBinding.setClickable(false);
                            tvBinding.setBackground(getResources().getDrawable(R.drawable.store_binding_text_bg));
                        } else if (baseBean != null) {
                            showCustomToast(baseBean.getMsg());
                        }
                    }
                })
                .build();
    }
}
