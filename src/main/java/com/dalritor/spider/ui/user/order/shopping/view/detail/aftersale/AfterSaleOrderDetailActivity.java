/*
 * Shows the result of one after-sale refund. initView fills the product card from Intent extras.
 * initBeforeData asks ShoppingOrderRefundResultModelImpl for the refund record and shows a wait
 * dialog, and the model answers through success or fail. The int extra type picks the layout of
 * the status area: 0 runs a countdown to automatic approval, 1 shows the completed refund, and 2
 * shows the merchant's refusal. The handler, dialog and timer are shared between these callbacks
 * and onDestroy, which stops all three so none of them fires on a closed screen.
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

/**
 * 售后退款结果
 * AfterSaleOrderDetailActivity
 */
public class AfterSaleOrderDetailActivity extends BaseActivity implements BaseView {

    @BindView(R.id.tv_after_sale_ml1)
    TextView tvAfterSaleMl1;
    @BindView(R.id.tv_after_sale_ml2)
    TextView tvAfterSaleMl2;
    @BindView(R.id.tv_after_sale_ml3)
    TextView tvAfterSaleMl3;
    @BindView(R.id.iv_after_sale)
    ZQRoundOvalImageView ivAfterSale;
    @BindView(R.id.tv_after_sale_content)
    TextView tv_after_sale_content;
    @BindView(R.id.tv_after_sale_prive)
    TextView tvAfterSalePrive;
    @BindView(R.id.tv_after_sale_num)
    TextView tvAfterSaleNum;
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
    @BindView(R.id.tv_after_sale_money)
    TextView tv_after_sale_money;
    @BindView(R.id.tv_after_sale_zw_money)
    TextView tv_after_sale_zw_money;
    @BindView(R.id.ll_lnt2)
    LinearLayout ll_lnt2;

    private Intent intent;
    private String mId;
    private String mImgUrl;
    private String mTitle;
    private String mNum;
    private String mPrice;
    private ShoppingOrderRefundResultModelImpl mModel;
    private CountDownTimer mTimer;
    /**
     * Status code from the extra "type", which defaults to 0 when absent. Values other than 0, 1
     * and 2 leave the headline and the second status line as the layout has them.
     */
    private int type;
    private Handler handler;
    private ProgressDialog progressDialog;

    @Override
    protected int setMainLayout() {
        return R.layout.after_sale_order_detail_activity;
    }

    @Override
    protected void initView() {

        intent = getIntent();
        mId = intent.getStringExtra("orderId");
        mImgUrl = intent.getStringExtra("imgUrl");
        mTitle = intent.getStringExtra("title");
        mNum = intent.getStringExtra("num");
        mPrice = intent.getStringExtra("price");
        type = intent.getIntExtra("type", 0);

        // The same failure image serves as the placeholder while loading and as the error image,
        // so a missing or bad URL still leaves the card with a picture.
        Glide.with(this)
                .load(mImgUrl)
                .apply(new RequestOptions()
                        .error(R.drawable.image_fail_show)
                        .placeholder(R.drawable.image_fail_show))
                .into(ivAfterSale);

        ivAfterSale.setType(1);
        tv_after_sale_content.setText(mTitle);
        tvAfterSaleNum.setText("x" + mNum);
        tvAfterSalePrive.setText("￥" + mPrice);

        hideStatusBar(ll_lnt2);

    }

    @Override
    protected void initBeforeData() {
        mModel = new ShoppingOrderRefundResultModelImpl(this);

        handler = new Handler();
        progressDialog = DialogHelper.getWaitDialog(this, "数据加载中...");

        // Uses mId read in initView, so initView must run before this method; the result comes
        // back later through success or fail.
        mModel.request(this, mId);
        progressDialog.show();

    }

    @Override
    public void success() {

        // Keeps the wait dialog up for 1.5 s after the data arrives instead of closing it at once.
        // onDestroy removes this pending task so it never runs after the screen closes.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        }, 1500);

        ShoppingOrderRefundBean.DataBean.AfterSaleOrderInfoBean info = mModel.getData().getAfterSaleOrderInfo();

        if (type == 0) {
            long currentTime = info.getCurrentTime();
            long operatorAgreeTime = info.getOperatorAgreeTime();
            // Milliseconds left until the merchant is deemed to agree. For example, an agree time
            // of 1,000,000 and a current time of 400,000 give 600,000 ms, a ten-minute countdown
            // ticking once per second. If the agree time is not later, the value is zero or less
            // and the timer finishes without a tick, so tvAfterSaleMl2 keeps its layout text.
            long longTime = operatorAgreeTime - currentTime;

            mTimer = new CountDownTimer(longTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String time = TimeUtil.getElapseTimeForShow(millisUntilFinished);
                    tvAfterSaleMl2.setText(time + "后自动同意");
                }

                @Override
                public void onFinish() {
                }
            };
            mTimer.start();
            tvAfterSaleMl3.setText("商家正在审核退款信息，请耐心等待");
        } else if (type == 1) {
            tvAfterSaleMl1.setText("退款成功");
            tvAfterSaleMl2.setVisibility(View.GONE);
            tvAfterSaleMl3.setText(info.getOperationDoTime());
        } else if (type == 2) {
            tvAfterSaleMl1.setText("商家不同意退款");
            tvAfterSaleMl2.setVisibility(View.GONE);
            tvAfterSaleMl3.setText(info.getOperationDoTime());

            // On refusal the refund amount moves to the otherwise hidden fifth line, because the
            // second detail line carries the merchant's reason.
            tvAfterSaleMn5.setText("退款金额：￥" + info.getRefundPayment());
            tvAfterSaleMn5.setVisibility(View.VISIBLE);

            tvAfterSaleMn2.setText("商家不同意原因：" + info.getOperationCause());
        }

        String cause = info.getCause();
        tvAfterSaleMn1.setText("退款原因：" + cause);
        // Only the pending and successful states put the amount on the second line; type 2 has
        // already used that line for the refusal reason.
        if (type == 0 || type == 1) {
            tvAfterSaleMn2.setText("退款金额：￥" + info.getRefundPayment());
        }
        tvAfterSaleMn3.setText("申请时间：" + info.getCreateTime());
        tvAfterSaleMn4.setText("退款编号：" + info.getCode());
        tv_after_sale_money.setText("￥" + info.getRefundPayment());
        tv_after_sale_zw_money.setText("￥" + info.getRefundPayment());
    }

    @Override
    public void fail(ErrorBean bean) {
        // Any load error closes the screen rather than leaving an empty detail page.
        progressDialog.dismiss();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @OnClick({R.id.public_rht_back, R.id.btn_after_sale_contact})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.public_rht_back:
                finish();
                break;
        }
    }
}
