/*
 * Shows a store's detail page built from the launching Intent: the store name, type and address,
 * an optional image carousel, and a course list loaded through the model. initView builds the list
 * and keeps the Intent. initBeforeData reads the extras, fills the header and sends the request
 * with buildId and storeId. The model is given this activity as its BaseView; success copies the
 * parsed course list into the adapter, and fail shows the error message. Adapter callbacks open
 * the appointment, purchase and course-detail screens with the store and course values they need.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.GlideImageLoader;
import com.dalritor.spider.ui.treasure.adapter.ParentingShopsDetailAdapter;
import com.dalritor.spider.ui.treasure.bean.IntentBannerBean;
import com.dalritor.spider.ui.treasure.bean.ParentingShopsDetailBean;
import com.dalritor.spider.ui.treasure.model.ParentingShopsDetailBeanModelImpl;
import com.dalritor.spider.widget.TopTabToolView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 育儿小店详情
 */

public class ParentingShopsDetailActivity extends BaseActivity implements BaseView{

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.title)
    TopTabToolView title;

    /**
     * Read from the "buildId" extra, sent with the course-list request and passed on to the
     * course-detail screen.
     */
    private String buildId;
    private ParentingShopsDetailAdapter parentingShopsDetailAdapter;
    /**
     * Created in initBeforeData; success reads the response from it, so success cannot run before
     * initBeforeData.
     */
    private ParentingShopsDetailBeanModelImpl parentingShopsDetailBeanModel;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    /**
     * Kept from initView for initBeforeData. If the Intent has no extras, getExtras() returns null
     * and the first read there throws NullPointerException.
     */
    private Intent intent;

    @Override
    protected int setMainLayout() {
        return R.layout.parenting_shops_detail;
    }

    @Override
    protected void initView() {
        initRecyclerView();
        intent = getIntent();
    }

    private void initRecyclerView() {
        // With nested scrolling off, the list sends no nested-scroll events to a parent, and with
        // focus off it does not take focus.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        parentingShopsDetailAdapter = new ParentingShopsDetailAdapter(getBaseContext());
        recyclerView.setAdapter(parentingShopsDetailAdapter);
        // Each callback opens a new screen and forwards the data of the row that was tapped.
        parentingShopsDetailAdapter.setOnButtonClickListener(new ParentingShopsDetailAdapter.OnButtonClickListener() {
            @Override
            public void onMakeCourseClickLintener(String courseId,String storeId,String courseName,String url) {
                // 预约
                Intent intent = new Intent(getBaseContext(),MakeAppointmentCourseActivity.class);
                intent.putExtra("courseId",courseId);
                // The key "store_id" is the same key this activity reads its own store id from.
                intent.putExtra("store_id",storeId);
                intent.putExtra("courseName",courseName);
                intent.putExtra("url",url);
                startActivity(intent);
            }

            @Override
            public void onBuyCourseClickLintener(ParentingShopsDetailBean.DataBean dataBean) {
                // 购买
                if(dataBean == null){
                    return;
                }
                Intent intent = new Intent(getBaseContext(),BuyCourseActivity.class);
                // The DataBean goes in as an extra, so it must be Serializable or Parcelable.
                intent.putExtra("ParentingShopsDetailBean",dataBean);
                startActivity(intent);
            }

            @Override
            public void onItemClickListener(ParentingShopsDetailBean.DataBean dataBean) {
                // 课程详情
                Intent intent = new Intent(getBaseContext(),CourseDetailActivity.class);
                intent.putExtra("ParentingShopsDetailBean",dataBean);
                // buildId is null here if the launching Intent did not supply it.
                intent.putExtra("buildId", buildId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initBeforeData() {
        String storeId = intent.getExtras().getString("store_id");
        String storeName = intent.getExtras().getString("storeName");
        // The property name arrives under the key "getPropertyName", not "propertyName".
        String propertyName = intent.getExtras().getString("getPropertyName");
        String address = intent.getExtras().getString("address");
        buildId = intent.getExtras().getString("buildId");

        title.setTitle(storeName);
        // 获取Banner
        List<IntentBannerBean> listBanner = (ArrayList<IntentBannerBean>)intent.getExtras().get("banner");
        if (listBanner != null && listBanner.size() > 0){
            initBanner(listBanner);
        }

        tvShopName.setText(storeName);
        tvShopType.setText(propertyName);
        tvAddress.setText(address);

        parentingShopsDetailBeanModel = new ParentingShopsDetailBeanModelImpl(this);
        // The request sends buildId first and then storeId. Its outcome reaches this activity
        // through success or fail.
        parentingShopsDetailBeanModel.request(getBaseContext(), "http://backend.example/api/parent/getCourseList",buildId,storeId);

    }

    private void initBanner(final List<IntentBannerBean> listBanner) {
        if (listBanner != null && listBanner.size() > 0){
            ArrayList<String> title = new ArrayList<>();
            ArrayList<String> imgUrls = new ArrayList<>();
            title.clear();
            imgUrls.clear();
            // Each image gets an empty title, so the two lists stay the same size: 3 banners give
            // 3 image URLs and 3 "" titles.
            for (int i = 0; i < listBanner.size(); i++) {
                imgUrls.add(listBanner.get(i).getImg());
                title.add("");
            }
            //设置banner样式
            banner.setBannerStyle(4);
            //设置图片加载器
            banner.setImageLoader(new GlideImageLoader());
            //设置banner动画效果
            banner.setBannerAnimation(Transformer.Default);
            //设置自动轮播，默认为true
            banner.isAutoPlay(true);
            //设置轮播时间
            banner.setDelayTime(3500);
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(6);
            //设置轮播要显示的标题和图片对应（如果不传默认不显示标题）
            banner.setBannerTitles(title);
            //设置图片集合
            banner.setImages(imgUrls);
            //banner设置方法全部调用完毕时最后调用
            banner.start();
            // position indexes listBanner directly, because imgUrls was built from it in the same
            // order. The web page opens with that item's H5 address and an empty title.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    Intent intent1 = new Intent(getBaseContext(), HomeBannerH5Activity.class);
                    intent1.putExtra("webUrl",listBanner.get(position).getH5());
                    intent1.putExtra("webTitle","");
                    startActivity(intent1);
                }
            });
        }

    }

    @Override
    public void success() {
        // The adapter's rows are replaced by the data list from the model's latest parsed
        // response.
        List<ParentingShopsDetailBean.DataBean> data = parentingShopsDetailBeanModel.getParentingShopsDetailBean().getData();

        parentingShopsDetailAdapter.setData(data);
    }

    @Override
    public void fail(ErrorBean errorBean) {
        // Only the message text of the error is shown to the user.
        showCustomToast(errorBean.getMsg());
    }

}
