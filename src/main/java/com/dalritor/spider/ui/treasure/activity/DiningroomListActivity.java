/*
 * Shows one restaurant's dish list as a paged vertical list. initView reads the saved location and
 * sets up the list and its listeners; initBeforeData then reads the "id" and "name" extras, sets
 * the title and requests page 1. Each response comes back through the model, which gets this
 * activity as its BaseView: success merges the page into loadedList and hands it to the adapter,
 * while fail steps back the page counter. Load-more and the callbacks share currentPage, so the
 * counter, not the response, says which page just arrived.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.adapter.DiningroomListAdapter;
import com.dalritor.spider.ui.treasure.bean.DiningroomListBean;
import com.dalritor.spider.ui.treasure.model.DiningroomListModel;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 食宫猪饭店列表a
 */
public class DiningroomListActivity extends BaseActivity implements BaseView {

    @Override
    protected int setMainLayout() {
        return R.layout.diningroom_list_activity;
    }

    private ZRecyclerContentLayout xRecyclerContent;
    private TopTabToolView title;
    /**
     * Page number of the latest request, starting at 1; success clears loadedList only when it is
     * 1, and load-more increments it before the request is built.
     */
    private int currentPage = 1;
    /**
     * Fixed count sent with every request next to currentPage; nothing here changes it.
     */
    private int pageindex = 10;

    private String longitude;
    private String latitude;

    private DiningroomListAdapter diningroomListAdapter;
    /**
     * Holds every page received since the last page-1 response and is passed whole to the adapter
     * each time, so the adapter always gets the full list rather than just the new page.
     */
    private List<DiningroomListBean.DataBean.ListBean> loadedList = new ArrayList<>();

    private DiningroomListModel model;
    private Api api;
    private String id;

    /**
     * Starts false and becomes true on the first refresh or load-more; nothing here sets it back,
     * so the full-screen error hint in fail appears only for failures before the user has
     * refreshed or paged.
     */
    private boolean isResersh = false;

    private RelativeLayout layoutErrorEelativeLayout;
    private ImageView layoutErrorImageView;
    private TextView layoutErrorTextView;
    private String storeName = "";


    @Override
    protected void initView() {
        // api and model must exist before initBeforeData, which uses both to send the first
        // request.
        api = new Api();
        model = new DiningroomListModel(this);

        layoutErrorEelativeLayout = (RelativeLayout) findViewById(R.id.layout_error_relative_layout);
        layoutErrorImageView = (ImageView) findViewById(R.id.layout_error_image_view);
        layoutErrorTextView = (TextView) findViewById(R.id.layout_error_text_view);

        //获取经纬度
        Map<String, String> SELETEAmapLocation = UtilFileDB.SELETEAmapLocation();
        longitude = SELETEAmapLocation.get("Longitude");
        latitude = SELETEAmapLocation.get("Latitude");

        xRecyclerContent = (ZRecyclerContentLayout) findViewById(R.id.xRecyclerContent);
        title = (TopTabToolView) findViewById(R.id.title);
        initRecycler();
    }


    private void initRecycler() {

        // Pull-to-refresh is switched off for this list, but the onRefresh handler below still
        // resets to page 1 if it is invoked.
        xRecyclerContent.getRecyclerView().setRefreshEnabled(false);
        xRecyclerContent.getRecyclerView().verticalLayoutManager(getBaseContext());
        xRecyclerContent.getRecyclerView().horizontalDivider(R.color.gray_F9F9F9, R.dimen.x5);
        xRecyclerContent.getRecyclerView().setBackgroundColor(getBaseContext().getResources().getColor(R.color.white));
        diningroomListAdapter = new DiningroomListAdapter(getBaseContext());
        xRecyclerContent.getRecyclerView().setAdapter(diningroomListAdapter);

        //刷新监听
        xRecyclerContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                isResersh = true;
                // Without an id there is nothing to query, so the refresh indicator is simply
                // closed.
                if (!TextUtils.isEmpty(id)) {
                    currentPage = 1;
                    String dishesList = api.getDishesList(id, longitude, latitude, String.valueOf(currentPage), String.valueOf(pageindex));
                    model.request(getBaseContext(), "http://client.app.example/api/food/dishesList", dishesList, DiningroomListBean.class);
                } else {
                    xRecyclerContent.refreshState(false);
                }
            }

            @Override
            public void onLoadMore(int page) {
                isResersh = true;
                if (!TextUtils.isEmpty(id)) {
                    // The page is advanced before the request; if it fails, fail rolls it back,
                    // e.g. page 3 failing leaves currentPage at 2 so the next load-more asks for 3
                    // again.
                    currentPage++;
                    String dishesList = api.getDishesList(id, longitude, latitude, String.valueOf(currentPage), String.valueOf(pageindex));
                    model.request(getBaseContext(), "http://client.app.example/api/food/dishesList", dishesList, DiningroomListBean.class);
                }
            }
        });

        //item 回掉监听
        diningroomListAdapter.setOnItemClickListener(new DiningroomListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String id) {
                // Opens the restaurant detail screen for the tapped item, passing its id as the
                // "id" extra.
                Intent intent = new Intent(getBaseContext(), RestaurantDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        //导航回调监听
        diningroomListAdapter.setOnAddressClickListtener(new DiningroomListAdapter.OnAddressClickListtener() {
            @Override

            public void onAddressClickListener(double longitudes, double latitudes) {
                // Installed map apps are checked by package name in a fixed order and only the
                // first one found is opened, with an empty address; if none is installed the tap
                // does nothing.
                if (checkApkExist("com.autonavi.minimap")) {//判断是否有高德地图
                    goToGaode("", longitudes, latitudes);
                } else if (checkApkExist("com.baidu.BaiduMap")) {//判断是否有百度地图
                    goToBaiDu("", longitudes, latitudes);
                } else if (checkApkExist("com.tencent.map")) {//判断是否有腾讯地图
                    goToTengXun("", longitudes, latitudes);
                }


            }
        });

    }


    @Override
    protected void initBeforeData() {
        // Expects the launching intent to carry "id" and "name" extras; the title shows the name
        // and the first request is for currentPage 1.
        id = getIntent().getExtras().getString("id");
        storeName = getIntent().getExtras().getString("name");
        title.setTitle(storeName);
        String dishesList = api.getDishesList(id, longitude, latitude, String.valueOf(currentPage), String.valueOf(pageindex));
        model.request(getBaseContext(), "http://client.app.example/api/food/dishesList", dishesList, DiningroomListBean.class);
    }


    @Override
    public void success() {
        // Each nesting level is checked for null, and any code other than 200 leaves the list
        // unchanged.
        DiningroomListBean diningroomListBean = model.getDiningroomListBean();
        if (diningroomListBean != null) {
            if (diningroomListBean.getCode() == 200) {
                DiningroomListBean.DataBean data = diningroomListBean.getData();
                if (data != null) {
                    List<DiningroomListBean.DataBean.ListBean> list = data.getList();
                    if (list != null) {
                        // A page-1 response replaces what was loaded while later pages append,
                        // e.g. page 2 with 10 items grows a 10-item list to 20.
                        if (currentPage == 1) {
                            loadedList.clear();
                        }
                        loadedList.addAll(list);
                        diningroomListAdapter.setData(loadedList);
                    }
                    // Runs even when list is null, passing the current page and the total from the
                    // response.
                    xRecyclerContent.getRecyclerView().setPage(currentPage, data.getTotal());

                    // Whether more pages can load is decided from total alone: 0 or 1 disables
                    // load-more, anything larger enables it.
                    if (data.getTotal() > 1) {
                        xRecyclerContent.setCanLoadMore(true);
                    } else {
                        xRecyclerContent.setCanLoadMore(false);
                    }
                }
            }
        }
    }

    @Override
    public void fail(ErrorBean errorBean) {
        // Undoes the increment made by onLoadMore so the failed page is retried next time; page 1
        // is never taken below 1.
        if (currentPage > 1) {
            currentPage--;
        }
        showCustomToast(errorBean.getMsg());
        // The toast shows for every failure, but the error layout is filled only while isResersh
        // is still false.
        if (!isResersh) {
            dealErrorHint(errorBean.getCode(), layoutErrorImageView, layoutErrorTextView, layoutErrorEelativeLayout);
        }
    }
}
