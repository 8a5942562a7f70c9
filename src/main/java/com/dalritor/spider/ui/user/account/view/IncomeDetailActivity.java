/*
 * Shows a refreshable list of income records for the shop code passed in the launching intent.
 * initView reads that code and sets up the list. initBeforeData then creates the model, attaches
 * an adapter over the model's data and asks for page 1. The outcome arrives in success(), which
 * either shows the no-data hint or updates paging and the adapter, or in fail(). Pull-to-refresh
 * repeats the page-1 request, and loading further pages is switched off.
 */
package com.dalritor.spider.ui.user.account.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.user.account.adapter.IncomeDetailAdapter;
import com.dalritor.spider.ui.user.account.model.IncomeDetailModelImpl;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

/**
 * <pre>
 *      desc   : 收益
 * </pre>
 */
public class IncomeDetailActivity extends BaseActivity implements BaseView {
    @BindView(R.id.title_income_detail)
    TopTabToolView titleIncomeDetail;
    @BindView(R.id.xcl_income_detail)
    ZRecyclerContentLayout xclIncomeDetail;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;

    private IncomeDetailModelImpl mModel;
    private IncomeDetailAdapter mAdapter;

    /**
     * Read once from the "shopCode" intent extra in initView and passed to each request; it stays
     * null if the extra is absent.
     */
    private String mShopCode;


    @Override
    protected int setMainLayout() {
        return R.layout.income_detail_activity;
    }

    @Override
    protected void initView() {
        mShopCode = getIntent().getStringExtra("shopCode");

        titleIncomeDetail.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        iniRecyclerView(xclIncomeDetail);
    }

    @Override
    protected void initBeforeData() {
        // Built here rather than in initView, so it relies on mShopCode and the bound list already
        // being set; the activity passes itself to the model as the view side.
        mModel = new IncomeDetailModelImpl(this);
        iniRecyclerAdapter();

        // Initial load uses the refresh flag true and page 1, the same arguments the
        // pull-to-refresh handler uses.
        mModel.request(this, mShopCode, true, 1);
    }

    private void iniRecyclerView(ZRecyclerContentLayout zRecyclerContentLayout) {
        zRecyclerContentLayout.getRecyclerView().setRefreshEnabled(true);
        zRecyclerContentLayout.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white_f0f0f0));
        zRecyclerContentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                mModel.request(IncomeDetailActivity.this, mShopCode, true, 1);
            }

            // Left empty because load-more is disabled below, so this screen only ever requests
            // page 1.
            @Override
            public void onLoadMore(int pageId) {
            }
        });

        zRecyclerContentLayout.getRecyclerView().verticalLayoutManager(this);
        zRecyclerContentLayout.setCanLoadMore(false);
    }

    private void iniRecyclerAdapter() {
        mAdapter = new IncomeDetailAdapter(this);
        // The adapter starts from whatever the model currently holds, which stays on screen until
        // the first response arrives.
        mAdapter.setData(mModel.getData());
        xclIncomeDetail.getRecyclerView().setAdapter(mAdapter);
        // Page 1 of 1 until a response supplies the real current and total pages.
        xclIncomeDetail.getRecyclerView().setPage(1, 1);
    }

    @Override
    public void success() {
        // The binding's unbind() sets the view fields to null, so a response that arrives after
        // the screen is gone is dropped here.
        if (xclIncomeDetail == null) {
            return;
        }
        xclIncomeDetail.refreshState(false);
        // An empty result shows the no-data hint and leaves paging and the adapter untouched.
        if (mModel.getData().size() == 0) {
            dealErrorHint(BaseModel.ERROR_NO_DATA, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        } else {
            xclIncomeDetail.getRecyclerView().setPage(mModel.getCurrentPage(), mModel.getTotalPage());
            mAdapter.setData(mModel.getData());
        }
    }

    @Override
    public void fail(ErrorBean e) {
        if (xclIncomeDetail == null) {
            return;
        }
        xclIncomeDetail.refreshState(false);
        int errCode = e.getCode();
        // Only a failed refresh shows the error hint; in any other case the list keeps its current
        // rows and just leaves the refreshing state.
        if (e.isRefresh()) {
            dealErrorHint(errCode, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        }
    }
}
