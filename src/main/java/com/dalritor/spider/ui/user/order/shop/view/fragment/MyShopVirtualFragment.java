/*
 * Shows a paged, pull-to-refresh vertical list filled from MyShopVirtualModelImpl, with an error
 * panel for failed first-page loads and an empty-result hint. initView registers the fragment on
 * the default EventBus and sets up the list; initBeforeData creates the model, attaches an adapter
 * over the model's data and requests page 1. The model answers through success and fail, which
 * read its total count, paging counters and data. Pull-to-refresh and a "refresh_shop" event
 * re-request page 1, while load-more asks for the page after the model's current one.
 */
package com.dalritor.spider.ui.user.order.shop.view.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.user.order.shop.adapter.MyShopVirtualAdapter;
import com.dalritor.spider.ui.user.order.shop.bean.MyShopVirtualBean;
import com.dalritor.spider.ui.user.order.shop.model.MyShopVirtualModelImpl;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyShopVirtualFragment extends BaseFragment implements BaseView {
    @BindView(R.id.my_shop_virtual_fragment_xcl)
    ZRecyclerContentLayout myShopVirtualFragmentXcl;
    private MyShopVirtualAdapter mAdapter;
    /**
     * Holds the loaded rows, the total item count and the page counters that success and
     * onLoadMore read; it is created in initBeforeData.
     */
    private MyShopVirtualModelImpl mModel;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;

    @Override
    protected void initView() {
        // EventBus throws on a second registration of the same subscriber, so the guard keeps a
        // repeated initView call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        iniRecyclerView(myShopVirtualFragmentXcl);
    }

    @Override
    protected void initBeforeData() {
        mModel = new MyShopVirtualModelImpl(this);
        iniRecyclerAdapter();
        mModel.request(getActivity(), true,
                1, MyShopVirtualBean.class);
    }

    private void iniRecyclerView(ZRecyclerContentLayout recyclerLayout) {
        recyclerLayout.getRecyclerView().setRefreshEnabled(true);
        recyclerLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                mModel.request(getActivity(), true, 1, MyShopVirtualBean.class);
            }

            @Override
            public void onLoadMore(int pageNum) {
                // The pageNum argument is ignored; with current page 1 this requests page 2.
                mModel.request(getActivity(), false, mModel.getCurrentPage() + 1,
                        MyShopVirtualBean.class);
            }
        });
        recyclerLayout.getRecyclerView().horizontalDivider(R.color.white_FAFAFA, R.dimen.x4);
        recyclerLayout.getRecyclerView().verticalLayoutManager(getContext());
    }

    private void iniRecyclerAdapter() {
        mAdapter = new MyShopVirtualAdapter(getActivity());
        mAdapter.setData(mModel.getData());
        myShopVirtualFragmentXcl.getRecyclerView().setAdapter(mAdapter);
        // Paging starts as page 1 of 1 until the first success applies the model's counts.
        myShopVirtualFragmentXcl.getRecyclerView().setPage(1, 1);
    }

    @Override
    public void success() {
        // The bound views are nulled on unbind, so a late response returns here without touching
        // the UI.
        if (myShopVirtualFragmentXcl == null) {
            return;
        }
        myShopVirtualFragmentXcl.refreshState(false);
        // With zero items the empty-order hint is shown and neither setPage nor setData is called
        // for this response.
        if (mModel.getTotal() == 0) {
            dealErrorHint(BaseModel.ERROR_NO_ORDER, layoutErrorImageView, layoutErrorTextView,
                    layoutErrorRelativeLayout);
        } else {
            // One total page turns load-more off; a total of 3 pages, for example, turns it on so
            // the next page can be requested.
            if (mModel.getTotalPage() == 1) {
                myShopVirtualFragmentXcl.setCanLoadMore(false);
            } else {
                myShopVirtualFragmentXcl.setCanLoadMore(true);
            }
            myShopVirtualFragmentXcl.getRecyclerView().setPage(mModel.getCurrentPage(), mModel.getTotalPage());
            mAdapter.setData(mModel.getData());
        }
    }

    @Override
    public void fail(ErrorBean errorBean) {
        if (myShopVirtualFragmentXcl == null) {
            return;
        }
        myShopVirtualFragmentXcl.refreshState(false);
        int errorCode = errorBean.getCode();
        // Only failed refreshes show the error panel; a failed load-more just stops the indicator
        // and leaves the list as it was.
        if (errorBean.isRefresh()) {
            dealErrorHint(errorCode, layoutErrorImageView, layoutErrorTextView,
                    layoutErrorRelativeLayout);
        }
    }

    /**
     * Receives every String posted on the default bus; only "refresh_shop" triggers a reload of
     * page 1.
     */
    @Subscribe
    public void refresh(String s) {
        if (s.equals("refresh_shop")) {
            mModel.request(getActivity(), true, 1,
                    MyShopVirtualBean.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.my_shop_virtual_fragment;
    }
}
