/*
 * Checkout screen for buying items right away, possibly from several stores in one order.
 * initBeforeData posts the items passed in the intent to the order-details endpoint, and onSuceess
 * stores the returned per-store list in orderList, fills the adapter and totals it with
 * showPayMoney. Other screens feed back through onActivityResult: delivery address or pickup store
 * (request 1), payment type (request 2), store promotion (request 3) and coupon (request 5). The
 * coupon choice can also arrive as an EventBus event. Confirming payment checks two account flags,
 * asks for the pay password for types 2 and 3, then payNow sends the order and acts on the reply
 * according to mType.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.ui.dialog.EasyProgressDialog;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.BaseIntentBean;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.bean.pocket.AlipayInfo;
import com.dalritor.spider.bean.pocket.WxPayInfo;
import com.dalritor.spider.tool.PayListenerUtils;
import com.dalritor.spider.tool.PayUtils;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.pocket.model.ConfirmOrderModelImpl;
import com.dalritor.spider.ui.treasure.adapter.BuyNowStoeItemAdapter;
import com.dalritor.spider.ui.treasure.bean.ItemOrder;
import com.dalritor.spider.ui.treasure.bean.ItemOrderModel;
import com.dalritor.spider.ui.treasure.bean.ItemOrderModelExt;
import com.dalritor.spider.ui.treasure.bean.ListItemsDetailsBean;
import com.dalritor.spider.ui.treasure.bean.PaySuccess;
import com.dalritor.spider.ui.treasure.bean.SelectCouponsBean;
import com.dalritor.spider.ui.treasure.bean.getStoreActivitiesBean;
import com.dalritor.spider.ui.treasure.dialog.PurchaseDialogActivity;
import com.dalritor.spider.ui.treasure.model.BuyNowModel;
import com.dalritor.spider.ui.user.account.model.PayPwdModelImpl;
import com.dalritor.spider.ui.user.account.view.RechargeStateActivity;
import com.dalritor.spider.ui.user.coupon.CouponDenActivity;
import com.dalritor.spider.ui.user.coupon.CouponMultipleActivity;
import com.dalritor.spider.ui.user.order.shopping.dialog.HintDialog;
import com.dalritor.spider.ui.user.order.shopping.dialog.PayDialog;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderActivity;
import com.dalritor.spider.ui.user.personal.information.address.AddressListActivity;
import com.dalritor.spider.ui.user.personal.information.authentication.UserAuthenticActivity;
import com.dalritor.spider.ui.user.setting.TransactionPasswordActivity;
import com.dalritor.spider.widget.DialogHelper;
import com.dalritor.spider.widget.SpiderUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交易（立即带购买）
 */

public class BuyNowActivity<T> extends BaseActivity implements SynthesisFragmentCalBack, BaseView, PayListenerUtils.PayResultListener, OnDataListener<T> {


    /**
     * 选择优惠券requestCode
     **/
    private static final int DISCOUNT_COUPON = 5;


    /**
     * Recipient name sent as takeName. It is pre-filled from the saved real name and is editable
     * only in pickup mode or after a pickup store is chosen.
     */
    @BindView(R.id.et_input_address)
    EditText etInputName;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * 1 派送上门 0 邀邻上门（自取）
     **/
    private Integer receivingWay = 0;
    /**
     * Shows the sum computed by showPayMoney.
     */
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;

    @BindView(R.id.cb_logistics)
    RadioButton cbLogistics;
    @BindView(R.id.cb_invite)
    RadioButton cbInvite;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_the_recipient)
    TextView tvTheRecipient;
    /**
     * Password dialog built on the first confirm for types 2 or 3 and reused afterwards, so its
     * listener is the one attached at creation.
     */
    private PayDialog mDialog;


    /**
     * 地址页返回码：11 收件地址，14 代收店
     **/
    private int code = -1;
    /**
     * Pickup store id; set only when the address screen returns 14, and 0 if it sent no store_id.
     */
    private Long userBandshopId = 0L;
    /**
     * Kept as a numeric string because payNow passes it to Long.parseLong; it stays "0" until a
     * shipping address is chosen.
     */
    private String addressId = "0";
    /**
     * One entry per store in the order, or null until the details request succeeds. Each entry
     * keeps its chosen promotion as an index into getStoreActivitys(), plus any chosen coupon's
     * id, remark and amount.
     */
    private List<ListItemsDetailsBean.DataBean.ListBean> orderList;
    private ProgressDialog progressDialog;
    private Handler handler;
    private Api api;
    private BuyNowStoeItemAdapter buyNowStoeItemAdapter;
    private Intent intent;

    private ConfirmOrderModelImpl confirmOrderModel;
    private HintDialog mHintDialog;
    /**
     * Card id returned by the payment screen under "id", sent as the order's cardId.
     */
    private int cardId = 0;
    private String address = "";
    private String userName = "";
    private String userPhone = "";
    private String storeId = "";
    /**
     * Recomputed from orderList by showPayMoney and handed to the payment screen as a string.
     */
    private double totalPrice = 0f;
    /**
     * Payment type: 0 Alipay, 1 WeChat, 2 bank card, 3 蛛网. It starts at 3, so the password path is
     * the default.
     */
    private int mType = 3;
    private BuyNowModel model;
    /**
     * Filled only in success1 from the model's store-activities reply.
     */
    private List<getStoreActivitiesBean.DataBean> storeActivitiesBean;
    private EasyProgressDialog mProgressDialog;
    /**
     * Row whose coupon picker is open; both the DISCOUNT_COUPON result and the EventBus event
     * write to this row.
     */
    private int couponIndex = 0;

    /**
     * Row whose promotion picker (request 3) is open.
     */
    private int storeActivityIndex = 0;

    @Override
    protected int setMainLayout() {
        return R.layout.bug_now_activity;
    }

    /**
     * Registers for EventBus and payment-result callbacks, and onDestroy undoes both.
     * initRadioButton also creates the adapter that onSuceess later fills.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        api = new Api();
        confirmOrderModel = new ConfirmOrderModelImpl();
        model = new BuyNowModel(this, BuyNowActivity.this);
        PayListenerUtils.getInstance(this).addListener(this);
        initRadioButton();

        // Name and phone are pre-filled together, but only when a real name is saved.
        if (!TextUtils.isEmpty(UtilFileDB.getUserRealname())) {
            etInputName.setText(UtilFileDB.getUserRealname());
            etInputPhone.setText(UtilFileDB.getUserPhone());
        }
    }

    /**
     * Reads the item list passed under "ARRAYLIST" and sends it to the details endpoint. Its reply
     * comes back to onSuceess or onError, since this activity is the OnDataListener. The first
     * entry's shop id becomes storeId. If the extras are missing, the exception is caught and
     * printed, and neither the request nor the wait dialog happens.
     */
    @Override
    protected void initBeforeData() {
        try {
            ArrayList<BaseIntentBean> arrayList = (ArrayList<BaseIntentBean>) getIntent().getExtras().getSerializable("ARRAYLIST");
            if (arrayList != null && arrayList.size() > 0) {
                storeId = arrayList.get(0).getShopId();
            }
            String params = JSONObject.toJSONString(arrayList);
            handler = new Handler();
            progressDialog = DialogHelper.getWaitDialog(this, "数据加载中...");
            // Request code 1 with the fastjson text of the whole list and the token headers from
            // Api.
            confirmOrderModel.requestPostHeadersModel(1, "https://client.shop.example/api/order/listItemsDetails", params, api.showHeadersToken(), this);

            tvTheRecipient.setText("收件人：");
            // Shown after dispatch; onSuceess dismisses it 1500 ms after a code-200 reply,
            // otherwise at once, and onError dismisses it too.
            progressDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the confirm button, the address row and the payment-type row.
     */
    @OnClick({R.id.tv_confirm_payment, R.id.rl_address, R.id.ll_select_pay_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            /**
             * 确认支付
             */
            case R.id.tv_confirm_payment:
                // Both account flags from UtilFileDB must be true. If the first is false,
                // showHintDialog(1) leads to identity authentication. If only the second is false,
                // showHintDialog(0) leads to setting a transaction password.
                if (UtilFileDB.BINDBANKTYPE()) {
                    if (UtilFileDB.PAYMENTTYPE()) {
                        // mType starts at 3, so this fires only if the payment screen returned a
                        // type of -1.
                        if (mType == -1) {
                            showCustomToast("请选择支付方式");
                            return;
                        }
                        // Bank card and 蛛网 payments first verify the pay password with
                        // PayPwdModelImpl, and payNow runs only on success.
                        if (mType == 2 || mType == 3) {
                            if (mDialog == null) {
                                mDialog = new PayDialog(this)
                                        .setListener(new PayDialog.onClickListener() {

                                            @Override
                                            public void onYesClick(String password) {
                                                mDialog.cancel();
                                                if (mProgressDialog == null) {
                                                    mProgressDialog = new EasyProgressDialog(BuyNowActivity.this);
                                                }
                                                mProgressDialog.show();
                                                new PayPwdModelImpl().requestPaypwd(password, new OnRequestListener() {
                                                    @Override
                                                    public void success(Object result) {
                                                        // Code 14 means a pickup store was chosen, so the
                                                        // typed name and phone are required. For code 11
                                                        // (shipping address) or -1 (nothing chosen), payNow
                                                        // runs directly.
                                                        if (code == 14) {
                                                            if (!TextUtils.isEmpty(etInputName.getText().toString().trim())
                                                                    && !TextUtils.isEmpty(etInputPhone.getText().toString().trim())) {
                                                                payNow();
                                                            } else {
                                                                mProgressDialog.hide();
                                                                showCustomToast("请输入收件人姓名或手机号");
                                                            }
                                                        } else {
                                                            payNow();
                                                        }
                                                    }

                                                    @Override
                                                    public void fail(int status, String errorMsg, Object result) {
                                                        showCustomToast(errorMsg);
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
                                mProgressDialog = new EasyProgressDialog(BuyNowActivity.this);
                            }
                            mProgressDialog.show();

                            /** 支付宝支付 **/
                            if (code == 14) {
                                if (!TextUtils.isEmpty(etInputName.getText().toString().trim())
                                        && !TextUtils.isEmpty(etInputPhone.getText().toString().trim())) {
                                    payNow();
                                } else {
                                    mProgressDialog.hide();
                                    showCustomToast("请输入收件人姓名或手机号");
                                }
                            } else {
                                payNow();
                            }


                        } else {

                            /** 微信支付 **/
                            if (mProgressDialog == null) {
                                mProgressDialog = new EasyProgressDialog(BuyNowActivity.this);
                            }
                            mProgressDialog.show();
                            if (code == 14) {
                                if (!TextUtils.isEmpty(etInputName.getText().toString().trim())
                                        && !TextUtils.isEmpty(etInputPhone.getText().toString().trim())) {
                                    payNow();
                                } else {
                                    mProgressDialog.hide();
                                    showCustomToast("请输入收件人姓名或手机号");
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


            /**
             * 去加地址
             */

            case R.id.rl_address:
                // Opens the address list with type 5 as request 1; onActivityResult reads result
                // 11 as a shipping address and 14 as a pickup store.
                intent = new Intent(getBaseContext(), AddressListActivity.class);
                intent.putExtra("type", 5);
                openForResultActivity(intent, 1);
                break;


            /**
             * 选择支付方式
             */

            case R.id.ll_select_pay_way:
                // Opens the payment-type screen as request 2, passing position -1, type 1 and the
                // current total as a string; onActivityResult reads back "type" and "id".
                intent = new Intent(BuyNowActivity.this, RechargeStateActivity.class);
                intent.putExtra("position", -1);
                intent.putExtra("type", 1);
                intent.putExtra("money", String.valueOf(totalPrice));
                startActivityForResult(intent, 2);
                break;
        }
    }

    /**
     * Builds a new hint dialog on each call. Type 0 leads to the transaction-password screen, and
     * any other type to identity authentication.
     */
    private void showHintDialog(final int type) {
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
     * Builds an ItemOrder with one ItemOrderModelExt per store and one ItemOrderModel per item,
     * serializes it with Gson and sends it through BuyNowModel.requestPay. The success branch then
     * acts on mType as it stands when the reply arrives. If the details request never succeeded,
     * it shows a toast and sends nothing.
     */
    private void payNow() {
        if (orderList == null) {
            if (mProgressDialog != null) {
                mProgressDialog.hide();
            }
            showCustomToast("数据加载失败");
            return;
        }
        ItemOrder model = new ItemOrder();
        ArrayList<ItemOrderModelExt> ext = new ArrayList<>();
        // "0" here means no shipping address was chosen.
        model.setAddressId(Long.parseLong(addressId));
        model.setPhone(UtilFileDB.LOGINNAME());
        // The saved login uid must be a numeric string or parseLong throws.
        model.setUserId(Long.parseLong(UtilFileDB.LOGINUID()));
        model.setUserBandshopId(userBandshopId);
        model.setReceivingWay(receivingWay);
        model.setTakeName(etInputName.getText().toString().trim());
        model.setTakePhone(etInputPhone.getText().toString().trim());
        model.setPayMethod(mType);//支付方式
        // 0 unless the payment screen returned a card id.
        model.setCardId((long) cardId);
        for (int i = 0; i < orderList.size(); i++) {
            ItemOrderModelExt itemOrderModelExt = new ItemOrderModelExt();
            itemOrderModelExt.setShopId(orderList.get(i).getStoreId());
            itemOrderModelExt.setShopType(orderList.get(i).getStoreType());
            itemOrderModelExt.setIsOnline(orderList.get(i).getIsOnline());
            itemOrderModelExt.setIsCarted(1);
            // Each store pays its own total, as showPayMoney adds it up. "#.00" always gives exactly
            // two decimals, so 12.5 becomes "12.50". A value below one becomes ".50", which
            // BigDecimal still parses as 0.50.
            DecimalFormat df = new DecimalFormat("#.00");
            // The chosen promotion's actual total when the store has promotions, else the plain
            // store total. Example: actualTotal 30 and coupon amount 5 give "25.00" as payable.
            double storePrice = orderList.get(i).getStoreActivitys() != null && orderList.get(i).getStoreActivitys().size() > 0
                    ? orderList.get(i).getStoreActivitys().get(orderList.get(i).getIndex()).getActualTotal() : orderList.get(i).getStoreTatol();
            String s = df.format(SpiderUtils.subDouble(storePrice, orderList.get(i).getCouponsAumont()));
            Log.i("aaa", new BigDecimal(s) + "---" + totalPrice);
            itemOrderModelExt.setPayable(new BigDecimal(s));


            // With default Gson settings a null field is left out of the JSON, so a store without
            // a platform coupon sends no sysCouponId.
            if (orderList.get(i).getCouponId() == null) {
                itemOrderModelExt.setSysCouponId(null);

            } else {
                itemOrderModelExt.setSysCouponId(orderList.get(i).getCouponId());
            }


            // The shop coupon id is the id of the promotion at the row's chosen index.
            if (orderList.get(i).getStoreActivitys() != null && orderList.get(i).getStoreActivitys().size() > 0) {
                /** 商家设置，初始默认为0，可能有多组优惠 自己选择的一组 **/
                ListItemsDetailsBean.DataBean.ListBean.StoreActivitysBean storeActivitysBean = orderList.get(i).getStoreActivitys().get(orderList.get(i).getIndex());
                itemOrderModelExt.setShopCouponId((long) storeActivitysBean.getId());
            } else {
                /** 商家优惠券，后台没给优惠券，不填 **/
                itemOrderModelExt.setShopCouponId(null);
            }


            // Each item carries only its id and count; prices come from the per-store payable
            // above.
            ArrayList<ItemOrderModel> models = new ArrayList<>();
            for (int j = 0; j < orderList.get(i).getOrderItemVo().size(); j++) {
                ItemOrderModel model2 = new ItemOrderModel();
                model2.setItemId(orderList.get(i).getOrderItemVo().get(j).getId());
                model2.setItemCount(orderList.get(i).getOrderItemVo().get(j).getItemCount());
                models.add(model2);
            }
            itemOrderModelExt.setItemOrderModels(models);
            ext.add(itemOrderModelExt);
        }
        model.setItemOrderModelExts(ext);


        String s = new Gson().toJson(model);

        // this.model is the BuyNowModel field; the local model above is the ItemOrder being sent.
        this.model.requestPay(getBaseContext(), s, new OnRequestListener<String>() {

            @Override
            public void success(String result) {


                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                }

                switch (mType) {

                    /**
                     * 0 支付宝支付
                     */
                    case 0:
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        // Proceeds only when the reply code is 200 and a non-empty pay string is
                        // present; otherwise it shows a toast and closes. Exceptions from
                        // PayUtils.aliPay are only printed, leaving the screen open.
                        AlipayInfo alipayInfo = JSONObject.parseObject(result, AlipayInfo.class);
                        if (alipayInfo.getCode() == 200) {
                            // "pocketstatus" is set to "load" before handing off to the payment
                            // app.
                            UtilFileDB.ADDDATA("pocketstatus", "load");
                            if (alipayInfo.getData() != null && alipayInfo.getData().getPay().length() > 0) {
                                try {
                                    PayUtils.getInstance(BuyNowActivity.this).aliPay(alipayInfo.getData().getPay());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                showCustomToast("支付宝支付失败");
                                finish();
                            }
                        } else {
                            showCustomToast("支付宝支付失败");
                            finish();
                        }
                        break;
                    /**
                     * 1微信支付
                     */
                    case 1:
                        if (mProgressDialog != null) {
                            mProgressDialog.hide();
                        }
                        try {
                            // Records "BuyNowActivity" under "wxStatus" before starting WeChat
                            // pay. A non-200 reply shows the server message and keeps the screen
                            // open. Any exception while parsing or launching shows a failure toast
                            // and closes.
                            WxPayInfo wxPayInfo = new Gson().fromJson(result, WxPayInfo.class);
                            if (wxPayInfo.getCode() == 200) {
                                if (wxPayInfo.getData() != null) {
                                    UtilFileDB.ADDDATA("pocketstatus", "load");
                                    UtilFileDB.ADDSHAREDDATA("wxStatus", "BuyNowActivity");
                                    PayUtils.getInstance(BuyNowActivity.this).toWXPay(wxPayInfo.getData().getPay().getData());
                                }
                            } else {
                                showCustomToast(wxPayInfo.getMsg());
                            }
                        } catch (Exception e) {
                            showCustomToast("微信支付失败");
                            finish();
                        }
                        break;

                    /**
                     * 2网银支付
                     */
                    case 2:

                        // The bank-card reply is not parsed: after 3000 ms the progress dialog is
                        // cancelled, "pocketstatus" is set and the screen closes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mProgressDialog != null) {
                                    mProgressDialog.cancel();
                                }
                                UtilFileDB.ADDDATA("pocketstatus", "load");
                                finish();
                            }
                        }, 3000);

                        break;


                    /**
                     * 3 蛛网支付
                     */
                    case 3:
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        // Only code 200 moves on to the order list. Other codes just cancel the
                        // dialog and leave the screen open with no message.
                        BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                        if (baseBean.getCode() == 200) {

                            UtilFileDB.ADDDATA("pocketstatus", "load");
                            openActivity(ShoppingOrderActivity.class);
                            finish();
                        }

                        break;
                }
            }

            @Override
            public void fail(int status, String errorMsg, String result) {
                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                    showCustomToast(errorMsg);
                }
            }
        });
    }

    /**
     * Applies a coupon sent over EventBus to the row at couponIndex, the same updates the
     * DISCOUNT_COUPON result makes, then redraws the list and recomputes the total.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SelectCouponsBean bean) {

        // The coupon id arrives as a string and must parse as a long.
        orderList.get(couponIndex).setCouponId(Long.valueOf(bean.getCouponsId()));
        orderList.get(couponIndex).setCouponsRemark(bean.getContent());
        orderList.get(couponIndex).setCouponsAumont(bean.getCouponsAunmot());
        buyNowStoeItemAdapter.notifyDataSetChanged();
        showPayMoney();
    }

    /**
     * Only a ListItemsDetailsBean reply is handled. On code 200 it stores the list, applies the
     * delivery flag and, when the list is non-empty, fills the adapter and computes the total. Any
     * other code just dismisses the wait dialog.
     */
    @Override
    public void onSuceess(T result) {
        if (result instanceof ListItemsDetailsBean) {
            ListItemsDetailsBean itemsDetailsBean = (ListItemsDetailsBean) result;
            if (itemsDetailsBean != null && itemsDetailsBean.getCode() == 200) {

                handler.postDelayed(new Runnable() {
                    public void run() {
                        progressDialog.dismiss();
                    }
                }, 1500);
                ListItemsDetailsBean.DataBean data = itemsDetailsBean.getData();
                orderList = data.getList();
                int flag = data.getFlag();
                // Flag 1 allows delivery only. Invite is unchecked and locked, and checking
                // logistics fires its listener when the state changes, setting receivingWay to 1
                // and showing the address row.
                if (flag == 1) {
                    cbInvite.setChecked(false);
                    cbInvite.setEnabled(false);
                    cbLogistics.setEnabled(true);
                    cbLogistics.setChecked(true);
                } else {
                    flag = data.getFlag();
                }

                if (orderList != null && orderList.size() > 0) {
                    buyNowStoeItemAdapter.setData(orderList);
                    showPayMoney();
                }

            } else {
                progressDialog.dismiss();
            }
        }
    }


    /**
     * Error path of the details request: shows the message and closes the wait dialog.
     */
    @Override
    public void onError(String msg) {
        showCustomToast(msg);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * BaseView failure callback; only shows the message.
     */
    @Override
    public void fail(ErrorBean errorBean) {
        showCustomToast(errorBean.getMsg());
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * BaseView success callback. Whatever the PaySuccess code, it opens the order list and
     * finishes; the progress dialog is cancelled only on code 200. It then keeps the
     * store-activities data when that reply's code is 200, and any exception shows a failure toast
     * and closes.
     */
    @Override
    public void success1() {

        try {
            PaySuccess paySuccess = model.getPaySuccess();
            if (paySuccess != null && paySuccess.getCode() == 200) {
                paySuccess.getData();

                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                }


                startActivity(new Intent(getApplicationContext(), ShoppingOrderActivity.class));
                finish();

            } else {
                startActivity(new Intent(getApplicationContext(), ShoppingOrderActivity.class));
                finish();
            }

            getStoreActivitiesBean foodPreferentialBean = this.model.getFoodPreferentialBean();
            if (foodPreferentialBean != null && foodPreferentialBean.getCode() == 200) {
                storeActivitiesBean = foodPreferentialBean.getData();
            }

        } catch (Exception e) {
            showCustomToast("支付失败");
            finish();
        }


    }

    /**
     * BaseView failure callback: shows the message and cancels the progress dialog.
     */
    @Override
    public void fail1(ErrorBean errorBean) {
        showCustomToast(errorBean.getMsg());
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Sums each store's promotion total, or its store total when it has no promotions, then
     * subtracts that store's coupon amount. Example: store A with chosen actualTotal 40 and coupon
     * 5, and store B with storeTatol 20 and coupon 0, give 0+40-5+20-0 = 55, shown as "合计：¥55.0".
     */
    private void showPayMoney() {
        totalPrice = 0;
        for (int i = 0; i < orderList.size(); i++) {

            if (orderList.get(i).getStoreActivitys() != null && orderList.get(i).getStoreActivitys().size() > 0) {
                totalPrice = SpiderUtils.addDouble(totalPrice, orderList.get(i).getStoreActivitys().get(orderList.get(i).getIndex()).getActualTotal());
            } else {
                totalPrice = SpiderUtils.addDouble(totalPrice, orderList.get(i).getStoreTatol());
            }
            totalPrice = SpiderUtils.subDouble(totalPrice, orderList.get(i).getCouponsAumont());
        }
        tvTotalPrice.setText("合计：¥" + totalPrice);
    }

    /**
     * Dispatches on request code: 1 for address or pickup store, 2 for payment type, 3 for store
     * promotion, and DISCOUNT_COUPON for coupon. Results with other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent Intent) {
        super.onActivityResult(requestCode, resultCode, Intent);


        /** 收件地址 **/
        if (requestCode == 1) {
            // Result 11 is a shipping address: the name and phone fields are locked, and the
            // recipient line and address text come from the returned extras.
            if (resultCode == 11) {
                this.code = resultCode;
                etInputName.setEnabled(false);
                etInputPhone.setEnabled(false);
                tvAddress.setVisibility(View.VISIBLE);

                address = Intent.getStringExtra("address");
                addressId = Intent.getStringExtra("addressId");

                userName = Intent.getStringExtra("name");
                userPhone = Intent.getStringExtra("phone");
                String recipient = "收件人：" + userName + " " + userPhone;
                tvName.setText(recipient);

                tvAddress.setText(address);
            }
            // Result 14 is a pickup store: the name and phone fields become editable because
            // confirm requires them in this mode. A missing store name clears the recipient line.
            if (resultCode == 14) {
                this.code = resultCode;
                etInputName.setEnabled(true);
                etInputPhone.setEnabled(true);

                String storeName = Intent.getExtras().getString("storeName");
                tvName.setText(TextUtils.isEmpty(storeName) ? "" : "代收店：" + storeName);
                userBandshopId = TextUtils.isEmpty(Intent.getExtras().getString("store_id")) ? 0L : Long.parseLong(Intent.getExtras().getString("store_id"));
            }
            /** 支付方式 **/
        } else if (requestCode == 2) {

            if (resultCode == Activity.RESULT_OK) {

                // A missing "type" extra means 0 (Alipay), and a missing "id" means card 0.
                mType = Intent.getIntExtra("type", 0);
                cardId = Intent.getIntExtra("id", 0);


                // Only the label changes here; an unknown type leaves the old label while mType
                // still takes the new value.
                switch (mType) {

                    // 支付宝
                    case 0:
                        tvPayWay.setText("支付宝");
                        break;

                    // 微信
                    case 1:
                        tvPayWay.setText("微信");
                        break;

                    // 网银支付
                    case 2:
                        tvPayWay.setText("银行卡支付");

                        break;

                    // 蛛网支付
                    case 3:
                        tvPayWay.setText("蛛网支付");
                        break;
                }
            }
        } else if (requestCode == 3) {

            // Result 1 stores the promotion index picked for row storeActivityIndex, then redraws
            // and recomputes the total.
            if (resultCode == 1) {
                orderList.get(storeActivityIndex).setIndex(Intent.getIntExtra("index", 0));
                buyNowStoeItemAdapter.notifyDataSetChanged();
                showPayMoney();
            }
        } else if (requestCode == DISCOUNT_COUPON) {
            // Result 1 carries the coupon id as a string, plus its remark and amount (0 if
            // absent).
            if (resultCode == 1) {
                orderList.get(couponIndex).setCouponId(Long.valueOf(Intent.getStringExtra("couponId")));
                orderList.get(couponIndex).setCouponsRemark(Intent.getStringExtra("content"));
                orderList.get(couponIndex).setCouponsAumont(Intent.getDoubleExtra("money", 0.00f));
                buyNowStoeItemAdapter.notifyDataSetChanged();
                showPayMoney();
            }
        }
    }


    /**
     * Makes the two delivery radio buttons exclusive by hand: each acts only when checked and
     * unchecks the other, whose listener then sees false and does nothing. It also creates the
     * adapter and its two row callbacks.
     */
    private void initRadioButton() {

        cbLogistics.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    // Delivery (1) shows the address row and locks the name and phone fields.
                    receivingWay = 1;
                    cbInvite.setChecked(false);
                    rlAddress.setVisibility(View.VISIBLE);
                    etInputName.setEnabled(false);
                    etInputPhone.setEnabled(false);
                }
            }
        });

        cbInvite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Pickup (0) hides the address row and unlocks the name and phone fields.
                    receivingWay = 0;
                    etInputName.setEnabled(true);
                    etInputPhone.setEnabled(true);
                    cbLogistics.setChecked(false);
                    rlAddress.setVisibility(View.GONE);
                }
            }
        });

        recyclerView.setLayoutManager(getLinearLayoutManager());
        buyNowStoeItemAdapter = new BuyNowStoeItemAdapter(getBaseContext());
        recyclerView.setAdapter(buyNowStoeItemAdapter);

        /** 选择商家营销回调 **/

        buyNowStoeItemAdapter.setOnSelectDiscountWayListener(new BuyNowStoeItemAdapter.OnSelectDiscountWayListener() {

            @Override
            public void onSelectDiscountWayListener(int index) {

                // Saves the row, stores its promotion list in UtilFileDB under "stroreactivitys",
                // and opens the promotion picker at the current index as request 3.
                storeActivityIndex = index;
                UtilFileDB.ADDDATA("stroreactivitys", orderList.get(index).getStoreActivitys());

                intent = new Intent(BuyNowActivity.this, PurchaseDialogActivity.class);
                intent.putExtra("index", orderList.get(index).getIndex());

                openForResultActivity(intent, 3);
            }
        });


        /** 选择优惠券回调 **/
        buyNowStoeItemAdapter.setOnItemClickListenter(new OnItemClickListenter() {

            @Override
            public void onItemClick(View view, int position) {

                // Store type 1 opens CouponMultipleActivity without a request code, so its choice
                // does not come back through onActivityResult. Type 2 opens CouponDenActivity as
                // DISCOUNT_COUPON, and other types do nothing. Both pass the same price the total
                // uses for this row.
                couponIndex = position;
                String ids = "";


                if (orderList.get(position).getStoreType() == 1) {
                    intent = new Intent(getBaseContext(), CouponMultipleActivity.class);
                    if (orderList.get(position).getStoreActivitys() != null && orderList.get(position).getStoreActivitys().size() > 0) {
                        double actualTotal = orderList.get(position).getStoreActivitys().get(orderList.get(position).getIndex()).getActualTotal();
                        intent.putExtra("totalMoney", String.valueOf(actualTotal));
                    } else {
                        double storeTatol = orderList.get(position).getStoreTatol();
                        intent.putExtra("totalMoney", String.valueOf(storeTatol));
                    }

                    // Joins the coupon ids already chosen on every row, this one included, each
                    // followed by a comma: ids 11 and 12 give "11,12,".
                    for (int i = 0; i < orderList.size(); i++) {
                        if (orderList.get(i).getCouponId() == null) {

                        } else {
                            ids += orderList.get(i).getCouponId() + ",";
                        }
                    }
                    Log.i("aaaaaids", ids);
                    intent.putExtra("ids", ids);
                    intent.putExtra("stroId", String.valueOf(orderList.get(position).getStoreId()));
                    openIntent(intent);

                } else if (orderList.get(position).getStoreType() == 2) {
                    intent = new Intent(getBaseContext(), CouponDenActivity.class);

                    if (orderList.get(position).getStoreActivitys() != null && orderList.get(position).getStoreActivitys().size() > 0) {
                        double actualTotal = orderList.get(position).getStoreActivitys().get(orderList.get(position).getIndex()).getActualTotal();
                        intent.putExtra("totalMoney", String.valueOf(actualTotal));
                    } else {
                        double storeTatol = orderList.get(position).getStoreTatol();
                        intent.putExtra("totalMoney", String.valueOf(storeTatol));
                    }

                    for (int i = 0; i < orderList.size(); i++) {
                        if (orderList.get(i).getCouponId() == null) {

                        } else {
                            ids += orderList.get(i).getCouponId() + ",";
                        }
                    }
                    Log.i("aaaaaids", ids);
                    intent.putExtra("ids", ids);
                    intent.putExtra("stroId", String.valueOf(orderList.get(position).getStoreId()));
                    openForResultActivity(intent, DISCOUNT_COUPON);
                }
            }
        });
    }

    /**
     * Unregisters from EventBus and payment callbacks and cancels the progress dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    /**
     * Payment-app callbacks: success, error and cancel each show a toast, open the order list and
     * close this screen.
     */
    @Override
    public void onPaySuccess() {
        new CustomToast(getApplicationContext(), "支付成功");
        startActivity(new Intent(getApplicationContext(), ShoppingOrderActivity.class));
        finish();
    }

    /**
     * Marks "pocketstatus" as "load" before going to the order list.
     */
    @Override
    public void onPayError() {
        UtilFileDB.ADDDATA("pocketstatus", "load");
        new CustomToast(getApplicationContext(), "支付失败");
        startActivity(new Intent(getApplicationContext(), ShoppingOrderActivity.class));
        finish();
    }

    /**
     * Same steps as onPayError, with a cancel message.
     */
    @Override
    public void onPayCancel() {
        UtilFileDB.ADDDATA("pocketstatus", "load");
        new CustomToast(getApplicationContext(), "支付取消");
        startActivity(new Intent(getApplicationContext(), ShoppingOrderActivity.class));
        finish();
    }

    /**
     * Empty; the details reply is handled in onSuceess instead.
     */
    @Override
    public void success() {}
}
