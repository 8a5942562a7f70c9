/*
 * Runs the checkout screen for a restaurant order. It reads the chosen dishes and booking details
 * from the launching intent, sums their prices, and asks the server for a store activity and a
 * default shipping address. The user picks dine-in, pickup or delivery, a coupon (delivered by
 * EventBus) and a payment method (returned through onActivityResult), then confirms. The order is
 * posted and the answer is routed by payment code to Alipay, WeChat or a server-settled path.
 * total, disTotal and couponMoney are shared by several callbacks. initBeforeData uses the
 * adapter, api and model that initView creates, so it must run after initView.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.ui.dialog.EasyProgressDialog;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.bean.pocket.AlipayInfo;
import com.dalritor.spider.bean.pocket.WxPayInfo;
import com.dalritor.spider.tool.PayListenerUtils;
import com.dalritor.spider.tool.PayUtils;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.adapter.PayTheBillAdapter;
import com.dalritor.spider.ui.treasure.bean.AddressBean;
import com.dalritor.spider.ui.treasure.bean.FoodPreferentialBean;
import com.dalritor.spider.ui.treasure.bean.NumberOfMealsDetailBean;
import com.dalritor.spider.ui.treasure.bean.SelectCouponsBean;
import com.dalritor.spider.ui.treasure.bean.TakeOrderMenuBean;
import com.dalritor.spider.ui.treasure.model.PayTheBillModel;
import com.dalritor.spider.ui.user.account.model.PayPwdModelImpl;
import com.dalritor.spider.ui.user.account.view.RechargeStateActivity;
import com.dalritor.spider.ui.user.order.food.view.FoodOrderActivity;
import com.dalritor.spider.ui.user.order.shopping.dialog.HintDialog;
import com.dalritor.spider.ui.user.order.shopping.dialog.PayDialog;
import com.dalritor.spider.ui.user.order.ticket.view.MyTicketActivity;
import com.dalritor.spider.ui.user.personal.information.address.AddressFrequentlyActivity;
import com.dalritor.spider.ui.user.personal.information.authentication.UserAuthenticActivity;
import com.dalritor.spider.ui.user.setting.TransactionPasswordActivity;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.SpiderUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the BaseView for PayTheBillModel, which reports through success, success1, fail and
 * fail1. It also registers itself as a PayResultListener and reacts in onPaySuccess, onPayError
 * and onPayCancel.
 */
public class PayTheBillActivity extends BaseActivity implements BaseView, SynthesisFragmentCalBack, PayListenerUtils.PayResultListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_preferential)
    TextView tvPreferential;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.tv_discount_amount)
    TextView tvDiscountAmount;
    @BindView(R.id.tv_select_pay)
    TextView tvSelectPay;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.pay_the_bill_total_stv)
    SpannableTextView payTheBillTotalStv;
    @BindView(R.id.stv_bill_total)
    SpannableTextView stvBillTotal;
    @BindView(R.id.tv_confirm_payment)
    TextView tvConfirmPayment;
    @BindView(R.id.text_view1)
    TextView textView1;
    @BindView(R.id.text_view2)
    TextView textView2;
    @BindView(R.id.text_view3)
    TextView textView3;
    @BindView(R.id.text_view4)
    TextView textView4;
    @BindView(R.id.tv_immediately_eat)
    TextView tvImmediatelyEat;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.shipping_address)
    TextView tvShippingAddress;
    @BindView(R.id.ll_campaign)
    LinearLayout llCampaign;
    @BindView(R.id.ll_sele_address)
    LinearLayout llSeleAddress;


    private PayTheBillModel model;
    private PayTheBillAdapter payTheBillAdapter;
    private String type = "1";//1 立即到店就餐  2 外卖自提 3 邮寄外卖
    private String distributionAddress = "";//邮寄地址
    /**
     * Last delivery address, set from the server's default in success1 or from an AddressBean
     * event. It keeps that address while distributionAddress is cleared for dine-in or pickup.
     */
    private String selectedAddress = "";
    /**
     * Nothing in this class reassigns it, so every order is posted with fee "0.0".
     */
    private String distributionFee = "0.0";// 配送费
    private String remark = "";//备注
    /**
     * Sum of price times count over all dishes. Discounts are never subtracted from it, and it is
     * sent as the order amount.
     */
    private double orderTotal = 0;//订单金额
    private String couponId;//优惠券Id
    /**
     * Amount of the coupon applied now, 0 until one is chosen. Event uses it to undo the previous
     * coupon before applying a new one.
     */
    private double couponMoney;
    /**
     * Assigned only in payNow, where it copies total just before the order is posted.
     */
    private double actualTotal = 0.0;//实际金额
    private String storeActivityId = "";//活动Id
    /**
     * Discount shown to the user: the store activity discount set in success1 plus the current
     * coupon added in Event.
     */
    private double disTotal = 0.0;
    private String storeId;
    /**
     * Payable amount. It starts as the dish sum, then success1 lowers it by the activity discount
     * and Event adjusts it by coupons.
     */
    private double total = 0.0;
    private int couponCount = 0;
    /**
     * Payment code: 0 Alipay, 1 WeChat, 2 bank card, 3 the label set for code 3 in
     * onActivityResult. It starts at 3, so confirming without choosing a method takes the
     * password-checked path.
     */
    private int mType = 3;
    private String storeName = "";

    private EasyProgressDialog mProgressDialog;

    private Api api;
    private PayDialog mDialog;
    private ArrayList<TakeOrderMenuBean> menuList;
    private ArrayList<NumberOfMealsDetailBean.DataBean.TypeFoodListBean> mData;
    /**
     * JSON of menuList, built once in initBeforeData and posted unchanged by payNow.
     */
    private String mDataString;
    private String roomStatus;
    private String eatNum;
    private String sex;
    private String userName;
    private String phone;
    private String subscribeEatTime;
    private HintDialog mHintDialog;


    @Override
    protected int setMainLayout() {

        // Pan mode keeps the remark field visible when the soft keyboard opens, without resizing
        // the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.pay_the_bill_activity;
    }

    @Override
    protected void initView() {
        // Registers for the SelectCouponsBean and AddressBean events posted by the coupon and
        // address screens. onDestroy unregisters.
        EventBus.getDefault().register(this);
        api = new Api();
        model = new PayTheBillModel(this, this);
        initRecyclerView();
        // Paired with removeListener in onDestroy, so the shared listener holder does not keep
        // this activity after it is destroyed.
        PayListenerUtils.getInstance(this).addListener(this);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(getLinearLayoutManager());
        payTheBillAdapter = new PayTheBillAdapter(getBaseContext());
        recyclerView.setAdapter(payTheBillAdapter);
    }

    @Override
    protected void initBeforeData() {
        menuList = new ArrayList<>();
        // getExtras() is dereferenced without a check, so the launching intent must carry extras
        // or this line throws.
        subscribeEatTime = getIntent().getExtras().getString("timeStamp");
        userName = getIntent().getExtras().getString("userName");
        remark = getIntent().getExtras().getString("remarks");
        roomStatus = getIntent().getExtras().getString("room");
        eatNum = getIntent().getExtras().getString("tvNumber");
        sex = getIntent().getExtras().getString("sirOrmadam");
        storeId = getIntent().getExtras().getString("id");//店铺id
        phone = getIntent().getExtras().getString("phone");
        // mData must be non-null: the loop below and dealTotalMoney index it directly.
        mData = getIntent().getParcelableArrayListExtra("data");//菜类数据（没转换）
        storeName = getIntent().getExtras().getString("storeName");
        tvStoreName.setText(storeName);
        payTheBillAdapter.setData(mData);

        // A remark passed in from the previous screen locks the field. Only an empty remark lets
        // the user type one, which isEmptyData then reads.
        if (TextUtils.isEmpty(remark)) {
            edRemark.setEnabled(true);
        } else {
            edRemark.setEnabled(false);
        }
        // Converts each dish into a TakeOrderMenuBean of strings. price holds the SpiderUtils.mul
        // product of unit price and count, so it is the line total rather than the unit price.
        for (int i = 0; i < mData.size(); i++) {
            TakeOrderMenuBean menuBean = new TakeOrderMenuBean();
            menuBean.setFoodId("" + mData.get(i).getFoodId());
            menuBean.setFoodName(mData.get(i).getFoodName());
            menuBean.setFoodNum("" + mData.get(i).getCount());
            menuBean.setDescription(mData.get(i).getDescription());
            menuBean.setPrice("" + SpiderUtils.mul(mData.get(i).getPrice(), mData.get(i).getCount()));
            menuBean.setFoodType("" + mData.get(i).getFoodType());
            menuList.add(menuBean);
        }
        // Serialised once here. Later changes to menuList would not reach the order that payNow
        // posts.
        mDataString = JSONObject.toJSONString(menuList);
        edRemark.setText(remark);
        //计算菜品总价
        dealTotalMoney();
    }

    /**
     * Adds into total and orderTotal without resetting them first, so it must run only once per
     * screen. It is called only from initBeforeData. It first shows the undiscounted sum. The
     * store-activity response then arrives, and success1 reads the parsed FoodPreferentialBean
     * from the model to apply any discount.
     */
    private void dealTotalMoney() {
        for (int i = 0; i < mData.size(); i++) {
            NumberOfMealsDetailBean.DataBean.TypeFoodListBean typeFoodListBean = mData.get(i);
            total = SpiderUtils.addDouble(total, SpiderUtils.mul(typeFoodListBean.getPrice(), typeFoodListBean.getCount()));
            orderTotal = SpiderUtils.addDouble(orderTotal, SpiderUtils.mul(typeFoodListBean.getPrice(), typeFoodListBean.getCount()));
        }
        setAmount(total, 0.0);
        // The store activity is requested with the full undiscounted sum, since no discount has
        // been applied yet.
        String json = api.getSotreActivity(storeId, String.valueOf(total));
        model.request(getBaseContext(), "http://api.shop.example/api/noWorries/getSotreActivity", json, FoodPreferentialBean.class);
    }

    @OnClick({R.id.linear1, R.id.linear2, R.id.ll_preferential, R.id.ll_select_pay_way, R.id.tv_confirm_payment, R.id.tv_immediately_eat, R.id.ll_sele_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_preferential://跳转优惠券详情
                Intent intent = new Intent(getBaseContext(), MyTicketActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("store_id", storeId);
                // The coupon screen receives the current total, which may already be lowered by
                // the store activity and a coupon picked earlier.
                intent.putExtra("totalMoney", "" + total);
                startActivity(intent);
                break;
            case R.id.ll_select_pay_way://选择支付方式
                Intent intentState = new Intent(this, RechargeStateActivity.class);
                // Request code 2 is matched in onActivityResult, which reads the chosen payment
                // code from the result intent.
                intentState.putExtra("position", -1);
                intentState.putExtra("type", 1);
                // Sends the current total, which already has any activity and coupon discounts
                // subtracted.
                intentState.putExtra("money", String.valueOf(total));
                startActivityForResult(intentState, 2);
                break;
            case R.id.tv_confirm_payment://确认支付
                // Two account checks come before payment. If the first fails, hint 1 opens user
                // authentication. If the second fails, hint 0 opens transaction-password setup.
                if (UtilFileDB.BINDBANKTYPE()) {
                    if (UtilFileDB.PAYMENTTYPE()) {
                        // isEmptyData also copies a typed remark into remark. It blocks only when
                        // mType is -1.
                        if (!isEmptyData()) return;
                        if (mType == 2 || mType == 3) {//银行卡、蛛网支付需先校验支付密码
                            // The password dialog is built once and reused on later taps. Its
                            // listener refers to this activity's fields.
                            if (mDialog == null) {
                                mDialog = new PayDialog(this).setListener(new PayDialog.onClickListener() {
                                    @Override
                                    public void onYesClick(String money) {
                                        mDialog.cancel();
                                        if (mProgressDialog == null) {
                                            mProgressDialog = new EasyProgressDialog(PayTheBillActivity.this);
                                        }
                                        mProgressDialog.show();
                                        PayPwdModelImpl payPwdModel = new PayPwdModelImpl();
                                        // payNow runs only after the pay password is accepted. The
                                        // progress dialog stays up until payNow's callback closes
                                        // it. A rejected password hides it and shows the server
                                        // message.
                                        payPwdModel.requestPaypwd(money, new OnRequestListener() {
                                            @Override
                                            public void success(Object o) {
                                                payNow();
                                            }

                                            @Override
                                            public void fail(int code, String message, Object o) {
                                                showCustomToast(message);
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
                            SpiderUtils.showKeyBoard(getBaseContext());
                        } else {
                            // Alipay and WeChat skip the password step. Both show the progress
                            // dialog and post the order at once.
                            if (mType == 0) {
                                if (mProgressDialog == null) {
                                    mProgressDialog = new EasyProgressDialog(this);
                                }
                                mProgressDialog.show();
                                payNow();
                            } else {
                                if (mProgressDialog == null) {
                                    mProgressDialog = new EasyProgressDialog(this);
                                }
                                payNow();
                                mProgressDialog.show();
                            }
                        }
                    } else {
                        showHintDialog(0);
                    }
                } else {
                    showHintDialog(1);
                }
                break;
            // Dine-in and pickup clear distributionAddress. Choosing delivery again restores the
            // last delivery address shown.
            case R.id.tv_immediately_eat://即时服务
                setBackFollow(1);
                type = "1";
                distributionAddress = "";
                llSeleAddress.setVisibility(View.GONE);
                break;
            case R.id.linear1://自提
                setBackFollow(2);
                type = "2";
                distributionAddress = "";
                llSeleAddress.setVisibility(View.GONE);
                break;

            case R.id.ll_sele_address://选择收货地址
                Intent intentAddress = new Intent(getBaseContext(), AddressFrequentlyActivity.class);
                intentAddress.putExtra("type", 6);
                // The chosen address comes back as an AddressBean event handled by address(), not
                // as an activity result.
                startActivity(intentAddress);
                break;

            case R.id.linear2://配送
                setBackFollow(3);
                type = "3";
                // Restores the address remembered in selectedAddress. It is "" if neither success1
                // nor an address event supplied one.
                distributionAddress = selectedAddress;
                llSeleAddress.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The parameter type shadows the field of the same name. 0 leads to
     * TransactionPasswordActivity and any other value to UserAuthenticActivity, and both cases use
     * the same title.
     */
    private void showHintDialog(final int type) {
        mHintDialog = new HintDialog(this).setTitle("您的认证信息尚未完善，请先完成认证操作").hideContent().setListener(new HintDialog.onClickListener() {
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

    /**
     * Posts the order with the undiscounted orderTotal, the payable actualTotal and the disTotal
     * discount. couponId stays null if no coupon event arrived, and storeActivityId stays "" if
     * the server returned no activity. The response is then handled by the mType in effect when it
     * arrives.
     */
    private void payNow() {
        actualTotal = total;
        String json = api.getOrderToPay(storeId, mDataString, type,
                distributionAddress, distributionFee, remark,
                String.valueOf(mType), String.valueOf(orderTotal), String.valueOf(actualTotal),
                couponId, storeActivityId, String.valueOf(disTotal),
                roomStatus, eatNum, phone, sex, userName, subscribeEatTime);
        model.requestPay(getBaseContext(), json, new OnRequestListener<String>() {
            @Override
            public void success(String data) {

                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                }
                switch (mType) {
                    case 0:
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        // Alipay answer: code 200 with a non-empty pay string starts the Alipay
                        // SDK through PayUtils. Any other answer shows a failure toast.
                        AlipayInfo alipayInfo = JSONObject.parseObject(data, AlipayInfo.class);
                        if (alipayInfo.getCode() == 200) {
                            if (alipayInfo.getData() != null && alipayInfo.getData().getPay().length() > 0) {
                                PayUtils.getInstance(PayTheBillActivity.this).aliPay(alipayInfo.getData().getPay());
                            } else {
                                showCustomToast("支付宝支付失败");
                            }
                        } else {
                            showCustomToast("支付宝支付失败");
                        }
                        break;
                    case 1:
                        if (mProgressDialog != null) {
                            mProgressDialog.hide();
                        }
                        // Any exception, such as unparseable JSON or a missing nested pay object,
                        // becomes a generic WeChat failure toast.
                        try {
                            Gson gson = new Gson();
                            WxPayInfo wxPayInfo = gson.fromJson(data, WxPayInfo.class);
                            if (wxPayInfo.getCode() == 200) {
                                if (wxPayInfo.getData() != null) {
                                    // Stores a marker naming this screen under "wxStatus" before
                                    // the WeChat payment is launched.
                                    UtilFileDB.ADDSHAREDDATA("wxStatus", "PayTheBillActivity");
                                    PayUtils.getInstance(PayTheBillActivity.this).toWXPay(wxPayInfo.getData().getPay().getData());
                                }
                            } else {
                                showCustomToast(wxPayInfo.getMsg());
                            }
                        } catch (Exception e) {
                            showCustomToast("微信支付失败");
                        }
                        break;
                    case 2:
                    case 3:
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        BaseBean baseBean = JSON.parseObject(data, BaseBean.class);
                        // For codes 2 and 3 the server answer is final: 200 opens the food order
                        // list and closes this screen. Any other code shows a failure message.
                        if (baseBean.getCode() == 200) {
                            Intent intent = new Intent(PayTheBillActivity.this, FoodOrderActivity.class);
                            intent.putExtra("type", 2);
                            openIntent(intent);
                            finish();
                        } else {
                            showCustomToast("支付失败");
                        }
                        break;
                }

            }

            // A failed order request dismisses the progress dialog and shows the message.
            @Override
            public void fail(int code, String message, String obj) {
                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                }
                // message comes straight from the model's failure callback and is shown as is.
                showCustomToast(message);
            }
        });
    }


    /**
     * Each coupon event gives back the amount of the coupon chosen before, then adds its own amount
     * to disTotal and subtracts it from total. Continuing the example, a 3.0 coupon gives disTotal
     * 8.0 and total 27.0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SelectCouponsBean bean) {
        double couponsAunmot = bean.getCouponsAunmot();
        // The label shows only the new coupon. The combined discount is shown by setAmount below.
        tvPreferential.setText("-¥" + couponsAunmot);
        couponId = bean.getCouponsId();
        // A coupon replaces the one chosen before: its amount is given back first.
        disTotal = SpiderUtils.addDouble(SpiderUtils.subDouble(disTotal, couponMoney), couponsAunmot);

        total = SpiderUtils.subDouble(SpiderUtils.addDouble(total, couponMoney), couponsAunmot);
        couponMoney = couponsAunmot;
        // Example with total 35.0, disTotal 5.0 and no earlier coupon: a 3.0 coupon gives disTotal
        // 8.0 and total 32.0. A later 4.0 coupon first returns the 3.0, giving disTotal 9.0 and
        // total 31.0.
        setAmount(total, disTotal);
    }


    //事件传递
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void address(AddressBean bean) {
        // Sets both fields, so the address is posted now and is also restored if delivery is
        // chosen again after dine-in or pickup.
        String address = bean.getAddress();
        bean.getAddressId();
        tvShippingAddress.setText(address);
        distributionAddress = address;
        selectedAddress = address;
    }


    /**
     * flag uses the same values as type: 1 dine-in, 2 pickup, 3 delivery. The chosen option gets
     * red text and the hollow background, the others gray text and background. Any other flag
     * changes nothing.
     */
    public void setBackFollow(int flag) {
        switch (flag) {
            case 1:
                tvImmediatelyEat.setTextColor(getResources().getColor(R.color.red_F54E37));
                textView1.setTextColor(getResources().getColor(R.color.dark_999999));
                textView2.setTextColor(getResources().getColor(R.color.dark_999999));
                textView3.setTextColor(getResources().getColor(R.color.dark_999999));
                textView4.setTextColor(getResources().getColor(R.color.dark_999999));
                tvImmediatelyEat.setBackgroundResource(R.drawable.textview_hollow_bg);
                linear1.setBackgroundResource(R.drawable.textview_gray_bg_follow);
                linear2.setBackgroundResource(R.drawable.textview_gray_bg_follow);
                break;
            case 2:
                tvImmediatelyEat.setTextColor(getResources().getColor(R.color.dark_999999));
                textView1.setTextColor(getResources().getColor(R.color.red_F54E37));
                textView2.setTextColor(getResources().getColor(R.color.red_F54E37));
                textView3.setTextColor(getResources().getColor(R.color.dark_999999));
                textView4.setTextColor(getResources().getColor(R.color.dark_999999));
                tvImmediatelyEat.setBackgroundResource(R.drawable.textview_gray_bg_follow);
                linear1.setBackgroundResource(R.drawable.textview_hollow_bg);
                linear2.setBackgroundResource(R.drawable.textview_gray_bg_follow);
                break;
            case 3:
                textView1.setTextColor(getResources().getColor(R.color.dark_999999));
                textView2.setTextColor(getResources().getColor(R.color.dark_999999));
                textView3.setTextColor(getResources().getColor(R.color.red_F54E37));
                textView4.setTextColor(getResources().getColor(R.color.red_F54E37));
                tvImmediatelyEat.setTextColor(getResources().getColor(R.color.dark_999999));
                tvImmediatelyEat.setBackgroundResource(R.drawable.textview_gray_bg_follow);
                linear1.setBackgroundResource(R.drawable.textview_gray_bg_follow);
                linear2.setBackgroundResource(R.drawable.textview_hollow_bg);
                break;
        }
    }


    @Override
    public void success() {

        if (mProgressDialog != null) {
            mProgressDialog.cancel();
            finish();
        }

        BaseBean baseBean = model.getBaseBean();
        if (baseBean != null) {
            baseBean.getCode();
        }
    }

    @Override
    public void success1() {
        FoodPreferentialBean foodPreferentialBean = model.getFoodPreferentialBean();
        if (foodPreferentialBean != null && foodPreferentialBean.getCode() == 200) {
            FoodPreferentialBean.DataBean data = foodPreferentialBean.getData();
            FoodPreferentialBean.DataBean.StoreActivityBean store_activity = data.getStore_activity();
            // Kept from the response. No other line in this class reads it.
            couponCount = data.getCouponCount();

            if (store_activity != null) {
                storeActivityId = store_activity.getId();
                // A non-empty remark both labels the activity and applies its discount. An empty
                // remark shows "no activity" text and redraws the current amounts.
                if (!TextUtils.isEmpty(store_activity.getRemark())) {
                    tvContent.setText(store_activity.getRemark());
                    // The string built from a double is never empty, so this check always passes
                    // and the discount is always applied.
                    if (!TextUtils.isEmpty("" + store_activity.getDiscount())) {
                        disTotal = store_activity.getDiscount();
                        // Plain subtraction, and disTotal is overwritten rather than added to.
                        // Example: a total of 40.0 with a 5.0 discount gives total 35.0 and
                        // disTotal 5.0.
                        total = total - disTotal;
                        setAmount(total, disTotal);
                        llCampaign.setVisibility(View.VISIBLE);
                    }
                } else {
                    setAmount(total, disTotal);
                    tvContent.setText("暂无活动");
                }
            } else {
                tvContent.setText("暂无活动");
            }
            //配送地址
            List<FoodPreferentialBean.DataBean.ShippingAddressBean> shipping_address = data.getShippingAddress();
            if (shipping_address != null && shipping_address.size() > 0) {
                // Only the first returned address is used. Its four parts are joined with no
                // separators, and the result seeds both distributionAddress and selectedAddress.
                String provide = shipping_address.get(0).getProvide();
                String city = shipping_address.get(0).getCity();
                String country = shipping_address.get(0).getCountry();
                String street = shipping_address.get(0).getStreet();
                distributionAddress = new StringBuilder(provide).append(city).append(country).append(street).toString();
                selectedAddress = distributionAddress;
                tvShippingAddress.setText(distributionAddress);
            } else {
                tvShippingAddress.setText("请选择收货地址");
            }
        }
    }


    @SuppressLint("SetTextI18n")
    public void setAmount(double totalPrice, double disTotal) {
        tvDiscountAmount.setText("已优惠 ¥" + disTotal);
        tvTotalPrice.setText("已优惠 ¥" + disTotal);
        payTheBillTotalStv.setText("¥" + totalPrice);
        payTheBillTotalStv.buildSize("¥", 12).apply();
        stvBillTotal.setText("¥" + totalPrice);
        stvBillTotal.buildSize("¥", 12).apply();
    }

    @Override
    public void fail(ErrorBean bean) {

    }

    @Override
    public void fail1(ErrorBean bean) {
        showCustomToast(bean.getMsg());
    }

    /**
     * Returns true when the order may proceed. It returns false, with a toast, only when mType is
     * -1. It also fills remark from the field if remark was empty.
     */
    public boolean isEmptyData() {
        if (TextUtils.isEmpty(remark)) {
            remark = edRemark.getText().toString().trim();
        }

        if (mType == -1) {
            Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {//支付页面返回
            if (resultCode == RESULT_OK) {
                // A result without a "type" extra yields 0, which selects Alipay. Codes outside
                // 0–3 are still stored but leave the label unchanged.
                mType = data.getIntExtra("type", 0);
                switch (mType) {
                    case 0:
                        tvSelectPay.setText("支付宝");
                        break;
                    case 1:
                        tvSelectPay.setText("微信");
                        break;
                    case 2:
                        tvSelectPay.setText("银行卡支付");
                        break;
                    case 3:
                        tvSelectPay.setText("蛛网支付");
                        break;
                }
            }
        }
    }


    @Override
    public void onPaySuccess() {
        new CustomToast(getApplicationContext(), "支付成功");
        Intent intent = new Intent(this, FoodOrderActivity.class);
        intent.putExtra("type", 2);
        openIntent(intent);
        finish();
    }

    @Override
    public void onPayError() {
        // Only a toast is shown. The screen stays open so the user can try to pay again.
        new CustomToast(getApplicationContext(), "支付失败");
    }

    @Override
    public void onPayCancel() {
        new CustomToast(getApplicationContext(), "支付取消");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解绑事件
        }
        PayListenerUtils.getInstance(this).removeListener(this);
    }
}
