/*
 * Shows the stores of one food series under a rotating image banner, as a paged list with
 * pull-to-refresh and load-more. The series id arrives as the "id" extra and is read in
 * initBeforeData, which sends the first request; initView has to run first because it creates api,
 * model, the list and the banner header. Every response goes through the model to success or fail:
 * success rebuilds the banner and either replaces or appends the store list depending on
 * pageIndex, and fail steps pageIndex back and shows an error hint. Tapping a store opens its
 * detail screen; tapping its map link hands address and coordinates to an installed map app.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.GlideImageLoader;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.adapter.EatCookedMealListAdapter;
import com.dalritor.spider.ui.treasure.bean.EatCookedMealBean;
import com.dalritor.spider.ui.treasure.model.EatCookedMealModel;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @hint 吃熟食
 */

public class EatCookedMealActivity extends BaseActivity implements BaseView {

    /**
     * Annotated fields are left non-private because EatCookedMealActivity_ViewBinding assigns them
     * directly by view id.
     */
    @BindView(R.id.xrecyclerView)
    ZRecyclerContentLayout xRecyclerContent;

    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorEelativeLayout;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;

    @Override
    protected int setMainLayout() {
        return R.layout.eat_cooked_meal_activity;
    }


    private EatCookedMealListAdapter eatCookedMealListAdapter;

    private Banner banner;

    private Api api;
    private EatCookedMealModel model;
    /**
     * Filled from the saved location in initView; a missing key replaces the empty default with
     * null.
     */
    private String longitudeUser = "";  //当前用户的位置
    private String latitudeUser = "";
    /**
     * Page of the latest request, starting at 1; success appends when it is above 1 and replaces
     * the list otherwise.
     */
    private int pageIndex = 1;
    /**
     * Sent with every request and also combined with the response total to work out the page count
     * given to setPage.
     */
    private int pageSize = 20;
    /**
     * Set from the "id" extra in initBeforeData; refresh sends no request while it is empty.
     */
    private String seriesId;
    /**
     * Fixed value passed as the last argument of every store-list request.
     */
    private String bannerType="1";

    @Override
    protected void initView() {
        api = new Api();
        model = new EatCookedMealModel(this);
        Map<String, String> map = UtilFileDB.SELETEAmapLocation();
        longitudeUser = map.get("Longitude");
        latitudeUser = map.get("Latitude");

        iniRecyclerView();
    }

    private void iniRecyclerView() {
        xRecyclerContent.getRecyclerView().setRefreshEnabled(true);
        xRecyclerContent.getRecyclerView().verticalLayoutManager(getBaseContext());
        xRecyclerContent.getRecyclerView().horizontalDivider(R.color.gray_F9F9F9, R.dimen.x5);
        xRecyclerContent.getRecyclerView().setBackgroundColor(getBaseContext().getResources().getColor(R.color.white));
        iniAdapter(xRecyclerContent.getRecyclerView());
        // Building the header assigns the banner field, which success uses on every response, so
        // this has to happen in initView before the first request.
        xRecyclerContent.getRecyclerView().addHeaderView(getHeaderView());
        xRecyclerContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh always returns to page 1, even when no request follows because seriesId
                // is empty.
                pageIndex=1;
                if(!TextUtils.isEmpty(seriesId)){
                    String foodStoresList = api.getFoodStoresList(longitudeUser, latitudeUser, String.valueOf(pageIndex), String.valueOf(pageSize), seriesId,bannerType);
                    model.request(getBaseContext(), "http://client.app.example/api/noWorries/getFoodStoresList", foodStoresList, EatCookedMealBean.class);
                }

            }

            @Override
            public void onLoadMore(int page) {
                // Advanced before the request; fail undoes it, e.g. a failed page 4 leaves
                // pageIndex at 3 so the next load-more asks for 4 again.
                pageIndex++;
                String foodStoresList = api.getFoodStoresList(longitudeUser, latitudeUser, String.valueOf(pageIndex), String.valueOf(pageSize), seriesId,bannerType);
                model.request(getBaseContext(), "http://client.app.example/api/noWorries/getFoodStoresList", foodStoresList, EatCookedMealBean.class);
            }
        });
    }

    private void iniAdapter(XRecyclerView xrecyclerView) {
        eatCookedMealListAdapter = new EatCookedMealListAdapter(getBaseContext());
        xrecyclerView.setAdapter(eatCookedMealListAdapter);
        eatCookedMealListAdapter.setOnItemClickListener(new EatCookedMealListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int id,int privateRoom) {
                if(!TextUtils.isEmpty(id+"")){
                    // Opens the store detail screen with the int id as a String "id" extra and
                    // privateRoom as an int extra.
                    Intent intent = new Intent(getBaseContext(), RestaurantDetailActivity.class);
                    intent.putExtra("id", String.valueOf(id));
                    intent.putExtra("privateRoom", privateRoom);
                    startActivity(intent);
                }

            }
        });

        eatCookedMealListAdapter.setOnJumMapClickListener(new EatCookedMealListAdapter.OnJumMapClickListener() {

            @Override
            public void onJumpMapClickListener(String address, Double longitude, Double latitude) {
                // Installed map apps are checked by package name in a fixed order; the first one
                // found gets the store address and coordinates, and nothing happens if none is
                // installed.
                if (checkApkExist("com.autonavi.minimap")) {//判断是否有高德地图
                    goToGaode(address, longitude, latitude);
                } else if (checkApkExist("com.baidu.BaiduMap")) {//判断是否有百度地图
                    goToBaiDu(address, longitude, latitude);
                } else if (checkApkExist("com.tencent.map")) {//判断是否有腾讯地图
                    goToTengXun(address, longitude, latitude);
                }

            }
        });

    }

    private View getHeaderView() {
        // Inflated with no parent; it is attached only when passed to addHeaderView.
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.eat_cooked_meal_header, null);
        iniView(view);
        return view;
    }

    private void iniView(View view) {
        banner = (Banner) view.findViewById(R.id.banner);
        //设置banner样式
        banner.setBannerStyle(4);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
    }

    @Override
    protected void initBeforeData() {
        // Expects the launching intent to carry an "id" extra; the first request uses pageIndex 1.
        seriesId = getIntent().getExtras().getString("id");
            String foodStoresList = api.getFoodStoresList(longitudeUser, latitudeUser, String.valueOf(pageIndex), String.valueOf(pageSize), seriesId,bannerType);
            model.request(getBaseContext(), "http://client.app.example/api/noWorries/getFoodStoresList", foodStoresList, EatCookedMealBean.class);

    }

    @Override
    public void success() {
        EatCookedMealBean eatCookedMealBean = model.getEatCookedMealBean();
        // Only a 200 code updates the screen; any other code leaves banner and list as they were.
        if (eatCookedMealBean.getCode() == 200) {
            List<EatCookedMealBean.DataBean.StoreBannerBean> store_banner = eatCookedMealBean.getData().getStore_banner();
            List<String> images = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            // One empty title is added per image so the title list matches the image list in
            // length.
            for (int i = 0; i < store_banner.size(); i++) {
                images.add(store_banner.get(i).getImgUrl());
                titles.add("");
            }
            // The banner is reset and restarted on every successful response, load-more pages
            // included.
            banner.setImages(images);
            banner.setBannerTitles(titles);
            banner.start();
            //绑定adapter的数据
            List<EatCookedMealBean.DataBean.StoreListBean.ListBean> list = eatCookedMealBean.getData().getStoreList().getList();
            // Page 1, from the first load or a refresh, replaces the adapter data; later pages
            // append to it.
            if (pageIndex > 1) {
                eatCookedMealListAdapter.addData(list);
            } else {
                eatCookedMealListAdapter.setData(list);
            }
            // setPage receives a page count that getPageNumCount derives from the response total
            // and pageSize, not the raw total.
            int pageNumCount = getPageNumCount(eatCookedMealBean.getData().getStoreList().getTotal(), pageSize);
            xRecyclerContent.getRecyclerView().setPage(pageIndex, pageNumCount);
        }
    }

    @Override
    public void fail(ErrorBean errorBean) {
        // Undoes the load-more increment so the failed page is requested again next time; page 1
        // stays at 1.
        if (pageIndex > 1)
            pageIndex--;
        showCustomToast(errorBean.getMsg());
        // The error hint is shown for every failure, including failed refreshes and load-more
        // pages.
        dealErrorHint(errorBean.getCode(), layoutErrorImageView, layoutErrorTextView, layoutErrorEelativeLayout);
    }
}
