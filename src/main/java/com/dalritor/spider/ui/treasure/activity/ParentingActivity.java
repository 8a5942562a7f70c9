/*
 * Lists the stores for building "1" one page at a time and opens a store's detail screen when a
 * row is tapped. initBeforeData creates the model with this activity as its view and sends the
 * first request. Pull-to-refresh sends the same request again for page 1. The model answers
 * through success, which reads the parsed list from the model and gives it to the adapter, or
 * through fail, which shows a toast and, before any refresh, shows the error layout. listBeanList
 * holds the last loaded page, and row taps index into it.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.treasure.adapter.ParentingActivityAdapter;
import com.dalritor.spider.ui.treasure.bean.IntentBannerBean;
import com.dalritor.spider.ui.treasure.bean.ParentingListBean;
import com.dalritor.spider.ui.treasure.model.TreasureFragmentModeImpl;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;
import com.zhangqie.zqrefresh.layout.api.RefreshLayout;
import com.zhangqie.zqrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ParentingActivity extends BaseActivity implements BaseView {

    @BindView(R.id.xRecyclerContent)
    XRecyclerContentLayout xRecyclerContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorEelativeLayout;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    private Api api;
    private TreasureFragmentModeImpl fragmentMode;
    /**
     * Replaced on each successful response; row taps look positions up here, so it must match what
     * the adapter shows.
     */
    private List<ParentingListBean.DataBean.ListBean> listBeanList;
    private ParentingActivityAdapter parentingActivityAdapter;
    private String buildId = "1";
    /**
     * Only ever set to 1 in this class, and load-more is disabled, so each response replaces the
     * list rather than appending to it.
     */
    private int PageIndex = 1;
    private int PageSize = 20;
    private String buildStoreDetail;
    /**
     * Set on the first pull-to-refresh and never cleared, so after that, failures show only the
     * toast.
     */
    private boolean isRefersh = false;
    private String requestType = "ParentingActivity";

    @Override
    protected int setMainLayout() {
        return R.layout.parenting_activity;
    }

    @Override
    protected void initView() {
        api = new Api();
        // Load-more is switched off; only a pull-down refresh triggers new requests.
        smartRefresh.setEnableLoadMore(false);
        initRefresh();
        initRecycler();
    }

    private void initRefresh() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 so success takes the setData branch and the refreshed page
                // replaces the list.
                isRefersh = true;
                PageIndex = 1;
                buildStoreDetail = api.getBuildStoreDetail(buildId, String.valueOf(PageIndex), String.valueOf(PageSize));
                fragmentMode.parentingRequest(getBaseContext(), "http://client.example/api/parent/getBuildStoreDetail", buildStoreDetail, requestType);
            }
        });
    }

    private void initRecycler() {
        // The XRecyclerView's own refresh is turned off, leaving SmartRefreshLayout as the single
        // refresh control.
        xRecyclerContent.getRecyclerView().setRefreshEnabled(false);
        xRecyclerContent.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimaryDark, R.color.colorPrimaryDark, R.color.colorPrimaryDark);
        xRecyclerContent.getRecyclerView().verticalLayoutManager(getBaseContext());
        xRecyclerContent.getRecyclerView().horizontalDivider(R.color.gray_F9F9F9, R.dimen.x5);
        xRecyclerContent.getRecyclerView().setBackgroundColor(getBaseContext().getResources().getColor(R.color.white));
        iniRecyclerAdapter(xRecyclerContent.getRecyclerView());

    }

    private void iniRecyclerAdapter(XRecyclerView xRecyclerViewHistory) {
        parentingActivityAdapter = new ParentingActivityAdapter(getBaseContext());
        xRecyclerViewHistory.setAdapter(parentingActivityAdapter);
        parentingActivityAdapter.setOnItemClickListener(new OnItemClickListenter() {
            @Override
            public void onItemClick(View item, int position) {
                //进入详情
                ParentingListBean.DataBean.ListBean bean = listBeanList.get(position);
                // Banners are copied into IntentBannerBean objects so the list can travel in the
                // intent; a store with no banners sends an empty list.
                ArrayList<IntentBannerBean> beanList = new ArrayList<>();
                beanList.clear();
                if (bean.getBanner() != null && bean.getBanner().size() > 0) {
                    for (int i=0;i<bean.getBanner().size(); i++) {
                        IntentBannerBean  bannerBean = new IntentBannerBean();
                        bannerBean.setImg(bean.getBanner().get(i).getImg());
                        bannerBean.setH5(bean.getBanner().get(i).getH5());
                        beanList.add(bannerBean);
                    }
                }
                Intent intent = new Intent(getBaseContext(), ParentingShopsDetailActivity.class);
                intent.putExtra("store_id",bean.getStoreid());
                intent.putExtra("storeName",bean.getStoreName());
                intent.putExtra("getPropertyName",bean.getPropertyName());
                intent.putExtra("address",bean.getAddress());
                intent.putExtra("banner", beanList);
                intent.putExtra("buildId",bean.getBuildid());
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initBeforeData() {
        // The model is created here, not in initView, so the refresh listener depends on this
        // having run before the first pull.
        fragmentMode = new TreasureFragmentModeImpl(this);
        // Page index and size are passed as strings; with the defaults, the first request asks for
        // page 1 with 20 rows.
        buildStoreDetail = api.getBuildStoreDetail(buildId, String.valueOf(PageIndex), String.valueOf(PageSize));
        fragmentMode.parentingRequest(getBaseContext(), "http://client.example/api/parent/getBuildStoreDetail", buildStoreDetail, requestType);
    }

    @Override
    public void success() {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
        //小区店铺内容
        ParentingListBean parentingListBean = fragmentMode.getParentingListBean();
        // Assumes getData() is non-null on success; the list reference is kept for tap handling.
        listBeanList = parentingListBean.getData().getList();
        //page 总数
        int totalPageSize = parentingListBean.getData().getTotal();
        // getPageNumCount turns the total row count and the page size into a page count, which is
        // passed with the current index to setPage.
        final int pageNumCount = getPageNumCount(totalPageSize, PageSize);
        xRecyclerContent.getRecyclerView().setPage(PageIndex, pageNumCount);
        // With PageIndex fixed at 1, this class never reaches the addData branch.
        if (PageIndex > 1) {
            parentingActivityAdapter.addData(listBeanList);
        } else {
            parentingActivityAdapter.setData(listBeanList);
        }
    }

    @Override
    public void fail(ErrorBean errorBean) {
        // Ends the refresh spinner on failure too, so it does not keep running.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
        showCustomToast(errorBean.getMsg());
        // Only a failed load before any refresh shows the error layout chosen from the error code;
        // a failed refresh keeps the existing list on screen.
        if (!isRefersh) {
            //错误状码判断
            dealErrorHint(errorBean.getCode(), layoutErrorImageView, layoutErrorTextView, layoutErrorEelativeLayout);

        }
    }
}
