/*
 * Shows a paged, pull-to-refresh list of outcome records from CobwebOutcomeModelImpl. It reuses
 * the cobweb_income_activity layout, so its bound fields carry the income screen's ids and names.
 * Setup runs in two steps: initView sets the title and list listeners, then initBeforeData creates
 * the model, attaches the adapter and asks for page 1. The model answers through success or fail,
 * which adjust paging, load-more and adapter rows, or show an error hint.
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
import com.dalritor.spider.ui.user.account.adapter.CobwebOutcomeAdapter;
import com.dalritor.spider.ui.user.account.model.CobwebOutcomeModelImpl;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class CobwebOutcomeActivity extends BaseActivity implements BaseView {
    @BindView(R.id.cobweb_income_title)
    TopTabToolView cobwebIncomeTitle;
    @BindView(R.id.cobweb_income_recycler_view)
    ZRecyclerContentLayout cobwebIncomeRecyclerView;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;
    private CobwebOutcomeModelImpl mModel;
    private CobwebOutcomeAdapter mAdapter;

    @Override
    protected void initView() {
        // Back arrow finishes the activity; the list listeners installed next do not fire until
        // the user pulls or scrolls.
        cobwebIncomeTitle.setTitle("支出明细");
        cobwebIncomeTitle.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iniRecyclerView(cobwebIncomeRecyclerView);
    }

    @Override
    protected void initBeforeData() {
        // Order matters: iniRecyclerAdapter reads mModel.getData(), so the model is built first,
        // and the initial request follows once the adapter is attached.
        mModel = new CobwebOutcomeModelImpl(this);
        iniRecyclerAdapter();
        mModel.request(this, true, 1);
    }

    private void iniRecyclerView(ZRecyclerContentLayout mRecyclerView) {
        mRecyclerView.getRecyclerView().setRefreshEnabled(true);
        mRecyclerView.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white_f0f0f0));
        // The callbacks use the mModel field at the time of the gesture, so a refresh or load-more
        // before initBeforeData would find it still null.
        mRecyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                mModel.request(CobwebOutcomeActivity.this, true, 1);
            }

            @Override
            public void onLoadMore(int page) {
                // Pages advance from the model's counter, not from the listener's argument:
                // current page 4 requests page 5, with the refresh flag false.
                mModel.request(CobwebOutcomeActivity.this, false, mModel.getCurrentPage() + 1);
            }
        });
        mRecyclerView.getRecyclerView().verticalLayoutManager(this);
    }

    private void iniRecyclerAdapter() {
        mAdapter = new CobwebOutcomeAdapter(this);
        mAdapter.setData(mModel.getData());
        cobwebIncomeRecyclerView.getRecyclerView().setAdapter(mAdapter);
        // Page 1 of 1 is a placeholder until success supplies the counts from the first response.
        cobwebIncomeRecyclerView.getRecyclerView().setPage(1, 1);
    }

    @Override
    public void success() {
        // Bound views become null after unbinding, so a late response stops here.
        if (cobwebIncomeRecyclerView == null) {
            return;
        }
        cobwebIncomeRecyclerView.refreshState(false);
        // An empty result (total 0) shows the no-data hint and does not touch the adapter or the
        // paging state.
        if (mModel.getTotal() == 0) {
            dealErrorHint(BaseModel.ERROR_NO_DATA, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        } else {
            // A single page disables load-more; for example totalPage 2 enables it, and after page
            // 1 the widget records setPage(1, 2).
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
    public void fail(ErrorBean errorBean) {
        if (cobwebIncomeRecyclerView == null) {
            return;
        }
        cobwebIncomeRecyclerView.refreshState(false);
        int code = errorBean.getCode();
        // The error hint appears only when the failure came from a refresh; load-more failures
        // keep the rows already loaded.
        if (errorBean.isRefresh()) {
            dealErrorHint(code, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.cobweb_income_activity;
    }
}
