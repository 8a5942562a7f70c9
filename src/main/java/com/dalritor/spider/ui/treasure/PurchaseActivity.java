/*
 * Runs a checkout screen for items passed in through the intent under "ARRAYLIST". It posts them
 * as request 1 to fetch the order details, then shows the first store's first item, the default
 * store activity and the total. Child screens return the address or pickup store, the store
 * activity, the coupon and the payment method through onActivityResult, and coupons can also
 * arrive through EventBus. Confirming the payment checks two stored flags, may verify the payment
 * password, then calls payNow, which posts the order as request 4. onSuceess branches on the type
 * of its result: the details bean fills the page, and a String reply is handled by the payment
 * method held in mType. SDK payment results come back through the PayListenerUtils callbacks.
 */
package com.dalritor.spider.ui.treasure;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.dalritor.spider.ui.user.personal.information.address.AddressListActivity;

import com.alibaba.fastjson.JSON;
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
import com.dalritor.spider.bean.BaseIntentBean;
import com.dalritor.spider.bean.pocket.AlipayInfo;
import com.dalritor.spider.bean.pocket.WxPayInfo;
import com.dalritor.spider.tool.PayListenerUtils;
import com.dalritor.spider.tool.PayUtils;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.pocket.model.ConfirmOrderModelImpl;
import com.dalritor.spider.ui.treasure.bean.ItemOrder;
import com.dalritor.spider.ui.treasure.bean.ItemOrderModel;
import com.dalritor.spider.ui.treasure.bean.ItemOrderModelExt;
import com.dalritor.spider.ui.treasure.bean.ListItemsDetailsBean;
import com.dalritor.spider.ui.treasure.bean.SelectCouponsBean;
import com.dalritor.spider.ui.treasure.dialog.PurchaseDialogActivity;
import com.dalritor.spider.ui.user.account.model.PayPwdModelImpl;
import com.dalritor.spider.ui.user.account.view.RechargeStateActivity;
import com.dalritor.spider.ui.user.coupon.CouponDenActivity;
import com.dalritor.spider.ui.user.coupon.CouponMultipleActivity;
import com.dalritor.spider.ui.user.order.shopping.dialog.HintDialog;
import com.dalritor.spider.ui.user.order.shopping.dialog.PayDialog;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderActivity;
import com.dalritor.spider.ui.user.personal.information.authentication.UserAuthenticActivity;
import com.dalritor.spider.ui.user.setting.TransactionPasswordActivity;
import com.dalritor.spider.widget.DialogHelper;
import com.dalritor.spider.widget.PreferenceItem;
import com.dalritor.spider.widget.SpiderUtils;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * T is only the listener's type parameter: onSuceess receives both the details bean and the raw
 * order reply, and tells them apart with instanceof.
 */
public class PurchaseActivity<T> extends BaseActivity implements OnDataListener<T>
        , PayListenerUtils.PayResultListener {

    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_the_recipient)
    TextView tvTheRecipient;
    @BindView(R.id.et_input_address)
    EditText etInputName;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.item_model_hend1)
    PreferenceItem item_model_hend1;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_commodity_name)
    TextView tv_commodity_name;
    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;
    @BindView(R.id.item_model_hend2)
    PreferenceItem item_model_hend2;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.cb_invite)
    RadioButton cbInvite;
    @BindView(R.id.cb_logistics)
    RadioButton cbLogistics;
    @BindView(R.id.iv_shop_icon)
    ZQRoundOvalImageView iv_shop_icon;
    @BindView(R.id.item_pay_status)
    PreferenceItem itemPayStatus;
    private Api api;
    private Intent intent;
    /**
     * Stays -1 until the address list returns result 14, which means a pickup store was chosen.
     * From then on, payment requires a non-empty recipient name and phone. Nothing resets it to
     * -1, so choosing an address afterwards keeps the check on.
     */
    private int code = -1;
    private Long userBandshopId = 0L;//代收货店铺id或云仓id
    private String addressId = "0";//当前地址ID(代收货填写的姓名电话地址)
    private Integer receivingWay = 0;//0普通收货方式，1代收货
    /**
     * Set from the "id" the payment method screen returns, and sent as the order's cardId. It
     * stays 0 until a method is picked.
     */
    private int cardId = 0;
    private String couponId = null;//优惠券ID
    /**
     * Read from the intent's "type" extra. The value "1" opens the multiple-coupon screen and "2"
     * opens the other coupon screen; any other value makes the coupon row do nothing.
     */
    private String itemType = "0";
    private String storeId = "";//店铺id
    /**
     * Progress dialog for the payment steps. It is created lazily on first use and reused after
     * that.
     */
    private EasyProgressDialog mProgressDialog;
    /**
     * Loading dialog for the order details request. It is closed in onSuceess or onError.
     */
    private ProgressDialog progressDialog;
    private Handler handler;
    /**
     * The items received through the intent. They are serialized as they are for the details
     * request, and the first entry supplies storeId.
     */
    private ArrayList<BaseIntentBean> baseIntentBeans;
    /**
     * Null until the details request succeeds. The click handlers and payNow index into it, so
     * they rely on that reply having arrived.
     */
    private List<ListItemsDetailsBean.DataBean.ListBean> orderList;
    /**
     * Payment password dialog. It is built on first use and its listener is kept for later
     * confirmations.
     */
    private PayDialog mDialog;
    private double totalPrice = 0.0;//合计
    private double couponMoney = 0.0;//使用优惠券后的金额
    private ConfirmOrderModelImpl confirmOrderModel;
    /**
     * Payment method: 0 Alipay, 1 WeChat, 2 bank card, 3 the default, labelled 蛛网支付. It is sent as
     * payMethod and decides both the password step and how the order reply is handled.
     */
    private int mType = 3;
    /**
     * Index of the selected store activity. The default 0 matches the activity onSuceess shows
     * first.
     */
    private int purIndex = 0;
    private HintDialog mHintDialog;

    @Override
    protected void initView() {
        // Registration lets CouponEvent receive coupon selections. onDestroy unregisters it.
        EventBus.getDefault().register(PurchaseActivity.this);
        api = new Api();
        confirmOrderModel = new ConfirmOrderModelImpl();
        // Registers this screen for the SDK payment callbacks. onDestroy removes it again.
        PayListenerUtils.getInstance(this).addListener(this);
        // Both fields are prefilled only when a real name is stored. The phone is copied under the
        // same check.
        if (!TextUtils.isEmpty(UtilFileDB.getUserRealname())) {
            etInputName.setText(UtilFileDB.getUserRealname());
            etInputPhone.setText(UtilFileDB.getUserPhone());
        }
        iv_shop_icon.setType(1);
        // Delivery (1) shows the address row; pickup (0) hides it, as on the cart's checkout.
        cbLogistics.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    receivingWay = 1;
                    cbInvite.setChecked(false);
                    rlAddress.setVisibility(View.VISIBLE);
                }
            }
        });
        // Each listener unchecks the other button by hand. The resulting unchecked callback does
        // nothing because both listeners act only when isChecked is true, so the two never call
        // each other in a loop.
        cbInvite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    receivingWay = 0;
                    cbLogistics.setChecked(false);
                    rlAddress.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initBeforeData() {
        try {
            handler = new Handler();
            progressDialog = DialogHelper.getWaitDialog(this, "数据加载中...");
            // The list must not be empty, because storeId is read from its first entry.
            baseIntentBeans = (ArrayList<BaseIntentBean>) getIntent().getExtras().getSerializable("ARRAYLIST");
            storeId = baseIntentBeans.get(0).getShopId();
            itemType = getIntent().getStringExtra("type");
            // fastjson serializes the list as it is. Under request id 1 the reply comes back to
            // onSuceess as a ListItemsDetailsBean.
            String jsons = JSONObject.toJSONString(baseIntentBeans);
            confirmOrderModel.requestPostHeadersModel(1, "http://api.mall.example/api/order/listItemsDetails",
                    jsons, api.showHeadersToken(), this);
            tvTheRecipient.setText("收件人：");
            // The dialog is shown after the request is posted. It is closed once the reply or an
            // error arrives.
            progressDialog.show();//正在加载中
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.item_model_hend1, R.id.item_model_hend2,R.id.item_pay_status, R.id.tv_confirm_payment, R.id.rl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                // Request code 1 carries two results: 11 returns a delivery address and 14 returns
                // a pickup store.
                intent = new Intent(getBaseContext(), AddressListActivity.class);
                intent.putExtra("type", 5);
                openForResultActivity(intent, 1);
                break;
            //判断是否有代收活动
            case R.id.item_model_hend1:
                // The store's activities are stored under "stroreactivitys" so the dialog screen
                // can read them. The current purIndex is passed so the dialog can show the current
                // choice, and a result code of 1 brings back the new index.
                if (orderList.get(0).getStoreActivitys() != null && orderList.get(0).getStoreActivitys().size() > 0) {
                    UtilFileDB.ADDDATA("stroreactivitys", orderList.get(0).getStoreActivitys());
                    intent = new Intent(this, PurchaseDialogActivity.class);
                    intent.putExtra("index", purIndex);
                    openForResultActivity(intent, 3);
                } else {
                    showCustomToast("暂无活动");
                }
                break;
            case R.id.item_model_hend2:
                //跳转优惠券
                if (itemType.equals("1")) {
                    intent = new Intent(getBaseContext(), CouponMultipleActivity.class);
                    // The total passed here is totalPrice, the amount after the store activity but
                    // before any coupon.
                    intent.putExtra("totalMoney", String.valueOf(totalPrice));
                    intent.putExtra("stroId", storeId);
                    // This screen uses request code 1, shared with the address list.
                    // onActivityResult acts on that code only for results 11 and 14.
                    openForResultActivity(intent, 1);
                } else if (itemType.equals("2")) {
                    intent = new Intent(getBaseContext(), CouponDenActivity.class);
                    intent.putExtra("totalMoney", String.valueOf(totalPrice));
                    intent.putExtra("stroId", storeId);
                    openForResultActivity(intent, 5);
                }
                break;
            case R.id.item_pay_status:
                intent = new Intent(this, RechargeStateActivity.class);
                // A RESULT_OK reply carries "type", which becomes mType, and "id", which becomes
                // cardId.
                intent.putExtra("position", -1);
                intent.putExtra("type", 1);
                intent.putExtra("money", String.valueOf(totalPrice));
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_confirm_payment://确认支付
                // Two stored flags gate payment. If the first is false, the identity verification
                // hint appears (type 1). If only the second is false, the transaction password
                // hint appears (type 0).
                if (UtilFileDB.BINDBANKTYPE()) {
                    if (UtilFileDB.PAYMENTTYPE()) {
                        //是银行卡或蛛网支付，需先验证支付密码
                        if (mType == 2 || mType == 3) {
                            if (mDialog == null) {
                                mDialog = new PayDialog(this).setListener(new PayDialog.onClickListener() {
                                    @Override
                                    public void onYesClick(String pwd) {
                                        mDialog.cancel();
                                        if (mProgressDialog == null) {
                                            mProgressDialog = new EasyProgressDialog(PurchaseActivity.this);
                                        }
                                        mProgressDialog.show();
                                        // The password is checked remotely. Only success goes on
                                        // to payNow, and a failure shows the server message and
                                        // hides the progress dialog.
                                        new PayPwdModelImpl().requestPaypwd(pwd, new OnRequestListener() {
                                            @Override
                                            public void success(Object data) {
                                                // Code 14 means a pickup store was chosen, so a
                                                // recipient name and phone are required before the
                                                // order is sent.
                                                if (PurchaseActivity.this.code == 14) {
                                                    //收件人姓名电话不为空
                                                    if (!TextUtils.isEmpty(etInputName.getText().toString().trim()) && !TextUtils.isEmpty(etInputPhone.getText().toString().trim())) {
                                                        payNow();
                                                    } else {
                                                        showCustomToast("请输入收件人姓名或手机号");
                                                        mProgressDialog.cancel();
                                                    }

                                                } else {
                                                    payNow();
                                                }
                                            }

                                            @Override
                                            public void fail(int statusCode, String msg, Object data) {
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
                        } else if (mType == 0) {
                            if (mProgressDialog == null) {
                                mProgressDialog = new EasyProgressDialog(this);
                            }
                            mProgressDialog.show();
                            if (code == 14) {
                                //收件人姓名电话不为空
                                if (!TextUtils.isEmpty(etInputName.getText().toString().trim()) && !TextUtils.isEmpty(etInputPhone.getText().toString().trim())) {
                                    payNow();
                                } else {
                                    showCustomToast("请输入收件人姓名或手机号");
                                    mProgressDialog.cancel();
                                }
                            } else {
                                payNow();
                            }
                        } else {
                            // Any other method, WeChat included, takes the same path as Alipay.
                            if (mProgressDialog == null) {
                                mProgressDialog = new EasyProgressDialog(this);
                            }
                            mProgressDialog.show();
                            if (code == 14) {
                                //收件人姓名电话不为空
                                if (!TextUtils.isEmpty(etInputName.getText().toString().trim()) && !TextUtils.isEmpty(etInputPhone.getText().toString().trim())) {
                                    payNow();
                                } else {
                                    showCustomToast("请输入收件人姓名或手机号");
                                    mProgressDialog.cancel();
                                }
                            } else {
                                payNow();
                            }
                        }
                    } else {
                        showHintDialog(0);
                    }
                } else {
                    showHintDialog(1);
                }
                break;
        }
    }

    /**
     * Builds a new dialog on every call. Type 0 leads to the transaction password screen and any
     * other value leads to identity verification.
     */
    private void showHintDialog(int type) {
        mHintDialog = new HintDialog(this)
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

    /**
     * 确定支付
     */
    private void payNow() {
        // Produces one ItemOrderModelExt per store in orderList, each holding that store's items.
        // The serialized order is posted as request 4.
        ArrayList<ItemOrderModelExt> itemOrderModelExts = new ArrayList<>();
        ItemOrder itemOrder = new ItemOrder();
        // addressId stays 0 unless an address came back from the address list (result 11).
        itemOrder.setAddressId(Long.parseLong(addressId));
        // The user id is parsed from the stored login uid, so that value must be numeric.
        itemOrder.setPhone(UtilFileDB.LOGINNAME());
        itemOrder.setUserId(Long.parseLong(UtilFileDB.LOGINUID()));
        itemOrder.setUserBandshopId(userBandshopId);
        itemOrder.setReceivingWay(receivingWay);
        itemOrder.setTakeName(etInputName.getText().toString().trim());
        itemOrder.setTakePhone(etInputPhone.getText().toString().trim());
        itemOrder.setPayMethod(mType);
        // The int cardId becomes a Long by way of a string. It is 0 until a payment method has
        // returned an id.
        itemOrder.setCardId(Long.parseLong("" + cardId));
        for (int i = 0; i < orderList.size(); i++) {
            ItemOrderModelExt itemOrderModelExt = new ItemOrderModelExt();
            ArrayList<ItemOrderModel> itemOrderModels = new ArrayList<>();
            itemOrderModelExt.setShopId(orderList.get(i).getStoreId());
            itemOrderModelExt.setShopType(orderList.get(i).getStoreType());
            itemOrderModelExt.setIsOnline(orderList.get(i).getIsOnline());
            itemOrderModelExt.setIsCarted(1);
            // Payable is totalPrice, the amount after the selected store activity. A coupon is
            // sent only as its id, so couponMoney is not used here. BigDecimal.valueOf keeps
            // the double's shortest decimal form: 0.1 stays 0.1, and 237.0 is sent as 237.
            BigDecimal payable = BigDecimal.valueOf(totalPrice).stripTrailingZeros();
            itemOrderModelExt.setPayable(payable.scale() < 0 ? payable.setScale(0) : payable);
            // The same platform coupon id is attached to every store entry, or null when no coupon
            // was chosen.
            if (couponId == null) {
                itemOrderModelExt.setSysCouponId(null);
            } else {
                itemOrderModelExt.setSysCouponId(Long.valueOf(couponId));
            }
            //判断有活动
            if (orderList.get(i).getStoreActivitys() != null && orderList.get(i).getStoreActivitys().size() > purIndex) {
                itemOrderModelExt.setShopCouponId((long) orderList.get(i).getStoreActivitys().get(purIndex).getId());
            } else {
                itemOrderModelExt.setShopCouponId(null);
            }
            for (int j = 0; j < orderList.get(i).getOrderItemVo().size(); j++) {
                ItemOrderModel itemOrderModel = new ItemOrderModel();
                itemOrderModel.setItemCount(orderList.get(i).getOrderItemVo().get(j).getItemCount());
                itemOrderModel.setItemId(orderList.get(i).getOrderItemVo().get(j).getId());
                // The list is set before it is filled. This works because the entry keeps a
                // reference to the same list, so every item added afterwards is included.
                itemOrderModelExt.setItemOrderModels(itemOrderModels);
                itemOrderModels.add(itemOrderModel);
            }
            itemOrderModelExts.add(itemOrderModelExt);
        }
        itemOrder.setItemOrderModelExts(itemOrderModelExts);
        // Under request id 4 the reply comes back to onSuceess as a String, which is then handled
        // according to mType.
        String json = JSONObject.toJSONString(itemOrder);
        Log.i("aaa", json);
        confirmOrderModel.requestPostHeadersModel(4, "http://api.mall.example/api/order/mkOrder",
                json, api.showHeadersToken(), this);
    }


    @Override
    public void onSuceess(T data) {
        // The result type marks the request: a ListItemsDetailsBean is the details reply and a
        // String is the order reply.
        if (data instanceof ListItemsDetailsBean) {
            try {
                ListItemsDetailsBean bean = (ListItemsDetailsBean) data;
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // On code 200 the loading dialog is closed after 1.5 s.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();//取消提示框
                            }
                        }, 1500);
                        // Only the first store and its first item are shown, although payNow sends
                        // every store and item in the list.
                        orderList = bean.getData().getList();
                        if (orderList != null && orderList.size() > 0) {
                            tv_shop_name.setText(orderList.get(0).getStoreName());
                            if (orderList.get(0).getOrderItemVo().size() > 0) {
                            ListItemsDetailsBean.DataBean.ListBean.OrderItemVoBean orderItemVoBean
                                    = orderList.get(0).getOrderItemVo().get(0);
                            Glide.with(this).load(orderItemVoBean.getImage()).into(iv_shop_icon);
                            tv_commodity_name.setText(TextUtils.isEmpty(orderItemVoBean.getTitle()) ? "" : orderItemVoBean.getTitle());
                            // The text check on the concatenated count always passes, so the spec
                            // line appears only when a spec map is non-empty. The values are
                            // joined without a separator in keySet order: a spec of {color: red,
                            // size: L} with count 2 shows "规格:redL*2".
                            if (!TextUtils.isEmpty("" + orderItemVoBean.getItemCount()) && orderItemVoBean.getSpec() != null && orderItemVoBean.getSpec().size() > 0) {
                                String spec = "";
                                for (String key : orderItemVoBean.getSpec().keySet()) {
                                    spec = spec + orderItemVoBean.getSpec().get(key);
                                }
                                tv_goods_num.setText("规格:" + spec + "*" + orderItemVoBean.getItemCount());
                            }
                            tvPrice.setText(TextUtils.isEmpty("" + orderItemVoBean.getPrice()) ? "" : String.valueOf(orderItemVoBean.getPrice()));
                            }
                            //判断有活动
                            if (orderList.get(0).getStoreActivitys() != null && orderList.get(0).getStoreActivitys().size() > 0) {
                                item_model_hend1.setContent(orderList.get(0).getStoreActivitys().get(0).getRemark());
                                totalPrice = orderList.get(0).getStoreActivitys().get(0).getActualTotal();
                            } else {
                                item_model_hend1.setContent("暂无活动");
                                totalPrice = orderList.get(0).getStoreTatol();
                            }
                            tvTotalPrice.setText(TextUtils.isEmpty("" + totalPrice) ? "" : "合计：¥" + totalPrice);
                        }
                    } else {
                        progressDialog.dismiss();
                    }
                }
            } catch (Exception e) {

            }
        } else if (data instanceof String) {
            // Branches on the method selected when the reply arrives, so changing the method while
            // the request is pending changes how the reply is read.
            if (mProgressDialog != null) {
                mProgressDialog.cancel();
            }
            switch (mType) {
                case 0:
                    try {
                        AlipayInfo alipayInfo = JSONObject.parseObject((String) data, AlipayInfo.class);
                        if (alipayInfo.getCode() == 200) {
                            if (alipayInfo.getData() != null && alipayInfo.getData().getPay().length() > 0) {
                                // The pay string goes to the Alipay SDK. The result comes back
                                // through onPaySuccess, onPayError or onPayCancel.
                                PayUtils.getInstance(this).aliPay(alipayInfo.getData().getPay());
                            } else {
                                showCustomToast("支付宝支付失败");
                            }
                        } else {
                            showCustomToast("支付宝支付失败");
                        }
                    } catch (Exception e) {
                        // A parse failure is handled like a failed payment, which opens the order
                        // list and closes this screen.
                        onPayError();
                    }
                    break;
                case 1:
                    try {
                        WxPayInfo wxPayInfo = new Gson().fromJson((String) data, WxPayInfo.class);
                        if (wxPayInfo.getCode() == 200) {
                            if (wxPayInfo.getData() != null) {
                                // Stores this class name under "wxStatus" before WeChat pay is
                                // launched.
                                UtilFileDB.ADDSHAREDDATA("wxStatus", "PurchaseActivity");
                                PayUtils.getInstance(this).toWXPay(wxPayInfo.getData().getPay().getData());
                            }
                        } else {
                            showCustomToast(wxPayInfo.getMsg());
                        }
                    } catch (Exception e) {
                        // A WeChat parse failure shows a toast and closes the screen without
                        // opening the order list.
                        showCustomToast("微信支付失败");
                        finish();
                    }
                    break;
                case 2: //银行卡支付
                    // Bank card replies are not parsed. The screen simply closes after 3 s.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mProgressDialog != null) {
                                mProgressDialog.cancel();
                            }
                            finish();
                        }
                    }, 3000);
                    break;
                case 3: //蛛网支付
                    String json = (String) data;
                    Log.i("aaa2",json);
                    // Both branches open the order list and close this screen, so the reply code
                    // does not change the outcome.
                    if (JSON.parseObject(json, BaseBean.class).getCode() == 200) {
                        startActivity(new Intent(getApplicationContext(), ShoppingOrderActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(getApplicationContext(), ShoppingOrderActivity.class));
                        finish();
                    }
                    break;
            }
        }
    }

    /**
     * Shows the error text and closes the payment progress dialog and the loading dialog from
     * initBeforeData.
     */
    @Override
    public void onError(String data) {
        showCustomToast(data);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.purchase_activity;
    }

    /**
     * Request 1 with result 11 sets the address, with result 14 the pickup store. Request 2 sets
     * the payment method. Request 3 sets the store activity. Request 5 sets the coupon.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 11) {
                // Stored as a string and parsed with Long.parseLong in payNow, so the address list
                // must return a numeric id.
                addressId = data.getStringExtra("addressId");
                tvName.setText("收件人：" + data.getStringExtra("name") + " " + data.getStringExtra("phone"));
                tvAddress.setText(data.getStringExtra("address"));
            }
            if (resultCode == 14) {
                // Result 14 switches to pickup: it records the code, enables the recipient fields
                // and stores the shop id, which falls back to 0 when "store_id" is empty.
                code = resultCode;
                etInputName.setEnabled(true);
                etInputPhone.setEnabled(true);
                String storeName = data.getExtras().getString("storeName");
                tvName.setText(TextUtils.isEmpty(storeName) ? "" : "代收店：" + storeName);
                userBandshopId = TextUtils.isEmpty(data.getExtras().getString("store_id")) ? 0L :
                        Long.parseLong(data.getExtras().getString("store_id"));
            }
        } else if (requestCode == 2) { // 支付类型
            if (resultCode == RESULT_OK) {
                // Both values default to 0 when the extra is missing, so a reply without "type"
                // selects Alipay.
                mType = data.getIntExtra("type", 0);
                cardId = data.getIntExtra("id", 0);
                switch (mType) {
                    case 0:
                        itemPayStatus.setContent("支付宝");
                        break;
                    case 1:
                        itemPayStatus.setContent("微信");
                        break;
                    case 2:
                        itemPayStatus.setContent("银行卡支付");
                        break;
                    case 3:
                        itemPayStatus.setContent("蛛网支付");
                        break;
                }
            }
        } else if (requestCode == 3) { // 代收货优惠
            // Switching activities resets totalPrice and the total text from the new activity.
            // couponMoney is not recomputed, so the shown total drops any earlier coupon
            // deduction.
            if (resultCode == 1) {
                purIndex = data.getIntExtra("index", 0);
                item_model_hend1.setContent(orderList.get(0).getStoreActivitys().get(purIndex).getRemark());
                totalPrice = orderList.get(0).getStoreActivitys().get(purIndex).getActualTotal();
                tvTotalPrice.setText("合计：¥" + String.valueOf(totalPrice));
            }
        } else if (requestCode == 5) {
            if (resultCode == 1) {
                // The coupon value is subtracted from the activity total; for example 100.0 minus
                // 20.0 shows "合计：¥80.0". totalPrice itself is left unchanged.
                couponMoney = SpiderUtils.subDouble(totalPrice, data.getDoubleExtra("money", 0.0));
                tvTotalPrice.setText(TextUtils.isEmpty("" + couponMoney) ? "" : "合计：¥" + couponMoney);
                item_model_hend2.setContent(data.getStringExtra("content"));
                couponId = data.getStringExtra("couponId");
            }
        }
    }

    /**
     * 优惠券事件处理方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CouponEvent(SelectCouponsBean event) {
        // Applies a coupon posted through EventBus the same way as the request 5 result: it
        // subtracts the amount from totalPrice for display and keeps the id for payNow.
        couponMoney = SpiderUtils.subDouble(totalPrice, event.getCouponsAunmot());
        tvTotalPrice.setText(TextUtils.isEmpty("" + couponMoney) ? "" : "合计：¥" + couponMoney);
        item_model_hend2.setContent(event.getContent());
        couponId = event.getCouponsId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration and the pay listener registration made in initView.
        if (EventBus.getDefault().isRegistered(PurchaseActivity.this)) {
            EventBus.getDefault().unregister(PurchaseActivity.this);
        }
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    @Override
    public void onPaySuccess() {
        // All three payment callbacks open the order list and close this screen; only the toast
        // text differs.
        new CustomToast(getApplicationContext(), "支付成功");
        startActivity(new Intent(getApplicationContext(), ShoppingOrderActivity.class));
        finish();
    }

    @Override
    public void onPayError() {
        new CustomToast(getApplicationContext(), "支付失败");
        startActivity(new Intent(getApplicationContext(), ShoppingOrderActivity.class));
        finish();
    }

    @Override
    public void onPayCancel() {
        new CustomToast(getApplicationContext(), "支付取消");
        startActivity(new Intent(getApplicationContext(), ShoppingOrderActivity.class));
        finish();
    }
}
