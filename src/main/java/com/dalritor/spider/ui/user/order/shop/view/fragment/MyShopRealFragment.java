/*
 * Shows a paged, pull-to-refresh list filled from MyShopRealModelImpl, plus an error panel for
 * failed first-page loads. initView registers the fragment on the default EventBus and sets up the
 * list; initBeforeData creates the model, attaches an adapter over the model's data and requests
 * page 1. The model answers through the BaseView callbacks success and fail, which read its paging
 * counters and data. Pull-to-refresh and a "refresh_shop" event both re-request page 1; load-more
 * asks for the page after the model's current one.
 */
package com.dalritor.spider.ui.user.order.shop.view.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.user.order.shop.adapter.MyShopRealAdapter;
import com.dalritor.spider.ui.user.order.shop.bean.MyShopVirtualBean;
import com.dalritor.spider.ui.user.order.shop.model.MyShopRealModelImpl;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyShopRealFragment extends BaseFragment implements BaseView {
    @BindView(R.id.my_shop_real_fragment_xcl)
    ZRecyclerContentLayout myShopRealFragmentXcl;
    private MyShopRealAdapter mAdapter;
    /**
     * Holds the loaded rows and the current and total page counts that success and onLoadMore
     * read; it is created in initBeforeData, so the list callbacks rely on that having run.
     */
    private MyShopRealModelImpl mModel;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so the guard keeps a repeated
        // initView call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        iniRecyclerView(myShopRealFragmentXcl);
    }

    @Override
    protected void initBeforeData() {
        mModel = new MyShopRealModelImpl(this);
        iniRecyclerAdapter();
        // The boolean is true for this first load and for onRefresh, and false only in onLoadMore.
        mModel.request(getActivity(), true,
                1, MyShopVirtualBean.class);
    }

    private void iniRecyclerView(ZRecyclerContentLayout recyclerLayout) {
        recyclerLayout.getRecyclerView().setRefreshEnabled(true);
        recyclerLayout.getRecyclerView().horizontalDivider(R.color.white_FAFAFA, R.dimen.x4);
        recyclerLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                mModel.request(getActivity(), true, 1, MyShopVirtualBean.class);

            }

            @Override
            public void onLoadMore(int pageNum) {
                // The pageNum argument is ignored; the next page comes from the model, so with
                // current page 2 this requests page 3.
                mModel.request(getActivity(), false, mModel.getCurrentPage() + 1,
                        MyShopVirtualBean.class);
            }
        });
        // A grid with a span count of 1 lays rows out as a single column.
        recyclerLayout.getRecyclerView().gridLayoutManager(getContext(), 1);
    }

    private void iniRecyclerAdapter() {
        mAdapter = new MyShopRealAdapter(getActivity());
        mAdapter.setData(mModel.getData());
        myShopRealFragmentXcl.getRecyclerView().setAdapter(mAdapter);
        // Paging starts as page 1 of 1 until the first success replaces it with the model's
        // counts.
        myShopRealFragmentXcl.getRecyclerView().setPage(1, 1);
    }

    @Override
    public void success() {
        // The bound views are nulled on unbind, so a response that arrives after the view is gone
        // returns here without touching the UI.
        if (myShopRealFragmentXcl == null) {
            return;
        }
        // The refresh indicator is stopped for every response, whether or not rows came back.
        myShopRealFragmentXcl.refreshState(false);
        // With current page 2 and total page 5, for example, the list knows more pages remain to
        // load.
        myShopRealFragmentXcl.getRecyclerView().setPage(mModel.getCurrentPage(), mModel.getTotalPage());
        mAdapter.setData(mModel.getData());
    }

    @Override
    public void fail(ErrorBean errorBean) {
        if (myShopRealFragmentXcl == null) {
            return;
        }
        myShopRealFragmentXcl.refreshState(false);
        int errorCode = errorBean.getCode();
        // Only failed refreshes show the error panel; a failed load-more just stops the indicator
        // and keeps the rows already shown.
        if (errorBean.isRefresh()) {
            dealErrorHint(errorCode, layoutErrorImageView, layoutErrorTextView,
                    layoutErrorRelativeLayout);
        }
    }

    /**
     * Every String posted on the default bus arrives here; only "refresh_shop" triggers a reload
     * of page 1.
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
        // Balances the registration in initView so the bus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.my_shop_real_fragment;
    }
}
