/*
 * Shows the user's collected shops as a paged list with the same refresh, load-more and error
 * handling as the product list, driven by a MyCollectShopModelImpl that reports through success
 * and fail. initBeforeData builds the model, gives its list to the adapter and requests page 1.
 * Pull-to-refresh, load-more and a RESULT_OK return trigger later requests. Tapping a shop opens a
 * WebActivity page with request code 1 rather than a native screen.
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
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.collect.adapter.MyCollectShopAdapter;
import com.dalritor.spider.ui.user.collect.bean.MyCollectShopBean;
import com.dalritor.spider.ui.user.collect.model.MyCollectShopModelImpl;
import com.dalritor.spider.ui.web.WebActivity;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

/**
 * 我的收藏店铺
 */
public class MyCollectShopFragment extends BaseFragment implements BaseView {
    /**
     * These fields are package-private so that MyCollectShopFragment_ViewBinding can set them and
     * clear them.
     */
    @BindView(R.id.fragment_my_collect_shop_recycler_view)
    ZRecyclerContentLayout fragmentMyCollectShopRecyclerView;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;

    /**
     * The model is created only in initBeforeData. The listeners, the callbacks and the click
     * handler all read its list and paging counts.
     */
    private MyCollectShopModelImpl mModel;
    private MyCollectShopAdapter mAdapter;

    @Override
    protected void initView() {
        iniRecyclerView(fragmentMyCollectShopRecyclerView);
    }

    @Override
    protected void initBeforeData() {
        // The model is created before iniRecyclerAdapter, which reads its data list, and the
        // recycler view must already be bound.
        mModel = new MyCollectShopModelImpl(this);
        iniRecyclerAdapter();
        mModel.request(getActivity(), true, 1, MyCollectShopBean.class);
    }

    private void iniRecyclerView(ZRecyclerContentLayout fragmentMyCollectShopRecyclerView) {
        fragmentMyCollectShopRecyclerView.getRecyclerView().setRefreshEnabled(true);  //开启刷新
        fragmentMyCollectShopRecyclerView.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white_f0f0f0));
        fragmentMyCollectShopRecyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                mModel.request(getActivity(), true, 1, MyCollectShopBean.class);
            }

            @Override
            public void onLoadMore(int page) {
                // The page passed in is ignored. If the model is on page 1, this requests page 2
                // and passes false to mark it as load-more.
                mModel.request(getActivity(), false, mModel.getCurrentPage() + 1, MyCollectShopBean.class);
            }
        });

        fragmentMyCollectShopRecyclerView.getRecyclerView().verticalLayoutManager(getContext());
    }

    private void iniRecyclerAdapter() {
        mAdapter = new MyCollectShopAdapter(getActivity());
        mAdapter.setData(mModel.getData());
        fragmentMyCollectShopRecyclerView.getRecyclerView().setAdapter(mAdapter);
        fragmentMyCollectShopRecyclerView.getRecyclerView().setPage(1, 1);
        mAdapter.setOnItemClickListenter(new OnItemClickListenter() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position maps directly onto the model's list, which is the same list
                // the adapter was given.
                MyCollectShopBean.DataBean.ListBean listBean = mModel.getData().get(position);
                int id = listBean.getId();
                // The address is built from the shop id and the login token read from UtilFileDB
                // at tap time, so a token that changes after the list loads is still used.
                String webUrl = "https://h5.shop.example/h5/ListInfo/" + id + "/0?shopCllection=1&token=" + UtilFileDB.LOGINTOKEN();
                Intent intent = WebActivity.newIntent(getActivity(), webUrl);
                // Request code 1 matches the check in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void success() {
        // After unbind this field is null, so a late response stops here instead of updating
        // released views.
        if (null == fragmentMyCollectShopRecyclerView)
            return;
        fragmentMyCollectShopRecyclerView.refreshState(false);
        if (mModel.getTotal() == 0) {
            dealErrorHint(BaseModel.ERROR_NO_COLLECT, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        } else {
            // A single page disables load-more; for example, 4 total pages enables it, and setPage
            // then records the current page of 4.
            if (mModel.getTotalPage() == 1)
                fragmentMyCollectShopRecyclerView.setCanLoadMore(false);
            else
                fragmentMyCollectShopRecyclerView.setCanLoadMore(true);
            fragmentMyCollectShopRecyclerView.getRecyclerView().setPage(mModel.getCurrentPage(), mModel.getTotalPage());
            mAdapter.setData(mModel.getData());
        }
    }

    @Override
    public void fail(ErrorBean errorBean) {
        if (null == fragmentMyCollectShopRecyclerView)
            return;
        fragmentMyCollectShopRecyclerView.refreshState(false);
        int errorCode = errorBean.getCode();
        // Error hints appear only for refresh failures. A load-more failure keeps the list and
        // just stops the refresh state.
        if (errorBean.isRefresh())
            dealErrorHint(errorCode, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
    }

    @Override
    protected int setMainLayout() {
        // Uses the same layout as the product list.
        return R.layout.my_collect_shop_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1){
            // Reloads page 1 only when the web page started with code 1 returns RESULT_OK.
            if(Activity.RESULT_OK == resultCode){
                mModel.request(getActivity(), true, 1, MyCollectShopBean.class);
            }
        }
    }
}
