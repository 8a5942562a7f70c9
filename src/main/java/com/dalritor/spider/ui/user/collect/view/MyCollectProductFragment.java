/*
 * Shows the user's collected products as a paged list with pull-to-refresh and load-more, backed
 * by a MyCollectProductModelImpl that reports back through success and fail. initBeforeData
 * creates the model, hands its data list to an adapter and asks for page 1. Later requests come
 * from the refresh and load-more listeners and from a RESULT_OK reply. Each callback updates
 * load-more, paging and the adapter from the model's state.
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
import com.dalritor.spider.ui.treasure.activity.ZHTCommodityDetailActivity;
import com.dalritor.spider.ui.user.collect.adapter.MyCollectProductAdapter;
import com.dalritor.spider.ui.user.collect.bean.MyCollectProductBean;
import com.dalritor.spider.ui.user.collect.model.MyCollectProductModelImpl;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class MyCollectProductFragment extends BaseFragment implements BaseView{
    /**
     * These fields are package-private because MyCollectProductFragment_ViewBinding assigns them
     * directly and sets them back to null on unbind.
     */
    @BindView(R.id.fragment_my_collect_shop_recycler_view)
    ZRecyclerContentLayout fragmentMyCollectShopRecyclerView;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;

    private MyCollectProductModelImpl mModel;
    private MyCollectProductAdapter mAdapter;

    @Override
    protected void initView() {
        iniRecyclerView(fragmentMyCollectShopRecyclerView);
    }

    @Override
    protected void initBeforeData() {
        // The model must exist before iniRecyclerAdapter runs, because that method reads
        // mModel.getData(). The recycler field must already be bound, because the adapter is
        // attached to it.
        mModel = new MyCollectProductModelImpl(this);
        iniRecyclerAdapter();
        // Uses the same arguments as pull-to-refresh and a RESULT_OK return, true with page 1.
        // Only load-more passes false.
        mModel.request(getActivity(), true, 1, MyCollectProductBean.class);
    }

    private void iniRecyclerView(ZRecyclerContentLayout fragmentMyCollectShopRecyclerView) {
        fragmentMyCollectShopRecyclerView.getRecyclerView().setRefreshEnabled(true);  //开启刷新
        fragmentMyCollectShopRecyclerView.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white_f0f0f0));
        fragmentMyCollectShopRecyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                mModel.request(getActivity(), true, 1, MyCollectProductBean.class);
            }

            @Override
            public void onLoadMore(int page) {
                mModel.request(getActivity(), false, mModel.getCurrentPage() + 1, MyCollectProductBean.class);
            }
        });

        fragmentMyCollectShopRecyclerView.getRecyclerView().verticalLayoutManager(getContext());
    }

    private void iniRecyclerAdapter() {
        mAdapter = new MyCollectProductAdapter(getActivity());
        mAdapter.setData(mModel.getData());
        fragmentMyCollectShopRecyclerView.getRecyclerView().setAdapter(mAdapter);
        // Starts the list at page 1 of 1 until success supplies the real counts.
        fragmentMyCollectShopRecyclerView.getRecyclerView().setPage(1, 1);
        mAdapter.setOnItemClickListenter(new OnItemClickListenter() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes straight into the model's list, which is the same list
                // handed to the adapter. Rows and items stay aligned only while the adapter shows
                // exactly that list.
                MyCollectProductBean.DataBean.ListBean listBean = mModel.getData().get(position);
                Intent intent = new Intent(getActivity(), ZHTCommodityDetailActivity.class);
                intent.putExtra("commodity_id", listBean.getId());
                // An empty Shoppingitemid is sent alongside the commodity id. Request code 1 is
                // the code onActivityResult checks for.
                intent.putExtra("Shoppingitemid", "");
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void success() {
        // Returns early once unbind has nulled this field, so a response that arrives late never
        // touches released views.
        if (null == fragmentMyCollectShopRecyclerView)
            return;
        fragmentMyCollectShopRecyclerView.refreshState(false);
        if (mModel.getTotal() == 0) {
            dealErrorHint(BaseModel.ERROR_NO_COLLECT, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        } else {
            // Load-more is off when there is one page and on otherwise. For example, 3 total pages
            // with current page 1 enables it, and the next line sets page 1 of 3.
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
        // Only a failed refresh shows the error hint. A failed load-more just ends the refresh
        // state and keeps the rows already shown.
        if (errorBean.isRefresh())
            dealErrorHint(errorCode, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from the detail screen started with code 1 reloads from page 1;
        // any other result leaves the list as it is.
        if(requestCode == 1){
            if(Activity.RESULT_OK == resultCode){
                mModel.request(getActivity(), true, 1, MyCollectProductBean.class);
            }
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.my_collect_shop_fragment;
    }
}
