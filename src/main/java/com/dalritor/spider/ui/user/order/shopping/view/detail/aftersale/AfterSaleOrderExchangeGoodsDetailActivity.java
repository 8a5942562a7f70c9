/*
 * Shows the result of one after-sale exchange with the same flow as the refund result screen. The
 * product card is filled from Intent extras, then one request goes through
 * ShoppingOrderRefundResultModelImpl behind a wait dialog and returns through success or fail. The
 * type extra chooses the content: 0 counts down to automatic approval and lists reason, time,
 * return method, description and number; 1 shows the finished exchange; 2 shows the merchant's
 * refusal and its reason. onDestroy cancels the timer, the delayed dialog close and the dialog
 * itself.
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
 * 售后换货结果
 * AfterSaleOrderExchangeGoodsDetailActivity
 */
public class AfterSaleOrderExchangeGoodsDetailActivity extends BaseActivity implements BaseView {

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
     * Status code from the extra "type", which defaults to 0. A value outside 0, 1 and 2 leaves
     * every status and detail line with its layout text.
     */
    private int type;
    private Handler handler;
    private ProgressDialog progressDialog;

    @Override
    protected int setMainLayout() {
        return R.layout.after_sale_order_exchang_goods_detail_activity;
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
        // Depends on mId set in initView, so initView must already have run; the reply arrives
        // later through success or fail.
        mModel.request(this, mId);

        progressDialog.show();
    }

    @Override
    public void success() {

        // Delays closing the wait dialog by 1.5 s after the data arrives; the pending task is
        // cleared in onDestroy.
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
            // Milliseconds until the merchant is deemed to agree. For example, an agree time of
            // 900,000 minus a current time of 300,000 leaves 600,000 ms, a ten-minute countdown
            // ticking every second. A result of zero or less ends the timer without a tick, and
            // the label keeps its layout text.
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

            String cause = info.getCause();
            tvAfterSaleMn1.setText("换货原因：" + cause);
            tvAfterSaleMn2.setText("申请时间：" + info.getCreateTime());
            // Way "0" reads as express exchange, and any other value shows the second method text.
            // The same choice repeats for type 1.
            if (info.getWay().equals("0")) {
                tvAfterSaleMn3.setText("退货方式：快递换货");
            } else {
                tvAfterSaleMn3.setText("退货方式：综合体换货");
            }
            tvAfterSaleMn4.setText("换货说明：" + info.getContent());
            // Only the pending state makes the fifth line visible, because it alone shows the
            // exchange description and so needs one more line for the number.
            tvAfterSaleMn5.setVisibility(View.VISIBLE);
            tvAfterSaleMn5.setText("换货编号：" + info.getCode());
        } else if (type == 1) {
            tvAfterSaleMl1.setText("换货成功");
            tvAfterSaleMl2.setVisibility(View.GONE);
            tvAfterSaleMl3.setText(info.getOperationDoTime());

            String cause = info.getCause();
            tvAfterSaleMn1.setText("换货原因：" + cause);
            tvAfterSaleMn2.setText("申请时间：" + info.getCreateTime());
            if (info.getWay().equals("0")) {
                tvAfterSaleMn3.setText("退货方式：快递换货");
            } else {
                tvAfterSaleMn3.setText("退货方式：综合体换货");
            }
            tvAfterSaleMn4.setText("换货编号：" + info.getCode());

        } else if (type == 2) {
            tvAfterSaleMl1.setText("商家不同意换货");
            tvAfterSaleMl2.setVisibility(View.GONE);
            // The refusal shows the record's modify time, while the success state shows the
            // operation time.
            tvAfterSaleMl3.setText(info.getModifyTime());

            String cause = info.getCause();
            tvAfterSaleMn1.setText("换货原因：" + cause);
            // Here the second line holds the refusal reason, which pushes the application time and
            // the number down to the third and fourth lines.
            tvAfterSaleMn2.setText("商家不同意原因：" + info.getOperationCause());
            tvAfterSaleMn3.setText("申请时间：" + info.getCreateTime());
            tvAfterSaleMn4.setText("换货编号：" + info.getCode());
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        // Any load error closes the screen instead of leaving the card without status details.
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
