/*
 * Builds the combined treasure page: a header with an image carousel, a non-scrolling list of
 * module shops and shortcut buttons, followed by a vertical list of recommended shops.
 * Pull-to-refresh comes only from smartRefresh, whose listener calls getData; the inner
 * XRecyclerView's own refresh is switched off and its listener left empty. getData sends two
 * requests through treasureFragmentMode: the banner result is read in success and the module
 * result in success1, and each of these and their fail counterparts ends the refresh. The shared
 * buildcode comes from the "buildId" argument or a SelectZhtBena event and is sent with both
 * requests and with several outgoing intents.
 */
package com.dalritor.spider.ui.treasure.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.GlideImageLoader;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.activity.GourmetActivity;
import com.dalritor.spider.ui.treasure.activity.HomeBannerH5Activity;
import com.dalritor.spider.ui.treasure.activity.ParentingActivity;
import com.dalritor.spider.ui.treasure.activity.SpiderRecommendedListActivity;
import com.dalritor.spider.ui.treasure.activity.ZHTShopeDetailActivity;
import com.dalritor.spider.ui.treasure.adapter.MajorSuitAdapter;
import com.dalritor.spider.ui.treasure.adapter.SynthesisFragmentAdapter;
import com.dalritor.spider.ui.treasure.bean.LowerModularBean;
import com.dalritor.spider.ui.treasure.bean.SelectZhtBena;
import com.dalritor.spider.ui.treasure.bean.SynthesisFragmentBannerBean;
import com.dalritor.spider.ui.treasure.model.TreasureFragmentModeImpl;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;
import com.zhangqie.zqrefresh.layout.api.RefreshLayout;
import com.zhangqie.zqrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 宝藏--综合--
 */
public class SynthesisFragment extends BaseFragment implements View.OnClickListener, BaseView, SynthesisFragmentCalBack {

    @BindView(R.id.xRecyclerContent)
    XRecyclerContentLayout xRecyclerContent;
    private Banner banner;
    private TreasureFragmentModeImpl treasureFragmentMode;
    private MajorSuitAdapter majorSuitAdapter;
    private SynthesisFragmentAdapter synthesisFragmentAdapter;

    private String shopId = "";
    /**
     * Sent unchanged as the distance parameter of both requests, just as shopId stays empty.
     */
    private String sdistance = "1";
    /**
     * Id of the first recommended shop from the last module response, used by the "more" link; it
     * stays 0 until such a response arrives.
     */
    private int classificationId;

    private String buildcode = "";

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;


    private String longitude = "";
    private String latitude = "";

    @Override
    protected int setMainLayout() {
        return R.layout.synthesis_shop_fragment;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        // Load-more is switched off, so only pull-to-refresh is used.
        smartRefresh.setEnableLoadMore(false);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            buildcode = bundle.getString("buildId");
        }

        Map<String, String> map = UtilFileDB.SELETEAmapLocation();
        latitude = map.get("Latitude");
        longitude = map.get("Longitude");
        iniRecyclerView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SelectZhtBena bena) {
        // Ids that are null or turn into empty text are ignored.
        if ((Object) bena.getZhtId() == null || TextUtils.isEmpty("" + bena.getZhtId())) {
            return;
        }
        buildcode = String.valueOf(bena.getZhtId());
        // The module adapter received buildcode at construction, so the new value has to be handed
        // to it explicitly.
        majorSuitAdapter.setBuildcode(buildcode);
        // Goes through the refresh listener, which reloads both requests with the new buildcode.
        smartRefresh.autoRefresh();
    }

    private void iniRecyclerView() {
        // Refreshing is left to smartRefresh; the color scheme below applies to the content view's
        // swipe layout.
        xRecyclerContent.getRecyclerView().setRefreshEnabled(false);
        xRecyclerContent.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimaryDark, R.color.colorPrimaryDark, R.color.colorPrimaryDark);

        xRecyclerContent.getRecyclerView().verticalLayoutManager(getContext());
        xRecyclerContent.getRecyclerView().setBackgroundColor(getContext().getResources().getColor(R.color.white));
        xRecyclerContent.getRecyclerView().useDefLoadMoreView();


        // Building the header also creates treasureFragmentMode, which getData relies on.
        iniRecyclerAdapter(xRecyclerContent.getRecyclerView());
        addRecyclerViewHeaderView(xRecyclerContent.getRecyclerView());

        // Both callbacks are empty, so the inner list never loads anything by itself.
        xRecyclerContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore(int page) {
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void addRecyclerViewHeaderView(XRecyclerView xRecyclerView) {
        View inflate = getHeaderView();
        xRecyclerView.addHeaderView(inflate);
    }


    private void iniRecyclerAdapter(XRecyclerView xRecyclerView) {
        synthesisFragmentAdapter = new SynthesisFragmentAdapter(getContext());
        xRecyclerView.setAdapter(synthesisFragmentAdapter);
        synthesisFragmentAdapter.setOnItemButtonClickListener(new SynthesisFragmentAdapter.OnItemButtonClickListener() {
            @Override
            public void onItemClickListener(String webUrl) {
                // The adapter's value is passed on as the "store_id" extra with an empty
                // "Shoppingitemid"; an empty value opens nothing.
                if (TextUtils.isEmpty(webUrl)) {
                    return;
                }
                Intent intent = new Intent(getContext(), ZHTShopeDetailActivity.class);
                intent.putExtra("store_id", webUrl);
                intent.putExtra("Shoppingitemid", "");
                startActivity(intent);
            }
        });
    }

    private View getHeaderView() {
        // Inflated with no parent because it is attached later through addHeaderView.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.synthesis_fragment_header, null);
        iniHeaderView(headerView);
        return headerView;
    }

    private void iniHeaderView(View headerView) {
        // Created here rather than in initBeforeData, so the header must be built before the first
        // getData call.
        treasureFragmentMode = new TreasureFragmentModeImpl(SynthesisFragment.this, this);
        banner = headerView.findViewById(R.id.banner);
        LinearLayout llSpiderMore = headerView.findViewById(R.id.ll_spider_more);
        initBanner(banner);

        RecyclerView bigRecyclerView = headerView.findViewById(R.id.bigRecyclerView);

        LinearLayout ll_delicacy = headerView.findViewById(R.id.ll_delicacy);
        ll_delicacy.setOnClickListener(this);
        LinearLayout ll_education = headerView.findViewById(R.id.ll_education);
        ll_education.setOnClickListener(this);

        iniRecycler(bigRecyclerView);


        llSpiderMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), SpiderRecommendedListActivity.class);
                // classificationId is sent as text, "0" if no module response has set it yet.
                intent.putExtra("store_id", "" + classificationId);
                intent.putExtra("buildId", buildcode);
                startActivity(intent);
            }
        });
    }

    private void initBanner(Banner banner) {
        // 设置banner样式
        banner.setBannerStyle(4);
        // 设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3500);
        //设置指示器位置
        banner.setIndicatorGravity(6);
    }

    private void iniRecycler(RecyclerView bigRecyclerView) {
        bigRecyclerView.setLayoutManager(getLinearLayoutManager());
        // buildcode is copied into the adapter now; later changes reach it only through
        // setBuildcode in Event.
        majorSuitAdapter = new MajorSuitAdapter(getContext(), buildcode);

        bigRecyclerView.setAdapter(majorSuitAdapter);
    }

    @Override
    protected void initBeforeData() {
        getData();
    }

    private void getData() {
        // The trailing 1 and 2 distinguish the two requests; apart from the URL, bean class and
        // that number, both send the same parameters.
        treasureFragmentMode.request(getContext(), SynthesisFragmentBannerBean.class,
                "http://client.shopapp.example/api/ordercommon/getBuildBanner", buildcode, shopId, sdistance, longitude, latitude, 1);

        treasureFragmentMode.request(getContext(), LowerModularBean.class,
                "http://client.shopapp.example/api/product/getLowerModular", buildcode, shopId, sdistance, longitude, latitude, 2);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_delicacy:
                Intent intent = new Intent(getContext(), GourmetActivity.class);
                intent.putExtra("buildId", buildcode);
                startActivity(intent);
                break;
            case R.id.ll_education:
                // Unlike the food entry, the parenting screen is opened without a buildId.
                openActivity(ParentingActivity.class);
                break;
        }
    }

    /**
     * 设置轮播图及点击跳转
     */
    private void setBanner(SynthesisFragmentBannerBean bean) {
        List<String> list = new ArrayList<>();
        List<String> listTitle = new ArrayList<>();

        final List<String> h5url = new ArrayList<>();

        // Image and link lists are filled in the same order, so a banner position indexes its
        // matching link.
        for (int i = 0; i < bean.getData().size(); i++) {
            list.add(bean.getData().get(i).getImgUrl());
            h5url.add(bean.getData().get(i).getH5Url());

            // One empty title per image keeps the title list the same length as the image list.
            listTitle.add("");
        }
        banner.setImages(list);
        banner.setBannerTitles(listTitle);
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banners without a link do nothing when tapped.
                if (TextUtils.isEmpty(h5url.get(position))) {
                    return;
                }
                Intent intent = new Intent(getContext(), HomeBannerH5Activity.class);
                intent.putExtra("webUrl", h5url.get(position));
                intent.putExtra("webTitle", "");
                startActivity(intent);
            }
        });
    }


    @Override
    public void success() {
        // Both success and success1 finish the refresh, so whichever response is handled first
        // ends it.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
        SynthesisFragmentBannerBean synthesisFragmentBannerBean = treasureFragmentMode.getSynthesisFragmentBannerBean();
        if (synthesisFragmentBannerBean == null) {
            return;
        }
        // A non-200 code leaves the previous banner images in place.
        if (synthesisFragmentBannerBean.getCode() == 200) {
            setBanner(synthesisFragmentBannerBean);
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
        // The error is only toasted; content already on screen stays.
        showCustomToast(bean.getMsg());
    }

    @Override
    public void success1() {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
        LowerModularBean lowerModularBean = treasureFragmentMode.getLowerModularBean();
        if (lowerModularBean == null) {
            return;
        }
        if (lowerModularBean.getCode() == 200) {
            // Null data leaves both lists as they were.
            LowerModularBean.DataBean dataBeans = lowerModularBean.getData();
            if (dataBeans == null) {
                return;
            }
            List<LowerModularBean.DataBean.ShopsBean> shopsBeans = dataBeans.getShops();
            majorSuitAdapter.setData(shopsBeans);

            // The recommended list goes to the adapter before its null check, so a null list is
            // handed over as it is.
            synthesisFragmentAdapter.setData(dataBeans.getRecommendShop());
            List<LowerModularBean.DataBean.RecommendShopBean> recommendShopBeans = dataBeans.getRecommendShop();
            if (recommendShopBeans == null) {
                return;
            }
            // An empty list keeps the previous classificationId.
            if (recommendShopBeans.size() > 0) {
                classificationId = recommendShopBeans.get(0).getId();
            }
        }
    }

    @Override
    public void fail1(ErrorBean bean) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
        showCustomToast(bean.getMsg());
    }

    public LinearLayoutManager getLinearLayoutManager() {
        // 纵向列表，禁止自身滚动
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //直接禁止垂直滑动
                return false;
            }
        };
        return linearLayout;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView, skipping the call if it is already gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }


}
