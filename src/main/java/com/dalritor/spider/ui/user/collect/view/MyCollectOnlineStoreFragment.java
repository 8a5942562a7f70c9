/*
 * Shows the user's followed online stores in a pull-to-refresh list with load-more paging, backed
 * by MyCollectOnlineStoreModelImpl. initBeforeData creates the model and adapter and then requests
 * page 1. The list's refresh and load-more callbacks call the model's request, and the model
 * reports back through success or fail, which set the list's paging state, refresh the adapter or
 * show the error layout. A row tap opens the store detail screen with that row's store id, and a
 * RESULT_OK result for request code 1 reloads from page 1.
 */
package com.dalritor.spider.ui.user.collect.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.treasure.activity.ZHTShopeDetailActivity;
import com.dalritor.spider.ui.user.collect.adapter.MyCollectOnlineStoreAdapter;
import com.dalritor.spider.ui.user.collect.bean.MyCollectOnlineStoreBean;
import com.dalritor.spider.ui.user.collect.model.MyCollectOnlineStoreModelImpl;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

/**
 * 收藏-网店
 */

public class MyCollectOnlineStoreFragment extends BaseFragment implements BaseView {

    @BindView(R.id.fragment_my_collect_shop_recycler_view)
    ZRecyclerContentLayout fragmentMyCollectShopRecyclerView;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;
    private MyCollectOnlineStoreModelImpl mModel;
    private MyCollectOnlineStoreAdapter mAdapter;

    @Override
    protected int setMainLayout() {
        return R.layout.my_collect_shop_fragment;
    }

    @Override
    protected void initView() {
        iniRecyclerView(fragmentMyCollectShopRecyclerView);

    }

    @Override
    protected void initBeforeData() {
        // The fragment passes itself as the BaseView, so the model's callbacks land in success and
        // fail below.
        mModel = new MyCollectOnlineStoreModelImpl(this);
        // The adapter has to exist before the first request, because success passes data to it.
        iniRecyclerAdapter();
        //获取数据
        mModel.request(getActivity(), true, 1, MyCollectOnlineStoreBean.class);
    }

    /**
     * Recycler 实例
     */
    private void iniRecyclerView(ZRecyclerContentLayout recyclerContent) {
        recyclerContent.getRecyclerView().setRefreshEnabled(true);
        recyclerContent.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white_f0f0f0));
        // Refresh restarts at page 1 and replaces the list; load-more asks for the page after the
        // last one the model stored, so page 2 follows page 1.
        recyclerContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                //刷新数据 还原分页
                mModel.request(getActivity(), true, 1, MyCollectOnlineStoreBean.class);
            }

            @Override
            public void onLoadMore(int page) {
                //加载更多
                mModel.request(getActivity(), false, mModel.getCurrentPage() + 1, MyCollectOnlineStoreBean.class);
            }
        });
        // Gives the list a vertical layout, one store per row.
        recyclerContent.getRecyclerView().verticalLayoutManager(getContext());
    }

    /**
     * Recycler 初始化
     */
    private void iniRecyclerAdapter() {
        mAdapter = new MyCollectOnlineStoreAdapter(getActivity());
        // The adapter gets the model's row list before any data arrives, so the list starts empty.
        mAdapter.setData(mModel.getData());
        fragmentMyCollectShopRecyclerView.getRecyclerView().setAdapter(mAdapter);
        // Paging starts at page 1 of 1 until the first response sets the real page count.
        fragmentMyCollectShopRecyclerView.getRecyclerView().setPage(1, 1);


        mAdapter.setOnItemClickListenter(new OnItemClickListenter() {
            @Override
            public void onItemClick(View v, int i) {
                Intent intent = new Intent(getActivity(), ZHTShopeDetailActivity.class);
                // The index i is used directly on the model's rows, so it assumes the adapter
                // shows them in the same order.
                intent.putExtra("store_id", mModel.getData().get(i).getStoreId());
                startActivity(intent);
            }
        });
    }


    @Override
    public void success() {
        // The model's callback can arrive after the fragment's views have been unbound; with null
        // fields there is nothing to update.
        if (fragmentMyCollectShopRecyclerView == null) return;
        // Stops the refresh indicator before either branch runs.
        fragmentMyCollectShopRecyclerView.refreshState(false);
        // Zero followed stores shows the no-collection hint in place of the list.
        if (mModel.getTotal() == 0) {
            // 无数据提示
            dealErrorHint(BaseModel.ERROR_NO_COLLECT, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        } else {
            // With a single page load-more is switched off; e.g. 25 stores at 10 per page give 3
            // pages, so it stays on.
            if (mModel.getTotalPage() == 1)
                fragmentMyCollectShopRecyclerView.setCanLoadMore(false);
            else
                fragmentMyCollectShopRecyclerView.setCanLoadMore(true);
            // Passes the current and total page to the list so it can tell when the last page has
            // been reached.
            fragmentMyCollectShopRecyclerView.getRecyclerView().setPage(mModel.getCurrentPage(), mModel.getTotalPage());
            mAdapter.setData(mModel.getData());
        }

    }

    @Override
    public void fail(ErrorBean errorBean) {
        if (fragmentMyCollectShopRecyclerView == null) return;
        fragmentMyCollectShopRecyclerView.refreshState(false);
        //显示加载失败
        int code = errorBean.getCode();
        // Only a failed refresh shows the error page; a failed load-more keeps the rows already
        // shown and relies on the model's toast.
        if (errorBean.isRefresh()) {
            dealErrorHint(code, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK reloads from page 1 so the list reflects changes made on
        // the opened screen.
        if (requestCode == 1) {
            if (Activity.RESULT_OK == resultCode) {
                mModel.request(getActivity(), true, 1, MyCollectOnlineStoreBean.class);
            }
        }
    }


}
