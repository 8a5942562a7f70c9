/*
 * Shows a special-offer screen: a list of stores under a banner header, both filled from one
 * request built from the saved location and the building id passed in the intent. initView sets up
 * the views, the model and the coordinates; initBeforeData then reads buildId and sends the first
 * request, and each pull-to-refresh resends the same request from the same fields. The model holds
 * the parsed reply, which success reads to fill the adapter and the banner, while fail only shows
 * the message; both end any running refresh.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.GlideImageLoader;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.adapter.FavorableZoneAdapter;
import com.dalritor.spider.ui.treasure.bean.FavorableZoneBean;
import com.dalritor.spider.ui.treasure.model.FavorableZoneModle;
import com.dalritor.spider.widget.TopTabToolView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;
import com.zhangqie.zqrefresh.layout.api.RefreshLayout;
import com.zhangqie.zqrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FavorableZoneActivity extends BaseActivity implements BaseView {
    private XRecyclerContentLayout recyclerContentLayout;
    private SmartRefreshLayout smartRefresh;
    private Api api;
    private FavorableZoneModle modle;
    /**
     * Overwritten in initView from the stored location map; Map.get gives null for a missing key,
     * so these can end up null rather than empty.
     */
    private String longitude="";
    private String latitude="";
    private FavorableZoneAdapter favorableZoneAdapter;
    private Banner banner;
    /**
     * Image addresses and titles for the banner, kept the same length and order as the reply's
     * banner list so a click position maps straight back to it.
     */
    private ArrayList<String> bannerList=new ArrayList<>();
    private ArrayList<String>titleList =new ArrayList<>();
    private TopTabToolView title;
    /**
     * Null until initBeforeData reads it from the intent; the refresh listener reads this field,
     * so later refreshes reuse that id.
     */
    private String buildId;

    @Override
    protected int setMainLayout() {
        return R.layout.favorable_zone_activity;
    }

    @Override
    protected void initView() {
        api=new Api();
        modle=new FavorableZoneModle(this);
        // Coordinates come from local storage and stay fixed for the life of this screen.
        Map<String ,String>map=UtilFileDB.SELETEAmapLocation();
        longitude=map.get("Longitude");
        latitude=map.get("Latitude");
        recyclerContentLayout=findViewById(R.id.xRecyclerContent);
        smartRefresh=findViewById(R.id.smart_refresh);
        String name=getIntent().getExtras().getString("name");
        title=findViewById(R.id.title);
        title.setTitle(name);
        title.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(JumpShopingCarActivity.class);
            }
        });
        smartRefresh.setEnableLoadMore(false);
        initRefresh();
        initRecyclerView();
    }

    private void initRefresh() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Builds the same query as initBeforeData from the current field values.
                String favorableZoneUrl = api.getStoreinfoList(longitude, latitude, buildId);
                modle.request(getBaseContext(), "http://client.mall.example/api/specialOffer/querySpecialOffer", favorableZoneUrl, FavorableZoneBean.class);
            }
        });
    }

    private void initRecyclerView() {
        // The list's own refresh is turned off so the surrounding SmartRefreshLayout handles the
        // pull gesture alone.
        recyclerContentLayout.getRecyclerView().setRefreshEnabled(false);
        recyclerContentLayout.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimaryDark,R.color.colorPrimaryDark,
                R.color.colorPrimaryDark);
        recyclerContentLayout.getRecyclerView().verticalLayoutManager(getBaseContext());
        recyclerContentLayout.getRecyclerView().horizontalDivider(R.color.gray_F9F9F9,R.dimen.x5);
        recyclerContentLayout.getRecyclerView().setBackgroundColor(getBaseContext().getResources().getColor(R.color.white));
        favorableZoneAdapter=new FavorableZoneAdapter(getBaseContext());
        recyclerContentLayout.getRecyclerView().setAdapter(favorableZoneAdapter);
        // The banner header is inflated here, which also assigns the banner field that success
        // later fills.
        recyclerContentLayout.getRecyclerView().addHeaderView(getHeaderView());
        favorableZoneAdapter.setOnItemClickListener(new FavorableZoneAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String id) {
                // Items without a store id are ignored; otherwise the store detail screen opens
                // with that id and an empty Shoppingitemid.
                if (TextUtils.isEmpty(id))return;
                Intent intent=new Intent(getBaseContext(), ZHTShopeDetailActivity.class);
                intent.putExtra("store_id",id);
                intent.putExtra("Shoppingitemid","");
                startActivity(intent);
            }
        });
    }

    private View getHeaderView() {
        View view= LayoutInflater.from(getBaseContext()).inflate(R.layout.favorable_zone,null);
        iniView(view);
        return view;
    }

    /**
     * Sets only the banner's look and timing; images, titles and the click handler are supplied
     * later in setBannerData.
     */
    private void iniView(View view) {
        banner=view.findViewById(R.id.banner);
        banner.setBannerStyle(4);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(2500);
        banner.setIndicatorGravity(0);
    }

    @Override
    protected void initBeforeData() {
        buildId = getIntent().getExtras().getString("buildId");
        // Uses api and modle created in initView, so this has to run after it.
        String favorableZoneUrl=api.getStoreinfoList(longitude,latitude,buildId);
        modle.request(getBaseContext(),"http://client.mall.example/api/specialOffer/querySpecialOffer",favorableZoneUrl,FavorableZoneBean.class);
    }

    @Override
    public void success() {
        FavorableZoneBean bean=modle.getFavorableZoneBean();
        // Stopped before the code check so the refresh spinner ends even when the reply carries a
        // non-200 code.
        smartRefresh.finishRefresh();
        if (bean.getCode()!=200)return;
        // 列表数据
        List<FavorableZoneBean.DataBean.StoreInfoBean>data=bean.getData().getStoreInfo();
        // banner数据
        List<FavorableZoneBean.DataBean.BannerBean>bannerData=bean.getData().getBanner();
        favorableZoneAdapter.setData(data);
        // Both lists are cleared so a refresh replaces the banner rather than appending; for three
        // banner entries the loop leaves three images and three empty titles.
        bannerList.clear();
        titleList.clear();
        for (int i = 0; i <bannerData.size() ; i++) {
            bannerList.add(bannerData.get(i).getImg());
            titleList.add("");
        }
        setBannerData(bannerData);
    }

    private void setBannerData(List<FavorableZoneBean.DataBean.BannerBean> bannerData) {
        banner.setImages(bannerList);
        banner.setBannerTitles(titleList);
        // The listener captures this reply's list, and position indexes it in the same order as
        // bannerList, so position 0 opens ShopeH5Activity with the first entry's H5 address and
        // title.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(getBaseContext(), ShopeH5Activity.class);
                intent.putExtra("url", bannerData.get(position).getH5Url());
                intent.putExtra("title",bannerData.get(position).getTitle());
                startActivity(intent);
            }
        });
        // Called after images and titles are set so the banner starts from the new data.
        banner.start();
    }

    @Override
    public void fail(ErrorBean bean) {
        // Shows the error text and stops the refresh; the list and banner keep whatever they last
        // showed.
        showCustomToast(bean.getMsg());
        smartRefresh.finishRefresh();
    }
}
