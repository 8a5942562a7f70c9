/*
 * Runs a paged, pull-to-refresh list through FoodOrderShopModelImpl, with an error/empty panel
 * beside it. The model receives this fragment as BaseView and reports back through success() or
 * fail(). success() turns the model's total, current page and total pages into the load-more flag,
 * the page marker and the adapter data. A refresh reloads from page 1, and load-more goes one past
 * the model's current page.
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
import com.dalritor.spider.ui.user.order.food.adapter.FoodOrderShopAdapter;
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderSeatBean;
import com.dalritor.spider.ui.user.order.food.model.FoodOrderShopModelImpl;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class FoodOrderShopFragment extends BaseFragment implements BaseView {

    @BindView(R.id.fragment_food_order_shop_recycler_view)
    ZRecyclerContentLayout fragmentFoodOrderShopRecyclerView;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;

    /**
     * Built in initBeforeData; the listeners read it lazily at callback time, so a refresh or
     * load-more before that point would find it null.
     */
    private FoodOrderShopModelImpl mModel;
    private FoodOrderShopAdapter   mAdapter;

    @Override
    protected void initView() {

        iniRecyclerView(fragmentFoodOrderShopRecyclerView);

    }

    @Override
    protected void initBeforeData() {

        // Constructed before iniRecyclerAdapter, because the adapter is seeded from
        // mModel.getData().
        mModel = new FoodOrderShopModelImpl(this);

        iniRecyclerAdapter();

        // First fetch: refresh flag true, page 1.
        mModel.request(getActivity(),true,1,FoodOrderSeatBean.class);

    }

    /**
     * 初始化recyclerView
     */
    private void iniRecyclerView(ZRecyclerContentLayout layout) {

        layout.getRecyclerView().setRefreshEnabled(true);
        layout.getRecyclerView()
                .setBackgroundColor( getResources().getColor(R.color.white_f0f0f0));

        layout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {

                // Pull-to-refresh repeats the initial request, starting again from page 1.
                mModel.request(getActivity(),true,1,FoodOrderSeatBean.class);

            }

            @Override
            public void onLoadMore(int page) {

                // The page argument is ignored. If the model is on page 3, this requests page 4.
                mModel.request(getActivity(),false,mModel.getCurrentPage()+1,FoodOrderSeatBean.class);

            }
        });
        layout.getRecyclerView().verticalLayoutManager(getContext());

    }

    /**
     * 初始化recyclerAdapter
     */
    private void iniRecyclerAdapter() {

        mAdapter = new FoodOrderShopAdapter(getActivity());
        mAdapter.setData(mModel.getData());
        fragmentFoodOrderShopRecyclerView.getRecyclerView().setAdapter(mAdapter);
        // Placeholder counts of page 1 of 1 until success() supplies the model's values.
        fragmentFoodOrderShopRecyclerView.getRecyclerView().setPage(1,1);

    }

    @Override
    public void success() {

        // Views bound to this fragment are set to null by its unbind, so a reply arriving later
        // stops here.
        if (fragmentFoodOrderShopRecyclerView==null)return;

        // Applied before the branch, so every successful reply resets the refresh state, including
        // an empty one.
        fragmentFoodOrderShopRecyclerView.refreshState(false);

        if (mModel.getTotal()==0) {//空页面

            // An empty result shows ERROR_NO_ORDER in the panel and leaves the adapter untouched.
            dealErrorHint(BaseModel.ERROR_NO_ORDER,layoutErrorImageView,layoutErrorTextView,layoutErrorRelativeLayout);

        }else{//刷新加载都走这里

            // With a single page, load-more is turned off. With more pages it is turned on again.
            if (mModel.getTotalPage()==1){
                //只有一页时
                fragmentFoodOrderShopRecyclerView.setCanLoadMore(false);
            } else {
                fragmentFoodOrderShopRecyclerView.setCanLoadMore(true);
            }
            // Example: with 4 pages and page 1 loaded, load-more stays on and the list records
            // 1/4.
            fragmentFoodOrderShopRecyclerView.getRecyclerView().setPage(mModel.getCurrentPage(),mModel.getTotalPage());
            mAdapter.setData(mModel.getData());

        }

    }

    @Override
    public void fail(ErrorBean bean) {

        if (fragmentFoodOrderShopRecyclerView==null)return;

        fragmentFoodOrderShopRecyclerView.refreshState(false);

        int code = bean.getCode();

        // Error panel only for failed refresh requests; a failed load-more keeps the loaded rows
        // and only resets the refresh state.
        if (bean.isRefresh()){//全局错误

            dealErrorHint(code,layoutErrorImageView,layoutErrorTextView,layoutErrorRelativeLayout);

        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.food_order_shop_fragment;
    }
}
