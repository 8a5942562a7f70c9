/*
 * Shows the detail of a return-and-refund after-sale order. initView reads the order id, image
 * URL, title, quantity, price and a status type from the launching intent and fills the goods row.
 * initBeforeData creates the model, requests the order by id and shows a wait dialog. success()
 * reads the after-sale info from the model and fills the status and detail lines according to
 * type; for the pending type it runs a countdown to the automatic agree time, while fail() closes
 * the screen. onDestroy stops the timer, clears pending handler work and closes the dialog.
 */
package com.dalritor.spider.ui.user.order.shopping.view.detail.aftersale;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderRefundBean;
import com.dalritor.spider.ui.user.order.shopping.model.ShoppingOrderRefundResultModelImpl;
import com.dalritor.spider.widget.DialogHelper;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class AfterSaleReturnOrderDetailActivity extends BaseActivity implements BaseView {
    @BindView(R.id.tv_after_sale_ml1)
    TextView tvAfterSaleMl1;
    @BindView(R.id.tv_after_sale_ml2)
    TextView tvAfterSaleMl2;              //自动同意时间
    @BindView(R.id.tv_after_sale_ml3)
    TextView tvAfterSaleMl3;
    @BindView(R.id.iv_after_sale)
    ZQRoundOvalImageView ivAfterSale;           //图标
    @BindView(R.id.tv_after_sale_content)
    TextView tv_after_sale_content;           //内容
    @BindView(R.id.tv_after_sale_prive)
    TextView tvAfterSalePrive;           //价格
    @BindView(R.id.tv_after_sale_num)
    TextView tvAfterSaleNum;              //数量
    @BindView(R.id.tv_after_sale_mn1)
    TextView tvAfterSaleMn1;
    @BindView(R.id.tv_after_sale_mn2)
    TextView tvAfterSaleMn2;
    @BindView(R.id.tv_after_sale_mn3)
    TextView tvAfterSaleMn3;
    @BindView(R.id.tv_after_sale_mn4)
    TextView tvAfterSaleMn4;
    @BindView(R.id.tv_after_sale_mn5)
    TextView tvAfterSaleMn5;
    @BindView(R.id.ll_lnt2)
    LinearLayout ll_lnt2;

    private ShoppingOrderRefundResultModelImpl mModel;
    private Handler handler;
    private CountDownTimer mTimer;
    private Intent intent;
    private String mId;
    private String mImgUrl, mNum, mPrice, mTitle;
    private int type;                  //  0 待处理    1    已完成    2  商家不同意退款
    private ProgressDialog progressDialog;

    @Override
    protected void initView() {
        intent = getIntent();
        mId = intent.getStringExtra("orderId");
        mImgUrl = intent.getStringExtra("imgUrl");
        mTitle = intent.getStringExtra("title");
        mNum = intent.getStringExtra("num");
        mPrice = intent.getStringExtra("price");
        // A missing "type" extra defaults to 0, the pending case that starts the countdown in
        // success().
        type = intent.getIntExtra("type", 0);

        // The same drawable serves as the placeholder while loading and as the image when the load
        // fails.
        Glide.with(this).load(mImgUrl).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(ivAfterSale);
        ivAfterSale.setType(1);
        tv_after_sale_content.setText(mTitle);
        tvAfterSaleNum.setText("x" + mNum);
        tvAfterSalePrive.setText("￥" + mPrice);
        hideStatusBar(ll_lnt2);
    }

    @Override
    protected void initBeforeData() {
        // The model receives this activity as its view, and success() later reads the result back
        // from it through getData().
        mModel = new ShoppingOrderRefundResultModelImpl(this);
        handler = new Handler();
        progressDialog = DialogHelper.getWaitDialog(this, "数据加载中...");
        // The dialog is dismissed in success(). fail() dismisses it and closes the screen.
        mModel.request(this, mId);
        progressDialog.show();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.after_sale_order_detail_m_activity;
    }

    @OnClick({R.id.public_rht_back, R.id.btn_after_sale_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.public_rht_back:
                finish();
                break;
        }
    }

    @Override
    public void success() {
        // The dialog closes 1.5 s after the data arrives rather than at once; onDestroy removes
        // this callback if the screen closes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        }, 1500);
        ShoppingOrderRefundBean.DataBean.AfterSaleOrderInfoBean afterSaleOrderInfo = mModel.getData().getAfterSaleOrderInfo();

        if (type == 0) {
            long currentTime = afterSaleOrderInfo.getCurrentTime();
            long operatorAgreeTime = afterSaleOrderInfo.getOperatorAgreeTime();
            // Both times come from the response, so the device clock plays no part: for example,
            // an agree time of 1,000,000 and a current time of 940,000 give 60,000 ms, which is
            // about 60 ticks of one second each.
            long interval = operatorAgreeTime - currentTime;
            mTimer = new CountDownTimer(interval, 1000) {
                @Override
                public void onTick(long l) {
                    // l is the remaining time in milliseconds, turned into display text by
                    // TimeUtil.getElapseTimeForShow.
                    String elapseTimeForShow = TimeUtil.getElapseTimeForShow(l);
                    tvAfterSaleMl2.setText(elapseTimeForShow + "后自动同意");
                }

                @Override
                public void onFinish() {
                }
            };
            // onDestroy cancels the timer, which stops ticks from writing to the label after the
            // screen is gone.
            mTimer.start();
        } else if (type == 1) {
            tvAfterSaleMl1.setText("退货退款成功");
            tvAfterSaleMl2.setVisibility(View.GONE);
            tvAfterSaleMl3.setText(afterSaleOrderInfo.getOperationDoTime());
        } else if (type== 2) {
            tvAfterSaleMl1.setText("商家不同意退款");
            tvAfterSaleMl2.setVisibility(View.GONE);
            tvAfterSaleMl3.setText(afterSaleOrderInfo.getModifyTime());
            tvAfterSaleMn2.setText("商家不同意原因：" + afterSaleOrderInfo.getOperationCause());
        }
        String cause = afterSaleOrderInfo.getCause();
        tvAfterSaleMn1.setText("退货退款原因：" + cause);
        if (type == 0 || type == 1) {
            tvAfterSaleMn2.setText("退货退款金额：￥" + afterSaleOrderInfo.getRefundPayment());
        }
        tvAfterSaleMn3.setText("申请时间：" + afterSaleOrderInfo.getCreateTime());
        // Only "0" gives the courier text; any other value gives the second return method.
        if (afterSaleOrderInfo.getWay().equals("0")) {
            tvAfterSaleMn5.setText("退货方式：快递退货退款");
        } else {
            tvAfterSaleMn5.setText("退货方式：综合体退货退款");
        }
        tvAfterSaleMn5.setVisibility(View.VISIBLE);
        tvAfterSaleMn4.setText("退款编号：" + afterSaleOrderInfo.getCode());
    }

    @Override
    public void fail(ErrorBean bean) {
        // The null and showing checks allow fail() to run even when the dialog is missing or
        // already closed; it is dismissed before finish() so it does not outlive the activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (handler != null) {
            // A null token removes every pending callback and message, including the delayed
            // dismiss posted in success().
            handler.removeCallbacksAndMessages(null);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
