/*
 * Shows one unpaid shop order and lets the user pay for it, change the payment method or cancel
 * it. initBeforeData starts the detail request, and every network reply comes back through
 * onSuceess, which branches on the runtime type of the result. A ShoppingOrderDetailBean fills the
 * screen, starts the countdown and sets mType from the store type. A BaseBean carries a cancel or
 * password-payment outcome, and any other value is parsed as a raw Alipay or WeChat payment JSON
 * string. mType and payOrderNum decide which request the pay button sends, and third-party payment
 * outcomes arrive through the PayResultListener callbacks that are registered in initBeforeData
 * and removed in onDestroy.
 */
package com.dalritor.spider.ui.user.order.shopping.view.detail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.ui.dialog.EasyProgressDialog;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.pocket.AlipayInfo;
import com.dalritor.spider.bean.pocket.WxPayInfo;
import com.dalritor.spider.tool.PayListenerUtils;
import com.dalritor.spider.tool.PayUtils;
import com.dalritor.spider.tool.StatusBarUtil;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.tool.UtilTools;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.account.model.PayPwdModelImpl;
import com.dalritor.spider.ui.user.account.view.RechargeStateActivity;
import com.dalritor.spider.ui.user.order.shopping.adapter.detail.WaitDetailAdapter;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderDetailBean;
import com.dalritor.spider.ui.user.order.shopping.dialog.PayDialog;
import com.dalritor.spider.ui.user.order.shopping.model.ShoppingOrderDetailModelImpl;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderApplyAfterSaleActivity;
import com.dalritor.spider.widget.DialogHelper;
import com.dalritor.spider.widget.LinearLayoutForListView;
import com.dalritor.spider.widget.PreferenceItem;

import org.greenrobot.eventbus.EventBus;

/**
 * 最新订单，待支付订单
 */
public class OrderPendingPaymentDetailActivity<T> extends BaseActivity implements OnDataListener<T>, PayListenerUtils.PayResultListener {

    /**
     * Top bar; on Android M and later initView pads it by the status bar height because the window
     * content is laid out under the status bar.
     */
    @BindView(R.id.shopping_order_wait_detail_top_linear_layout)
    LinearLayout shopping_order_wait_detail_top_linear_layout;
    @BindView(R.id.order_penging_payment_detail_username)
    TextView orderPengingPaymentDetailUsername;
    @BindView(R.id.order_penging_payment_detail_phone)
    TextView orderPengingPaymentDetailPhone;
    @BindView(R.id.order_penging_payment_detail_address)
    TextView orderPengingPaymentDetailAddress;
    @BindView(R.id.order_penging_payment_detail_shop_name)
    TextView orderPengingPaymentDetailShopName;
    @BindView(R.id.order_penging_payment_detail_list)
    LinearLayoutForListView orderPengingPaymentDetailList;
    @BindView(R.id.order_penging_payment_detail_freight_money)
    TextView orderPengingPaymentDetailFreightMoney;
    @BindView(R.id.item_payment_order_coupon)
    PreferenceItem item_payment_order_coupon;
    /**
     * Content is set to the shop coupon name only when that name is non-empty; otherwise it keeps
     * its layout value.
     */
    @BindView(R.id.item_payment_order_hdlnt)
    PreferenceItem item_payment_order_hdlnt;
    /**
     * Tapping it opens the payment-method screen, and payStyle keeps its title in step with mType.
     */
    @BindView(R.id.item_payment_order_loguser_pay)
    PreferenceItem item_payment_order_loguser_pay;
    @BindView(R.id.order_detail_coupon_money1)
    TextView order_detail_coupon_money1;
    @BindView(R.id.order_detail_coupon_money2)
    TextView order_detail_coupon_money2;
    @BindView(R.id.order_penging_payment_detail_shop_orderno)
    TextView order_penging_payment_detail_shop_orderno;

    private Api api;
    /**
     * Order number from the launch intent; the cancel request uses this field.
     */
    private String orderNo;
    /**
     * Main-thread handler for the delayed loading-dialog dismiss; onDestroy clears its pending
     * callbacks.
     */
    private Handler handler;
    private ShoppingOrderDetailModelImpl mModel;
    /**
     * Reused for each launched screen, so it only holds the most recent intent.
     */
    private Intent intent;
    private PayDialog mDialog;//支付框弹窗
    /**
     * Created lazily on the password-payment path and closed by the reply callbacks or by a failed
     * password check.
     */
    private EasyProgressDialog mProgressDialog;
    private ProgressDialog progressDialog;
    /**
     * Filled only by a successful detail reply; both payment requests send whatever it holds at
     * click time.
     */
    private String payOrderNum;
    /**
     * The default 3, and also 2, take the password path in onViewClicked; only 0 and 1 send a
     * direct third-party payment request.
     */
    private int mType = 3;//支付类型   0支付宝  1微信  2代表银行卡
    /**
     * Set from the payment-method screen's result, and defaults to 0 when that result carries no
     * id.
     */
    private int cardId = 0;//银行卡id

    /**
     * Payable amount from the detail reply, passed to the payment-method screen as the money
     * extra.
     */
    private String money;
    /**
     * Countdown to automatic closing; it is replaced on each detail reload and cancelled in
     * onDestroy.
     */
    private CountDownTimer mTimer;

    /**
     * Static, so it is shared by every instance of this activity; onDestroy clears it only when it
     * still belongs to the instance being destroyed.
     */
    static TextView tv_pending_payment_time;
    @Override
    protected void initView() {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            shopping_order_wait_detail_top_linear_layout.setPadding(0, statusBarHeight, 0, 0);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            //解决状态栏图标和文字颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Requests dark status-bar icons and lets content extend under the transparent
                // status bar, which the top padding offsets.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // Looked up by hand rather than bound, and stored in the static field that the countdown
        // writes to.
        tv_pending_payment_time = findViewById(R.id.tv_pending_payment_time);
    }

    @Override
    protected void initBeforeData() {
        // Registered before any payment can start, so no third-party result is missed.
        PayListenerUtils.getInstance(this).addListener(this);
        api = new Api();
        handler = new Handler();
        orderNo = getIntent().getStringExtra("orderNo");

        progressDialog = DialogHelper.getWaitDialog(this, "数据加载中...");
        mModel = new ShoppingOrderDetailModelImpl();
        // Request code 1; the reply reaches onSuceess as a ShoppingOrderDetailBean.
        showLoadingData();
        // Dismissed one second after a successful detail reply, or at once on a failed reply or an
        // error.
        progressDialog.show();
    }

    /**
     * Reads the order number from the launch intent each time rather than from orderNo.
     * onActivityResult also calls it to reload after an after-sale request.
     */
    private void showLoadingData() {
        mModel.requestPostHeadersModel(1, "https://api.mall.example/api/order/orderInfo", api.showUserOrderDetailContent(getIntent().getStringExtra("orderNo")), api.showHeadersToken(), this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.order_pending_payment_detail_activity;
    }

    @Override
    public void onSuceess(T t) {
        // Clears the password-payment spinner, which may still be showing when a payment reply
        // arrives.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (t instanceof ShoppingOrderDetailBean) {
            ShoppingOrderDetailBean shoppingOrderDetailBean = (ShoppingOrderDetailBean) t;
            if (200 == shoppingOrderDetailBean.getCode()) {
                // The loading dialog stays up one second after the data is shown; onDestroy
                // removes this delayed dismiss if the activity goes first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                }, 1000);
                payOrderNum = shoppingOrderDetailBean.getData().getPayOrderNo();
                orderPengingPaymentDetailShopName.setText(shoppingOrderDetailBean.getData().getStoreName());
                WaitDetailAdapter adapter = new WaitDetailAdapter(this, shoppingOrderDetailBean.getData().getShopOrderModelList(), shoppingOrderDetailBean.getData().getStatus());
                orderPengingPaymentDetailList.setAdapter(adapter);
                adapter.setOnItemClickListenter(new OnItemClickListenter() {
                    @Override
                    public void onItemClick(View view, int position) {
                        String showAfterSale;
                        // A null flag becomes an empty string, so both null and "0" open the
                        // after-sale screen; any other value, for example 1, makes the tap do
                        // nothing.
                        if (shoppingOrderDetailBean.getData().getShopOrderModelList().get(position).getShowAfterSale() == null) {
                            showAfterSale = "";
                        } else {
                            showAfterSale = shoppingOrderDetailBean.getData().getShopOrderModelList().get(position).getShowAfterSale() + "";
                        }
                        if (showAfterSale.equals("0") || showAfterSale.equals("")) {
                            //需要售后
                            intent = new Intent(OrderPendingPaymentDetailActivity.this, ShoppingOrderApplyAfterSaleActivity.class);
                            intent.putExtra("orderId", shoppingOrderDetailBean.getData().getShopOrderModelList().get(position).getOrderItemId() + "");
                            intent.putExtra("orderNo", shoppingOrderDetailBean.getData().getOrderNo());
                            intent.putExtra("imgUrl", shoppingOrderDetailBean.getData().getShopOrderModelList().get(position).getPicUrl());
                            intent.putExtra("title", shoppingOrderDetailBean.getData().getShopOrderModelList().get(position).getItemName());
                            intent.putExtra("num", shoppingOrderDetailBean.getData().getShopOrderModelList().get(position).getNumber());
                            intent.putExtra("price", shoppingOrderDetailBean.getData().getShopOrderModelList().get(position).getPrice());
                            // Request code 1: onActivityResult reloads the order when this screen
                            // returns result code 1.
                            openForResultActivity(intent, 1);
                        }
                    }
                });
                order_penging_payment_detail_shop_orderno.setText("订单编号" + shoppingOrderDetailBean.getData().getOrderNo());
                orderPengingPaymentDetailFreightMoney.setText("¥" + shoppingOrderDetailBean.getData().getPostFee());
                orderPengingPaymentDetailUsername.setText(shoppingOrderDetailBean.getData().getReceiverName());
                // The phone is formatted only when present; otherwise the view keeps its previous
                // text.
                if (shoppingOrderDetailBean.getData().getReceiverPhone() != null && shoppingOrderDetailBean.getData().getReceiverPhone().length() > 0) {
                    orderPengingPaymentDetailPhone.setText(UtilTools.showFormatPhone(shoppingOrderDetailBean.getData().getReceiverPhone()));
                }
                orderPengingPaymentDetailAddress.setText(shoppingOrderDetailBean.getData().getReceiverAddress());
                item_payment_order_coupon.setContent("-¥" + shoppingOrderDetailBean.getData().getCouponMoney());
                money = shoppingOrderDetailBean.getData().getPayment();
                order_detail_coupon_money1.setText("¥" + shoppingOrderDetailBean.getData().getDiscountAmount());
                order_detail_coupon_money2.setText("¥" + shoppingOrderDetailBean.getData().getPayment());
                if(shoppingOrderDetailBean.getData().getShopCouponName() != null && shoppingOrderDetailBean.getData().getShopCouponName().toString().length() > 0){
                    item_payment_order_hdlnt.setContent(shoppingOrderDetailBean.getData().getShopCouponName().toString());
                }
                // The store type replaces the chosen payment method on every detail load,
                // including reloads after a method was picked; payStyle then updates the title.
                mType = Integer.valueOf(shoppingOrderDetailBean.getData().getStoreType());
                payStyle();
                // Start and end are treated as seconds: with start 1000 and end 1900 the timer
                // runs 900 s, which is 900000 ms, ticking once a second. The span does not depend
                // on the current time, so each load starts the full window again.
                Long duration = shoppingOrderDetailBean.getData().getEndTime() - shoppingOrderDetailBean.getData().getStartTime();
                // Without this, a reload would leave the old timer also writing to the same text
                // view.
                if (mTimer != null) {
                    mTimer.cancel();
                }
                mTimer = new CountDownTimer(duration * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        // l is the remaining time in milliseconds; onFinish does nothing, so the
                        // last shown text stays.
                        tv_pending_payment_time.setText("剩余" + TimeUtil.getElapseTimeForShow(l) + "自动关闭");
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                mTimer.start();
            } else {
                showCustomToast("网络加载失败");
                progressDialog.dismiss();
                finish();
            }
        } else if (t instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) t;
            showCustomToast(baseBean.getMsg());
            // Only code 200 posts "1" on EventBus and closes the screen; other codes just show the
            // message.
            if (200 == baseBean.getCode()) {
                EventBus.getDefault().post("1");
                finish();
            }
        } else {//支付
            if (mType == 1) {//微信
                // Any exception from parsing or the WeChat hand-off ends as a failure toast.
                try {
                    WxPayInfo wxPayInfo = new Gson().fromJson((String) t, WxPayInfo.class);
                    if (wxPayInfo.getCode() == 200) {
                        if (wxPayInfo.getData() != null) {
                            UtilFileDB.ADDSHAREDDATA("wxStatus", "orderPengingPayment");
                            // The outcome is not handled here; this activity hears it only through
                            // its registered PayResultListener methods.
                            PayUtils.getInstance(this).toWXPay(wxPayInfo.getData().getPay().getData());
                        }
                    } else {
                        showCustomToast(wxPayInfo.getMsg());
                    }
                } catch (Exception e) {
                    showCustomToast("微信支付失败");
                }
            } else if (mType == 0) {//支付宝
                AlipayInfo alipayInfo = JSONObject.parseObject((String) t, AlipayInfo.class);
                if (alipayInfo.getCode() == 200) {
                    // Requires a non-empty order string; a missing or empty one gives the same
                    // failure toast as a non-200 code.
                    if (alipayInfo.getData() != null && alipayInfo.getData().getPay() != null && alipayInfo.getData().getPay().length() > 0) {
                        PayUtils.getInstance(this).aliPay(alipayInfo.getData().getPay());
                    } else {
                        showCustomToast("支付宝支付失败");
                    }
                } else {
                    showCustomToast("支付宝支付失败");
                }
            }
        }
    }

    @Override
    public void onError(String s) {
        // Both dialogs are closed because the error may come from the detail load or from a
        // payment request.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        showCustomToast(s);
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (handler != null) {
            // Drops the pending one-second dismiss so it cannot run after the activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // A newer instance may have replaced the shared static view, so only this instance's own
        // view is cleared; that releases the static reference to this activity's context.
        if (tv_pending_payment_time != null && tv_pending_payment_time.getContext() == this) {
            tv_pending_payment_time = null;
        }
        PayListenerUtils.getInstance(this).removeListener(this);
        super.onDestroy();
    }

    @OnClick({R.id.order_penging_payment_detail_paynes, R.id.public_rht_back, R.id.item_payment_order_loguser_pay, R.id.order_penging_payment_detail_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_penging_payment_detail_paynes:
                // 0 and 1 send the payment request with code 2; its reply is the raw JSON string
                // handled at the end of onSuceess.
                if (mType == 0 || mType == 1) {
                    //支付宝与微信支付
                    mModel.requestPostHeadersModel(2, "https://api.mall.example/api/order/dualPayment", api.showUserOrderDualPayment(String.valueOf(mType), payOrderNum), api.showHeadersToken(), this);

                } else {
                    //密码框验证
                    if (mDialog == null) {
                        //支付框弹窗
                        mDialog = new PayDialog(this)
                                .setListener(new PayDialog.onClickListener() {
                                    @Override
                                    public void onYesClick(String msg) {
                                        mDialog.cancel();
                                        if (mProgressDialog == null) {
                                            mProgressDialog = new EasyProgressDialog(OrderPendingPaymentDetailActivity.this);
                                        }
                                        mProgressDialog.show();
                                        // The payment request is sent only after the password
                                        // check succeeds; the spinner stays up until onSuceess or
                                        // onError closes it.
                                        new PayPwdModelImpl().requestPaypwd(msg, new OnRequestListener() {
                                            @Override
                                            public void success(Object object) {
                                                // Code 3 here, but onSuceess chooses its branch by
                                                // the reply's type, not by this code.
                                                mModel.requestPostHeadersModel(3, "https://api.mall.example/api/order/dualPayment", api.showUserOrderDualPayment(String.valueOf(mType), payOrderNum), api.showHeadersToken(), OrderPendingPaymentDetailActivity.this);
                                            }

                                            @Override
                                            public void fail(int statusCode, String msg, Object object) {
                                                showCustomToast(msg);
                                                if (mProgressDialog != null) {
                                                    // hide keeps the dialog object for reuse on the next
                                                    // attempt.
                                                    mProgressDialog.hide();
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onNoClick() {
                                        mDialog.cancel();
                                    }
                                });
                    }
                    // The dialog is built once and shown again on each tap; its listener reads
                    // mType and payOrderNum when confirmed, so later changes to them apply.
                    mDialog.show();
                }
                break;
            case R.id.public_rht_back:
                finish();
                break;
            case R.id.item_payment_order_loguser_pay:
                //更改支付方式
                intent = new Intent(this, RechargeStateActivity.class);
                intent.putExtra("position", -1);
                intent.putExtra("type",1);
                intent.putExtra("money",money);
                // The chosen method comes back in onActivityResult under request code 2.
                startActivityForResult(intent, 2);
                break;
            case R.id.order_penging_payment_detail_close:
                //取消订单
                mModel.requestPostHeadersModel(3, "https://api.mall.example/api/order/cancelUserOrder", api.showUserClearOrder(orderNo), api.showHeadersToken(), OrderPendingPaymentDetailActivity.this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1, not RESULT_OK, marks a finished after-sale request and triggers a full
        // reload.
        if (requestCode == 1 && resultCode == 1) {
            Log.i("aaa", "111111");
            showLoadingData();
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Assumes result data is present. Missing extras default to 0, which payStyle shows as
            // Alipay and the pay button treats as Alipay.
            mType = data.getIntExtra("type", 0);
            cardId = data.getIntExtra("id", 0);
            payStyle();
        }
    }

    private void payStyle() {
        // Values outside 0 to 3 leave the title as it was.
        switch (mType) {
            case 0:
                item_payment_order_loguser_pay.setTitle("支付宝");
                break;
            case 1:
                item_payment_order_loguser_pay.setTitle("微信");
                break;
            case 2:
                item_payment_order_loguser_pay.setTitle("银行卡支付");
                break;
            case 3:
                item_payment_order_loguser_pay.setTitle("蛛网支付");
                break;
        }
    }

    @Override
    public void onPaySuccess() {
        // Shows both a CustomToast and the base activity's toast, then posts the same "1" event as
        // a successful cancel before closing.
        new CustomToast(getApplicationContext(), "支付成功");
        showCustomToast("支付成功");
        EventBus.getDefault().post("1");
        finish();
    }

    @Override
    public void onPayError() {
        // On failure the screen stays open so the user can try again.
        new CustomToast(getApplicationContext(), "支付失败");
    }

    @Override
    public void onPayCancel() {
        // A cancel also posts "1" and closes the screen, the same as a success.
        new CustomToast(getApplicationContext(), "支付取消");
        EventBus.getDefault().post("1");
        finish();
    }
}
