/*
 * Shows an approved return for one order: product name, image, count and price come from Intent
 * extras and are filled in at once by initView, then initBeforeData creates the model and requests
 * the after-sale record for the order id. The model's result reaches success(), which shows one of
 * three panels, may start a countdown, and fills the store, shipping and refund fields; fail()
 * closes the screen. onClick submits a typed or scanned shipping number and courier name and, if
 * that succeeds, requests the record again so success() rebuilds the view. The countdown timer is
 * shared by success() and onDestroy, which cancels it.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderRefundBean;
import com.dalritor.spider.ui.user.order.shopping.model.ShoppingOrderRefundResultModelImpl;
import com.dalritor.spider.zxing.activity.CaptureActivity;

/**
 * 同意退货
 */

public class ShoppingOrderRefundGoodsResultTips2Activity extends BaseActivity implements BaseView,
        View.OnClickListener {
    @BindView(R.id.public_rht_back)
    ImageView publicRhtBack;
    @BindView(R.id.public_rht_title)
    TextView publicRhtTitle;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_title_relative_layout)
    RelativeLayout shoppingOrderRefundGoodsResultTips2TitleRelativeLayout;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_top_tips1_text_view)
    TextView shoppingOrderRefundGoodsResultTips2TopTips1TextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_top_tips2_text_view)
    TextView shoppingOrderRefundGoodsResultTips2TopTips2TextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_top_relative_layout)
    RelativeLayout shoppingOrderRefundGoodsResultTips2TopRelativeLayout;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_logo_image_view)
    ImageView shoppingOrderRefundGoodsResultTips2LogoImageView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_name_text_view)
    TextView shoppingOrderRefundGoodsResultTips2NameTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_price_text_view)
    TextView shoppingOrderRefundGoodsResultTips2PriceTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_num_text_view)
    TextView shoppingOrderRefundGoodsResultTips2NumTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_goods_code_text_view)
    TextView shoppingOrderRefundGoodsResultTips2GoodsCodeTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_goods_code_num_text_view)
    TextView shoppingOrderRefundGoodsResultTips2GoodsCodeNumTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_address_text_view)
    TextView shoppingOrderRefundGoodsResultTips2AddressTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_money_text_view)
    TextView shoppingOrderRefundGoodsResultTips2MoneyTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_time_text_view)
    TextView shoppingOrderRefundGoodsResultTips2TimeTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_reason_text_view)
    TextView shoppingOrderRefundGoodsResultTips2ReasonTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_type_text_view)
    TextView shoppingOrderRefundGoodsResultTips2TypeTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_sn_text_view)
    TextView shoppingOrderRefundGoodsResultTips2SnTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_total_money_text_view)
    TextView shoppingOrderRefundGoodsResultTips2TotalMoneyTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_account_money_text_view)
    TextView shoppingOrderRefundGoodsResultTips2AccountMoneyTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_bottom_btn_text_view)
    TextView shoppingOrderRefundGoodsResultTips2BottomBtnTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_bottom_linear_layout)
    RelativeLayout shoppingOrderRefundGoodsResultTips2BottomLinearLayout;


    /**
     * Order id from the "orderId" extra; it is sent with both the record request and the shipping
     * submission.
     */
    private String mId;
    private String mImgUrl;
    private String mTitle;
    private String mNum;
    private String mPrice;
    /**
     * Taken from the "payable" extra and shown as the total; the response never changes it.
     */
    private String mPayable;
    /**
     * Created in initBeforeData; success() and onClick read the response through getData().
     */
    private ShoppingOrderRefundResultModelImpl mModel;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_express_number_text_view)
    TextView shoppingOrderRefundGoodsResultTips2ExpressNumberTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_tips1_linear_layout)
    LinearLayout shoppingOrderRefundGoodsResultTips2Tips1LinearLayout;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_tips2_express_number_text_view)
    TextView shoppingOrderRefundGoodsResultTips2Tips2ExpressNumberTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_tips2_express_company_text_view)
    TextView shoppingOrderRefundGoodsResultTips2Tips2ExpressCompanyTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_tips2_linear_layout)
    LinearLayout shoppingOrderRefundGoodsResultTips2Tips2LinearLayout;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_address_btn_text_view)
    TextView shoppingOrderRefundGoodsResultTips2AddressBtnTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_store_address_text_view)
    TextView shoppingOrderRefundGoodsResultTips2StoreAddressTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_scan_image_view)
    ImageView shoppingOrderRefundGoodsResultTips2ScanImageView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_tips3_linear_layout)
    LinearLayout shoppingOrderRefundGoodsResultTips2Tips3LinearLayout;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_express_name_text_view)
    EditText shoppingOrderRefundGoodsResultTips2ExpressNameTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips2_scan_sn_text_view)
    EditText shoppingOrderRefundGoodsResultTips2ScanSnTextView;

    @Override
    protected void initView() {
        // An absent extra is read as null, and the concatenations below then print it as text,
        // e.g. "x" + null gives "xnull".
        mId = getIntent().getStringExtra("orderId");
        mImgUrl = getIntent().getStringExtra("imgUrl");
        mTitle = getIntent().getStringExtra("title");
        mNum = getIntent().getStringExtra("num");
        mPrice = getIntent().getStringExtra("price");
        mPayable = getIntent().getStringExtra("payable");

        // The image loads asynchronously; the same drawable is shown while loading and on failure,
        // such as a null or unreachable URL.
        Glide.with(ShoppingOrderRefundGoodsResultTips2Activity.this)
                .load(mImgUrl)
                .apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show))
                .into(shoppingOrderRefundGoodsResultTips2LogoImageView);
        shoppingOrderRefundGoodsResultTips2NameTextView.setText(mTitle);
        shoppingOrderRefundGoodsResultTips2NumTextView.setText("x" + mNum);
        shoppingOrderRefundGoodsResultTips2PriceTextView.setText("￥" + mPrice);

        hideStatusBar(shoppingOrderRefundGoodsResultTips2TopRelativeLayout);
        publicRhtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These three views share this activity's onClick, which tells them apart by view id.
        shoppingOrderRefundGoodsResultTips2AddressBtnTextView.setOnClickListener(this);
        shoppingOrderRefundGoodsResultTips2ScanImageView.setOnClickListener(this);
        shoppingOrderRefundGoodsResultTips2BottomBtnTextView.setOnClickListener(this);
    }

    @Override
    protected void initBeforeData() {
        // The model receives this activity, which implements BaseView with the success() and
        // fail() callbacks below; mId must already be set, so this relies on initView having run
        // first.
        mModel = new ShoppingOrderRefundResultModelImpl(ShoppingOrderRefundGoodsResultTips2Activity.this);
        mModel.request(ShoppingOrderRefundGoodsResultTips2Activity.this, mId);
    }

    @Override
    public void success() {
        // Both sections are read from the latest response held by the model, so this method runs
        // only after a request has returned data.
        final ShoppingOrderRefundBean.DataBean.AfterSaleOrderInfoBean afterSaleOrderInfo = mModel.getData().getAfterSaleOrderInfo();
        final ShoppingOrderRefundBean.DataBean.StoreBaseInfoBean storeBaseInfo = mModel.getData().getStoreBaseInfo();
        // Panel choice: with no exchange code and no merchant shipping number, panel 1 shows with
        // a countdown; with no code but a merchant number, panel 2 shows with a waiting message;
        // with a code, panel 3 shows with a countdown.
        if (TextUtils.isEmpty(afterSaleOrderInfo.getBuildExchangeCode())) {
            if (TextUtils.isEmpty(afterSaleOrderInfo.getMerchantExpressageNum())) {
                shoppingOrderRefundGoodsResultTips2Tips3LinearLayout.setVisibility(View.GONE);
                shoppingOrderRefundGoodsResultTips2Tips1LinearLayout.setVisibility(View.VISIBLE);
                shoppingOrderRefundGoodsResultTips2Tips2LinearLayout.setVisibility(View.GONE);
                long currentTime = afterSaleOrderInfo.getCurrentTime();
                long operatorAgreeTime = afterSaleOrderInfo.getOperatorAgreeTime();
                // Both times come from the response, so the device clock plays no part; e.g. 90000
                // − 30000 gives 60000 ms, ticking about once a second for a minute, while a zero
                // or negative span ends the countdown at once with no tick.
                mTimer = new CountDownTimer(operatorAgreeTime - currentTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick replaces the top line with the remaining time and a fixed
                        // suffix.
                        String elapseTimeForShow = TimeUtil.getElapseTimeForShow(millisUntilFinished);
                        shoppingOrderRefundGoodsResultTips2TopTips2TextView.setText(elapseTimeForShow + "内退货");
                    }

                    // Nothing runs at the end, so the last tick's text stays on screen.
                    @Override
                    public void onFinish() {
                    }
                };
                mTimer.start();
            } else {
                // Stops a countdown started by an earlier success() call so that a later tick
                // cannot overwrite the waiting message set next.
                if (mTimer != null) {
                    mTimer.cancel();
                }
                shoppingOrderRefundGoodsResultTips2TopTips2TextView.setText("快递小哥飞奔中，请等待商家收货");
                shoppingOrderRefundGoodsResultTips2Tips3LinearLayout.setVisibility(View.GONE);
                shoppingOrderRefundGoodsResultTips2Tips1LinearLayout.setVisibility(View.GONE);
                shoppingOrderRefundGoodsResultTips2Tips2LinearLayout.setVisibility(View.VISIBLE);
            }
        } else {
            shoppingOrderRefundGoodsResultTips2Tips3LinearLayout.setVisibility(View.VISIBLE);
            shoppingOrderRefundGoodsResultTips2Tips1LinearLayout.setVisibility(View.GONE);
            shoppingOrderRefundGoodsResultTips2Tips2LinearLayout.setVisibility(View.GONE);
            long currentTime = afterSaleOrderInfo.getCurrentTime();
            long operatorAgreeTime = afterSaleOrderInfo.getOperatorAgreeTime();
            mTimer = new CountDownTimer(operatorAgreeTime - currentTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String elapseTimeForShow = TimeUtil.getElapseTimeForShow(millisUntilFinished);
                    shoppingOrderRefundGoodsResultTips2TopTips2TextView.setText(elapseTimeForShow + "内退货");
                }

                @Override
                public void onFinish() {
                }
            };
            mTimer.start();
        }
        // Store name and phone number are joined by four spaces on one line.
        shoppingOrderRefundGoodsResultTips2StoreAddressTextView.setText(storeBaseInfo.getName() + "    " + storeBaseInfo.getStorePhone());
        shoppingOrderRefundGoodsResultTips2AddressTextView.setText(storeBaseInfo.getStoreAddress());
        shoppingOrderRefundGoodsResultTips2Tips2ExpressCompanyTextView.setText("退货快递公司：" + afterSaleOrderInfo.getExpressage());
        shoppingOrderRefundGoodsResultTips2Tips2ExpressNumberTextView.setText("退货快递单号：" + afterSaleOrderInfo.getExpressageNum());

        String cause = afterSaleOrderInfo.getCause();
        shoppingOrderRefundGoodsResultTips2ReasonTextView.setText("退款原因：" + cause);
        // The refund amount here comes from the response; the total below comes from the payable
        // Intent extra.
        shoppingOrderRefundGoodsResultTips2MoneyTextView.setText("退款金额：" + afterSaleOrderInfo.getRefundPayment());
        shoppingOrderRefundGoodsResultTips2TimeTextView.setText("申请时间：" + afterSaleOrderInfo.getCreateTime());
        shoppingOrderRefundGoodsResultTips2SnTextView.setText("退款编号：" + afterSaleOrderInfo.getCode());

        // The total comes from the Intent extra; the refunded amount on the next line comes from
        // the response.
        shoppingOrderRefundGoodsResultTips2TotalMoneyTextView.setText("¥" + mPayable);
        shoppingOrderRefundGoodsResultTips2AccountMoneyTextView.setText("¥" + afterSaleOrderInfo.getRefundPayment());

        // A way of "0" shows the courier label, and every other value shows the other label.
        if (afterSaleOrderInfo.getWay().equals("0")) {
            shoppingOrderRefundGoodsResultTips2TypeTextView.setText("退货方式：快递");
        } else {
            shoppingOrderRefundGoodsResultTips2TypeTextView.setText("退货方式：综合体");
        }
    }

    /**
     * Any request failure closes the screen without a message.
     */
    @Override
    public void fail(ErrorBean errorBean) {
        finish();
    }

    /**
     * Null until success() chooses a panel with a countdown; success() replaces or cancels it, and
     * onDestroy cancels it.
     */
    private CountDownTimer mTimer;

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_refund_goods_result_tips2_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to views of a destroyed activity.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Submits the shipping number and courier name typed or scanned by the user; both must
            // be non-empty after trimming.
            case R.id.shopping_order_refund_goods_result_tips2_address_btn_text_view:
                // The text is trimmed, so input made only of spaces fails the emptiness checks.
                final String trim =shoppingOrderRefundGoodsResultTips2ScanSnTextView.getText().toString().trim();
                final String trim2=shoppingOrderRefundGoodsResultTips2ExpressNameTextView.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showCustomToast("请输入快递单号");
                    return;
                }
                if (TextUtils.isEmpty(trim2)) {
                    showCustomToast("请输入快递名称");
                    return;
                }
                // The courier name is passed before the shipping number; a success requests the
                // record again, and success() rebuilds the panels from it, while a failure shows
                // the server message and keeps the input.
                mModel.requestAddress(ShoppingOrderRefundGoodsResultTips2Activity.this
                        , mId, trim2,trim, new OnRequestListener() {
                    @Override
                    public void success(Object data) {
                        mModel.request(ShoppingOrderRefundGoodsResultTips2Activity.this, mId);
                    }

                    @Override
                    public void fail(int code, String msg, Object data) {
                        showCustomToast(msg);
                    }
                });
                break;
            case R.id.shopping_order_refund_goods_result_tips2_scan_image_view:
                // The scanner is opened with request code 1, and its text comes back through
                // onActivityResult.
                startActivityForResult(new Intent(ShoppingOrderRefundGoodsResultTips2Activity.this, CaptureActivity.class), 1);
                break;
            case R.id.shopping_order_refund_goods_result_tips2_bottom_btn_text_view:
                if (mModel != null) {
                    // Opens a chat with the store's IM account from the last response.
                    toIM(mModel.getData().getStoreBaseInfo().getImAccid());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any result returned as OK is read as a scan and must
        // carry the "qr_scan_result" extra.
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned text is written into the express number field and shown in a toast.
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("qr_scan_result");
            //result是扫描得到的二维码或者条形码内容
            shoppingOrderRefundGoodsResultTips2ScanSnTextView.setText(result);
            showCustomToast(result);
        }
    }
}
