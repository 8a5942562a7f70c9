/*
 * Loads every product of a store in one request to the getShopIteminfo endpoint and shows them in
 * a two-column grid through the SeletAllStoreGoods adapter. The store id comes from the "store_id"
 * extra, and the search title is always sent empty. Tapping a product opens the commodity detail
 * screen with its id. Nothing is paged: refresh is disabled and the refresh and load-more
 * listeners do nothing.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.treasure.bean.SeletAllStoreGoodsBean;
import com.dalritor.spider.ui.treasure.model.SeletAllStoreGoodsModel;
import com.dalritor.spider.widget.MyItemDecoration;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import java.util.List;

public class SeletAllStoreGoodsActivity extends BaseActivity implements BaseView {

    private ZRecyclerContentLayout xRecyclerContent;

    private Api api;
    private SeletAllStoreGoodsModel model;
    private String storeId;
    private SeletAllStoreGoods seletAllStoreGoods;
    /**
     * Sent as the title parameter of the request. It is never changed, so it is always empty.
     */
    private String title = "";

    @Override
    protected void initView() {
        api = new Api();
        model = new SeletAllStoreGoodsModel(this);
        xRecyclerContent = findViewById(R.id.xRecyclerContent);

        iniRecyclerView();
    }

    private void iniRecyclerView() {
        xRecyclerContent.getRecyclerView().setRefreshEnabled(false);
        xRecyclerContent.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white));
        // A two-column grid, with an item decoration built for two columns.
        xRecyclerContent.getRecyclerView().gridLayoutManager(getBaseContext(), 2);
        xRecyclerContent.getRecyclerView().addItemDecoration(new MyItemDecoration(12, 2));
        iniRecyclerAdapter(xRecyclerContent.getRecyclerView());

        // Both callbacks are empty, so any load-more the widget triggers sends no request.
        xRecyclerContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore(int page) {

            }
        });
    }

    private void iniRecyclerAdapter(XRecyclerView xRecyclerView) {
        seletAllStoreGoods = new SeletAllStoreGoods(getBaseContext());
        xRecyclerView.setAdapter(seletAllStoreGoods);

        seletAllStoreGoods.setOnItemClickListener(new SeletAllStoreGoods.OnItemClickListener() {
            @Override
            public void onItemClickListener(String commodityId) {
                // An empty id skips navigation.
                if (TextUtils.isEmpty(commodityId)) return;

                Intent intent = new Intent(getBaseContext(), ZHTCommodityDetailActivity.class);
                // The detail screen gets the id as "commodity_id" and an empty "Shoppingitemid".
                intent.putExtra("commodity_id", commodityId);
                intent.putExtra("Shoppingitemid", "");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initBeforeData() {
        storeId = getIntent().getExtras().getString("store_id");
        // The request parameters are built from storeId and the empty title.
        String storeListAll = api.getStoreListAll(storeId, title);
        model.request(getBaseContext(), "http://client.mall-service.example/api/ordercommon/getShopIteminfo", storeListAll, SeletAllStoreGoodsBean.class);
    }

    @Override
    public void success() {
        SeletAllStoreGoodsBean seletAllStoreGoodsBean = model.getSeletAllStoreGoodsBean();

        if (seletAllStoreGoodsBean != null && seletAllStoreGoodsBean.getCode() == 200) {

            List<SeletAllStoreGoodsBean.DataBean> data = seletAllStoreGoodsBean.getData();

            // A null list leaves the adapter's previous contents on screen.
            if (data == null) return;

            // The whole list replaces the adapter's data, because there is only ever one page.
            seletAllStoreGoods.setData(data);
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        // A failure only shows the server's message. Nothing retries, since refresh is disabled.
        showCustomToast(bean.getMsg());
    }

    @Override
    protected int setMainLayout() {
        return R.layout.selet_all_store_goods_activity;
    }
}
