/*
 * Shows a paged list of coupons fetched from one endpoint and hands the coupon the user taps back
 * to the calling activity. initView sets up the rules button, the refresh header and the layout
 * manager. initBeforeData reads the intent extras, sends the first request and hooks up
 * pull-to-refresh and load-more, each of which resets or advances page and type before calling
 * showLoading. Each response comes back through onSuceess or onError, which use type to decide
 * between building a new adapter for the first page and appending later pages to the existing one,
 * while pageLnt keeps the server's total for the load-more check.
 */
package com.dalritor.spider.ui.user.coupon;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.home.AgreementInfo;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.coupon.adapter.ShopCouponAdapter;
import com.dalritor.spider.ui.user.coupon.model.CouPonModelIpml;
import com.dalritor.spider.ui.user.order.ticket.bean.MyTicketBean;
import com.dalritor.spider.ui.web.AgeementWebViewActivity;
import com.dalritor.spider.widget.TopTabToolView;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;
import com.zhangqie.zqrefresh.layout.constant.SpinnerStyle;
import com.zhangqie.zqrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * description:优惠卷的类
 */

public class CouponDenActivity extends BaseActivity implements OnDataListener<MyTicketBean> {

    @BindView(R.id.tab_title)
    TopTabToolView tabTitle;
    @BindView(R.id.recycler_view_message)
    RecyclerView recyclerViewMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_no_coupon)
    RelativeLayout rl_no_coupon;

    private Intent intent;
    private Api api;
    private CouPonModelIpml couPonModelIpml;
    /**
     * Page number sent with each request, starting at 1; load-more increments it and onError rolls
     * it back.
     */
    private int page = 1;
    /**
     * 1 means the next response builds a fresh adapter; 2 means the response is appended to the
     * existing adapter.
     */
    private int type = 1;
    /**
     * Total item count from the last code-200 response; load-more stops once the adapter holds at
     * least this many.
     */
    private int pageLnt = 0;
    private ShopCouponAdapter shopCouponAdapter;
    private List<MyTicketBean.DataBean.ListBean> listBeans;
    private AgreementInfo agreementInfo;
    /**
     * Sent with every request; it stays empty unless the caller passed a non-empty "ids" extra.
     */
    private String ids="";

    @Override
    protected void initView() {

        // Loaded once from local storage; the rules button reads the coupon URL from it at click
        // time.
        agreementInfo = (AgreementInfo) UtilFileDB.SELETEDATA("agreementInfoh5");

        tabTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CouponDenActivity.this, AgeementWebViewActivity.class);
                intent.putExtra("title","优惠卷规则");
                intent.putExtra("url",agreementInfo.getData().getCoupon());

                // The intent is built first but started only when a rules URL exists.
                if (agreementInfo.getData().getCoupon() != null) {
                    startActivity(intent);
                }
            }
        });

        // This setter is static, so the header style applies to every refresh layout created
        // afterwards, not only this screen.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置
            ClassicsHeader ch = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
            ch.setPrimaryColorId(R.color.white);
            ch.setAccentColorId(android.R.color.black);
            return ch;
        });

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerViewMessage.setLayoutManager(linearLayoutManager);
        // The list must exist before any response arrives, because onSuceess adds into it.
        listBeans=new ArrayList<>();
    }

    @Override
    protected void initBeforeData() {
        api = new Api();
        couPonModelIpml = new CouPonModelIpml();
        intent=getIntent();
        // showLoading reads the intent again on every request, so intent must be assigned before
        // the first showLoading call below.
        if (intent.getStringExtra("ids") != null &&!intent.getStringExtra("ids").equals("")) {
            ids=intent.getStringExtra("ids");
            // Drops the last character, e.g. "3,5," becomes "3,5", and a one-character value
            // becomes empty.
            ids = ids.substring(0, ids.length()-1);
        }

        showLoading();
        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshlayout.getLayout().postDelayed(() -> {
                // Clearing the list and resetting to page 1 and type 1 makes the response build a
                // new adapter over fresh data only.
                listBeans.clear();
                page=1;
                type=1;
                showLoading();
                // The spinner closes after a fixed delay, whether or not the request has finished.
                refreshlayout.finishRefresh(2000);
            }, 500);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            refreshlayout.getLayout().postDelayed(() -> {
                // With no adapter yet, or once the adapter count reaches the server total (e.g. 20
                // of 20), no request is sent and the footer switches to its no-more-data state.
                if (shopCouponAdapter == null || shopCouponAdapter.getItemCount()>=pageLnt){
                    showCustomToast("数据全部加载完毕");
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }else {
                    type=2;
                    page=page+1;
                    showLoading();
                    refreshlayout.finishLoadMore();
                }
            }, 500);
        });

    }

    private void showLoading() {
        // Each call posts the shop id, ids, total money and the current page, with this activity
        // as the listener for the result.
        couPonModelIpml.requestPostHeadersModel(1, "http://client.example/api/user/coupon/userConponList", api.showHttpUserCoupon("1", intent.getStringExtra("stroId"), ids, intent.getStringExtra("totalMoney"), String.valueOf(page)), this);
    }

    @Override
    public void onSuceess(MyTicketBean myTicketBean) {
        // pageLnt is updated on every code-200 response, including one with an empty list.
        if(myTicketBean.getCode()==200){
            pageLnt=myTicketBean.getData().getTotal();
            if (myTicketBean.getData().getList() != null && myTicketBean.getData().getList().size() > 0) {
                if (type==1){
                    listBeans.addAll(myTicketBean.getData().getList());
                    // A new adapter over the shared listBeans replaces any earlier one, which is
                    // why refresh clears the list first.
                    shopCouponAdapter=new ShopCouponAdapter(this,listBeans);
                    recyclerViewMessage.setAdapter(shopCouponAdapter);
                    shopCouponAdapter.setOnItemClickListenter(new OnItemClickListenter() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The tapped entry's title, money and id go back to the caller with
                            // result code 1, and then the screen closes.
                            Intent intent=new Intent();
                            intent.putExtra("content",listBeans.get(position).getTitle());
                            intent.putExtra("money",listBeans.get(position).getMoney());
                            intent.putExtra("couponId",listBeans.get(position).getId());
                            setResult(1,intent);
                            finish();
                        }
                    });
                }else {
                    // The new items are appended to listBeans, which the click handler indexes by
                    // position, and are also passed to the adapter through addList.
                    listBeans.addAll(myTicketBean.getData().getList());
                    shopCouponAdapter.addList(myTicketBean.getData().getList());
                }
            }else {
                // An empty list on any page shows the no-coupon panel, and so does a non-200 code
                // below.
                rl_no_coupon.setVisibility(View.VISIBLE);
            }
        } else {
            showCustomToast(myTicketBean.getMsg());
            rl_no_coupon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String msg) {
        // A failed load-more undoes its page increment so the next try asks for the same page; a
        // failed first page leaves page unchanged.
        if(type==2){
            page=page-1;
        }
        showCustomToast(msg);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.coupon_den_activity;
    }

}
