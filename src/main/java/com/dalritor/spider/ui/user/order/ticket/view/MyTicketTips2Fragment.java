/*
 * Shows another paged ticket list for an order, with the model owning the page state instead of
 * the fragment. Requests go through MyTicketTips1ModelImpl.request with the fixed value "0", the
 * total, a first-page flag, the page number, the order id, the reply class and an address chosen
 * from the total. The model then calls success or fail on this fragment. success redraws the list
 * from the model's data and passes the model's page counts to the widget. No item click handling
 * is set up here.
 */
package com.dalritor.spider.ui.user.order.ticket.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.user.order.ticket.adapter.MyTicketTips2Adapter;
import com.dalritor.spider.ui.user.order.ticket.bean.MyTicketBean;
import com.dalritor.spider.ui.user.order.ticket.model.MyTicketTips1ModelImpl;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class MyTicketTips2Fragment extends BaseFragment implements BaseView {

    @BindView(R.id.my_ticket_tips2_xcl)
    ZRecyclerContentLayout myTicketTips2Xcl;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;

    private String mOrderId;
    private boolean mCanClick;
    private MyTicketTips1ModelImpl mModel;
    private MyTicketTips2Adapter mAdapter;
    private String url = "";

    public static MyTicketTips2Fragment newInstance(String orderId, boolean canClick, String totalMoney) {
        MyTicketTips2Fragment fragment = new MyTicketTips2Fragment();
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        args.putBoolean("canClick", canClick);
        args.putString("totalMoney", totalMoney);
        fragment.setArguments(args);
        return fragment;
    }

    private String mTotalMoney;

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mOrderId = getArguments().getString("orderId");
            mCanClick = getArguments().getBoolean("canClick");
            mTotalMoney = getArguments().getString("totalMoney");

        }

        // The listeners only call mModel, which is created in initBeforeData and must exist before
        // the first pull.
        iniRecyclerView(myTicketTips2Xcl);

    }

    @Override
    protected void initBeforeData() {
        // The model is created before the adapter, because the adapter is seeded from
        // mModel.getData().
        mModel = new MyTicketTips1ModelImpl(this);
        iniRecyclerAdapter();
        // A non-empty total picks the same address as the non-empty branch in Tips1. A null or ""
        // total picks the other address.
        if (!TextUtils.isEmpty(mTotalMoney)) {
            url = "http://coupon.example/api/user/coupon/userConponList";
        } else {
            url = "http://coupon.example/api/user/coupon/userConpon";
        }
        Log.i("aaa", mTotalMoney + "--1" + url);
        // First load: it sends true and page 1, the same values onRefresh sends.
        mModel.request(getActivity(), "0", mTotalMoney, true, 1, mOrderId, MyTicketBean.class, url);
    }

    private void iniRecyclerView(final ZRecyclerContentLayout recyclerLayout) {
        recyclerLayout.getRecyclerView().setRefreshEnabled(true);
        recyclerLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {

            @Override
            public void onRefresh() {
                mModel.request(getActivity(), "0", mTotalMoney, true, 1, mOrderId, MyTicketBean.class, url);
            }

            @Override
            public void onLoadMore(int page) {
                // The page number from the widget is ignored. The next page is the model's current
                // page plus one, for example 3 after page 2 has loaded, and false is passed
                // instead of true.
                mModel.request(getActivity(), "0", mTotalMoney, false, mModel.getCurrentPage() + 1, mOrderId, MyTicketBean.class, url);
            }

        });
        recyclerLayout.getRecyclerView().verticalLayoutManager(getContext());
    }

    private void iniRecyclerAdapter() {
        mAdapter = new MyTicketTips2Adapter(getActivity());
        mAdapter.setData(mModel.getData());
        myTicketTips2Xcl.getRecyclerView().setAdapter(mAdapter);
        myTicketTips2Xcl.getRecyclerView().setPage(1, 1);
    }

    @Override
    public void success() {
        if (myTicketTips2Xcl == null) return;
        myTicketTips2Xcl.refreshState(false);
        // A total of 0 shows the no-ticket hint and leaves the adapter's rows as they were.
        if (mModel.getTotal() == 0) {
            dealErrorHint(BaseModel.ERROR_NO_TICKET, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        } else {
            myTicketTips2Xcl.getRecyclerView().setPage(mModel.getCurrentPage(), mModel.getTotalPage());
            // The adapter receives the model's whole list each time rather than appending, so
            // paging depends on what the model stores.
            mAdapter.setData(mModel.getData());
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        if (myTicketTips2Xcl == null) return;
        myTicketTips2Xcl.refreshState(false);
        int code = bean.getCode();
        if (bean.isRefresh()) {
            dealErrorHint(code, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.my_ticket_tips2_fragment;
    }

}
