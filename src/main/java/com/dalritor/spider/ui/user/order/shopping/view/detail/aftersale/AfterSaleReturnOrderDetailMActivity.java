/*
 * Shows the return-and-refund detail for one order item. The item image, title, quantity and price
 * come from the launching intent and are shown at once. initBeforeData then asks
 * ShoppingOrderRefundResultModelImpl for the refund record by order id, and the model answers
 * through success or fail. success fills in the status, reason, amount, time, return way, refund
 * code and store address, and for type 1 starts a countdown to the merchant's auto-agree time.
 * onDestroy stops the timer, the delayed handler posts and the wait dialog.
 */
package com.dalritor.spider.ui.user.order.shopping.view.detail.aftersale;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
 * 功能：售后详情
 *
 */
public class AfterSaleReturnOrderDetailMActivity extends BaseActivity implements BaseView {
    @BindView(R.id.ll_lnt2)
    RelativeLayout ll_lnt2;
    @BindView(R.id.tv_after_sale_ml1)
    TextView tvAfterSaleMl1;
    @BindView(R.id.tv_after_sale_ml2)
    TextView tvAfterSaleMl2;
    @BindView(R.id.iv_after_sale)
    ZQRoundOvalImageView ivAfterSale;
    @BindView(R.id.tv_after_sale_content)
    TextView tvAfterSaleContent;
    @BindView(R.id.tv_after_sale_price)
    TextView tvAfterSalePrice;
    @BindView(R.id.tv_after_sale_num)
    TextView tvAfterSaleNum;
    @BindView(R.id.tv_address_content1)
    TextView tvAddressContent1;
    @BindView(R.id.tv_address_content2)
    TextView tvAddressContent2;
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
    @BindView(R.id.tv_after_sale_no)
    EditText tvAfterSaleNo;
    @BindView(R.id.tv_after_sale_ocr_car)
    ImageView tvAfterSaleOcrCar;
    @BindView(R.id.tv_after_sale_kd_name)
    EditText tvAfterSaleKdName;
    @BindView(R.id.tv_btn_confim)
    TextView tvBtnConfim;
    @BindView(R.id.tv_after_sale_money)
    TextView tvAfterSaleMoney;
    @BindView(R.id.tv_after_sale_zw_money)
    TextView tvAfterSaleZwMoney;

    /**
     * Display values from the launching intent. Each is a String extra shown as given, and it is
     * null when the extra is missing.
     */
    private String mNum;
    private String mId;
    private String mImgUrl;
    private String mPrice;
    private String mTitle;
    private Intent intent;
    /**
     * Created only in success when type is 1. onDestroy cancels it so no tick updates views after
     * the screen is gone.
     */
    private CountDownTimer mTimer;
    private ShoppingOrderRefundResultModelImpl mModel;
    /**
     * Used only for the delayed dialog dismissal in success. onDestroy removes any post still
     * pending.
     */
    private Handler handler;
    private ProgressDialog progressDialog;
    //1表示商家已经同意,2商家不同意
    private int type;

    @Override
    protected int setMainLayout() {
        return R.layout.after_sale_order_detail_tow_true_activity;
    }

    @Override
    protected void initView() {
        // Reads the order id and the display extras, then fills the item row straight away without
        // waiting for the network.
        intent = getIntent();
        mId = intent.getStringExtra("orderId");
        mImgUrl = intent.getStringExtra("imgUrl");
        mTitle = intent.getStringExtra("title");
        mNum = intent.getStringExtra("num");
        mPrice = intent.getStringExtra("price");
        // type defaults to 0 when the extra is missing. success then takes neither branch, and
        // both status texts stay as the layout defines them.
        type = intent.getIntExtra("type", 0);

        // The failure image is also the placeholder, so the view shows it while loading and after
        // a failed load.
        Glide.with(this).load(mImgUrl).apply(new RequestOptions().error(R.drawable.image_fail_show)
                .placeholder(R.drawable.image_fail_show)).into(ivAfterSale);
        ivAfterSale.setType(1);
        tvAfterSaleContent.setText(mTitle);
        tvAfterSaleNum.setText("x" + mNum);
        tvAfterSalePrice.setText("￥" + mPrice);
        hideStatusBar(ll_lnt2);
    }

    @Override
    protected void initBeforeData() {
        // The activity passes itself as the view so the model can call success or fail when the
        // request ends. mId must already be set, so this relies on initView having run first.
        mModel = new ShoppingOrderRefundResultModelImpl(this);
        handler = new Handler();
        progressDialog = DialogHelper.getWaitDialog(this, "数据加载中...");
        mModel.request(this, mId);
        progressDialog.show();
    }

    @Override
    public void success() {
        // The dismissal is delayed 1500 ms, so the wait dialog stays up that long after data
        // arrives. If the screen closes first, onDestroy removes this post.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        }, 1500);
        // Both parts come from the model's latest result. afterSaleOrderInfo is used without a
        // null check, so the response must contain it.
        ShoppingOrderRefundBean.DataBean.AfterSaleOrderInfoBean afterSaleOrderInfo = mModel.getData().getAfterSaleOrderInfo();
        ShoppingOrderRefundBean.DataBean.StoreBaseInfoBean storeBaseInfo = mModel.getData().getStoreBaseInfo();
        if (type == 1) {
            long currentTime = afterSaleOrderInfo.getCurrentTime();
            long operatorAgreeTime = afterSaleOrderInfo.getOperatorAgreeTime();
            // Remaining time in milliseconds, worked out from two server times. For example, an
            // agree time of 1,000,000 and a current time of 940,000 give 60,000, a 60-second
            // countdown that ticks about once a second.
            long l = operatorAgreeTime - currentTime;
            mTimer = new CountDownTimer(l, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // TimeUtil formats the remaining milliseconds, and the label is rewritten on
                    // each tick.
                    String elapseTimeForShow = TimeUtil.getElapseTimeForShow(millisUntilFinished);
                    tvAfterSaleMl2.setText(elapseTimeForShow + "后自动同意");
                }

                @Override
                public void onFinish() {

                }
            };
            mTimer.start();
            tvAfterSaleMl1.setText("退货退款成功");
        } else if (type == 2) {
            tvAfterSaleMl1.setText("商家不同意退款");
            tvAfterSaleMl2.setVisibility(View.GONE);
        }

        String cause = afterSaleOrderInfo.getCause();
        tvAfterSaleMn1.setText("退货退款原因：" + cause);
        tvAfterSaleMn2.setText("退货退款金额：￥" + afterSaleOrderInfo.getRefundPayment());
        tvAfterSaleMn3.setText("申请时间：" + afterSaleOrderInfo.getCreateTime());
        // A way of "0" picks the express-return label and any other value picks the other label.
        // The way must not be null, or equals throws here.
        if (afterSaleOrderInfo.getWay().equals("0")) {
            tvAfterSaleMn5.setText("退货方式：快递退货退款");
        } else {
            tvAfterSaleMn5.setText("退货方式：综合体退货退款");
        }

        tvAfterSaleMn5.setVisibility(View.VISIBLE);
        tvAfterSaleMn4.setText("退款编号：" + afterSaleOrderInfo.getCode());
        // The same refund amount appears in the reason block and in both money views.
        tvAfterSaleMoney.setText("￥" + afterSaleOrderInfo.getRefundPayment());
        tvAfterSaleZwMoney.setText("￥" + afterSaleOrderInfo.getRefundPayment());
        // Store info is optional; without it the address views keep their layout text.
        if (storeBaseInfo != null) {
            tvAddressContent1.setText(storeBaseInfo.getName() + "  " + storeBaseInfo.getStorePhone());
            tvAddressContent2.setText(storeBaseInfo.getStoreAddress());
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        // On failure the wait dialog goes at once and the screen closes rather than showing empty
        // fields.
        progressDialog.dismiss();
        finish();
    }


    @Override
    protected void onDestroy() {
        // Stops each async source that could still touch views or the dialog: the countdown,
        // pending handler posts and a dialog that is still showing.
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


    @OnClick({R.id.tv_bottom_btn1, R.id.tv_bottom_btn2, R.id.public_rht_back})
    public void onViewClicked(View view) {
        // Clicks arrive through the binding class, which wires the three listed ids to this
        // method. The back id closes the screen.
        switch (view.getId()) {
            case R.id.tv_bottom_btn1:

                break;
            case R.id.tv_bottom_btn2:
                break;
            case R.id.public_rht_back:
                finish();
                break;
        }
    }
}
