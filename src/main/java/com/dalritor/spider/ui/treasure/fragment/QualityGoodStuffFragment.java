/*
 * Shows a paged two-column grid of stores fetched from a store-list endpoint, filtered by the
 * channel, build and code ids passed in the arguments. QualityGoodStuffModel performs each request
 * and reports back through the BaseView callbacks success and fail. PageIndex is the state shared
 * between sending and receiving. Refresh resets it to 1 and load-more raises it before the
 * request. success uses it to decide whether to replace or append rows, and fail lowers it again.
 * Tapping a store opens ZHTShopeDetailActivity with that store's id.
 */
package com.dalritor.spider.ui.treasure.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.treasure.activity.QualityGoodStuffAdapter1;
import com.dalritor.spider.ui.treasure.activity.ZHTShopeDetailActivity;
import com.dalritor.spider.ui.treasure.adapter.QualityGoodStuffBean1;
import com.dalritor.spider.ui.treasure.model.QualityGoodStuffModel;
import com.dalritor.spider.widget.MyItemDecoration;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import java.util.List;

public class QualityGoodStuffFragment extends BaseFragment implements BaseView {
    @BindView(R.id.xRecyclerContent)
    ZRecyclerContentLayout xRecyclerContent;
    /**
     * Created with this fragment as its view, so its responses come back to success and fail
     * below.
     */
    private QualityGoodStuffModel model;
    private QualityGoodStuffAdapter1 qualityGoodStuffAdapter;
    private int positiom =-1;
    private String id="";
    private String buildId="";
    private String channelId="";
    /**
     * The page of the latest request, starting at 1; it is read both when building the request and
     * when its response arrives.
     */
    private int  PageIndex =1;
    /**
     * Twenty items are requested per page; the same value is used to work out the page count in
     * success.
     */
    private int PageSize = 20;
    private Api api;
    public static QualityGoodStuffFragment newInstance(int position, String codeId,String channelId,String buildId) {
        QualityGoodStuffFragment qualityGoodStuffFragment = new QualityGoodStuffFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        bundle.putString("id",codeId);
        bundle.putString("channelId",channelId);
        bundle.putString("buildId",buildId);
        qualityGoodStuffFragment.setArguments(bundle);
        return qualityGoodStuffFragment;
    }
    @Override
    protected int setMainLayout() {
        return R.layout.quality_good_stuff_fragment;
    }
    @Override
    protected void initView() {
        if(getArguments()!=null){
            positiom =getArguments().getInt("position");
            id=getArguments().getString("id");
            channelId=getArguments().getString("channelId");
            buildId=getArguments().getString("buildId");
        }
        model = new QualityGoodStuffModel(this);
        // api must exist before iniRecyclerView, because the refresh and load-more callbacks set
        // up there call getListData, which uses it.
        api=new Api();
        iniRecyclerView();
    }
    @Override
    protected void initBeforeData() {
        getListData();
    }

    //获取搜索结果列表
    private void getListData() {
        // The parameters are built from PageIndex at call time, so callers must update PageIndex
        // before calling this method.
        String params=api.getStoreinfoList1(channelId,buildId, id, String.valueOf(PageIndex), String.valueOf(PageSize));
        // The parsed response is kept in the model, where success reads it through
        // getQualityGoodStuffBean.
        model.request(getContext(), "http://host.example/api/ordercommon/getStoreinfoList", params, QualityGoodStuffBean1.class);
    }
    private void iniRecyclerView() {
        xRecyclerContent.getRecyclerView().setRefreshEnabled(true);
        xRecyclerContent.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white));
        // A two-column grid; MyItemDecoration is given the same column count, 2, as the layout
        // manager.
        xRecyclerContent.getRecyclerView().gridLayoutManager(getContext(),2);
        xRecyclerContent.getRecyclerView().addItemDecoration(new MyItemDecoration(12,2));
        iniRecyclerAdapter();
        xRecyclerContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh starts again from page 1, and success then replaces the list
                // instead of appending to it.
                PageIndex=1;
                getListData();
            }
            @Override
            public void onLoadMore(int page) {
                // The page number supplied by the view is not used; PageIndex is advanced here and
                // stepped back in fail if the request fails.
                PageIndex ++;
                getListData();
            }
        });
    }
    private void iniRecyclerAdapter() {
        qualityGoodStuffAdapter=new QualityGoodStuffAdapter1(getContext());
        xRecyclerContent.getRecyclerView().setAdapter(qualityGoodStuffAdapter);
        qualityGoodStuffAdapter.setOnItemClickListener(new QualityGoodStuffAdapter1.OnItemClickListener() {
            @Override
            public void onItemClickListener(String storeId) {
                Intent intent =new Intent(getContext(), ZHTShopeDetailActivity.class);
                intent.putExtra("store_id",storeId);
                startActivity(intent);
            }
        });
    }
    @Override
    public void success() {
        if(xRecyclerContent!=null){
            // The indicator is stopped first, so it stops even when the code isn't 200 or the data
            // is empty.
            xRecyclerContent.refreshState(false);
        }
        QualityGoodStuffBean1 quaGoodStuffBean = model.getQualityGoodStuffBean();
        // Any other code, a null data, or a null store list leaves the displayed rows unchanged.
        if (quaGoodStuffBean.getCode() == 200) {
            QualityGoodStuffBean1.DataBean data = quaGoodStuffBean.getData();
            if (data==null)return;
            List<QualityGoodStuffBean1.DataBean.StoreInfoBean> storeInfo = data.getStoreInfo();
            if (storeInfo==null)return;
            // Page 1 replaces the rows and any later page appends. For example, after loading
            // pages 1 and 2 a refresh shows only the new page 1.
            if (PageIndex == 1) {
                qualityGoodStuffAdapter.setData(storeInfo);
            } else {
                qualityGoodStuffAdapter.addData(storeInfo);
            }
            int pageNumCount=getPageNumCount(TextUtils.isEmpty(data.getTotleSize()+"")?1:data.getTotleSize(),PageSize);
            // Load-more is only turned on when the total spans more than one page, and the
            // recycler view is given the current page and the page count. Otherwise load-more is
            // turned off.
            if(pageNumCount>1){
                if(xRecyclerContent==null)return;
                xRecyclerContent.setCanLoadMore(true);
                xRecyclerContent.getRecyclerView().setPage(PageIndex, pageNumCount);
            }else{
                if(xRecyclerContent!=null){
                    xRecyclerContent.setCanLoadMore(false);
                }
            }
        }

    }
    @Override
    public void fail(ErrorBean errorBean) {
        // On failure the server message is shown and the indicator stops. A failed load-more
        // steps PageIndex back so the same page is requested again.
        if(PageIndex>1){
            PageIndex--;
        }
        showCustomToast(errorBean.getMsg());
        if(xRecyclerContent!=null){
            xRecyclerContent.refreshState(false);
        }
    }

}
