/*
 * Drives a course-purchase confirmation screen. It posts a purchase request built from the intent
 * extras, fills the order details from the reply, lets the user pick a payment type and a coupon,
 * and then submits payment. Every network reply returns through onSuceess, which tells replies
 * apart by their type: a ConfirmAnOrder fills the screen, a QzOrderCodeInfo ends a wallet payment,
 * and anything else is read as a JSON string handled according to mType. Types 2 and 3 need the
 * payment password checked first, while types 0 and 1 hand off to PayUtils and get their outcome
 * back through the PayListenerUtils callbacks. confirmAnOrder, totalPrice, mType and couponId are
 * set by earlier steps and read at payment time.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.ui.dialog.EasyProgressDialog;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.pocket.AlipayInfo;
import com.dalritor.spider.bean.pocket.WxPayInfo;
import com.dalritor.spider.bean.treasure.QzOrderCodeInfo;
import com.dalritor.spider.tool.PayListenerUtils;
import com.dalritor.spider.tool.PayUtils;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.bean.ConfirmAnOrder;
import com.dalritor.spider.ui.treasure.bean.ConfirmPayStatusInfo;
import com.dalritor.spider.ui.treasure.bean.SelectCouponsBean;
import com.dalritor.spider.ui.treasure.model.MakeAppointmentModelImpl;
import com.dalritor.spider.ui.user.account.model.PayPwdModelImpl;
import com.dalritor.spider.ui.user.account.view.RechargeStateActivity;
import com.dalritor.spider.ui.user.order.shopping.dialog.HintDialog;
import com.dalritor.spider.ui.user.order.shopping.dialog.PayDialog;
import com.dalritor.spider.ui.user.order.ticket.view.MyTicketActivity;
import com.dalritor.spider.ui.user.personal.information.authentication.UserAuthenticActivity;
import com.dalritor.spider.ui.user.setting.TransactionPasswordActivity;
import com.dalritor.spider.widget.MakeAnAppointmentCourseDialog;
import com.dalritor.spider.widget.PreferenceItem;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.TopTabToolView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */
public class ConfirmAnOrderActivity<T> extends BaseActivity implements OnDataListener<T>, PayListenerUtils.PayResultListener {
    /**
     * Title bar; its right-side button opens MakeAnAppointmentCourseDialog through showDialo.
     */
    @BindView(R.id.tab_title)
    TopTabToolView tab_title;
    /*订单编号*/
    @BindView(R.id.stv_order_number)
    SpannableTextView stvOrderNumber;
    /*店铺名称*/
    @BindView(R.id.stv_shop_name)
    SpannableTextView stvShopName;
    /*课程名称*/
    @BindView(R.id.stv_course_name)
    SpannableTextView stvCourseName;
    /*总课时*/
    @BindView(R.id.stv_course_num)
    SpannableTextView stvCourseNum;
    /*支付姓名*/
    @BindView(R.id.stv_pay_user)
    SpannableTextView stvPayUser;
    /*联系方式*/
    @BindView(R.id.stv_user_phone_name)
    SpannableTextView stvUserPhoneName;
    /*总价*/
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    /*支付方式*/
    @BindView(R.id.item_payment_order_loguser_pay)
    PreferenceItem item_payment_order_loguser_pay;

    /**
     * Password prompt for types 2 and 3. It is built on the first tap and shown again on later
     * taps.
     */
    private PayDialog mDialog;
    private Api api;
    //店铺id
    private int storeId;
    //课程id
    private int courseId;
    //进度条
    private EasyProgressDialog mProgressDialog;
    /**
     * Sends every request of this screen. The first argument is 1 for the purchase, 2 for the
     * payment and 4 for the order-code lookup after a wallet payment.
     */
    private MakeAppointmentModelImpl makeAppointmentModel;
    private HintDialog mHintDialog;
    /**
     * Amount due. setData sets it from the order price, Event lowers it by a selected coupon, and
     * showPaymentMethod sends it as the amount paid.
     */
    private double totalPrice = 0;
    // 支付方式;0支付宝、1微信、2银行卡、3蛛网支付
    private int mType = 3;
    private int cardId;//银行卡id
    /**
     * Order returned by the purchase request. It stays null until a ConfirmAnOrder reply with code
     * 200 arrives, and the payment, coupon and result steps all read it.
     */
    private ConfirmAnOrder.DataBean confirmAnOrder;


    @Override
    protected void initView() {
        // Registered so that Event receives the coupon chosen in MyTicketActivity; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // initBeforeData uses api to build the request body, so it relies on this assignment
        // having run first.
        api = new Api();

        tab_title.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialo();
            }
        });

        // Payment outcomes arrive in onPaySuccess, onPayError and onPayCancel; onDestroy removes
        // this listener.
        PayListenerUtils.getInstance(this).addListener(this);
    }

    @Override
    protected void initBeforeData() {
        // The caller must pass the store, course and buyer details as extras; getExtras() returns
        // null when the intent has none.
        storeId = getIntent().getExtras().getInt("store_id");
        courseId = getIntent().getExtras().getInt("courseId");
        String courseName = getIntent().getExtras().getString("courseName");
        String userName = getIntent().getExtras().getString("name");
        String phone = getIntent().getExtras().getString("phone");
        // The reply to this request is handled in onSuceess, where a ConfirmAnOrder fills the
        // screen through setData.
        String confirmAnOrder = api.buyCourse(String.valueOf(storeId), userName, String.valueOf(courseId), courseName, phone);
        //确认订单
        makeAppointmentModel = new MakeAppointmentModelImpl();
        makeAppointmentModel.requestPostHeaderOrdersModel(1, "http://client.app.example/api/parent/purchase", confirmAnOrder, api.showHeadersToken(), this);
    }

    @OnClick({R.id.item_payment_order_loguser_pay, R.id.tv_confirm_payment, R.id.item_payment_coupon_style})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_payment:  //确认支付
                showPay();
                break;
            case R.id.item_payment_order_loguser_pay:  //选择支付方式
                // Opens the payment-type picker with request code 2; onActivityResult reads the
                // chosen type and card id from its result.
                Intent intent = new Intent(getBaseContext(), RechargeStateActivity.class);
                intent.putExtra("position", -1);
                intent.putExtra("type", 1);
                intent.putExtra("money", String.valueOf(totalPrice));
                startActivityForResult(intent, 2);
                break;
            case R.id.item_payment_coupon_style://使用优惠券
                // The coupon picker is started without a result; the choice comes back as a
                // SelectCouponsBean event handled by Event.
                Intent intent1 = new Intent(getBaseContext(), MyTicketActivity.class);
                intent1.putExtra("type", 4);
                intent1.putExtra("store_id", String.valueOf(storeId));
                intent1.putExtra("totalMoney", String.valueOf(totalPrice));
                startActivity(intent1);
                break;
        }
    }

    /**
     * Id of the chosen coupon, or empty when none has been chosen; it is sent with the payment
     * request.
     */
    private String couponId="";
    /**
     * Recomputes the total from the original order price, not from the current total, so a second
     * coupon replaces the first discount instead of stacking. With a price of 100, a 20 coupon
     * gives 80, and a later 30 coupon gives 70, not 50.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SelectCouponsBean pointsBean) {
        double lesMoney=pointsBean.getCouponsAunmot();
        totalPrice=confirmAnOrder.getPrice()- lesMoney;
        tvTotalPrice.setText("合计：¥" + totalPrice);
        couponId=pointsBean.getCouponsId();
        Log.i("aaaa",couponId+"------");
    }

    //填充数据
    @SuppressLint("SetTextI18n")
    public void setData(ConfirmAnOrder.DataBean dataBean) {
        // Each row shows its label followed by the value, with an empty string in place of a
        // missing value; buildColor is given the label text alone.
        if (dataBean == null) return;
        //订单编号
        stvOrderNumber.setText("订单编号：" + (TextUtils.isEmpty(dataBean.getOderNum()) ? "" : dataBean.getOderNum()));
        stvOrderNumber.buildColor("订单编号：", getResources().getColor(R.color.textColor)).apply();
        //店铺名称
        stvShopName.setText("店铺名称：" + (TextUtils.isEmpty(dataBean.getStoreName()) ? "" : dataBean.getStoreName()));
        stvShopName.buildColor("店铺名称：", getResources().getColor(R.color.textColor)).apply();
        //课程名称
        stvCourseName.setText("购买课程：" + (TextUtils.isEmpty(dataBean.getCourseName()) ? "" : dataBean.getCourseName()));
        stvCourseName.buildColor("购买课程：", getResources().getColor(R.color.textColor)).apply();
        //总课时
        stvCourseNum.setText("总课时：" + (TextUtils.isEmpty(dataBean.getNum() + "") ? "" : dataBean.getNum()));
        stvCourseNum.buildColor("总课时：", getResources().getColor(R.color.textColor)).apply();
        //姓名
        stvPayUser.setText("姓名：" + (TextUtils.isEmpty(dataBean.getUserName()) ? "" : dataBean.getUserName()));
        stvPayUser.buildColor("姓名：", getResources().getColor(R.color.textColor)).apply();
        //电话
        stvUserPhoneName.setText("电话：" + (TextUtils.isEmpty(dataBean.getPhone() + "") ? "" : dataBean.getPhone()));
        stvUserPhoneName.buildColor("电话：", getResources().getColor(R.color.textColor)).apply();
        // Sets the starting total that Event and showPaymentMethod later use.
        totalPrice = dataBean.getPrice();
        tvTotalPrice.setText("合计：¥" + totalPrice);
    }

    @Override
    public void onSuceess(T entity) {
        // Reply to the purchase request. Code 200 stores the order and fills the screen; any other
        // code shows the server message.
        if (entity instanceof ConfirmAnOrder) {
            ConfirmAnOrder paymentOrder = (ConfirmAnOrder) entity;
            if (paymentOrder.getCode() == 200) {
                confirmAnOrder = paymentOrder.getData();
                setData(confirmAnOrder);
            } else {
                showCustomToast(paymentOrder.getMsg());
            }
        } else if (entity instanceof QzOrderCodeInfo) {
            // Order-detail reply requested by onPaySuccess. On code 200 with at least one entry,
            // the first entry's code goes to the result screen as a success (jump_type 1) and this
            // screen closes. Otherwise the screen stays as it is.
            QzOrderCodeInfo qzOrderCodeInfo = (QzOrderCodeInfo) entity;
            if (qzOrderCodeInfo.getCode() == 200) {
                // 支付成功
                if (qzOrderCodeInfo.getData().getList() != null && qzOrderCodeInfo.getData().getList().size() > 0) {
                    Intent intent = new Intent(getBaseContext(), BuyCourseResultActivity.class);
                    intent.putExtra("code", qzOrderCodeInfo.getData().getList().get(0).getCodeX());
                    intent.putExtra("ConfirmAnOrder", confirmAnOrder);
                    intent.putExtra("jump_type", 1);
                    openIntent(intent);
                    finish();
                }
            }
        } else {
            // 支付
            mProgressDialog.hide();
            // Any other entity is the raw JSON string returned by the payment request, parsed
            // according to the type that was chosen when it was sent.
            if (mType == 1) {
                // 微信支付
                try {
                    // A parse failure or a missing nested field lands in the catch and shows a
                    // failure toast.
                    WxPayInfo wxPayInfo = new Gson().fromJson((String) entity, WxPayInfo.class);
                    if (wxPayInfo.getCode() == 200) {
                        if (wxPayInfo.getData() != null) {
                            UtilFileDB.ADDSHAREDDATA("wxStatus", "ConfirmAnOrderActivity");
                            // The outcome does not arrive here; it comes back later through the
                            // PayListenerUtils callbacks.
                            PayUtils.getInstance(this).toWXPay(wxPayInfo.getData().getPay().getData());
                        }
                    } else {
                        showCustomToast(wxPayInfo.getMsg());
                    }
                } catch (Exception ex) {
                    showCustomToast("微信支付失败");
                }

            } else if (mType == 0) {
                // 支付宝
                AlipayInfo alipayInfo = JSONObject.parseObject((String) entity, AlipayInfo.class);
                // Type 0 needs code 200 and a non-empty pay string. If either is missing, the same
                // failure toast is shown.
                if (alipayInfo.getCode() == 200) {
                    if (alipayInfo.getData() != null && alipayInfo.getData().getPay() != null && alipayInfo.getData().getPay().length() > 0) {
                        PayUtils.getInstance(this).aliPay(alipayInfo.getData().getPay());
                    } else {
                        showCustomToast("支付宝支付失败");
                    }
                } else {
                    showCustomToast("支付宝支付失败");
                }
            } else {
                // 银行卡或蛛网支付
                ConfirmPayStatusInfo confirmPayStatusInfo = new Gson().fromJson((String) entity, ConfirmPayStatusInfo.class);
                showCustomToast(confirmPayStatusInfo.getMsg());
                // For types 2 and 3 the reply already carries the outcome, so the result screen
                // opens whatever the code: jump_type 1 for code 200 and 2 for anything else, with
                // the order code added when data is present.
                Intent intent = new Intent(getBaseContext(), BuyCourseResultActivity.class);
                if (confirmPayStatusInfo.getCode() == 200) {
                    // 支付成功
                    intent.putExtra("jump_type", 1);
                } else {
                    // 支付失败
                    intent.putExtra("jump_type", 2);
                }
                if (confirmPayStatusInfo.getData() != null) {
                    intent.putExtra("code", confirmPayStatusInfo.getData().getCodeX());
                }
                intent.putExtra("ConfirmAnOrder", confirmAnOrder);
                openIntent(intent);
                finish();
            }
        }
    }

    @Override
    public void onError(String error) {
        // Called for a failed request of any kind. The purchase request runs before any progress
        // dialog exists, hence the null check.
        if (mProgressDialog != null) {
            mProgressDialog.hide();
        }
        showCustomToast(error);
    }

    //支付密码控制
    private void showPay() {
        //验证银行卡绑定
        if (UtilFileDB.BINDBANKTYPE()) {
            //验证支付密码 是否设置
            if (UtilFileDB.PAYMENTTYPE()) {
                //银行卡或蛛网支付，需先校验支付密码
                if (mType == 2 || mType == 3) {
                    // Reached only when both UtilFileDB checks pass. When the first check fails,
                    // showHintDialog(1) runs; when the second fails, showHintDialog(0) runs.
                    if (mDialog == null) {
                        mDialog = new PayDialog((ConfirmAnOrderActivity.this)).setListener(new PayDialog.onClickListener() {
                            @Override
                            public void onYesClick(String pwd) {
                                mDialog.cancel();
                                // A new progress dialog is made for each attempt; onSuceess,
                                // onError and the fail callback below hide it.
                                mProgressDialog = new EasyProgressDialog(ConfirmAnOrderActivity.this);
                                mProgressDialog.show();
                                // 校验密码
                                PayPwdModelImpl payPwdModel = new PayPwdModelImpl();
                                // On success the progress dialog stays up until the payment reply
                                // reaches onSuceess or onError.
                                payPwdModel.requestPaypwd(pwd, new OnRequestListener() {
                                    @Override
                                    public void success(Object object) {
                                        // 支付密码正确，调用支付
                                        showPaymentMethod();
                                    }

                                    @Override
                                    public void fail(int code, String msg, Object object) {
                                        showCustomToast(msg);
                                        if (mProgressDialog != null) {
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
                    mDialog.show();
                } else {
                    // 支付宝或微信支付
                    mProgressDialog = new EasyProgressDialog(ConfirmAnOrderActivity.this);
                    // Types 0 and 1 go straight to payment, with no password prompt.
                    mProgressDialog.show();
                    showPaymentMethod();
                }
            } else {
                // Leads to setting a payment password.
                showHintDialog(0);
            }
        } else {
            // Leads to identity verification.
            showHintDialog(1);
        }
    }

    //支付操作
    private void showPaymentMethod() {
        // Sends the order fields, the chosen type, the discounted totalPrice, the original price
        // and couponId; for example, a 100 order with a 20 coupon sends 80.0 as the total. Any
        // exception while building the request, such as confirmAnOrder still being null, hides the
        // progress dialog and sends nothing.
        try {
            String userQinZiPayment = api.showUserQinZiPayment(confirmAnOrder.getCourseId(), String.valueOf(mType), confirmAnOrder.getOderNum(), confirmAnOrder.getStoreId(), String.valueOf(totalPrice), String.valueOf(confirmAnOrder.getPrice()), confirmAnOrder.getUserName(), confirmAnOrder.getPhone(),couponId);
            Log.i("aaa", userQinZiPayment);
            makeAppointmentModel.requestPostHeaderOrdersModel(2, "https://client.app.example/api/parent/offlineParentPay", userQinZiPayment, api.showHeadersToken(), this);
        } catch (Exception e) {
            mProgressDialog.hide();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus and payment-listener registrations made in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the payment-type picker uses request code 2. A cancelled pick keeps the previous
        // type, and a missing type extra falls back to 0.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            mType = data.getIntExtra("type", 0);
            cardId = data.getIntExtra("id", 0);
            payStyle();
        }
    }

    /**
     * A type outside 0 to 3 leaves the title unchanged.
     */
    private void payStyle() {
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
    protected int setMainLayout() {
        return R.layout.confirm_an_order_activity;
    }

    @Override
    public void onPaySuccess() {
        new CustomToast(getApplicationContext(), "支付成功");
        // Asks for the order's details with status "purchased"; the QzOrderCodeInfo branch of
        // onSuceess then opens the result screen.
        String buyCourse = api.showUserQinZiCode(confirmAnOrder.getOderNum(), "purchased");
        makeAppointmentModel.requestPostHeaderOrdersModel(4, "http://client.app.example/api/parent/getParentOrderDetails", buyCourse, api.showHeadersToken(), this);
    }

    @Override
    public void onPayError() {
        // Opens the result screen as a failure (jump_type 2) with an empty code, then closes this
        // screen.
        Intent intent = new Intent(getBaseContext(), BuyCourseResultActivity.class);
        intent.putExtra("code", "");
        intent.putExtra("ConfirmAnOrder", confirmAnOrder);
        intent.putExtra("jump_type", 2);
        openIntent(intent);
        finish();
        new CustomToast(getApplicationContext(), "支付失败");
    }

    @Override
    public void onPayCancel() {
        // Shows only a toast; the user stays on this screen and can pay again.
        new CustomToast(getApplicationContext(), "支付取消");
    }

    private void showDialo() {
        new MakeAnAppointmentCourseDialog("", this).show();
    }

    // type 0: 设置支付密码；其他: 实名认证
    private void showHintDialog(final int type) {
        // Both cases share the same title; only the screen opened on confirm depends on type.
        mHintDialog = new HintDialog((ConfirmAnOrderActivity.this))
                .setTitle("您的认证信息尚未完善，请先完成认证操作")
                .hideContent()
                .setListener(new HintDialog.onClickListener() {
                    @Override
                    public void onYesClick() {
                        mHintDialog.cancel();
                        if (type == 0) {
                            openActivity(TransactionPasswordActivity.class);
                        } else {
                            openActivity(UserAuthenticActivity.class);
                        }
                    }

                    @Override
                    public void onNoClick() {
                        mHintDialog.cancel();
                    }
                });
        mHintDialog.show();
    }
}
