/*
 * Shows the user's coupons of one kind in a paged list with pull-to-refresh and load-more. Each
 * request goes through CouPonModelIpml with this fragment as the callback, and the reply lands in
 * onSuceess or onError. The fields page and type are shared by the refresh, load-more and callback
 * paths. Type 1 means the reply starts a fresh list and adapter, type 2 means it is appended, and
 * page is rolled back when an appended page fails. pageLnt holds the server total that decides
 * when loading more stops.
 */
package com.dalritor.spider.ui.user.order.ticket.view;

import android.content.Context;
import android.content.Intent;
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
import com.dalritor.spider.ui.user.order.ticket.adapter.DplCouponAdapter;
import com.dalritor.spider.ui.user.order.ticket.bean.MyTicketBean;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;
import com.zhangqie.zqrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.zhangqie.zqrefresh.layout.api.RefreshHeader;
import com.zhangqie.zqrefresh.layout.api.RefreshLayout;
import com.zhangqie.zqrefresh.layout.constant.SpinnerStyle;
import com.zhangqie.zqrefresh.layout.header.ClassicsHeader;
import com.zhangqie.zqrefresh.layout.listener.OnLoadMoreListener;
import com.zhangqie.zqrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DplCouponFragment extends BaseFragment  implements OnDataListener<MyTicketBean> {

    private Api api;
    private CouPonModelIpml couPonModelIpml;
    private int page =1;
    private int type =1;
    private int pageLnt =0;
    private Intent intent;
    @BindView(R.id.recycler_view_message)
    RecyclerView recyclerViewMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_no_coupon)
    RelativeLayout rl_no_coupon;
    private List<MyTicketBean.DataBean.ListBean> listBeans;
    private  DplCouponAdapter shopCouponAdapter;

    public static DplCouponFragment newInstance() {
        return new DplCouponFragment();
    }

    @Override
    protected void initView() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                //全局设置（优先级最低）
                ClassicsHeader header = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                header.setPrimaryColorId(R.color.white);
                header.setAccentColorId(android.R.color.black);
                return header;
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        recyclerViewMessage.setLayoutManager(manager);


        // listBeans is created here because the refresh path and onSuceess both use it and assume
        // it is non-null.
        listBeans = new ArrayList<>();
    }

    @Override
    protected void initBeforeData() {
        // api and the model must exist before showLoading, which uses both to send the first
        // request for page 1.
        api=new Api();
        couPonModelIpml=new CouPonModelIpml();
        showLoading();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The work runs 500 ms later on the layout's handler. Clearing listBeans and
                // notifying the adapter empties the rows at once, and resetting page and type
                // makes the reply rebuild the list from page 1. finishRefresh(2000) ends the
                // refresh animation after a delay, whether or not the reply has arrived.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listBeans.clear();
                        if (shopCouponAdapter != null) {
                            shopCouponAdapter.notifyDataSetChanged();
                        }
                        page =1;
                        type =1;
                        showLoading();
                        refreshLayout.finishRefresh(2000);
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Loading stops once the rows shown reach the server total in pageLnt, or
                        // when no adapter exists yet; for example, 20 rows with a total of 25
                        // requests the next page, while 25 rows stops.
                        if (shopCouponAdapter == null || shopCouponAdapter.getItemCount() >=pageLnt) {
                            showCustomToast("数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        } else {
                            type =2;
                            page +=1;
                            showLoading();
                            refreshLayout.finishLoadMore();
                        }

                    }
                }, 500);
            }
        });

    }
    /**
     * Requests the current value of page, and the reply comes back to onSuceess or onError through
     * this fragment.
     */
    private void showLoading() {
        couPonModelIpml.requestPostHeadersModel(1,"https://client.coupon-app.example/api/user/coupon/userConpon",api.showHttpUserCoupon("2","","","", String.valueOf(page)), DplCouponFragment.this);
    }
    @Override
    public void onSuceess(MyTicketBean myTicketBean) {
        // Only code 200 counts as success, and every successful reply refreshes pageLnt from the
        // server total.
        if(myTicketBean.getCode() ==200){
            pageLnt= myTicketBean.getData().getTotal();
            if(myTicketBean.getData().getList()==null ||myTicketBean.getData().getList().size()<=0){
                rl_no_coupon.setVisibility(View.VISIBLE);
            }else{
                rl_no_coupon.setVisibility(View.GONE);
                // For type 1 the page is added to listBeans and a new adapter is attached over it;
                // for type 2 the page goes to the existing adapter through addList.
                if (type ==1) {
                    listBeans.addAll(myTicketBean.getData().getList());
                    shopCouponAdapter=new DplCouponAdapter(getActivity(), listBeans);
                    recyclerViewMessage.setAdapter(shopCouponAdapter);
                }else{
                    shopCouponAdapter.addList(myTicketBean.getData().getList());
                }
            }
        }else{
            showCustomToast(myTicketBean.getMsg());
            // A rejected load-more undoes the page increment, so the next attempt asks for the
            // same page again.
            if (type ==2) {
                page -=1;
            }
            rl_no_coupon.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onError(String title) {
        // This is the same rollback as for a rejected reply, applied when the request itself
        // fails.
        if (type ==2) {
            page -=1;
        }
        showCustomToast(title);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.coupon_fragment;
    }
}
