/*
 * Lets the user top up an account balance. It shows the balance passed in through the intent,
 * offers six preset amount chips plus a free amount field, and sends the recharge through
 * RechargeModelImpl using the payment type chosen on RechargeStateActivity. The model reports back
 * through success(int) or fail. success either hands the model's order info to PayUtils or closes
 * the screen after a delay. Payment results reach onPaySuccess, onPayError and onPayCancel through
 * PayListenerUtils, so the listener is added in initView and removed in onDestroy. Both click
 * paths do nothing while mModel.getData() is still null.
 */
package com.dalritor.spider.ui.user.account.view;

import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.common.ui.dialog.EasyProgressDialog;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.bean.pocket.WxPayInfo;
import com.dalritor.spider.tool.CashierInputFilter;
import com.dalritor.spider.tool.PayListenerUtils;
import com.dalritor.spider.tool.PayUtils;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.account.inter.RechargeViewImpl;
import com.dalritor.spider.ui.user.account.model.RechargeModelImpl;
import com.dalritor.spider.ui.user.order.shopping.dialog.PayDialog;

public class RechargeActivity extends BaseActivity implements View.OnClickListener,
        PayListenerUtils.PayResultListener, RechargeViewImpl {
    @BindView(R.id.recharge_head_money_text_view)
    TextView rechargeHeadMoneyTextView;
    @BindView(R.id.recharge_select_tips1_tv)
    TextView rechargeSelectTips1Tv;
    @BindView(R.id.recharge_select_tips2_tv)
    TextView rechargeSelectTips2Tv;
    @BindView(R.id.recharge_select_tips3_tv)
    TextView rechargeSelectTips3Tv;
    @BindView(R.id.recharge_select_tips4_tv)
    TextView rechargeSelectTips4Tv;
    @BindView(R.id.recharge_select_tips5_tv)
    TextView rechargeSelectTips5Tv;
    @BindView(R.id.recharge_select_tips6_tv)
    TextView rechargeSelectTips6Tv;
    @BindView(R.id.recharge_arrows_iv)
    ImageView rechargeArrowsIv;
    @BindView(R.id.recharge_state_tv)
    TextView rechargeStateTv;
    @BindView(R.id.recharge_pay_type_tv)
    TextView rechargePayTypeTv;
    @BindView(R.id.recharge_choose_rl)
    RelativeLayout rechargeChooseRl;
    @BindView(R.id.recharge_btn_tv)
    TextView rechargeBtnTv;
    @BindView(R.id.recharge_edit_text)
    EditText rechargeEditText;
    /**
     * Index 0 to 5 of the chip tapped last, or -1 when none has been tapped. onClick compares
     * against it, so tapping the already highlighted chip changes nothing.
     */
    private int mSelectPosition = -1;
    /**
     * Index of the chip currently drawn as selected. dealSelect restyles that chip back to the
     * hollow look before highlighting mSelectPosition, then copies mSelectPosition here.
     */
    private int mNextSelectPosition = -1;
    /**
     * Created in initBeforeData. Its getData() is null until the first request returns, and its
     * getOrderInfo() feeds success(int).
     */
    private RechargeModelImpl mModel;
    /**
     * Payment type, starting at 2. Type 2 opens the password dialog before a recharge sent with
     * type "2", 0 sends "0", and any other value sends "1". onActivityResult replaces it with the
     * choice made on RechargeStateActivity.
     */
    private int mType = 2;
    /**
     * The last amount that passed validation. onPaySuccess adds it to the balance shown.
     */
    private double money = 0.00;
    /**
     * Balance text from the "balance" intent extra, possibly null or empty. onPaySuccess replaces
     * it with the new sum.
     */
    private String balance;
    /**
     * Shared by every request path. It is created lazily wherever it is first needed and hidden or
     * cancelled by the callbacks.
     */
    private EasyProgressDialog mProgressDialog;
    /**
     * Built on the first password-protected recharge and reused afterwards, so its listener is
     * attached only once.
     */
    private PayDialog mDialog;

    @Override
    protected void initView() {
        // Null when the caller passes no extra, in which case the branch below shows ￥0.00.
        balance = getIntent().getStringExtra("balance");
        rechargeSelectTips1Tv.setOnClickListener(this);
        rechargeSelectTips2Tv.setOnClickListener(this);
        rechargeSelectTips3Tv.setOnClickListener(this);
        rechargeSelectTips4Tv.setOnClickListener(this);
        rechargeSelectTips5Tv.setOnClickListener(this);
        rechargeSelectTips6Tv.setOnClickListener(this);
        rechargeBtnTv.setOnClickListener(this);
        String text;
        if (TextUtils.isEmpty(balance)) {
            text = String.valueOf("￥0.00");
        } else {
            text = String.valueOf("￥" + balance);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        RelativeSizeSpan span = new RelativeSizeSpan(0.6f);
        // Shrinks the last two characters to 60% size. For example, "￥12.50" draws "50" smaller,
        // while a balance of "5" gives "￥5", so the span covers both the sign and the digit.
        builder.setSpan(span, text.length() - 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rechargeHeadMoneyTextView.setText(builder);
        // Places the cursor after any text the field starts with.
        rechargeEditText.setSelection(rechargeEditText.getText().toString().length());
        // Registers for payment results. The matching removeListener call is in onDestroy.
        PayListenerUtils.getInstance(this).addListener(this);
        // Replaces any filters already set on the field, leaving CashierInputFilter as the only
        // one.
        InputFilter[] filters = new InputFilter[]{new CashierInputFilter()};
        rechargeEditText.setFilters(filters);
    }

    @Override
    protected void initBeforeData() {
        // Guarded the same way as the click paths, which also create the dialog when it is
        // missing.
        if (mProgressDialog == null) {
            mProgressDialog = new EasyProgressDialog(this);
        }
        // The model reports back to this activity through RechargeViewImpl's success(int) and
        // fail.
        mModel = new RechargeModelImpl(this);
        // Loads the data both click handlers wait for. A failure reaches fail(ErrorBean), which
        // finishes the screen.
        mModel.request(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.recharge_activity;
    }


    @OnClick(R.id.recharge_choose_rl)
    public void onViewClicked() {
        // The type screen needs the bank name and number, so the tap is ignored until the model
        // has data.
        if (mModel.getData() == null) {
            return;
        }
        Intent intent = new Intent(RechargeActivity.this, RechargeStateActivity.class);
        // The current type goes out as "position". If the user confirms, the new choice comes back
        // as "type" in onActivityResult under request code 1.
        intent.putExtra("position", mType);
        intent.putExtra("money", "0");
        // Bank name followed by the card number in full-width parentheses, for example name（1234）.
        intent.putExtra("data", mModel.getData().getBankName() + "（" + mModel.getData().getBackNumber() + "）");
        startActivityForResult(intent, 1);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_select_tips1_tv:
                // Each chip case calls dealSelect only when the tapped index differs from the
                // current one.
                if (mSelectPosition != 0) {
                    mSelectPosition = 0;
                    dealSelect();
                }
                break;
            case R.id.recharge_select_tips2_tv:
                if (mSelectPosition != 1) {
                    mSelectPosition = 1;
                    dealSelect();
                }
                break;
            case R.id.recharge_select_tips3_tv:
                if (mSelectPosition != 2) {
                    mSelectPosition = 2;
                    dealSelect();
                }
                break;
            case R.id.recharge_select_tips4_tv:
                if (mSelectPosition != 3) {
                    mSelectPosition = 3;
                    dealSelect();
                }
                break;
            case R.id.recharge_select_tips5_tv:
                if (mSelectPosition != 4) {
                    mSelectPosition = 4;
                    dealSelect();
                }
                break;
            case R.id.recharge_select_tips6_tv:
                if (mSelectPosition != 5) {
                    mSelectPosition = 5;
                    dealSelect();
                }
                break;
            case R.id.recharge_btn_tv:
                if (mModel.getData() == null) {
                    return;
                }
                try {
                    // Read fresh on each tap. The field keeps this value, so the password callback
                    // and onPaySuccess use the same amount.
                    money = Double.valueOf(rechargeEditText.getText().toString().trim());
                } catch (NumberFormatException e) {
                    // empty or incomplete input is treated as an invalid amount
                    money = 0;
                }
                // Amounts below 0.1 are rejected. Empty text becomes 0 through the catch, and
                // "0.05" falls below the limit, while "0.1" passes.
                if (money < 0.1) {
                    showCustomToast("请输入正确充值金额");
                    return;
                }
                // Type 2 needs a payment password. The dialog collects it, requestPaypwd checks
                // it, and only on success is the recharge sent with type "2" and the same
                // password.
                if (mType == 2) {
                    if (mDialog == null) {
                        mDialog = new PayDialog(this).setListener(new PayDialog.onClickListener() {
                            @Override
                            public void onYesClick(String payPwd) {
                                // The password dialog is closed before the check, so on failure
                                // only the toast remains and the progress dialog is hidden.
                                mDialog.cancel();
                                if (mProgressDialog == null) {
                                    mProgressDialog = new EasyProgressDialog(RechargeActivity.this);
                                }
                                mProgressDialog.show();
                                mModel.requestPaypwd(RechargeActivity.this, payPwd, new OnRequestListener() {
                                    @Override
                                    public void success(Object o) {
                                        // Reads the money field at this moment, which holds the
                                        // amount validated on the last button tap.
                                        mModel.requestBankRecharge(RechargeActivity.this, String.valueOf(money), "2", payPwd);
                                    }

                                    @Override
                                    public void fail(int i, String s, Object o) {
                                        // On a rejected password the request's message is shown.
                                        // The password dialog stays closed until the button is
                                        // tapped again.
                                        showCustomToast(s);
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
                    mModel.requestBankRecharge(this, String.valueOf(money), "0", null);
                } else {
                    if (mProgressDialog == null) {
                        mProgressDialog = new EasyProgressDialog(this);
                    }
                    mProgressDialog.show();
                    mModel.requestBankRecharge(this, String.valueOf(money), "1", null);
                }
                break;
            default:
        }
    }

    private void dealSelect() {
        // First restores the previously highlighted chip to the red hollow style. On the first tap
        // the value is -1, which matches no case, so nothing is reset.
        switch (mNextSelectPosition) {
            case 0:
                rechargeSelectTips1Tv.setTextColor(getResources().getColor(R.color.red_F54E37));
                rechargeSelectTips1Tv.setBackgroundResource(R.drawable.shape_round_rectangle_hollow_f54e37);
                break;
            case 1:
                rechargeSelectTips2Tv.setTextColor(getResources().getColor(R.color.red_F54E37));
                rechargeSelectTips2Tv.setBackgroundResource(R.drawable.shape_round_rectangle_hollow_f54e37);
                break;
            case 2:
                rechargeSelectTips3Tv.setTextColor(getResources().getColor(R.color.red_F54E37));
                rechargeSelectTips3Tv.setBackgroundResource(R.drawable.shape_round_rectangle_hollow_f54e37);
                break;
            case 3:
                rechargeSelectTips4Tv.setTextColor(getResources().getColor(R.color.red_F54E37));
                rechargeSelectTips4Tv.setBackgroundResource(R.drawable.shape_round_rectangle_hollow_f54e37);
                break;
            case 4:
                rechargeSelectTips5Tv.setTextColor(getResources().getColor(R.color.red_F54E37));
                rechargeSelectTips5Tv.setBackgroundResource(R.drawable.shape_round_rectangle_hollow_f54e37);
                break;
            case 5:
                rechargeSelectTips6Tv.setTextColor(getResources().getColor(R.color.red_F54E37));
                rechargeSelectTips6Tv.setBackgroundResource(R.drawable.shape_round_rectangle_hollow_f54e37);
                break;
            default:
        }
        // Then highlights the new chip and writes its preset amount. For example, tapping "100"
        // and then "500" resets the second chip, fills the fourth and sets the text to "500".
        switch (mSelectPosition) {
            case 0:
                rechargeSelectTips1Tv.setTextColor(getResources().getColor(R.color.white));
                rechargeSelectTips1Tv.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);
                rechargeEditText.setText("50");
                break;
            case 1:
                rechargeSelectTips2Tv.setTextColor(getResources().getColor(R.color.white));
                rechargeSelectTips2Tv.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);
                rechargeEditText.setText("100");
                break;
            case 2:
                rechargeSelectTips3Tv.setTextColor(getResources().getColor(R.color.white));
                rechargeSelectTips3Tv.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);
                rechargeEditText.setText("200");
                break;
            case 3:
                rechargeSelectTips4Tv.setTextColor(getResources().getColor(R.color.white));
                rechargeSelectTips4Tv.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);
                rechargeEditText.setText("500");
                break;
            case 4:
                rechargeSelectTips5Tv.setTextColor(getResources().getColor(R.color.white));
                rechargeSelectTips5Tv.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);
                rechargeEditText.setText("1000");
                break;
            case 5:
                rechargeSelectTips6Tv.setTextColor(getResources().getColor(R.color.white));
                rechargeSelectTips6Tv.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);
                rechargeEditText.setText("5000");
                break;
            default:
        }
        // Puts the cursor after the preset amount so further typing appends to it.
        rechargeEditText.setSelection(rechargeEditText.getText().length());
        mNextSelectPosition = mSelectPosition;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the type screen started in onViewClicked with request code 1, and only
        // when the user confirmed.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A missing extra falls back to 0. Values outside 0 to 2 still change mType but leave
            // both labels as they were.
            mType = data.getIntExtra("type", 0);
            switch (mType) {
                case 0:
                    rechargePayTypeTv.setText("支付宝");
                    rechargeStateTv.setVisibility(View.GONE);
                    break;
                case 1:
                    rechargePayTypeTv.setText("微信");
                    rechargeStateTv.setVisibility(View.GONE);
                    break;
                case 2:
                    rechargePayTypeTv.setText("银行卡支付");
                    // The state line is shown only for the bank-card type and hidden for types 0
                    // and 1.
                    rechargeStateTv.setVisibility(View.VISIBLE);
                    break;
                default:
            }
        }
    }

    @Override
    public void onPaySuccess() {
        // An empty balance counts as 0. The amount added is the last value that passed the check
        // in onClick.
        double oldBalance = TextUtils.isEmpty(balance) ? 0 : Double.valueOf(balance);
        // BigDecimal.valueOf goes through each double's shortest decimal string, so 0.1 plus 0.2
        // gives "0.3" rather than a long binary fraction. Likewise 10.5 plus 50.0 gives "60.5",
        // and the span below then shrinks ".5".
        String text = BigDecimal.valueOf(oldBalance).add(BigDecimal.valueOf(money)).toPlainString();
        // Stored so a second successful payment adds on top of the updated total.
        balance = text;
        String text1;
        if (TextUtils.isEmpty(text)) {
            text1 = String.valueOf("￥0.00");
        } else {
            text1 = String.valueOf("￥" + text);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text1);
        RelativeSizeSpan span = new RelativeSizeSpan(0.6f);
        builder.setSpan(span, text1.length() - 2, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rechargeHeadMoneyTextView.setText(builder);
        new CustomToast(getApplicationContext(), "支付成功");
    }

    @Override
    public void onPayError() {
        new CustomToast(getApplicationContext(), "支付失败");
    }

    @Override
    public void onPayCancel() {
        new CustomToast(getApplicationContext(), "支付取消");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in initView.
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    /**
     * Any model failure, including the initial data request, hides the progress dialog and closes
     * the screen.
     */
    @Override
    public void fail(ErrorBean bean) {
        if (mProgressDialog != null) {
            mProgressDialog.hide();
        }
        finish();
    }

    /**
     * count selects how the model's order info is used: passed to PayUtils.pay, parsed and passed
     * to toWXPay, or, for 2, followed by a delayed close.
     */
    @Override
    public void success(int count) {
        switch (count) {
            case 0:
                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                }
                // Without order info nothing is started, and the progress dialog is already gone.
                if (!TextUtils.isEmpty(mModel.getOrderInfo())) {
                    PayUtils.getInstance(this).pay(2, mModel.getOrderInfo());
                }
                break;
            case 1:
                if (mProgressDialog != null) {
                    mProgressDialog.hide();
                }
                try {
                    Log.i("aaaorderInfo", mModel.getOrderInfo());
                    // The order info is parsed as JSON into the pay bean. Malformed JSON ends in
                    // the catch and a failure toast.
                    WxPayInfo.DataBeanX.PayBean.DataBean payBean = new Gson().fromJson(mModel.getOrderInfo(), WxPayInfo.DataBeanX.PayBean.DataBean.class);
                    // A bean without appid is not passed to toWXPay, and a failure toast is shown
                    // instead.
                    if (payBean.getAppid() != null) {
                        UtilFileDB.ADDSHAREDDATA("wxStatus", "RechargeActivity");
                        PayUtils.getInstance(this).toWXPay(payBean);
                    } else {
                        showCustomToast("支付失败");
                    }
                } catch (Exception e) {
                    showCustomToast("支付失败");
                }
                break;
            case 2:
                // Waits 3000 ms with the progress dialog still up, then returns RESULT_OK to the
                // starting activity and closes.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        setResult(RESULT_OK);
                        finish();
                    }
                }, 3000);
                break;
            default:
        }
    }
}
