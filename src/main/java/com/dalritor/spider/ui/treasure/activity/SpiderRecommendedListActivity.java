/*
 * Lists stores recommended for a given store and building, using the device location saved
 * earlier. initView creates the Api and the model, passing the activity in as the BaseView, reads
 * the saved longitude and latitude, and sets up the list. initBeforeData then builds the request
 * from the intent extras and those fields, so it depends on initView having run first. success()
 * reads the parsed bean back from the model and fills the adapter, and tapping a store opens
 * ZHTShopeDetailActivity for it.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;

import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.adapter.SpiderRecommendedListAdapter;
import com.dalritor.spider.ui.treasure.bean.SpiderRecommendBean;
import com.dalritor.spider.ui.treasure.model.SpiderRecommendedListModel;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import java.util.List;
import java.util.Map;

public class SpiderRecommendedListActivity extends BaseActivity implements BaseView {
    private ZRecyclerContentLayout xRecyclerContent;
    private String latitude;
    private String longitude;
    /**
     * Never assigned after this, so the request always carries an empty distance.
     */
    private String sdistance = "";
    private SpiderRecommendedListAdapter spiderRecommendedList;
    private SpiderRecommendedListModel model;
    private Api api;

    @Override
    protected void initView() {
        api = new Api();
        model = new SpiderRecommendedListModel(this);
        // Saved location map; when its "Longitude" or "Latitude" key is absent, the matching field
        // stays null.
        Map<String, String> map = UtilFileDB.SELETEAmapLocation();
        longitude = map.get("Longitude");
        latitude = map.get("Latitude");
        xRecyclerContent = (ZRecyclerContentLayout) findViewById(R.id.xRecyclerContent);
        iniRecyclerView();
    }

    private void iniRecyclerView() {
        xRecyclerContent.getRecyclerView().verticalLayoutManager(getBaseContext());
        xRecyclerContent.getRecyclerView().setBackgroundColor(getBaseContext().getResources().getColor(R.color.white));
        xRecyclerContent.getRecyclerView().useDefLoadMoreView();
        iniRecyclerAdapter();
        xRecyclerContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore(int page) {

            }
        });

    }

    private void iniRecyclerAdapter() {
        spiderRecommendedList = new SpiderRecommendedListAdapter(getBaseContext());
        xRecyclerContent.getRecyclerView().setAdapter(spiderRecommendedList);
        spiderRecommendedList.setOnItemButtonClickListener(new SpiderRecommendedListAdapter.OnItemButtonClickListener() {
            @Override
            public void onItemClickListener(String store_id) {
                Intent intent = new Intent(getBaseContext(), ZHTShopeDetailActivity.class);
                intent.putExtra("store_id", store_id);
                // Shoppingitemid is passed empty, so store_id alone identifies the store.
                intent.putExtra("Shoppingitemid", "");
                startActivity(intent);
            }
        });
    }

    @Override
    protected int setMainLayout() {
        return R.layout.spider_recommended_list_activity;
    }

    @Override
    protected void initBeforeData() {
        String buildId = getIntent().getExtras().getString("buildId");
        String store_id = getIntent().getExtras().getString("store_id");
        // The argument order is store id, building id, distance, longitude, latitude.
        String recommendShop = api.getRecommendShop(store_id, buildId, sdistance, longitude, latitude);
        model.request(getBaseContext(), "http://client.shop.example/api/ordercommon/getRecommendShop"
                , recommendShop
                , SpiderRecommendBean.class);

    }

    @Override
    public void success() {
        // The bean is read from the model, so the model must hold the parsed response by the time
        // success() runs.
        SpiderRecommendBean spiderRecommendBean = model.getSpiderRecommendBean();
        // Only a non-null bean with code 200 replaces the list; other responses leave it
        // unchanged.
        if (spiderRecommendBean != null && spiderRecommendBean.getCode() == 200) {
            List<SpiderRecommendBean.DataBean> data = spiderRecommendBean.getData();
            spiderRecommendedList.setData(data);
        }
    }

    @Override
    public void fail(ErrorBean error) {

    }
}
