/*
 * Shows a paged, pull-to-refresh order list from OrderModelImpl in which every request passes the
 * code "7", and lets the user confirm an order by tapping it. initView registers on EventBus and
 * configures the recycler. initBeforeData creates the model, the Api helper and the adapter, then
 * loads page 1. After each successful load, success installs a click listener. On a tap, the
 * listener posts the order number of the tapped row, with the header token from api, and names
 * this fragment as the OnDataListener. onSuceess or onError then reports the outcome with a toast,
 * and onSuceess reloads the list after a successful confirm.
 */
package com.dalritor.spider.ui.user.order.shopping.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.order.shopping.adapter.OrderAdapter;
import com.dalritor.spider.ui.user.order.shopping.model.OrderModelImpl;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShoppingOrderExtractFragment<T> extends BaseFragment implements BaseView, OnDataListener<T> {
    @BindView(R.id.shopping_order_all_recycler_view)
    ZRecyclerContentLayout shoppingOrderAllRecyclerView;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;
    private OrderAdapter mAdapter;
    private OrderModelImpl mModel;
    private Api api;

    @Override
    protected void initView() {
        // The guard is needed because EventBus rejects a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        iniRecyclerView(shoppingOrderAllRecyclerView);
    }

    @Override
    protected void initBeforeData() {
        // The model comes first because the adapter takes it and the listeners read it.
        mModel = new OrderModelImpl(this);
        // api must exist before any tap, since the click listener builds the request body and
        // headers from it.
        api = new Api();
        iniRecyclerAdapter();
        mModel.request(getActivity(), "7", true, 1);
    }

    /**
     * 初始化RecyclerView
     */
    private void iniRecyclerView(ZRecyclerContentLayout shoppingOrderAllRecyclerView) {
        shoppingOrderAllRecyclerView.getRecyclerView().setRefreshEnabled(true);
        shoppingOrderAllRecyclerView.getRecyclerView().horizontalDivider(R.color.white_f0f0f0, R.dimen.x4);
        shoppingOrderAllRecyclerView.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white));
        // Callbacks read mModel when fired and depend on initBeforeData having assigned it.
        shoppingOrderAllRecyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                mModel.request(getActivity(), "7", true, 1);
            }

            @Override
            public void onLoadMore(int page) {
                // The page comes from getCurrentPage plus one, not the page argument. For example,
                // currentPage 2 requests page 3 with false.
                mModel.request(getActivity(), "7", false, mModel.getCurrentPage() + 1);
            }
        });
        shoppingOrderAllRecyclerView.getRecyclerView().verticalLayoutManager(getContext());
    }

    /**
     * 初始化RecyclerView的适配器
     */
    private void iniRecyclerAdapter() {
        mAdapter = new OrderAdapter(getActivity(), mModel);
        mAdapter.setData(mModel.getData());
        shoppingOrderAllRecyclerView.getRecyclerView().setAdapter(mAdapter);
        // Page 1 of 1 is a placeholder until success sets the real counts.
        shoppingOrderAllRecyclerView.getRecyclerView().setPage(1, 1);
    }


    @Override
    public void success() {
        // unbind nulls this field, so a response after teardown returns before touching views.
        if (shoppingOrderAllRecyclerView == null) {
            return;
        }
        shoppingOrderAllRecyclerView.refreshState(false);
        // Zero orders shows the no-order hint and skips the adapter update and the click listener.
        if (mModel.getTotal() == 0) {
            dealErrorHint(BaseModel.ERROR_NO_ORDER, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        } else {
            // A single page turns load-more off. For example, totalPage 2 and currentPage 1 turns
            // it on and sets the pager to 1 of 2.
            if (mModel.getTotalPage() == 1) {
                shoppingOrderAllRecyclerView.setCanLoadMore(false);
            } else {
                shoppingOrderAllRecyclerView.setCanLoadMore(true);
            }
            shoppingOrderAllRecyclerView.getRecyclerView().setPage(mModel.getCurrentPage(), mModel.getTotalPage());
            mAdapter.setData(mModel.getData());
            // The listener is replaced after every successful load. Position indexes
            // mModel.getData() at tap time, so it must match the row the adapter shows.
            mAdapter.setOnItemClickListenter(new OnItemClickListenter() {
                @Override
                public void onItemClick(View view, int position) {
                    // 确认收货
                    mModel.requestPostHeadersModel(3,
                            "http://api.orders.example/api/order/confirmGoods",
                            api.showUserOrderDetailContent(String.valueOf(mModel.getData().get(position).getOrderNo())),
                            api.showHeadersToken(), ShoppingOrderExtractFragment.this);
                }
            });
        }
    }

    @Override
    public void onSuceess(T data) {
        // The cast expects requestPostHeadersModel to deliver a BaseBean; any other type throws
        // here.
        BaseBean baseBean = (BaseBean) data;
        // On code 200 the message is shown and page 1 is reloaded so the confirmed order's new
        // state appears; any other code only shows the message.
        if (baseBean.getCode() == 200) {
            showCustomToast(baseBean.getMsg());
            mModel.request(getActivity(), "7", true, 1);
        } else {
            showCustomToast(baseBean.getMsg());
        }
    }

    @Override
    public void onError(String data) {
        // A transport or parse failure from the confirm request is shown as a toast without
        // changing the list.
        showCustomToast(data);
    }

    @Override
    public void fail(ErrorBean errorBean) {
        if (shoppingOrderAllRecyclerView == null) {
            return;
        }
        shoppingOrderAllRecyclerView.refreshState(false);
        int state = errorBean.getCode();
        // Only errors flagged as a refresh replace the list with the hint for their code; other
        // failures only stop the indicator.
        if (errorBean.isRefresh()) {
            dealErrorHint(state, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        }
    }

    @Subscribe
    public void refresh(String refresh){
        // The "refresh_shopping" string is also handled by the other order fragments, so one post
        // reloads page 1 here with "7".
        if (refresh.equals("refresh_shopping")){
            mModel.request(getActivity(), "7", true, 1);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from retaining or calling this destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_all_fragment;
    }
}
