/*
 * Shows a refreshable list of shop transactions from AccountWhiteBarModelImpl, which holds the
 * list data and calls back into this fragment. initView configures the recycler, and
 * initBeforeData creates the model, attaches the adapter and requests page data. success and fail
 * answer the list request. success1 answers a second request whose result comes back as the
 * model's base bean, and on code 200 shows a dialog that either reloads the list or opens the
 * ticket screen and finishes the activity. Each dialog darkens the background with setBgBlack and
 * restores it with setBgwrite.
 */
package com.dalritor.spider.ui.user.account.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.treasure.dialog.AccountWhiteBarDialog;
import com.dalritor.spider.ui.treasure.dialog.AccountWhiteBarTextDialog;
import com.dalritor.spider.ui.user.account.adapter.AccountWhiteBarAdapter;
import com.dalritor.spider.ui.user.account.bean.AccountWhiteBarBean;
import com.dalritor.spider.ui.user.account.model.AccountWhiteBarModelImpl;
import com.dalritor.spider.ui.user.order.ticket.view.MyTicketActivity;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import java.util.HashMap;

public class AccountWhiteBarFragment extends BaseFragment implements BaseView, SynthesisFragmentCalBack {


    @BindView(R.id.account_white_bar_xcl)
    ZRecyclerContentLayout accountWhiteBarXcl;


    /**
     * The model is created with this fragment as both callbacks and is set to null in onDestroy;
     * success1 checks for null before using it.
     */
    private AccountWhiteBarModelImpl mModel;

    /**
     * The adapter is given the model as well as its data list, so rows can start model requests of
     * their own.
     */
    private AccountWhiteBarAdapter mAdapter;

    @BindView(R.id.account_white_top_linear_layout)
    LinearLayout accountWhiteTopLinearLayout;


    @Override
    protected int setMainLayout() {
        return R.layout.account_white_bar_fragment;
    }

    @Override
    protected void initView() {
        // The refresh listener registered here calls mModel, so a pull-to-refresh only works once
        // initBeforeData has created the model.
        iniRecyclerView(accountWhiteBarXcl);
    }

    @Override
    protected void initBeforeData() {
        // Model creation comes before iniRecyclerAdapter because the adapter reads
        // mModel.getData() and keeps a reference to mModel.
        mModel = new AccountWhiteBarModelImpl(this, this);
        iniRecyclerAdapter();
        // The request carries an empty parameter map, and the same call is repeated by
        // pull-to-refresh, so every load replaces the whole list.
        mModel.request(getActivity(), "https://client.appserver.example/api/user/shopTransaction", new HashMap<String, String>(), AccountWhiteBarBean.class, 1);
    }


    private void iniRecyclerView(ZRecyclerContentLayout layout) {
        // Refresh is enabled but load more is switched off below, so onLoadMore is left empty and
        // paging never happens.
        layout.getRecyclerView().setRefreshEnabled(true);
        layout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {

            @Override
            public void onRefresh() {
                mModel.request(getActivity(), "https://client.appserver.example/api/user/shopTransaction", new HashMap<String, String>(), AccountWhiteBarBean.class, 1);
            }

            @Override
            public void onLoadMore(int page) {

            }
        });
        layout.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white_f0f0f0));
        layout.getRecyclerView().horizontalDivider(R.color.white_f0f0f0, R.dimen.x1);
        layout.getRecyclerView().verticalLayoutManager(getContext());
        // With loading more disabled, the list holds only what a single request returns.
        layout.setCanLoadMore(false);
    }

    private void iniRecyclerAdapter() {
        // The adapter starts with whatever data the model already holds, and success passes the
        // updated list after each response.
        mAdapter = new AccountWhiteBarAdapter(getActivity(), mModel);
        mAdapter.setData(mModel.getData());
        accountWhiteBarXcl.getRecyclerView().setAdapter(mAdapter);
        mAdapter.setOnShowDialogClickListener(new AccountWhiteBarAdapter.OnShowDialogClickListener() {
            @Override
            public void onShowDialogCkiclLisreer() {
                final AccountWhiteBarTextDialog accountWhiteBarTextDialog = new AccountWhiteBarTextDialog(getActivity());
                accountWhiteBarTextDialog.show();
                // Darkens the background while the text dialog is open, and both the button and
                // the dismiss listener below restore it.
                setBgBlack();
                accountWhiteBarTextDialog.setOnButtonClickListener(new AccountWhiteBarTextDialog.OnButtonClickListener() {
                    @Override
                    public void onTvDetermineClickListener() {
                        accountWhiteBarTextDialog.dismiss();
                        setBgwrite();
                    }
                });
                // Restores the background on every kind of dismissal, including back or outside
                // taps that skip the button handler.
                accountWhiteBarTextDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        setBgwrite();
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model is cleared and nulled so later callbacks find null; success1 checks for this.
        if (mModel != null) {
            mModel.clear();
            mModel = null;
        }
    }

    @Override
    public void success() {
        // mAdapter is only set after initBeforeData, so a callback arriving earlier changes
        // nothing.
        if (mAdapter != null) {
            accountWhiteBarXcl.refreshState(false);
            // A list size other than one makes the top header visible (for example 0 or 3
            // entries), and a size of exactly one leaves its visibility unchanged.
            if ( mModel.getData().size()!=1){
                accountWhiteTopLinearLayout.setVisibility(View.VISIBLE);
            }
            mAdapter.setData(mModel.getData());
        }
    }

    @Override
    public void fail(ErrorBean errorBean) {
        // The null check protects against a failure that arrives after the view binding has been
        // cleared; the refresh indicator is stopped either way.
        if (accountWhiteBarXcl != null) {
            accountWhiteBarXcl.refreshState(false);
        }
    }

    @Override
    public void success1() {
        if (mModel != null) {
            // The dialog appears only when the model's base bean reports code 200, and any other
            // code does nothing visible.
            if (mModel.getBaseBean().getCode() == 200) {
                final AccountWhiteBarDialog  accountWhiteBarDialog = new AccountWhiteBarDialog(getActivity());
                accountWhiteBarDialog.show();
                setBgBlack();
                accountWhiteBarDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        setBgwrite();
                    }
                });
                accountWhiteBarDialog.setOnButtonClickListener(new AccountWhiteBarDialog.OnButtonClickListener() {
                    @Override
                    public void onTvCancelClickListener() {
                        if (accountWhiteBarXcl != null) {
                            // Cancelling reloads the list through the recycler's own refresh,
                            // which calls onRefresh and repeats the transaction request.
                            accountWhiteBarXcl.getRecyclerView().refreshData();
                            accountWhiteBarDialog.dismiss();
                        }
                    }

                    @Override
                    public void onTvDetermineClickListener() {

                        // Confirming opens MyTicketActivity with -1 and two nulls as its newIntent
                        // arguments, then finishes the host activity so back does not return to
                        // this list.
                        Intent intent = MyTicketActivity.newIntent(getContext(), -1, null, null);
                        startActivity(intent);
                        accountWhiteBarDialog.dismiss();
                        getActivity().finish();
                    }
                });
            }
        }
    }

    @Override
    public void fail1(ErrorBean errorBean) {

    }
}
