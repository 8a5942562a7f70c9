/*
 * Shows a paged, pull-to-refresh list of income records loaded by CobwebIncomeModelImpl. initView
 * sets the title bar and configures the list widget. initBeforeData then creates the model,
 * attaches an adapter over the model's data and requests page 1, passing this activity as the
 * callback. The model reports back through success or fail, which update paging state, load-more
 * availability and the adapter rows, or show an error hint through the inherited dealErrorHint. A
 * refresh always re-requests page 1, while load-more asks for the model's current page plus one.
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
import com.dalritor.spider.ui.user.account.adapter.CobwebIncomeAdapter;
import com.dalritor.spider.ui.user.account.model.CobwebIncomeModelImpl;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class CobwebIncomeActivity extends BaseActivity implements BaseView {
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
    private CobwebIncomeModelImpl mModel;
    private CobwebIncomeAdapter mAdapter;

    /**
     * Only sets up the title bar and list listeners; no data is requested here, so the list stays
     * empty until initBeforeData sends the first request.
     */
    @Override
    protected void initView() {
        cobwebIncomeTitle.setTitle("收入明细");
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
        // The model must exist before iniRecyclerAdapter runs, because that method reads
        // mModel.getData(); the first request is sent only after the adapter is attached.
        mModel = new CobwebIncomeModelImpl(this);
        iniRecyclerAdapter();
        mModel.request(this, true, 1);
    }

    private void iniRecyclerView(ZRecyclerContentLayout mRecyclerView) {
        mRecyclerView.getRecyclerView().setRefreshEnabled(true);
        mRecyclerView.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white_f0f0f0));
        // The anonymous listener reads the mModel field when a gesture fires, not when it is
        // registered, so it relies on initBeforeData having created the model by then.
        mRecyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                mModel.request(CobwebIncomeActivity.this, true, 1);
            }

            @Override
            public void onLoadMore(int page) {
                // The next page comes from the model's own counter: with current page 2 this
                // requests page 3, passing false for the refresh flag.
                mModel.request(CobwebIncomeActivity.this, false, mModel.getCurrentPage() + 1);
            }
        });
        mRecyclerView.getRecyclerView().verticalLayoutManager(this);
    }

    private void iniRecyclerAdapter() {
        mAdapter = new CobwebIncomeAdapter(this);
        mAdapter.setData(mModel.getData());
        cobwebIncomeRecyclerView.getRecyclerView().setAdapter(mAdapter);
        // Starts the widget at page 1 of 1 until the first response reports the real counts.
        cobwebIncomeRecyclerView.getRecyclerView().setPage(1, 1);
    }

    @Override
    public void success() {
        // Unbinding sets the bound views to null, so a response that arrives after teardown
        // returns here without touching them.
        if (cobwebIncomeRecyclerView == null) {
            return;
        }
        cobwebIncomeRecyclerView.refreshState(false);
        // A total of zero shows the no-data hint and leaves the adapter's rows and the paging
        // state unchanged.
        if (mModel.getTotal() == 0) {
            dealErrorHint(BaseModel.ERROR_NO_DATA, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        } else {
            // With totalPage 1, load-more is turned off; with totalPage 3 it is turned on, and
            // after page 2 arrives setPage(2, 3) is recorded.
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
        // Only a failed refresh shows the error hint; a failed load-more just resets the refresh
        // state and keeps the rows already shown.
        if (errorBean.isRefresh()) {
            dealErrorHint(code, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.cobweb_income_activity;
    }
}
