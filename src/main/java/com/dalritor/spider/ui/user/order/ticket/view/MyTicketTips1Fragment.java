/*
 * Shows a paged list of an order's tickets and, when allowed, lets the user pick one and send the
 * choice back as an event. The fragment drives paging itself. The refresh and load-more callbacks
 * set page and type, and showLoading posts the request through the coupon model. Because the
 * fragment is passed as the OnDataListener, the reply comes back to onSuceess or onError. initView
 * must run before initBeforeData, because the request address and body use mTotalMoney and
 * mOrderId, which are read from the arguments. A reply replaces the adapter's data when type is 1
 * and is appended when type is 2.
 */
package com.dalritor.spider.ui.user.order.ticket.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.treasure.bean.SelectCouponsBean;
import com.dalritor.spider.ui.user.coupon.model.CouPonModelIpml;
import com.dalritor.spider.ui.user.order.ticket.adapter.MyTicketTips1Adapter;
import com.dalritor.spider.ui.user.order.ticket.bean.MyTicketBean;
import com.dalritor.spider.ui.user.order.ticket.model.MyTicketTips1ModelImpl;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import org.greenrobot.eventbus.EventBus;

public class MyTicketTips1Fragment extends BaseFragment implements BaseView, OnDataListener<MyTicketBean> {

    @BindView(R.id.my_ticket_tips1_xcl)
    ZRecyclerContentLayout myTicketTips1Xcl;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;

    private String mOrderId;
    private boolean mCanClick;
    /**
     * Sent back with the picked item's event. It stays 0 when there is no argument Bundle at all,
     * but becomes -1 when a Bundle exists without the key.
     */
    private int position;
    private MyTicketTips1ModelImpl mModel;
    private MyTicketTips1Adapter mAdapter;
    /**
     * Chosen once in initBeforeData from mTotalMoney and reused by every later refresh and
     * load-more request.
     */
    private String url = "";
    private Api api;
    private CouPonModelIpml couPonModelIpml;

    /**
     * Puts every value into the argument Bundle so the fragment can be rebuilt with the same
     * values. A null or empty totalMoney later selects the other request address.
     */
    public static MyTicketTips1Fragment newInstance(String orderId, boolean canClick, String totalMoney,
                                                    int position) {
        MyTicketTips1Fragment fragment = new MyTicketTips1Fragment();
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        args.putBoolean("canClick", canClick);
        args.putString("totalMoney", totalMoney);
        args.putInt("position", position);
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
            position = getArguments().getInt("position", -1);
        }

        // Only the listeners and the layout manager are set here. The adapter is attached later in
        // initBeforeData, and onRefresh calls mAdapter directly, so that step must come before any
        // refresh.
        iniRecyclerView(myTicketTips1Xcl);

    }


    @Override
    protected void initBeforeData() {
        // The helpers are built before iniRecyclerAdapter, which reads the model's data, and
        // before showLoading, which needs api and couPonModelIpml.
        api = new Api();
        couPonModelIpml = new CouPonModelIpml();
        mModel = new MyTicketTips1ModelImpl(this);
        iniRecyclerAdapter();
        // TextUtils.isEmpty is true for both null and "", so a missing total takes the else
        // branch.
        if (!TextUtils.isEmpty(mTotalMoney)) {
            url = "http://coupon.example/api/user/coupon/userConponList";

        } else {
            url = "http://coupon.example/api/user/coupon/userConpon";
        }

        Log.i("aaa", mTotalMoney + "--" + url);
        // This is the first load: page and type still hold their starting value 1, so the reply
        // replaces the adapter data.
        showLoading();
    }



    /**
     * Sends the current page as text. The first argument "1" is fixed here, while the other two
     * fragments pass "0" and "2" to their model. The reply arrives in onSuceess or onError on this
     * fragment.
     */
    private void showLoading() {
        couPonModelIpml.requestPostHeadersModel(1, url, api.showHttpUserCoupon("1", mOrderId, "", mTotalMoney, String.valueOf(page)), this);
    }

    @Override
    public void success() {

    }

    private void iniRecyclerView(final ZRecyclerContentLayout recyclerLayout) {
        recyclerLayout.getRecyclerView().setRefreshEnabled(true);
        recyclerLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {

            @Override
            public void onRefresh() {
                // The list empties at once, and because type becomes 1 the reply goes through the
                // replace branch of onSuceess.
                mAdapter.clearData();
                page = 1;
                type = 1;
                showLoading();

            }

            @Override
            public void onLoadMore(int page) {
                type = 2;
                // The parameter hides the field, hence the qualified name. The widget supplies the
                // page number, for example 2 after the first page.
                MyTicketTips1Fragment.this.page = page;
                showLoading();
            }

        });
        recyclerLayout.getRecyclerView().verticalLayoutManager(getContext());
    }
    private int page = 1;
    private int pageLnt = 0;
    /**
     * Set by the listeners before each request and read when the reply arrives. A value of 1
     * replaces the list and resets the widget's paging; 2 appends.
     */
    private int type = 1;
    @Override
    public void onSuceess(MyTicketBean myCouponBean) {
        // The binding nulls this field on unbind, so a reply that arrives after the view is gone
        // stops here.
        if (myTicketTips1Xcl == null) return;
        myTicketTips1Xcl.refreshState(false);
        // Only code 200 changes anything. Any other code just stops the refresh indicator, with no
        // toast and no hint.
        if (myCouponBean.getCode() == 200) {
            pageLnt = myCouponBean.getData().getTotal();
            if (myCouponBean.getData().getList() != null && myCouponBean.getData().getList().size() > 0) {
                if (type == 1) {
                    // Paging is handed to the widget only in the replace branch, with the reply's
                    // total as the second value.
                    myTicketTips1Xcl.getRecyclerView().setPage(page, myCouponBean.getData().getTotal());
                    mAdapter.setData(myCouponBean.getData().getList());
                } else {
                    mAdapter.addData(myCouponBean.getData().getList());
                }
            } else {
                // An empty or null list shows the no-ticket hint in either mode, so an empty
                // load-more page shows it as well.
                dealErrorHint(BaseModel.ERROR_NO_TICKET, layoutErrorImageView,layoutErrorTextView,layoutErrorRelativeLayout);
            }
        }
    }

    @Override
    public void onError(String error) {
        if (myTicketTips1Xcl != null) {
            myTicketTips1Xcl.refreshState(false);
        }
        // Unlike fail, this path shows the message as a toast and leaves the error layout
        // untouched.
        showCustomToast(error);
    }


    private void iniRecyclerAdapter() {
        mAdapter = new MyTicketTips1Adapter(getActivity());
        // The adapter starts with whatever the model holds. Later rows come from onSuceess, not
        // from the model.
        mAdapter.setData(mModel.getData());
        myTicketTips1Xcl.getRecyclerView().setAdapter(mAdapter);
        // The widget starts at page 1 of 1 until a reply supplies the real total.
        myTicketTips1Xcl.getRecyclerView().setPage(1, 1);
        // Without canClick no listener is set, so tapping an item does nothing.
        if (mCanClick) {
            mAdapter.setOnItemClickListener(new MyTicketTips1Adapter.OnItemClickListener() {

                @Override
                public void onItemClickListener(double couponsAmount, String couponsId, String content) {
                    // Only an empty or null couponsId stops the post. The amount joined to ""
                    // always gives non-empty text, such as "0.0".
                    if (!TextUtils.isEmpty(couponsId) && !TextUtils.isEmpty(couponsAmount + "")) {
                        SelectCouponsBean eventBusBean = new SelectCouponsBean();
                        eventBusBean.setCouponsAunmot(couponsAmount);
                        eventBusBean.setCouponsId(couponsId);
                        eventBusBean.setContent(content);
                        eventBusBean.setPosition(position);
                        // Subscribers on the default EventBus receive the id, amount, text and the
                        // position given to newInstance. The host activity is closed right after
                        // posting.
                        EventBus.getDefault().post(eventBusBean);
                        getActivity().finish();
                    }

                }
            });
        }
    }


    @Override
    public void fail(ErrorBean bean) {
        if (myTicketTips1Xcl == null) return;
        myTicketTips1Xcl.refreshState(false);
        int code = bean.getCode();
        if (bean.isRefresh()) {
            dealErrorHint(code, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        }
    }


    @Override
    protected int setMainLayout() {
        return R.layout.my_ticket_tips1_fragment;
    }


}
