/*
 * Shows one restaurant booking order and lets the user pay for it. On start it reads orderId and
 * orderNum from the launching intent, posts a detail request, and fills the store, booking and
 * price views from the first list entry of the reply. The pay-method row opens
 * RechargeStateActivity, and the result sets mType, which decides the pay path. Values 0 and 1
 * request the payment at once and hand the returned string to the Alipay or WeChat helper. Any
 * other value first asks for the pay password. Every request reports back to onSuceess or onError
 * on this activity, and a finished payment posts a refresh event and closes the screen.
 */
package com.dalritor.spider.ui.user.order.food.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.ui.dialog.EasyProgressDialog;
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
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.account.model.PayPwdModelImpl;
import com.dalritor.spider.ui.user.account.view.RechargeStateActivity;
import com.dalritor.spider.ui.user.order.food.adapter.FoodOrderDetailAdapter;
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderDetailBean;
import com.dalritor.spider.ui.user.order.food.model.FoodOrderDetailModelImpl;
import com.dalritor.spider.ui.user.order.shopping.dialog.PayDialog;
import com.dalritor.spider.widget.DialogHelper;
import com.dalritor.spider.widget.PreferenceItem;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//预约订单详情
public class FoodOrderDetailActivity<T> extends BaseActivity implements OnDataListener<T>, PayListenerUtils.PayResultListener {
    @BindView(R.id.iv_shop_icon)
    ZQRoundOvalImageView ivShopIcon;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_make_appointment_name)
    TextView tvMakeAppointmentName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_eat_time)
    TextView tvEatTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.item_payment_order_loguser_pay)
    PreferenceItem item_payment_order_loguser_pay;
    @BindView(R.id.item_payment_order_coupon)
    PreferenceItem item_payment_order_coupon;
    @BindView(R.id.item_payment_order_hdlnt)
    PreferenceItem item_payment_order_hdlnt;
    @BindView(R.id.sptv_preferential_aumont)
    SpannableTextView sptvPreferentialAumont;
    @BindView(R.id.sptv_total_aumont)
    SpannableTextView sptvTotalAumont;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_coupon_price)
    TextView tv_total_coupon_price;
    @BindView(R.id.tv_confirm_payment)
    TextView tvConfirmPayment;
    private FoodOrderDetailAdapter foodOrderDetailAdapter;

    private FoodOrderDetailModelImpl foodOrderDetailModel;
    private Api api;
    private Handler handler;
    private ProgressDialog progressDialog;

    /**
     * Price text from the loaded detail, passed as the money extra when opening the pay-method
     * picker. It stays empty until the detail has arrived.
     */
    private String totalPrice = "";
    private String orderId = "";
    private String orderNum = "";
    /**
     * Fixed order kind sent with the detail request.
     */
    private String type = "3";
    /**
     * Selected pay method, titled in payStyle: 0 Alipay, 1 WeChat, 2 bank card, 3 the default.
     * Because it starts at 3, confirming without picking a method goes through the pay-password
     * dialog.
     */
    private int mType = 3;
    private int cardId = 0;

    /**
     * Password dialog, built on the first confirm with a method other than 0 or 1 and reused
     * afterwards.
     */
    private PayDialog mDialog;
    /**
     * Spinner for the password check and payment. It is created lazily and only hidden, never
     * dismissed, so the same instance can be shown again.
     */
    private EasyProgressDialog mProgressDialog;

    @Override
    protected int setMainLayout() {
        return R.layout.food_order_detail_activity;
    }

    @Override
    protected void initView() {
        ivShopIcon.setType(1);
        recyclerView.setLayoutManager(getLinearLayoutManager());
        foodOrderDetailAdapter = new FoodOrderDetailAdapter(getBaseContext());
        recyclerView.setAdapter(foodOrderDetailAdapter);
        // Registers for SDK pay results delivered to onPaySuccess, onPayError and onPayCancel. The
        // matching removeListener call is in onDestroy.
        PayListenerUtils.getInstance(this).addListener(this);
    }



    @Override
    protected void initBeforeData() {
        api = new Api();
        foodOrderDetailModel = new FoodOrderDetailModelImpl();
        // Both extras are required, because getExtras() returning null throws here. They are
        // reused by every later payment request.
        orderId = getIntent().getExtras().getString("orderId");
        orderNum = getIntent().getExtras().getString("orderNum");

        handler = new Handler();
        progressDialog = DialogHelper.getWaitDialog(this, "数据加载中...");
        // Request code 3 marks the detail load. onSuceess treats a FoodOrderDetailBean result as
        // this detail.
        foodOrderDetailModel.requestPostHeadersModel(3, "https://client.app.example/api/noWorries/order/bookingReservationOrder", api.getFoodOrderDetail(orderId, type), api.showHeadersToken(), this);
        // Shown after the request is sent and dismissed by onSuceess or onError.
        progressDialog.show();
    }

    @OnClick({R.id.item_payment_order_loguser_pay, R.id.tv_confirm_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_payment_order_loguser_pay:
                // Opens the pay-method picker with the current total. Request code 2 is matched
                // again in onActivityResult.
                Intent intent = new Intent(getBaseContext(), RechargeStateActivity.class);
                intent.putExtra("position", -1);
                intent.putExtra("type", 1);
                intent.putExtra("money", String.valueOf(totalPrice));
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_confirm_payment:
                initPayDialog();
                break;
        }
    }

    private void initPayDialog() {
        // Alipay and WeChat need no password. The payment is requested directly with code 2, and
        // onSuceess turns the raw reply string into an SDK call.
        if (mType == 0 || mType == 1) {
            foodOrderDetailModel.requestPostHeadersModel(2, "https://client.app.example/api/noWorries/orderToPay", api.FoodOrderDetailPay(orderId, orderNum, String.valueOf(mType)),
                    api.showHeadersToken(), this);
        } else {
            if (mDialog == null) {
                mDialog = new PayDialog(this).setListener(new PayDialog.onClickListener() {
                    @Override
                    public void onYesClick(String password) {
                        // The dialog closes before the check, so after a wrong password the user
                        // must tap confirm again.
                        mDialog.cancel();
                        if (mProgressDialog == null) {
                            mProgressDialog = new EasyProgressDialog(FoodOrderDetailActivity.this);
                        }
                        if (mProgressDialog != null) {
                            mProgressDialog.show();
                        }
                        PayPwdModelImpl payPwdModel = new PayPwdModelImpl();
                        // Payment is requested only after the password check succeeds. On failure
                        // the spinner is hidden and the server message is shown.
                        payPwdModel.requestPaypwd(password, new OnRequestListener() {
                            @Override
                            public void success(Object obj) {
                                goToPay();
                            }

                            @Override
                            public void fail(int code, String msg, Object data) {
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
        }
    }

    private void goToPay() {
        // Same payment endpoint as the Alipay/WeChat path but with request code 4, used after a
        // password check. mType goes along as the pay method.
        foodOrderDetailModel.requestPostHeadersModel(4, "https://client.app.example/api/noWorries/orderToPay", api.FoodOrderDetailPay(orderId, orderNum, String.valueOf(mType)), api.showHeadersToken(), this);
    }

    @Override
    public void onSuceess(final T result) {
        if (result instanceof FoodOrderDetailBean) {
            FoodOrderDetailBean detailBean = (FoodOrderDetailBean) result;
            if (detailBean.getCode() == 200) {
                // The detail is drawn at once while the loading dialog stays up 1.5 s longer.
                // onDestroy clears this pending callback.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                }, 1500);
                showLoadData(detailBean.getData());
            } else {
                progressDialog.dismiss();
                showCustomToast(detailBean.getMsg());
            }
        } else if (result instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) result;
            if (mProgressDialog != null) {
                mProgressDialog.hide();
            }
            showCustomToast(baseBean.getMsg());
            if (baseBean.getCode() == 200) {
                // 提交成功 回去刷新刷新
                EventBus.getDefault().post("FoodOrderDetailActivity");
                finish();
            }
        }else if(mType ==1){
            try {
                // Any cast or parse failure, or a null pay block further down, ends in the catch
                // and shows the WeChat failure toast.
                WxPayInfo info = new Gson().fromJson((String) result,WxPayInfo.class);
                if(info.getCode() == 200){
                    if(info.getData()!=null){
                        // Records this screen under the wxStatus key in shared data before leaving
                        // for WeChat.
                        UtilFileDB.ADDSHAREDDATA("wxStatus","FoodOrderDetailActivity");
                        PayUtils.getInstance(this).toWXPay(info.getData().getPay().getData());
                    }
                }else {
                    showCustomToast(info.getMsg());
                }
            }catch (Exception e){
                showCustomToast("微信支付失败");
            }

        }else if( mType == 0){
            // Only a 200 code with a non-empty pay string starts Alipay. Every other reply shows
            // the same failure toast.
            AlipayInfo alipayInfo = JSONObject.parseObject((String) result,AlipayInfo.class);
            if(alipayInfo.getCode() == 200){
                if(alipayInfo.getData()!=null && alipayInfo.getData().getPay()!=null && alipayInfo.getData().getPay().length() > 0){
                    PayUtils.getInstance(this).aliPay(alipayInfo.getData().getPay());
                }else {
                    showCustomToast("支付宝支付失败");
                }
            }else {
                showCustomToast("支付宝支付失败");
            }
        }
    }

    @Override
    public void onError(String msg) {
        // Closes both the loading dialog and the payment spinner, since either kind of request may
        // have failed.
        progressDialog.dismiss();
        if (mProgressDialog != null) {
            mProgressDialog.hide();
        }
        showCustomToast(msg);
    }

    private void showLoadData(FoodOrderDetailBean.DataBean dataBean) {
        // Only the first list entry is used. An empty list throws here, and a null first entry
        // returns before any view changes.
        FoodOrderDetailBean.DataBean.ListBeanX listBeanX = dataBean.getList().get(0);
        if (listBeanX == null) {
            return;
        }
        // 获取服务列表数据
        List<FoodOrderDetailBean.DataBean.ListBeanX.ListBean> dataList = dataBean.getList().get(0).getList();

        // 展示所需字段
        Glide.with(getBaseContext()).load(listBeanX.getStoreUrl()).into(ivShopIcon);
        tvStoreName.setText(isEmpty(listBeanX.getStoreName()) ? "" : listBeanX.getStoreName());
        tvAddress.setText(isEmpty(listBeanX.getStoreAddress()) ? "" : listBeanX.getStoreAddress());
        tvMakeAppointmentName.setText(isEmpty(listBeanX.getUserName()) ? "预约姓名：" : "预约姓名：" + listBeanX.getUserName());
        tvNumber.setText(isEmpty(listBeanX.getEatNum() + "") ? "用餐人数：" : "用餐人数：" + listBeanX.getEatNum());
        tvEatTime.setText(isEmpty(listBeanX.getTime()) ? "预约到店就餐时间：" : "预约到店就餐时间：" + listBeanX.getTime());
        tvRemark.setText(isEmpty(listBeanX.getRemark()) ? "备注：" : "备注：" + listBeanX.getRemark());
        item_payment_order_hdlnt.setContent(isEmpty(listBeanX.getStoreActivtyRemark()) ? "暂无活动" : listBeanX.getStoreActivtyRemark());// 活动原因
        item_payment_order_coupon.setContent(isEmpty(listBeanX.getMoney()+"") ? "" : "- ¥" + listBeanX.getMoney()); // 优惠券
        sptvPreferentialAumont.setText(isEmpty(listBeanX.getDisTotal()+"") ? "" : "已优惠 ¥" + listBeanX.getDisTotal()); // 优惠合计
        sptvPreferentialAumont.buildColor("¥" + listBeanX.getDisTotal(), getResources().getColor(R.color.RED_F95F4A));
        sptvPreferentialAumont.apply();
        tv_total_coupon_price.setText(isEmpty(listBeanX.getDisTotal()+"") ? "" : "已优惠 ¥" + listBeanX.getDisTotal());  // 订单优惠券减免
        // totalPrice is assigned only here. For a price of 58.5 the subtotal line ends in a red
        // ¥58.5, and the bottom bar shows the total as 58.5.
        if (!TextUtils.isEmpty(listBeanX.getPrice() + "")) {
            totalPrice = String.valueOf(listBeanX.getPrice());
            sptvTotalAumont.setText(isEmpty(totalPrice) ? "strTotal" : "小计 ¥" + totalPrice); // 合计
            sptvTotalAumont.buildColor("¥" + totalPrice, getResources().getColor(R.color.RED_F95F4A));
            sptvTotalAumont.apply();
            tvTotalPrice.setText(isEmpty(totalPrice) ? "" : "合计：" + totalPrice);
        }
        if (dataList != null) {
            foodOrderDetailAdapter.setData(dataList); // 适配服务列表
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the picker counts. A cancel keeps the previous mType and title.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // A missing type extra falls back to 0, which selects the Alipay path on the next
            // confirm.
            mType = data.getIntExtra("type", 0);//RechargeStateActivity有根据不同支付方式返回
            cardId = data.getIntExtra("id", 0);
            payStyle();
        }
    }

    /**
     * 回调返回该显示何种支付方式
     */
    private void payStyle() {
        // Values outside 0 to 3 leave the title unchanged.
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
    /**
     * True for null or zero-length text, via TextUtils.
     */
    public boolean isEmpty(String str) {

        return TextUtils.isEmpty(str);

    }

    @Override
    public void onPaySuccess() {
        // Reached through PayListenerUtils after an SDK payment. It posts the same refresh event
        // as a 200 BaseBean reply and closes the screen.
        new CustomToast(getApplicationContext(), "支付成功");
        EventBus.getDefault().post("FoodOrderDetailActivity");
        finish();
    }

    @Override
    public void onPayError() {
        // Failure and cancel only show a toast, leaving the screen open for another try.
        new CustomToast(getApplicationContext(), "支付失败");
    }

    @Override
    public void onPayCancel() {
        new CustomToast(getApplicationContext(), "支付取消");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayListenerUtils.getInstance(this).removeListener(this);
        // Drops the pending 1.5 s dismiss so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
