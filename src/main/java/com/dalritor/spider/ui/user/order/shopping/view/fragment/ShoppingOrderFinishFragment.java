/*
 * Shows the user's shopping orders for status "5" as a list that can be pulled to refresh and
 * loaded a page at a time. The list is backed by OrderModelImpl, which reports to success() or
 * fail() because this fragment is its BaseView. Those two methods stop the refresh indicator and
 * then either fill OrderAdapter from the model or show the error layout. Pull-to-refresh,
 * load-more and a "refresh_shopping" string posted on EventBus all lead back to the same model
 * request.
 */
package com.dalritor.spider.ui.user.order.shopping.view.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.user.order.shopping.adapter.OrderAdapter;
import com.dalritor.spider.ui.user.order.shopping.model.OrderModelImpl;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单
 */

public class ShoppingOrderFinishFragment extends BaseFragment implements BaseView {

    @BindView(R.id.shopping_order_all_recycler_view)
    ZRecyclerContentLayout shoppingOrderAllRecyclerView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    /**
     * Holds the order list and the paging counters; the adapter reads its data list and success()
     * reads its totals.
     */
    private OrderModelImpl mModel;
    private OrderAdapter mAdapter;

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_all_fragment;
    }

    @Override
    protected void initView() {
        // The guard stops a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        iniRecyclerView(shoppingOrderAllRecyclerView);
    }

    @Override
    protected void initBeforeData() {
        mModel = new OrderModelImpl(this);
        // The adapter is built from mModel, so the model must be created on the line above.
        iniRecyclerAdapter();
        mModel.request(getActivity(),"5",true,1);
    }

    private void iniRecyclerView(ZRecyclerContentLayout recyclerView) {
        recyclerView.getRecyclerView().setRefreshEnabled(true);
        recyclerView.getRecyclerView().horizontalDivider(R.color.white_f0f0f0, R.dimen.x4);
        recyclerView.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white));
        recyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                mModel.request(getActivity(),"5",true,1);
            }

            @Override
            public void onLoadMore(int pagenum) {
                // Asks for the page after the model's current one with the refresh flag off; for
                // example, current page 2 requests page 3. The pagenum argument is not used.
                mModel.request(getActivity(),"5",false, mModel.getCurrentPage() + 1);
            }
        });
        recyclerView.getRecyclerView().verticalLayoutManager(getContext());
    }

    private void iniRecyclerAdapter() {
        mAdapter = new OrderAdapter(getActivity(), mModel);
        mAdapter.setData(mModel.getData());
        shoppingOrderAllRecyclerView.getRecyclerView().setAdapter(mAdapter);
        // The widget starts at page 1 of 1 until success() sets the real counts.
        shoppingOrderAllRecyclerView.getRecyclerView().setPage(1, 1);
    }


    @Override
    public void success() {
        // The binding's unbind sets the views to null, so a reply that arrives after the view is
        // gone is dropped here.
        if (shoppingOrderAllRecyclerView == null) return;
            shoppingOrderAllRecyclerView.refreshState(false);
            // With no orders, the no-order hint is shown and the adapter keeps whatever data it
            // had.
            if (mModel.getTotal() == 0) {
                dealErrorHint(BaseModel.ERROR_NO_ORDER, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
                return;
            }else {
                // Load-more is turned off only when totalPage is exactly 1; totalPage 3 turns it
                // on, and setPage then receives the current page and 3.
                if (mModel.getTotalPage() == 1){
                    shoppingOrderAllRecyclerView.setCanLoadMore(false);
                } else {
                    shoppingOrderAllRecyclerView.setCanLoadMore(true);
                }
                shoppingOrderAllRecyclerView.getRecyclerView().setPage(mModel.getCurrentPage(), mModel.getTotalPage());
                mAdapter.setData(mModel.getData());

            }

    }

    @Override
    public void fail(ErrorBean errorBean) {
        if (shoppingOrderAllRecyclerView == null) return;
        shoppingOrderAllRecyclerView.refreshState(false);
        int code=errorBean.getCode();
        // Only a failed refresh shows the error layout; a failed load-more just stops the
        // indicator and keeps the rows.
        if (errorBean.isRefresh()){
            dealErrorHint(code,layoutErrorImageView,layoutErrorTextView,layoutErrorRelativeLayout);
        }
    }

    @Subscribe
    public void refresh(String refresh){
        // EventBus's default mode runs this on the posting thread; any other posted String is
        // ignored.
        if (refresh.equals("refresh_shopping")){
            mModel.request(getActivity(),"5",true,1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView, so the bus no longer holds this fragment.
        EventBus.getDefault().unregister(this);
    }
}
