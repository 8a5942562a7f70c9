/*
 * Shows a paged list of the user's shop coupons, fetched through CouPonModelIpml with this
 * fragment as the OnDataListener that receives each response. The fields page, type and pageLnt
 * are shared between the refresh and load-more callbacks and the response handler. With type 1 a
 * response builds a fresh adapter over listBeans; with type 2 it appends to the existing adapter.
 * listBeans is created in initView, and the callbacks registered in initBeforeData use it.
 */
package com.dalritor.spider.ui.user.order.ticket.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.ui.user.coupon.model.CouPonModelIpml;
import com.dalritor.spider.ui.user.order.ticket.adapter.ShopCouponAdapter;
import com.dalritor.spider.ui.user.order.ticket.bean.MyTicketBean;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;
import com.zhangqie.zqrefresh.layout.api.RefreshLayout;
import com.zhangqie.zqrefresh.layout.listener.OnLoadMoreListener;
import com.zhangqie.zqrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 店铺优惠券
 */
public class ShopCouponFragment extends BaseFragment implements OnDataListener<MyTicketBean> {

    /**
     * These fields are package-private so the binding class can assign them straight from the
     * inflated layout.
     */
    @BindView(R.id.recycler_view_message)
    RecyclerView recyclerViewMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_no_coupon)
    RelativeLayout rl_no_coupon;

    private Api api;
   private CouPonModelIpml couPonModelIpml;
   private List<MyTicketBean.DataBean.ListBean> listBeans;
    private  ShopCouponAdapter shopCouponAdapter;
    /**
     * The page number sent with each request. It is reset to 1 on refresh, raised by one on
     * load-more and lowered again when a load-more fails.
     */
    private int page = 1;
    /**
     * Decides how the next response is shown: 1 rebuilds the adapter from listBeans and 2 appends
     * through addList. It stays 2 after a load-more until a refresh sets it back.
     */
    private int type = 1;
    /**
     * The total item count from the last code-200 response, 0 until one arrives. Load-more
     * compares it with the adapter's count to decide whether to stop.
     */
    private int pageLnt = 0;


    public static ShopCouponFragment newInstance() {
        return new ShopCouponFragment();
    }

    @Override
    protected void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewMessage.setLayoutManager(layoutManager);
        listBeans = new ArrayList<>();
    }

    @Override
    protected void initBeforeData() {

        // Both objects must exist before showLoading, which uses them to build and send the
        // request.
        api = new Api();
        couPonModelIpml = new CouPonModelIpml();
        showLoading();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the list and notifying the adapter empties the screen before
                        // page 1 is asked for again. With type back at 1, the response then builds
                        // a new adapter over this same list.
                        listBeans.clear();
                        if (shopCouponAdapter != null) {
                            shopCouponAdapter.notifyDataSetChanged();
                        }
                        page = 1;
                        type = 1;
                        showLoading();
                        // The header animation ends after a fixed 2000 ms delay and does not wait
                        // for the response.
                        refreshlayout.finishRefresh(2000);
                    }
                }, 500);
            }
        });


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, with a total of 25 and 10 items shown, page 1 becomes 2.
                        // Once the count reaches 25, the footer switches to no-more-data. A null
                        // adapter means no list has loaded yet, which also ends load-more.
                        if(shopCouponAdapter == null || shopCouponAdapter.getItemCount() >= pageLnt)
                        {
                            showCustomToast("数据全部加载完毕");
                            refreshlayout.finishLoadMoreWithNoMoreData();
                        }
                        else {
                            type = 2;
                            page = page+1;
                            showLoading();
                            // The footer is finished as soon as the request is sent, not when its
                            // response arrives.
                            refreshlayout.finishLoadMore();
                        }

                    }
                },500);

            }
        });
    }

    private void showLoading() {
        // The first argument, "0", is the only thing that differs from the request in
        // SpiderCouponFragment; the last argument is the current page.
        couPonModelIpml.requestPostHeadersModel(1, "http://client.shop.example/api/user/coupon/userConpon", api.showHttpUserCoupon("0", "", "", "", String.valueOf(page)), this);
    }

    @Override
    public void onSuceess(MyTicketBean s) {
        // Any code other than 200 shows the server message and the empty view, and leaves the list
        // as it was.
        if(s.getCode() == 200)
        {
            // pageLnt is updated even when the returned list is empty.
            pageLnt = s.getData().getTotal();
            if(s.getData().getList() != null && s.getData().getList().size()>0)
            {
                rl_no_coupon.setVisibility(View.GONE);

                // The type-1 branch replaces the adapter every time. On refresh, listBeans was
                // cleared first, so the new adapter holds only this page.
                if(type == 1)
                {
                    listBeans.addAll(s.getData().getList());
                    shopCouponAdapter = new ShopCouponAdapter(getActivity(),listBeans);
                    recyclerViewMessage.setAdapter(shopCouponAdapter);
                }
                else {
                    // Type 2 needs an adapter to exist already; load-more only sets type 2 when
                    // shopCouponAdapter is not null.
                    shopCouponAdapter.addList(s.getData().getList());
                }
            }
            else {
                // A later non-empty response hides this view again.
                rl_no_coupon.setVisibility(View.VISIBLE);
            }
        }
        else {
            showCustomToast(s.getMsg());
            rl_no_coupon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String msg) {
        // An error shows a toast; a failed load-more steps page back so the same page is asked again.
        if (type == 2 && page > 1) {
            // The page > 1 check keeps page from falling below its first value of 1.
            page = page - 1;
        }
        showCustomToast(msg);
    }

    @Override
    protected int setMainLayout() {
        // Both coupon fragments use this layout, and it must contain the three bound view ids.
        return R.layout.coupon_fragment;
    }
}
