/*
 * Shows a paged list of the user's spider coupons in the same way as ShopCouponFragment, with
 * SpiderCouponAdapter as the adapter and "1" as the first request argument. Refresh resets page
 * and type and clears listBeans. Load-more raises page until the adapter's count reaches the total
 * reported by the server. onSuceess either builds a new adapter or appends, depending on type.
 * initView also installs a refresh header for every SmartRefreshLayout created afterwards.
 */
package com.dalritor.spider.ui.user.order.ticket.view;

import android.content.Context;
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
import com.dalritor.spider.ui.user.order.ticket.adapter.SpiderCouponAdapter;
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

/**
 * @describe 蜘蛛券
 */
public class SpiderCouponFragment extends BaseFragment implements OnDataListener <MyTicketBean> {

    @BindView(R.id.recycler_view_message)
    RecyclerView recyclerViewMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_no_coupon)
    RelativeLayout rl_no_coupon;

    private Api api;
    private CouPonModelIpml couPonModelIpml;
    private List<MyTicketBean.DataBean.ListBean> listBeans;
    /**
     * This field holds a SpiderCouponAdapter despite its name. It stays null until the first
     * non-empty page arrives, and load-more checks for that.
     */
    private SpiderCouponAdapter shopCouponAdapter;
    /**
     * The page number sent with each request. It is reset to 1 on refresh, raised on load-more and
     * lowered again when a load-more fails.
     */
    private int page = 1;
    /**
     * With 1 the next response rebuilds the adapter; with 2 it appends. It stays 2 after a
     * load-more until a refresh sets it back to 1.
     */
    private int type = 1;
    /**
     * The total count from the last code-200 response, 0 until then, which sets the upper limit
     * for load-more.
     */
    private int pageLnt = 0;


    public static SpiderCouponFragment newInstance() {
        return new SpiderCouponFragment();
    }

    @Override
    protected void initView() {
        // This is a static, process-wide default: every SmartRefreshLayout created afterwards, not
        // only this fragment's, gets a ClassicsHeader fixed behind the content with white primary
        // and black accent colors.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                //全局设置
                ClassicsHeader classicsHeader = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                classicsHeader.setPrimaryColorId(R.color.white);
                classicsHeader.setAccentColorId(android.R.color.black);
                return classicsHeader;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewMessage.setLayoutManager(layoutManager);
        listBeans = new ArrayList<>();
    }

    @Override
    protected void initBeforeData() {

        // showLoading uses both objects, so they must be created before the first request.
        api = new Api();
        couPonModelIpml = new CouPonModelIpml();
        showLoading();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The list is emptied and the adapter notified before page 1 is requested.
                        // The response, with type 1, then builds a new adapter over this same
                        // list.
                        listBeans.clear();
                        if (shopCouponAdapter != null) {
                            shopCouponAdapter.notifyDataSetChanged();
                        }
                        page = 1;
                        type = 1;
                        showLoading();
                        // The header closes after a fixed 2000 ms delay, whatever happens to the
                        // request.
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
                        // For example, with a total of 25 and an adapter count of 10, page goes
                        // from 1 to 2; at a count of 25 the footer shows no more data. If no list
                        // has loaded yet, the adapter is null and load-more also ends here.
                        if(shopCouponAdapter == null || shopCouponAdapter.getItemCount() >= pageLnt)
                        {
                            showCustomToast("数据全部加载完毕");
                            refreshlayout.finishLoadMoreWithNoMoreData();
                        }
                        else {
                            type = 2;
                            page = page+1;
                            showLoading();
                            // The footer finishes right after the request is sent, not when its
                            // response arrives.
                            refreshlayout.finishLoadMore();
                        }

                    }
                },500);

            }
        });
    }

    private void showLoading() {
        // The first argument, "1", is the only difference from ShopCouponFragment's request; the
        // last argument is the current page.
        couPonModelIpml.requestPostHeadersModel(1, "http://client.shop.example/api/user/coupon/userConpon", api.showHttpUserCoupon("1", "", "", "", String.valueOf(page)), this);
    }

    @Override
    public void onSuceess(MyTicketBean s) {
        // A code other than 200 shows the server message and the empty view, and leaves the list
        // unchanged.
        if(s.getCode() == 200)
        {
            // The total is stored even when this page has no items.
            pageLnt = s.getData().getTotal();
            if(s.getData().getList() != null && s.getData().getList().size()>0)
            {
                rl_no_coupon.setVisibility(View.GONE);
                // The type-1 branch replaces the adapter with one over listBeans, which refresh
                // has just cleared.
                if(type == 1)
                {
                    listBeans.addAll(s.getData().getList());
                    shopCouponAdapter = new SpiderCouponAdapter(getActivity(),listBeans);
                    recyclerViewMessage.setAdapter(shopCouponAdapter);
                }
                else {
                    // Type 2 is set only when an adapter already exists, so addList has a target
                    // here.
                    shopCouponAdapter.addList(s.getData().getList());
                }
            }
            else {
                // A later non-empty page hides this view again.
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
        // An error shows a toast and steps back a load-more page; list and type are left as they were.
        if(type == 2)
        {
            // Type 2 is always set together with page + 1, so this undoes that step; unlike
            // ShopCouponFragment, no lower bound is checked.
            page = page-1;
        }
        showCustomToast(msg);
    }

    @Override
    protected int setMainLayout() {
        // This layout is shared with ShopCouponFragment and must contain the three bound view ids.
        return R.layout.coupon_fragment;
    }
}
