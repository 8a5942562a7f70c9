/*
 * Shows an after-sale exchange order: a product header built from the launching Intent, then
 * order, store and courier details loaded through ShoppingOrderRefundResultModelImpl. initView
 * fills the header and wires the clicks, initBeforeData creates the model and issues the first
 * load, and success(), a BaseView method, rebuilds every status panel from mModel's data, while
 * fail() closes the screen. Submitting a return courier, typed or scanned via CaptureActivity,
 * requests the order again, which passes through success() once more. The commit button posts a
 * refresh event and closes. The single CountDownTimer is shared by success() and onDestroy, and
 * each cancels it before it is replaced or abandoned.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.content.Intent;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 换货审核通过获取退货物流信息
 */
public class ShoppingOrderExchangeGoodsResultTips2Activity extends BaseActivity implements BaseView, View.OnClickListener {
    @BindView(R.id.public_rht_back) ImageView publicRhtBack;
    @BindView(R.id.public_rht_title) TextView publicRhtTitle;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_title_relative_layout)
    RelativeLayout shoppingOrderExchangeGoodsResultTips2TitleRelativeLayout;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_logo_image_view) ImageView shoppingOrderExchangeGoodsResultTips2LogoImageView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_name_text_view) TextView shoppingOrderExchangeGoodsResultTips2NameTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_price_text_view) TextView shoppingOrderExchangeGoodsResultTips2PriceTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_num_text_view) TextView shoppingOrderExchangeGoodsResultTips2NumTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_goods_code_text_view) TextView shoppingOrderExchangeGoodsResultTips2GoodsCodeTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_goods_code_num_text_view) TextView shoppingOrderExchangeGoodsResultTips2GoodsCodeNumTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_top_tips1_text_view) TextView shoppingOrderExchangeGoodsResultTips2TopTips1TextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_top_tips2_text_view) TextView shoppingOrderExchangeGoodsResultTips2TopTips2TextView;
    /**
     * Each branch of success() leaves exactly one of these three panels visible. Tips1 goes with
     * the countdown, Tips2 with the courier details, and Tips3 appears when the build-exchange
     * code is present.
     */
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_tips1_linear_layout) LinearLayout shoppingOrderExchangeGoodsResultTips2Tips1LinearLayout;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_tips2_linear_layout) LinearLayout shoppingOrderExchangeGoodsResultTips2Tips2LinearLayout;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_tips3_linear_layout) LinearLayout shoppingOrderExchangeGoodsResultTips2Tips3LinearLayout;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_state_text_view) TextView shoppingOrderExchangeGoodsResultTips2StateTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_express_number_text_view) TextView shoppingOrderExchangeGoodsResultTips2ExpressNumberTextView;
    /**
     * Despite the name, this is an EditText. The user types the return tracking number here, or
     * onActivityResult fills it from a scan, and the submit handler reads it trimmed.
     */
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_scan_sn_text_view) EditText shoppingOrderExchangeGoodsResultTips2ScanSnTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_scan_image_view) ImageView shoppingOrderExchangeGoodsResultTips2ScanImageView;
    /**
     * Its label and value are chosen in success() by whether the merchant courier name is set.
     */
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_tips2_express_company_text_view) TextView shoppingOrderExchangeGoodsResultTips2Tips2ExpressCompanyTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_tips2_express_number_text_view) TextView shoppingOrderExchangeGoodsResultTips2Tips2ExpressNumberTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_reason_text_view) TextView shoppingOrderExchangeGoodsResultTips2ReasonTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_time_text_view) TextView shoppingOrderExchangeGoodsResultTips2TimeTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_sn_text_view) TextView shoppingOrderExchangeGoodsResultTips2SnTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_type_text_view) TextView shoppingOrderExchangeGoodsResultTips2TypeTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_explain_text_view) TextView shoppingOrderExchangeGoodsResultTips2ExplainTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_store_address_text_view) TextView shoppingOrderExchangeGoodsResultTips2StoreAddressTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_address_text_view) TextView shoppingOrderExchangeGoodsResultTips2AddressTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_address_btn_text_view) TextView shoppingOrderExchangeGoodsResultTips2AddressBtnTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_bottom_linear_layout) RelativeLayout shoppingOrderExchangeGoodsResultTips2BottomLinearLayout;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_bottom_btn1_text_view) TextView shoppingOrderExchangeGoodsResultTips2BottomBtn1TextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_bottom_btn2_text_view) TextView shoppingOrderExchangeGoodsResultTips2BottomBtn2TextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_top_relative_layout) RelativeLayout shoppingOrderExchangeGoodsResultTips2TopRelativeLayout;
    @BindView(R.id.shopping_order_exchange_goods_result_tips2_express_company_edit_text) EditText shoppingOrderExchangeGoodsResultTips2ExpressCompanyEditText;
    /**
     * Order id from the "orderId" extra. Every model call is keyed by it: the load, the commit and
     * the courier submit. A missing extra therefore sends null to all three.
     */
    private String mId;
    /**
     * Created in initBeforeData, so the click handlers that call it directly rely on that having
     * run. It holds the last loaded order, which success() and the contact button read.
     */
    private ShoppingOrderRefundResultModelImpl mModel;
    /**
     * Product header values passed in by the caller. They are used once in initView and are not
     * refreshed by later loads.
     */
    private String mImgUrl;
    private String mTitle;
    private String mNum;
    private String mPrice;
    /**
     * Countdown toward the operator-agree time. At most one runs, because success() cancels the
     * old timer before replacing it and onDestroy cancels the last one.
     */
    private CountDownTimer mTimer;

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_exchange_goods_result_tips2_activity;
    }

    @Override
    protected void initView() {
        // Extras are read as strings, and a missing one comes back null, which the concatenations
        // below would render as "xnull" or "￥null".
        mId = getIntent().getStringExtra("orderId");
        mImgUrl = getIntent().getStringExtra("imgUrl");
        mTitle = getIntent().getStringExtra("title");
        mNum = getIntent().getStringExtra("num");
        mPrice = getIntent().getStringExtra("price");
        // The same drawable serves as placeholder and error image, so a slow load and a failed
        // load look identical.
        Glide.with(this).load(mImgUrl).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(shoppingOrderExchangeGoodsResultTips2LogoImageView);
        shoppingOrderExchangeGoodsResultTips2NameTextView.setText(mTitle);
        shoppingOrderExchangeGoodsResultTips2NumTextView.setText("x" + mNum);
        shoppingOrderExchangeGoodsResultTips2PriceTextView.setText("￥" + mPrice);
        /*设置状态栏颜色*/
        hideStatusBar(shoppingOrderExchangeGoodsResultTips2TopRelativeLayout);
        /*返回*/
        publicRhtBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        });
        /*联系商家*/
        shoppingOrderExchangeGoodsResultTips2BottomBtn1TextView.setOnClickListener(this);
        shoppingOrderExchangeGoodsResultTips2BottomBtn2TextView.setOnClickListener(this);
        /*扫描*/
        shoppingOrderExchangeGoodsResultTips2ScanImageView.setOnClickListener(this);
        /*提交快递*/
        shoppingOrderExchangeGoodsResultTips2AddressBtnTextView.setOnClickListener(this);
    }

    @Override
    protected void initBeforeData() {
        // The activity is handed to the model as its BaseView; success() and fail() below are this
        // class's BaseView methods. The first load is issued right after the model is created.
        mModel = new ShoppingOrderRefundResultModelImpl(this);
        mModel.request(this, mId);
    }

    @Override
    public void success() {
        // Both beans come from the same response and are not null-checked here, so the model's
        // data must carry both when success() runs.
        ShoppingOrderRefundBean.DataBean.AfterSaleOrderInfoBean afterSaleOrderInfo = mModel.getData().getAfterSaleOrderInfo();
        ShoppingOrderRefundBean.DataBean.StoreBaseInfoBean storeBaseInfo = mModel.getData().getStoreBaseInfo();
        // a reload must not leave the previous countdown running
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Three fields pick the state, tested in this order: build-exchange code, merchant
        // tracking number, then the courier name from getExpressage. A non-empty build-exchange
        // code shows Tips3 with a countdown. Otherwise an empty courier name shows Tips1 with a
        // countdown, and a filled one shows Tips2 with a message chosen by whether the merchant
        // tracking number is set.
        String refundCode = afterSaleOrderInfo.getBuildExchangeCode();
        String exchangeCode = afterSaleOrderInfo.getMerchantExpressageNum();
        String exchangeName = afterSaleOrderInfo.getExpressage();
        if (TextUtils.isEmpty(refundCode)) {
            if (TextUtils.isEmpty(exchangeCode)) {
                if (TextUtils.isEmpty(exchangeName)) {
                    shoppingOrderExchangeGoodsResultTips2Tips3LinearLayout.setVisibility(View.GONE);
                    shoppingOrderExchangeGoodsResultTips2Tips1LinearLayout.setVisibility(View.VISIBLE);
                    shoppingOrderExchangeGoodsResultTips2Tips2LinearLayout.setVisibility(View.GONE);
                    long currentTime = afterSaleOrderInfo.getCurrentTime();
                    final long time = afterSaleOrderInfo.getOperatorAgreeTime();
                    // Duration is operatorAgreeTime minus the response's currentTime rather than
                    // the device clock, ticking every 1000 ms. Example: 1,000,000 minus 400,000
                    // gives 600,000 ms, about ten minutes of ticks. If the difference is zero or
                    // negative, CountDownTimer skips all ticks and calls the empty onFinish, so
                    // the top text stays as it was.
                    mTimer = new CountDownTimer(time - currentTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            final String elapse = TimeUtil.getElapseTimeForShow(millisUntilFinished);
                            // Each tick overwrites the second top line with the formatted
                            // remaining time plus a return-within suffix. The first top line is
                            // not set in this branch.
                            shoppingOrderExchangeGoodsResultTips2TopTips2TextView.setText(elapse + "内退货");
                        }

                        @Override
                        public void onFinish() {
                        }
                    };
                    mTimer.start();
                } else {
                    // Courier name present but no merchant tracking number yet. The top lines say
                    // the merchant agreed and the parcel is on its way to them, and no countdown
                    // is started.
                    shoppingOrderExchangeGoodsResultTips2TopTips1TextView.setText("商家已同意换货");
                    shoppingOrderExchangeGoodsResultTips2TopTips2TextView.setText("快递小哥飞奔中，请等待商家收货");
                    shoppingOrderExchangeGoodsResultTips2Tips3LinearLayout.setVisibility(View.GONE);
                    shoppingOrderExchangeGoodsResultTips2Tips1LinearLayout.setVisibility(View.GONE);
                    shoppingOrderExchangeGoodsResultTips2Tips2LinearLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (TextUtils.isEmpty(exchangeName)) {
                    shoppingOrderExchangeGoodsResultTips2Tips3LinearLayout.setVisibility(View.GONE);
                    shoppingOrderExchangeGoodsResultTips2Tips1LinearLayout.setVisibility(View.VISIBLE);
                    shoppingOrderExchangeGoodsResultTips2Tips2LinearLayout.setVisibility(View.GONE);
                    long currentTime = afterSaleOrderInfo.getCurrentTime();
                    final long time = afterSaleOrderInfo.getOperatorAgreeTime();
                    // Same countdown as the first branch: while the courier name is empty, a
                    // merchant tracking number alone does not change the state.
                    mTimer = new CountDownTimer(time - currentTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            final String elapse = TimeUtil.getElapseTimeForShow(millisUntilFinished);
                            shoppingOrderExchangeGoodsResultTips2TopTips2TextView.setText(elapse + "内退货");
                        }

                        @Override
                        public void onFinish() {
                        }
                    };
                    mTimer.start();
                } else {
                    // Courier name and merchant tracking number are both set, so the top lines say
                    // the replacement has been sent.
                    shoppingOrderExchangeGoodsResultTips2TopTips1TextView.setText("换货已发出");
                    shoppingOrderExchangeGoodsResultTips2TopTips2TextView.setText("换货已向您飞来，请耐心等待");
                    shoppingOrderExchangeGoodsResultTips2Tips3LinearLayout.setVisibility(View.GONE);
                    shoppingOrderExchangeGoodsResultTips2Tips1LinearLayout.setVisibility(View.GONE);
                    shoppingOrderExchangeGoodsResultTips2Tips2LinearLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A build-exchange code overrides the other two fields entirely; their values are not
            // examined in this branch.
            shoppingOrderExchangeGoodsResultTips2Tips3LinearLayout.setVisibility(View.VISIBLE);
            shoppingOrderExchangeGoodsResultTips2Tips1LinearLayout.setVisibility(View.GONE);
            shoppingOrderExchangeGoodsResultTips2Tips2LinearLayout.setVisibility(View.GONE);
            long currentTime = afterSaleOrderInfo.getCurrentTime();
            final long time = afterSaleOrderInfo.getOperatorAgreeTime();
            mTimer = new CountDownTimer(time - currentTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    final String elapse = TimeUtil.getElapseTimeForShow(millisUntilFinished);
                    shoppingOrderExchangeGoodsResultTips2TopTips2TextView.setText(elapse + "内退货");
                }

                @Override
                public void onFinish() {
                }
            };
            mTimer.start();
        }
        // Store name and phone share one line, joined by four spaces.
        shoppingOrderExchangeGoodsResultTips2StoreAddressTextView.setText(storeBaseInfo.getName() + "    " + storeBaseInfo.getStorePhone());
        shoppingOrderExchangeGoodsResultTips2AddressTextView.setText(storeBaseInfo.getStoreAddress());
        // These Tips2 courier lines switch on the merchant courier name, a separate field from the
        // merchant tracking number tested above. When it is empty, the
        // getExpressage/getExpressageNum pair is shown; when it is set, the merchant pair is
        // shown.
        if (TextUtils.isEmpty(afterSaleOrderInfo.getMerchantExpressage())) {
            shoppingOrderExchangeGoodsResultTips2StateTextView.setText("我已寄出货品");
            shoppingOrderExchangeGoodsResultTips2Tips2ExpressCompanyTextView.setText("换货快递公司：" + afterSaleOrderInfo.getExpressage());
            shoppingOrderExchangeGoodsResultTips2Tips2ExpressNumberTextView.setText("换货快递单号：" + afterSaleOrderInfo.getExpressageNum());
        } else {
            shoppingOrderExchangeGoodsResultTips2StateTextView.setText("商家已重新发货");
            shoppingOrderExchangeGoodsResultTips2Tips2ExpressCompanyTextView.setText("退货快递公司：" + afterSaleOrderInfo.getMerchantExpressage());
            shoppingOrderExchangeGoodsResultTips2Tips2ExpressNumberTextView.setText("退货快递单号：" + afterSaleOrderInfo.getMerchantExpressageNum());
        }
        String cause = afterSaleOrderInfo.getCause();
        shoppingOrderExchangeGoodsResultTips2ReasonTextView.setText("换货原因：" + cause);
        shoppingOrderExchangeGoodsResultTips2TimeTextView.setText("申请时间：" + afterSaleOrderInfo.getCreateTime());
        shoppingOrderExchangeGoodsResultTips2SnTextView.setText("退款编号：" + afterSaleOrderInfo.getCode());
        shoppingOrderExchangeGoodsResultTips2ExplainTextView.setText("换货说明：" + afterSaleOrderInfo.getContent());
        // Only the exact string "0" shows the courier option. Any other value shows the 综合体
        // option.
        if (afterSaleOrderInfo.getWay().equals("0")) {
            shoppingOrderExchangeGoodsResultTips2TypeTextView.setText("换货方式：快递");
        } else {
            shoppingOrderExchangeGoodsResultTips2TypeTextView.setText("换货方式：综合体");
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        // A load failure reported here closes the screen without showing the error to the user.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the timer would keep ticking and writing into the views of a destroyed
        // activity.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopping_order_exchange_goods_result_tips2_bottom_btn1_text_view:
                // Opens chat with the store's IM account taken from the last loaded data.
                if (mModel != null) {
                    toIM(mModel.getData().getStoreBaseInfo().getImAccid());
                }
                break;
            case R.id.shopping_order_exchange_goods_result_tips2_bottom_btn2_text_view:
                // Commit has no local validation. On success it posts the "refresh_shopping"
                // string on the default EventBus and then closes. On failure the returned message
                // is toasted and the screen stays open.
                mModel.requestCommit(this, mId, new OnRequestListener() {
                    @Override
                    public void success(Object data) {
                        EventBus.getDefault().post("refresh_shopping");
                        finish();
                    }

                    @Override
                    public void fail(int code, String message, Object data) {
                        showCustomToast(message);
                    }
                });
                break;
            case R.id.shopping_order_exchange_goods_result_tips2_scan_image_view:
                Intent intent = new Intent(ShoppingOrderExchangeGoodsResultTips2Activity.this, CaptureActivity.class);
                // Uses request code 1. onActivityResult does not check the code and treats any OK
                // result as a scan.
                startActivityForResult(intent, 1);
                break;
            case R.id.shopping_order_exchange_goods_result_tips2_address_btn_text_view:
                // Both inputs are trimmed. The tracking number is checked before the company name,
                // so with both empty only the number prompt appears. The return leaves onClick
                // entirely, not just the switch.
                final String scan = shoppingOrderExchangeGoodsResultTips2ScanSnTextView.getText().toString().trim();
                final String companyName = shoppingOrderExchangeGoodsResultTips2ExpressCompanyEditText.getText().toString().trim();
                if (TextUtils.isEmpty(scan)) {
                    showCustomToast("请输入快递单号");
                    return;
                }
                if (TextUtils.isEmpty(companyName)) {
                    showCustomToast("请输入快递名称");
                    return;
                }
                // Note the argument order: company name comes before tracking number. On success
                // the order is fetched again, which reruns success(), cancels the countdown and
                // switches the panels to match the new courier data.
                mModel.requestAddress(this, mId, companyName, scan, new OnRequestListener() {
                    @Override
                    public void success(Object data) {
                        mModel.request(ShoppingOrderExchangeGoodsResultTips2Activity.this, mId);
                    }

                    @Override
                    public void fail(int code, String message, Object data) {
                        showCustomToast(message);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //当有扫描结果返回时
        if (resultCode == RESULT_OK) {
            // The scan text arrives under the "qr_scan_result" extra. It replaces whatever the
            // user typed and is also echoed as a toast.
            String val = data.getExtras().getString("qr_scan_result");
            shoppingOrderExchangeGoodsResultTips2ScanSnTextView.setText(val);
            showCustomToast(val);
        }
    }
}
