/*
 * Loads the user's coupons page by page into a pull-to-refresh list and lets the user pick a
 * usable one. It takes stroId, totalMoney and an ids string from the arguments. initBeforeData
 * sends the first request and then wires up refresh and load-more. page, type and pageLnt are
 * shared between those callbacks and the onSuceess and onError handlers. Picking a coupon posts a
 * SelectCouponsBean on EventBus and finishes the host activity.
 */
package com.dalritor.spider.ui.user.coupon.fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.treasure.bean.SelectCouponsBean;
import com.dalritor.spider.ui.user.coupon.adapter.ShopCouponAdapter;
import com.dalritor.spider.ui.user.coupon.model.CouPonModelIpml;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券
 */

public class SpiderCouponFragment extends BaseFragment implements OnDataListener<MyTicketBean> {
    @BindView(R.id.recycler_view_message)
    RecyclerView recyclerViewMessage;
    @BindView(R.id.rl_no_coupon)
    RelativeLayout rl_no_coupon;

    /**
     * Read from the arguments and sent unchanged with every request.
     */
    private String stroId, totalMoney;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ShopCouponAdapter shopCouponAdapter;
    private Api api;
    private CouPonModelIpml couPonModelIpml;
    private List<MyTicketBean.DataBean.ListBean> listBeans;
    /**
     * page is the 1-based page to request. type 1 starts a fresh list and type 2 appends. pageLnt
     * is the total from the last code-200 response.
     */
    private int page = 1, type = 1, pageLnt = 0;
    /**
     * Stays empty unless the arguments carry a non-empty ids, which initView trims.
     */
    private String ids="";

    /**
     * Its last character is removed before use, so callers pass it with one trailing separator.
     */
    public static SpiderCouponFragment newInstance(String stroId, String totalMoney,String ids) {
        SpiderCouponFragment spiderCouponFragment = new SpiderCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("stroId", stroId);
        bundle.putString("totalMoney", totalMoney);
        bundle.putString("ids", ids);



        spiderCouponFragment.setArguments(bundle);
        return spiderCouponFragment;
    }

    @Override
    protected int setMainLayout() {
        return R.layout.coupon_fragment;
    }

    @Override
    protected void initView() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsHeader classicsHeader = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                classicsHeader.setPrimaryColorId(R.color.white);
                classicsHeader.setAccentColorId(android.R.color.black);
                return classicsHeader;
            }
        });
        if (getArguments() != null) {
            stroId = getArguments().getString("stroId");
            totalMoney = getArguments().getString("totalMoney");
            // Only a non-null, non-empty value is copied. Its last character is cut off, so a
            // 6-character value keeps its first 5.
            if(getArguments().getString("ids")!=null&&!getArguments().getString("ids").equals("")){
                ids=getArguments().getString("ids");
                // drop the trailing separator
                ids=ids.substring(0,ids.length()-1);
            }

        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewMessage.setLayoutManager(linearLayoutManager);
        // onSuceess appends to this list and hands it to the adapter, so it must exist before the
        // first response arrives.
        listBeans = new ArrayList<>();
    }

    @Override
    protected void initBeforeData() {
        api = new Api();
        couPonModelIpml = new CouPonModelIpml();

        // The first request goes out before the listeners are attached; the listeners only react
        // to later gestures.
        showLoading();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The adapter shares this list, so clearing it and notifying removes the
                        // old rows before the new page arrives.
                        listBeans.clear();
                        if (shopCouponAdapter != null) {
                            shopCouponAdapter.notifyDataSetChanged();
                        }
                        // A reset to page 1 with type 1 makes the response build a new adapter
                        // instead of appending.
                        page = 1;
                        type = 1;
                        showLoading();
                        refreshLayout.finishRefresh(2000);

                    }
                }, 500);

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Paging stops when no adapter exists yet or the rows already cover the
                        // total. For example, with pageLnt 12, 10 rows request the next page, and
                        // 12 rows stop the load.
                        if (shopCouponAdapter == null || shopCouponAdapter.getItemCount() >= pageLnt) {
                            showCustomToast("数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // type is set before the request so the response is appended, not
                            // rebuilt.
                            type = 2;
                            page = page + 1;
                            showLoading();
                            refreshLayout.finishLoadMore();
                        }


                    }
                }, 500);

            }
        });

    }

    private void showLoading() {

        // Sends "1" as the first argument, together with the trimmed ids and the current page as a
        // string.
        couPonModelIpml.requestPostHeadersModel(1, "http://client.spider.example/api/user/coupon/userConponList", api.showHttpUserCoupon("1", stroId, ids, totalMoney, String.valueOf(page)), this);
    }

    @Override
    public void onSuceess(MyTicketBean resultstate) {
        if (resultstate.getCode() == 200) {
            // Updated on every code-200 response, even when its list is empty.
            pageLnt = resultstate.getData().getTotal();
            if (resultstate.getData().getList() != null && resultstate.getData().getList().size() > 0) {
                rl_no_coupon.setVisibility(View.GONE);
                // Each first-page response creates a new adapter. The click listener indexes the
                // same listBeans that the adapter shows, so click positions match the entries.
                if (type == 1) {
                    listBeans.addAll(resultstate.getData().getList());
                    shopCouponAdapter = new ShopCouponAdapter(getActivity(), listBeans);
                    recyclerViewMessage.setAdapter(shopCouponAdapter);
                    shopCouponAdapter.setOnItemClickListenter(new OnItemClickListenter() {
                        @Override
                        public void onItemClick(View view, int position) {
                            SelectCouponsBean bean=new SelectCouponsBean();
                            bean.setCouponsAunmot(listBeans.get(position).getMoney());
                            bean.setCouponsId(listBeans.get(position).getId());
                            bean.setContent(listBeans.get(position).getTitle());
                            EventBus.getDefault().post(bean);
                            // The choice goes out through EventBus before the activity closes, so
                            // subscribers receive it first.
                            getActivity().finish();

                        }
                    });


                } else {
                    // the adapter shares listBeans, so addList also fills it
                    shopCouponAdapter.addList(resultstate.getData().getList());
                }


            } else {
                // An empty page shows the no-coupon view; a later non-empty page hides it again.
                rl_no_coupon.setVisibility(View.VISIBLE);
            }
        } else {
            // On a non-200 code the message is shown as a toast and the empty view is displayed;
            // listBeans is not touched.
            showCustomToast(resultstate.getMsg());
            rl_no_coupon.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onError(String error) {
        // Errors raise a toast and step a failed load-more back a page; the list and the empty
        // view are left as they were.
        if (type == 2) {
            // Example: load-more raised page from 3 to 4; a failure puts it back to 3, so the next
            // pull asks for 4 again.
            page = page - 1;
        }
        showCustomToast(error);
    }
}
