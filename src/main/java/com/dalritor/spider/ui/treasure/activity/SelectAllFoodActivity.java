/*
 * Lists a store's food in pages of 20, loaded from the storeFood endpoint. initBeforeData reads
 * the "store_id" extra and requests the first page. The refresh and load-more listeners change
 * currentPagr and send the request again. success replaces or appends adapter data and turns
 * load-more on or off from the page count, and fail steps the page back. currentPagr is the state
 * that all of these share.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.text.TextUtils;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.treasure.adapter.SelectAllFoodAdapter;
import com.dalritor.spider.ui.treasure.bean.StoreFoodBena;
import com.dalritor.spider.ui.treasure.model.SelectAllFoodModel;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import java.util.List;

public class SelectAllFoodActivity extends BaseActivity implements BaseView {

    private ZRecyclerContentLayout xRecyclerContent;
    private SelectAllFoodAdapter selectAllFoodAdapter;

    private Api api;
    private SelectAllFoodModel model;
    private String storeId;
    /**
     * currentPagr is the one-based page being requested; pageSize is sent with every request and
     * used to work out the page count.
     */
    private int currentPagr = 1, pageSize = 20;

    @Override
    protected void initView() {
        api = new Api();
        model = new SelectAllFoodModel(this);
        xRecyclerContent = findViewById(R.id.xRecyclerContent);

        iniRecyclerView();
    }

    private void iniRecyclerView() {
        xRecyclerContent.getRecyclerView().setRefreshEnabled(true);
        // Resources, the layout manager and the adapter all use the NIM UIKit global context
        // rather than the activity.
        xRecyclerContent.getRecyclerView().setBackgroundColor(NimUIKitImpl.getContext().getResources().getColor(R.color.white));
        xRecyclerContent.getRecyclerView().verticalLayoutManager(NimUIKitImpl.getContext());
        iniRecyclerAdapter();

        // Turns on the widget's built-in footer view for loading more.
        xRecyclerContent.getRecyclerView().useDefLoadMoreView();
        xRecyclerContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // With no store id, refresh does nothing and the page counter stays where it was.
                if (TextUtils.isEmpty(storeId)) return;

                currentPagr = 1;
                getFoodList(storeId);
            }

            @Override
            public void onLoadMore(int page) {
                if (TextUtils.isEmpty(storeId)) return;

                currentPagr++;
                getFoodList(storeId);
            }
        });
    }

    private void iniRecyclerAdapter() {
        selectAllFoodAdapter = new SelectAllFoodAdapter(NimUIKitImpl.getContext());
        xRecyclerContent.getRecyclerView().setAdapter(selectAllFoodAdapter);
    }

    @Override
    protected void initBeforeData() {
        storeId = getIntent().getExtras().getString("store_id");
        // The first request is sent without the empty-id check that the listeners use.
        getFoodList(storeId);
    }

    private void getFoodList(String storeId) {
        // Builds the parameters from store id, page number and page size, in that order.
        String params = api.storeAllFood(storeId, String.valueOf(currentPagr), String.valueOf(pageSize));
        model.request(NimUIKitImpl.getContext(), "http://client.mall-service.example/api/food/storeFood", params, StoreFoodBena.class);
    }

    @Override
    public void success() {
        StoreFoodBena storeFoodBena = model.getStoreFoodBena();

        if (storeFoodBena != null && storeFoodBena.getCode() == 200) {

            StoreFoodBena.DataBean data = storeFoodBena.getData();

            List<StoreFoodBena.DataBean.ListBean> list = data.getList();
            // A null list returns early, so neither the adapter nor the paging state changes.
            if (list == null) return;

            // A refresh replaces the adapter's data; a load-more appends the next page.
            if (currentPagr > 1) selectAllFoodAdapter.addData(list); else selectAllFoodAdapter.setData(list);

            int total = TextUtils.isEmpty("" + data.getTotal()) ? 1 : data.getTotal();
            // The page count from total and pageSize decides whether loading more is allowed.
            int pageNumCount = getPageNumCount(total, pageSize);
            // When there is only one page, load-more is turned off and setPage is not called.
            if (pageNumCount > 1) {
                xRecyclerContent.setCanLoadMore(true);
                xRecyclerContent.getRecyclerView().setPage(currentPagr, pageNumCount);
            } else {
                xRecyclerContent.setCanLoadMore(false);
            }
        }
    }

    /**
     * On failure a load-more page is stepped back so it can be requested again, and a message is shown.
     */
    @Override
    public void fail(ErrorBean bean) {
        if (currentPagr > 1) currentPagr--;
        showCustomToast(bean.getMsg());
    }

    @Override
    protected int setMainLayout() {
        return R.layout.select_all_food_activity;
    }
}
