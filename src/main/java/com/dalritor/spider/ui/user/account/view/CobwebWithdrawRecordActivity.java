/*
 * Shows a paged, pull-to-refresh list of withdrawal records loaded by
 * CobwebWithdrawRecordModelImpl, using the cobweb_withdraw_record_activity layout. initView sets
 * the title bar and configures the list. initBeforeData then builds the model, attaches an adapter
 * over its data and requests page 1 with this activity as the callback. Responses arrive in
 * success, which updates paging, load-more and rows or shows a no-data hint, or in fail, which
 * shows an error hint only for refresh requests.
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
import com.dalritor.spider.ui.user.account.adapter.CobwebWithdrawRecordAdapter;
import com.dalritor.spider.ui.user.account.model.CobwebWithdrawRecordModelImpl;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class CobwebWithdrawRecordActivity extends BaseActivity implements BaseView {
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
    private CobwebWithdrawRecordModelImpl mModel;
    private CobwebWithdrawRecordAdapter mAdapter;

    @Override
    protected void initView() {
        // Sets the title text and back action, then configures the list; the first request comes
        // later, from initBeforeData.
        cobwebIncomeTitle.setTitle("提现记录");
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
        // The model is created before iniRecyclerAdapter because that method calls
        // mModel.getData(); the first request is sent after the adapter is in place.
        mModel = new CobwebWithdrawRecordModelImpl(this);
        iniRecyclerAdapter();
        mModel.request(this, true, 1);
    }

    private void iniRecyclerView(ZRecyclerContentLayout mRecyclerView) {
        mRecyclerView.getRecyclerView().setRefreshEnabled(true);
        mRecyclerView.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white_f0f0f0));
        // The listener looks up mModel only when a refresh or load-more fires, so the model must
        // already exist by then.
        mRecyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                mModel.request(CobwebWithdrawRecordActivity.this, true, 1);
            }

            @Override
            public void onLoadMore(int page) {
                // Derives the next page from the model: current page 1 requests page 2, with the
                // refresh flag false.
                mModel.request(CobwebWithdrawRecordActivity.this, false, mModel.getCurrentPage() + 1);
            }
        });
        mRecyclerView.getRecyclerView().verticalLayoutManager(this);
    }

    private void iniRecyclerAdapter() {
        mAdapter = new CobwebWithdrawRecordAdapter(this);
        mAdapter.setData(mModel.getData());
        cobwebIncomeRecyclerView.getRecyclerView().setAdapter(mAdapter);
        // Initial page 1 of 1 holds until success replaces it with the counts from the first
        // response.
        cobwebIncomeRecyclerView.getRecyclerView().setPage(1, 1);
    }

    @Override
    public void success() {
        // After unbinding, the bound views are null, so a response that arrives after teardown
        // returns here.
        if (cobwebIncomeRecyclerView == null) {
            return;
        }
        cobwebIncomeRecyclerView.refreshState(false);
        // A total of zero shows the no-data hint; the adapter and the paging state are left
        // unchanged.
        if (mModel.getTotal() == 0) {
            dealErrorHint(BaseModel.ERROR_NO_DATA, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        } else {
            // Example: totalPage 1 disables load-more; totalPage 5 enables it, and after page 3
            // the widget holds setPage(3, 5).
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
        // A load-more failure only resets the refresh state, so rows already shown remain; a
        // refresh failure shows the hint for its error code.
        if (errorBean.isRefresh()) {
            dealErrorHint(code, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.cobweb_withdraw_record_activity;
    }
}
