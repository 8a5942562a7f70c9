/*
 * Shows a paged, pull-to-refresh list of shopping orders from ShoppingOrderAllModelImpl, with null
 * as the second argument of every request, and swaps in an error hint when there are no orders or
 * a refresh fails. initView registers the fragment on the default EventBus and configures the
 * recycler. initBeforeData builds the model, then the adapter, then asks for page 1. The model
 * reports back through the BaseView callbacks success and fail, and page counters are read from
 * the model. The initial load, pull-to-refresh, load-more and the EventBus refresh all go through
 * mModel.request.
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
import com.dalritor.spider.ui.user.order.shopping.adapter.ShoppingOrderAllAdapter;
import com.dalritor.spider.ui.user.order.shopping.model.ShoppingOrderAllModelImpl;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShoppingOrderAllFragment extends BaseFragment implements BaseView {
    @BindView(R.id.shopping_order_all_recycler_view)
    ZRecyclerContentLayout shoppingOrderAllRecyclerView;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;
    private ShoppingOrderAllAdapter mAdapter;
    private ShoppingOrderAllModelImpl mModel;

    @Override
    protected void initView() {
        // The guard is needed because EventBus rejects registering the same subscriber twice,
        // which can happen if the view is built again while this instance lives on.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        iniRecyclerView(shoppingOrderAllRecyclerView);
    }

    @Override
    protected void initBeforeData() {
        // The model must exist before the adapter, which takes it in its constructor; passing this
        // makes the fragment the view that receives success and fail.
        mModel = new ShoppingOrderAllModelImpl(this);
        iniRecyclerAdapter();
        // Uses the same arguments as pull-to-refresh: true with page 1.
        mModel.request(getActivity(), null, true, 1);
    }

    /**
     * 初始化RecyclerView
     */
    private void iniRecyclerView(ZRecyclerContentLayout shoppingOrderAllRecyclerView) {
        shoppingOrderAllRecyclerView.getRecyclerView().setRefreshEnabled(true);
        shoppingOrderAllRecyclerView.getRecyclerView().horizontalDivider(R.color.white_f0f0f0, R.dimen.x4);
        shoppingOrderAllRecyclerView.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white_f0f0f0));
        // Both callbacks run later on user gestures and read mModel at that moment, so they rely
        // on initBeforeData having assigned it.
        shoppingOrderAllRecyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                mModel.request(getActivity(), null, true, 1);
            }

            @Override
            public void onLoadMore(int page) {
                // The next page comes from the model's counter, not the page argument. For
                // example, after page 2 has loaded getCurrentPage is 2, so this asks for page 3
                // with false.
                mModel.request(getActivity(), null, false, mModel.getCurrentPage() + 1);
            }
        });
        shoppingOrderAllRecyclerView.getRecyclerView().verticalLayoutManager(getContext());
    }

    /**
     * 初始化RecyclerView的适配器
     */
    private void iniRecyclerAdapter() {
        mAdapter = new ShoppingOrderAllAdapter(getActivity(), mModel);
        mAdapter.setData(mModel.getData());
        shoppingOrderAllRecyclerView.getRecyclerView().setAdapter(mAdapter);
        // Starts the pager at page 1 of 1 until success supplies the real counts.
        shoppingOrderAllRecyclerView.getRecyclerView().setPage(1, 1);
    }


    @Override
    public void success() {
        // The binding's unbind nulls this field, so a response that arrives after the view is gone
        // stops here instead of touching views.
        if (shoppingOrderAllRecyclerView == null) {
            return;
        }
        shoppingOrderAllRecyclerView.refreshState(false);
        // A total of zero shows the no-order hint and leaves the adapter and load-more state as
        // they were.
        if (mModel.getTotal() == 0) {
            dealErrorHint(BaseModel.ERROR_NO_ORDER, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        } else {
            // Load-more is off for a single page. For example, totalPage 3 with currentPage 1
            // enables it and sets the pager to 1 of 3.
            if (mModel.getTotalPage() == 1) {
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
        if (shoppingOrderAllRecyclerView == null) {
            return;
        }
        shoppingOrderAllRecyclerView.refreshState(false);
        int state = errorBean.getCode();
        // The hint for the error code is shown only when the error is flagged as a refresh;
        // otherwise only the indicator stops and the rows already shown stay.
        if (errorBean.isRefresh()) {
            dealErrorHint(state, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        }
    }

    @Subscribe
    public void refresh(String refresh){
        // The other order fragments check the same string, so a single post reloads page 1 in each
        // one that is registered.
        if (refresh.equals("refresh_shopping")){
            mModel.request(getActivity(), null, true, 1);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from keeping and calling into a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_all_fragment;
    }
}
