/*
 * Shows an unpaid parent-child education order passed in by the caller and pays for it with the
 * payment type the user picks. The order bean from the intent fills the labels and is copied into
 * a MakeAppointmentBean, which the result screen receives. Picking a type goes through
 * RechargeStateActivity and onActivityResult into mType. Buy-now then pays directly, or first
 * checks the payment password for types 2 and 3. Payment and order-detail replies both arrive in
 * onSuceess and are told apart by their runtime type, while third-party payment outcomes come back
 * through the PayListenerUtils callbacks registered in initView and removed in onDestroy.
 */
package com.dalritor.spider.ui.user.order.education.view;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.dalritor.spider.ui.treasure.bean.MakeAppointmentBean;
import com.dalritor.spider.ui.user.account.model.PayPwdModelImpl;
import com.dalritor.spider.ui.user.account.view.RechargeStateActivity;
import com.dalritor.spider.ui.user.order.education.bean.EducationOrderBean;
import com.dalritor.spider.ui.user.order.education.model.ParentChildEducationModel;
import com.dalritor.spider.ui.user.order.shopping.dialog.HintDialog;
import com.dalritor.spider.ui.user.order.shopping.dialog.PayDialog;
import com.dalritor.spider.widget.PreferenceItem;
import com.dalritor.spider.widget.SpannableTextView;

/**
 * onSuceess tells responses apart with instanceof and casts, so T carries no fixed type here.
 */
public class ParentChildEducationActivity<T> extends BaseActivity implements OnDataListener<T>, PayListenerUtils.PayResultListener {


    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_store_name)
    TextView tvCourseStoreName;
    @BindView(R.id.tv_user_course_name)
    TextView tvUserCourseName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.stv_preferential_amount)
    SpannableTextView stvPreferentialAmount;
    @BindView(R.id.sptv_total_aumont)
    SpannableTextView sptvTotalAumont;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;

    /**
     * Its title shows the chosen payment type, and tapping it opens the type picker.
     */
    @BindView(R.id.item_pay_status)
    PreferenceItem item_pay_status;
    /**
     * Shows the discount total, or "暂无优惠" when there is none.
     */
    @BindView(R.id.preferentialitem_payment_order_coupon)
    PreferenceItem preferentialitem_payment_order_coupon;

    private Api api;
    private ParentChildEducationModel parentChildEducationModel;
    /**
     * Set from the "data" extra in initBeforeData and read by setData, payNow and both
     * order-detail queries.
     */
    private EducationOrderBean.DataBean.ListBean listBean;
    /**
     * Password dialog, built on the first tap of buy-now for types 2 and 3 and reused on later
     * taps.
     */
    private PayDialog mDialog;
    /**
     * Created in gotoPay, so callers that may run before that check it for null before hiding it.
     */
    private EasyProgressDialog mProgressDialog;
    private HintDialog mHintDialog;
    /**
     * Selected payment type, 3 until the picker returns. It maps to the row titles in
     * onActivityResult, goes out as the pay type in payNow and picks the parsing branch in
     * onSuceess.
     */
    private int mType = 3;
    /**
     * Copy of the order handed to EducationOrderResultActivity; the redemption code is added from
     * the pay or detail reply just before launching.
     */
    private MakeAppointmentBean.DataBean dataBean;

    @Override
    protected void initView() {
        // Api builds request parameters and the header token, and the model sends the posts whose
        // replies come back to this activity.
        api = new Api();
        parentChildEducationModel = new ParentChildEducationModel();
        //注册支付结果监听
        PayListenerUtils.getInstance(this).addListener(this);
    }

    @Override
    protected void initBeforeData() {
        // The caller must put a ListBean under "data"; setData dereferences it without a null
        // check.
        listBean = (EducationOrderBean.DataBean.ListBean) getIntent().getExtras().get("data");
        setData();
    }

    private void setData() {
        // Each label shows its prefix alone when the field is empty, otherwise prefix plus value,
        // for example order number A1 gives "订单编号：A1".
        tvOrderNum.setText(isEmpty(listBean.getOrderNum()) ? "订单编号：" : "订单编号：" + listBean.getOrderNum());
        tvStoreName.setText(isEmpty(listBean.getStoreName()) ? "店铺名称：" : "店铺名称：" + listBean.getStoreName());
        tvCourseName.setText(isEmpty(listBean.getCenterName()) ? "购买课程：" : "购买课程：" + listBean.getCenterName());
        tvCourseStoreName.setText(isEmpty(listBean.getNum() + "") ? "总课时：" : "总课时：" + listBean.getNum());
        tvUserCourseName.setText(isEmpty(listBean.getUserName()) ? "姓名：" : "姓名：" + listBean.getUserName());
        tvUserPhone.setText(isEmpty(listBean.getPhone()) ? "电话：" : "电话：" + listBean.getPhone());
        tvDiscount.setText(isEmpty(listBean.getStoreActivity()) ? "暂无活动" : listBean.getStoreActivity());
        // A null discount total falls back to zero text. With disTotal 5.0 the coupon row reads "-
        // ¥：5.0" and the summary reads "已优惠：¥5.0", with the "¥5.0" part coloured red by
        // buildColor.
        if (listBean.getDisTotal() != null) {
            preferentialitem_payment_order_coupon.setContent("- ¥：" + listBean.getDisTotal());
            stvPreferentialAmount.setText("已优惠：¥" + listBean.getDisTotal());
            stvPreferentialAmount.buildColor("¥" + listBean.getDisTotal(), getResources().getColor(R.color.RED_F95F4A)).apply();
        } else {
            preferentialitem_payment_order_coupon.setContent("暂无优惠");
            stvPreferentialAmount.setText("已优惠：¥0.0");
            stvPreferentialAmount.buildColor("¥0.0", getResources().getColor(R.color.RED_F95F4A)).apply();
        }
        // With actualTotal 99.0 the total reads "合计 ¥99.0" and the "¥99.0" part is coloured red.
        if (!isEmpty(listBean.getActualTotal() + "")) {
            sptvTotalAumont.setText(isEmpty(listBean.getActualTotal() + "") ? "合计 ¥：" : "合计 ¥" + listBean.getActualTotal());
            sptvTotalAumont.buildColor("¥" + listBean.getActualTotal(), getResources().getColor(R.color.RED_F95F4A)).apply();
        } else {
            sptvTotalAumont.setText("0.0");
        }
        // Built here so both result paths in onSuceess only need to add the code before passing it
        // on; the subscribe time comes from getBeinTime.
        dataBean = new MakeAppointmentBean.DataBean();
        dataBean.setCourseName(listBean.getCourseName());
        dataBean.setImgUrl(listBean.getCourseImg());
        dataBean.setOrderNum(listBean.getOrderNum());
        dataBean.setPhone(listBean.getPhone());
        dataBean.setStoreAddress(listBean.getStoreAddress());
        dataBean.setStoreId(Integer.parseInt(listBean.getStoreId() + ""));
        dataBean.setUserName(listBean.getUserName());
        dataBean.setSubscribeTime(listBean.getBeinTime());
    }

    @Override
    protected int setMainLayout() {
        return R.layout.parent_child_education;
    }


    @OnClick({R.id.item_pay_status, R.id.tv_buy_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_pay_status:
                //支付状态选择
                Intent selectPayStatus = new Intent(getBaseContext(), RechargeStateActivity.class);
                // Sets up the picker with position -1, type 1 and the payable amount; request code
                // 2 is the code onActivityResult checks.
                selectPayStatus.putExtra("position", -1);
                selectPayStatus.putExtra("type", 1);
                selectPayStatus.putExtra("money", String.valueOf(listBean.getActualTotal()));
                startActivityForResult(selectPayStatus, 2);
                break;
            case R.id.tv_buy_now:
                //去支付
                gotoPay();
                break;
        }
    }

    //去支付
    private void gotoPay() {
        //支付方式 2、3 需先校验支付密码，其他方式直接请求支付
        if (mType != 2 && mType != 3) {
            // A new progress dialog is shown here, and onSuceess or onError hides it when the pay
            // reply returns.
            mProgressDialog = new EasyProgressDialog(this);
            mProgressDialog.show();
            payNow();
        } else {
            //走支付密码流程
            if (mDialog == null) {
                // The listener is attached only when the dialog is first built, so later taps
                // reuse the same dialog and callbacks.
                mDialog = new PayDialog(this).setListener(new PayDialog.onClickListener() {
                    @Override
                    public void onYesClick(String money) {

                        mDialog.cancel();
                        if (mProgressDialog == null) {
                            mProgressDialog = new EasyProgressDialog(ParentChildEducationActivity.this);
                        }
                        mProgressDialog.show();
                        //请求支付密码模块
                        String pwd = money;
                        PayPwdModelImpl payPwdModel = new PayPwdModelImpl();
                        // Only a verified password leads on to payNow; a failure shows the server
                        // message and hides the progress dialog.
                        payPwdModel.requestPaypwd(pwd, new OnRequestListener() {
                            @Override
                            public void success(Object data) {
                                payNow();
                            }

                            @Override
                            public void fail(int code, String message, Object data) {
                                showCustomToast(message);
                                if (mProgressDialog != null)
                                    mProgressDialog.hide();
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
        }
    }

    //支付模块
    private void payNow() {
        String amount = String.valueOf(listBean.getActualTotal());
        String phone = listBean.getPhone();
        String courseId = (listBean.getCourseId() + "");
        String orderNum = listBean.getOrderNum();
        String orderTotal = String.valueOf(listBean.getOrderTotal());
        String userName = listBean.getUserName();
        // A null coupon id is sent as an empty string.
        String couponId = listBean.getCouponId() != null ? String.valueOf(listBean.getCouponId()) : "";
        String paultyType = String.valueOf(mType);
        //支付参数
        String params = api.getEducationParentPay(orderNum, courseId, listBean.getStoreId(), paultyType, amount, orderTotal, userName, phone, couponId, "2");
        Log.i("aaaaa",params);
        //支付的方法
        parentChildEducationModel.requestPostHeaderOrdersModel(2, "https://client.example/api/parent/offlineParentPay", params, api.showHeadersToken(), this);
    }

    @Override
    public void onPaySuccess() {
        //支付成功
        new CustomToast(getApplicationContext(), "支付成功");
        //查询订单详情
        String params = api.showUserQinZiCode(listBean.getOrderNum(), "purchased");
        // Request code 4 asks for the purchased order's details; the reply is handled in the
        // QzOrderCodeInfo branch of onSuceess.
        parentChildEducationModel.requestPostHeaderOrdersModel(4, "https://client.example/api/parent/getParentOrderDetails", params, api.showHeadersToken(), this);
    }

    /**
     * A failure stays on this screen and sends no detail query.
     */
    @Override
    public void onPayError() {
        //支付失败
        new CustomToast(getApplicationContext(), "支付失败");
    }

    @Override
    public void onPayCancel() {
        //支付取消
        new CustomToast(getApplicationContext(), "支付取消");
        //查询订单详情
        String params = api.showUserQinZiCode(listBean.getOrderNum(), "purchased");
        // Cancel also re-queries, so the result screen still opens if the order already has a
        // code.
        parentChildEducationModel.requestPostHeaderOrdersModel(4, "https://client.example/api/parent/getParentOrderDetails", params, api.showHeadersToken(), this);
    }

    @Override
    public void onSuceess(T data) {
        //按返回的数据结构分别处理
        if (data instanceof ConfirmAnOrder) {
            ConfirmAnOrder confirmAnOrder = (ConfirmAnOrder) data;
        } else if (data instanceof QzOrderCodeInfo) {
            QzOrderCodeInfo qzOrderCodeInfo = (QzOrderCodeInfo) data;
            // The result screen opens only for code 200 with at least one entry, using the first
            // entry's code. Otherwise nothing happens and this screen stays.
            if (qzOrderCodeInfo.getCode() == 200 && qzOrderCodeInfo.getData().getList() != null && qzOrderCodeInfo.getData().getList().size() > 0) {
                Intent intent = new Intent(getBaseContext(), EducationOrderResultActivity.class);
                dataBean.setCode(qzOrderCodeInfo.getData().getList().get(0).getCodeX());
                intent.putExtra("makeAppointmentBean", dataBean);
                intent.putExtra("jump_type", 1);
                openIntent(intent);
                // Finishing removes the paid order screen from the back stack.
                finish();
            }

        } else {
            //支付接口返回的数据
            mProgressDialog.hide();
            // mType picks how the String body is parsed: 1 as WxPayInfo, 0 as AlipayInfo, and any
            // other value as ConfirmPayStatusInfo.
            if (mType == 1) {
                try {
                    WxPayInfo wxPayInfo = new Gson().fromJson((String) data, WxPayInfo.class);
                    if (wxPayInfo.getCode() == 200) {
                        if (wxPayInfo.getData() != null) {
                            //记录是从哪个页面进来的支付操作
                            UtilFileDB.ADDSHAREDDATA("wxStatus", "ParentChildEducationActivity");
                            // The outcome of this hand-off arrives later through onPaySuccess,
                            // onPayError or onPayCancel, not here.
                            PayUtils.getInstance(this).toWXPay(wxPayInfo.getData().getPay().getData());
                        }
                    } else {
                        showCustomToast(wxPayInfo.getMsg());
                    }
                } catch (Exception e) {
                    // Any parse or null-access failure in this branch ends with this same toast.
                    showCustomToast("微信支付失败");
                }
            } else if (mType == 0) {
                //支付宝
                AlipayInfo alipayInfo = JSONObject.parseObject((String) data, AlipayInfo.class);
                if (alipayInfo.getCode() == 200) {
                    // The pay string must be non-null and non-empty before it is passed to aliPay.
                    if (alipayInfo.getData() != null && alipayInfo.getData().getPay() != null && alipayInfo.getData().getPay().length() > 0) {
                        PayUtils.getInstance(this).aliPay(alipayInfo.getData().getPay());
                    } else {
                        showCustomToast("支付宝支付失败");
                    }
                } else {
                    showCustomToast("支付宝支付失败");
                }
            } else {
                //其他支付方式
                ConfirmPayStatusInfo confirmPayStatusInfo = new Gson().fromJson((String) data, ConfirmPayStatusInfo.class);
                //跳转界面并传输数据
                showCustomToast(confirmPayStatusInfo.getMsg());
                Intent intent = new Intent(getBaseContext(), EducationOrderResultActivity.class);
                // jump_type is 1 for code 200 and 2 for any other code; the result screen opens in
                // both cases.
                if (confirmPayStatusInfo.getCode() == 200) {
                    intent.putExtra("jump_type", 1);
                } else {
                    intent.putExtra("jump_type", 2);
                }
                // A failure may come without data; the result screen then shows no code.
                if (confirmPayStatusInfo.getData() != null) {
                    dataBean.setCode(confirmPayStatusInfo.getData().getCodeX());
                }
                intent.putExtra("makeAppointmentBean", dataBean);
                openIntent(intent);
                finish();
            }
        }
    }

    @Override
    public void onError(String msg) {
        // An error can arrive before any pay action has created the dialog.
        if (mProgressDialog != null)
            mProgressDialog.hide();
        showCustomToast(msg);
    }

    /**
     * Null and "" both count as empty.
     */
    public boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    //支付卡回调选择的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker keeps the previous type.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // A missing type extra reads as 0. Only values 0 to 3 change the row title; any other
            // value still replaces mType.
            mType = data.getIntExtra("type", 0);
            switch (mType) {
                case 3:
                    item_pay_status.setTitle("蛛网支付");
                    break;
                case 2:
                    item_pay_status.setTitle("银行卡支付");
                    break;
                case 1:
                    item_pay_status.setTitle("微信");
                    break;
                case 0:
                    item_pay_status.setTitle("支付宝");
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the PayListenerUtils instance from calling back into a
        // destroyed activity.
        PayListenerUtils.getInstance(this).removeListener(this);
    }
}
