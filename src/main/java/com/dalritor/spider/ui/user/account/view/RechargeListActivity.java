/*
 * Shows the user's recharge records as a paged list with pull to refresh, load more, and an error
 * or empty hint layout. RechangeModelImpl performs the requests and keeps the list, the page and
 * the totals. This activity hands the model's data to RechargeListAdapter and reads the model's
 * counts back in success and fail. A refresh always asks for page 1, while load more asks for the
 * model's current page plus one.
 */
package com.dalritor.spider.ui.user.account.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.user.account.adapter.RechargeListAdapter;
import com.dalritor.spider.ui.user.account.model.RechangeModelImpl;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

/**
 * 充值记录
 */
public class RechargeListActivity extends BaseActivity implements BaseView {
    @BindView(R.id.cobweb_income_title)
    TopTabToolView cobwebIncomeTitle;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;
    @BindView(R.id.cobweb_income_recycler_view)
    ZRecyclerContentLayout cobwebIncomeRecyclerView;
    /**
     * Given the model's list in iniRecyclerAdapter and given it again after each successful load.
     */
    private RechargeListAdapter mAdapter;
    private RechangeModelImpl mModel;

    @Override
    protected int setMainLayout() {
        return R.layout.cobweb_income_activity;
    }

    @Override
    protected void initView() {
        cobwebIncomeTitle.setTitle("充值记录");
        iniRecyclerView(cobwebIncomeRecyclerView);
    }

    @Override
    protected void initBeforeData() {
        // The model must exist before iniRecyclerAdapter runs, because that method reads the
        // model's data.
        mModel = new RechangeModelImpl(this);
        iniRecyclerAdapter();
        // The first load uses the same arguments as a pull to refresh.
        mModel.request(this, true, 1);
    }

    private void iniRecyclerView(ZRecyclerContentLayout zRecycler) {
        zRecycler.getRecyclerView().setRefreshEnabled(true);
        zRecycler.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white_f0f0f0));
        zRecycler.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                mModel.request(RechargeListActivity.this, true, 1);
            }

            @Override
            public void onLoadMore(int pageNo) {
                // The page to fetch comes from the model rather than from pageNo. For example,
                // once page 2 has loaded, the next call asks for page 3.
                mModel.request(RechargeListActivity.this, false, mModel.getCurrentPage() + 1);

            }
        });
        zRecycler.getRecyclerView().verticalLayoutManager(RechargeListActivity.this);
    }

    private void iniRecyclerAdapter() {
        mAdapter = new RechargeListAdapter(RechargeListActivity.this);
        mAdapter.setData(mModel.getData());
        cobwebIncomeRecyclerView.getRecyclerView().setAdapter(mAdapter);
        // Starts the widget on page 1 of 1 until success reports the real counts.
        cobwebIncomeRecyclerView.getRecyclerView().setPage(1, 1);
    }

    @Override
    public void success() {
        // Callbacks can arrive after the views have been unbound and this field is null, and are
        // then dropped.
        if (cobwebIncomeRecyclerView == null) {
            return;
        }
        cobwebIncomeRecyclerView.refreshState(false);
        // A total of zero shows the empty hint instead of updating the list.
        if (mModel.getTotal() == 0) {
            // -5: no data hint
            dealErrorHint(BaseModel.ERROR_NO_DATA, layoutErrorImageView, layoutErrorTextView,
                    layoutErrorRelativeLayout);
        } else {
            // Load more is turned off only when there is exactly one page. With 3 pages it stays
            // on.
            if (mModel.getTotalPage() == 1) {
                cobwebIncomeRecyclerView.setCanLoadMore(false);
            } else {
                cobwebIncomeRecyclerView.setCanLoadMore(true);
            }
            cobwebIncomeRecyclerView.getRecyclerView().setPage(mModel.getCurrentPage(), mModel.getTotalPage());
            mAdapter.setData(mModel.getData());
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        if (cobwebIncomeRecyclerView == null) {
            return;
        }
        cobwebIncomeRecyclerView.refreshState(false);
        int status = bean.getCode();
        // Only a failed refresh shows the error hint. A failed load more keeps the rows already
        // shown and only ends the loading state.
        if (bean.isRefresh()) {
            dealErrorHint(status, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        }
    }
}
