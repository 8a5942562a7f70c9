/*
 * Drives a paged, pull-to-refresh list from FoodOrderSortModelImpl, with FoodOrderSortBean as the
 * requested class, alongside an error/empty panel. The fragment acts as the model's BaseView:
 * requests go out through mModel.request, and results return through success() or fail(). These
 * read the model's counters to set load-more, the page marker and the adapter's data. Refresh
 * fetches page 1; load-more fetches the model's current page plus one.
 */
package com.dalritor.spider.ui.user.order.food.view.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.user.order.food.adapter.FoodOrderSortAdapter;
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderSortBean;
import com.dalritor.spider.ui.user.order.food.model.FoodOrderSortModelImpl;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class FoodOrderSortFragment extends BaseFragment implements BaseView {

    @BindView(R.id.fragment_food_order_sort_recycler_view)
    ZRecyclerContentLayout fragmentFoodOrderSortRecyclerView;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;


    /**
     * Set in initBeforeData and read later by the listener callbacks, success() and the adapter
     * setup.
     */
    private FoodOrderSortModelImpl mModel;
    private FoodOrderSortAdapter   mAdapter;

    @Override
    protected void initView() {

        iniRecyclerView(fragmentFoodOrderSortRecyclerView);

    }

    @Override
    protected void initBeforeData() {

        // Created before the adapter, whose initial data comes from this model.
        mModel = new FoodOrderSortModelImpl(this);

        iniRecyclerAdapter();

        // Opening request: refresh flag true, page 1, matching onRefresh.
        mModel.request(getActivity(),true,1,FoodOrderSortBean.class);

    }

    /**
     * 初始化recyclerView
     */
    private void iniRecyclerView(ZRecyclerContentLayout layout) {

        layout.getRecyclerView().setRefreshEnabled(true);

        layout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {

                mModel.request(getActivity(),true,1,FoodOrderSortBean.class);

            }

            @Override
            public void onLoadMore(int page) {

                // Ignores the page argument; the model's current page 1 leads to a request for
                // page 2.
                mModel.request(getActivity(),false,mModel.getCurrentPage()+1,FoodOrderSortBean.class);

            }
        });
        layout.getRecyclerView().verticalLayoutManager(getContext());

    }

    /**
     * 初始化recyclerAdapter
     */
    private void iniRecyclerAdapter() {

        mAdapter = new FoodOrderSortAdapter(getActivity());
        mAdapter.setData(mModel.getData());
        fragmentFoodOrderSortRecyclerView.getRecyclerView().setAdapter(mAdapter);
        // Page 1 of 1 until the first successful reply replaces it.
        fragmentFoodOrderSortRecyclerView.getRecyclerView().setPage(1,1);

    }

    @Override
    public void success() {

        // After unbind nulls the bound views, a late reply returns here without touching them.
        if (fragmentFoodOrderSortRecyclerView==null)return;

        // Runs before branching, so both the empty and the non-empty case reset the refresh state.
        fragmentFoodOrderSortRecyclerView.refreshState(false);

        if (mModel.getTotal()==0) {//空页面

            // No items: ERROR_NO_ORDER goes to the panel, and the adapter keeps its previous data.
            dealErrorHint(BaseModel.ERROR_NO_ORDER,layoutErrorImageView,layoutErrorTextView,layoutErrorRelativeLayout);

        }else{//刷新加载都走这里

            // With a single page, load-more is turned off. With more pages it is turned on again.
            if (mModel.getTotalPage()==1){
                //只有一页时
                fragmentFoodOrderSortRecyclerView.setCanLoadMore(false);
            } else {
                fragmentFoodOrderSortRecyclerView.setCanLoadMore(true);
            }
            // Example: page 3 of 3 loaded gives a 3/3 marker; load-more stays enabled because the
            // total is not 1.
            fragmentFoodOrderSortRecyclerView.getRecyclerView().setPage(mModel.getCurrentPage(),mModel.getTotalPage());
            mAdapter.setData(mModel.getData());

        }

    }

    @Override
    public void fail(ErrorBean bean) {

        if (fragmentFoodOrderSortRecyclerView==null)return;

        fragmentFoodOrderSortRecyclerView.refreshState(false);

        int code = bean.getCode();

        // Only a failed refresh shows the error panel; a failed load-more leaves the list as it
        // was.
        if (bean.isRefresh()){//全局错误

            dealErrorHint(code,layoutErrorImageView,layoutErrorTextView,layoutErrorRelativeLayout);

        }

    }

    @Override
    protected int setMainLayout() {
        return R.layout.food_order_sort_fragment;
    }
}
