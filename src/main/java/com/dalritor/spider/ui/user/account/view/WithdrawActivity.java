/*
 * Runs a withdrawal screen. It shows the balance passed in the "balance" intent extra. It shows
 * the bank name and card number from the UtilFileDB cache or, when that cache is empty, from a
 * RechargeModelImpl request. The user fills the amount field by typing or by tapping one of six
 * preset chips: a tap sets mSelectPosition and calls dealSelect, which restyles the old and new
 * chips and writes the preset amount. The withdraw button opens a PayDialog; confirming sends the
 * password and the field's current text to requestWithdraw, and a successful reply sets RESULT_OK
 * and finishes the activity.
 */
package com.dalritor.spider.ui.user.account.view;

import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.uikit.common.ui.dialog.EasyProgressDialog;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.bean.NormalBean;
import com.dalritor.spider.tool.CashierInputFilter;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.account.bean.RechargeStateBean;
import com.dalritor.spider.ui.user.account.inter.RechargeViewImpl;
import com.dalritor.spider.ui.user.account.model.RechargeModelImpl;
import com.dalritor.spider.ui.user.order.shopping.dialog.PayDialog;
import com.dalritor.spider.widget.TopTabToolView;

/**
 * 提现
 */
public class WithdrawActivity extends BaseActivity implements View.OnClickListener, RechargeViewImpl {
    /**
     * Created in initBeforeData. It serves the bank-info request, whose result success reads back
     * through getData, and also the withdrawal request.
     */
    private RechargeModelImpl mModel;

    @BindView(R.id.withdraw_tttv)
    TopTabToolView    withdrawTttv;
    @BindView(R.id.withdraw_btn_tv)
    TextView          withdrawBtnTv;
    @BindView(R.id.withdraw_head_money_text_view)
    TextView          withdrawHeadMoneyTextView;
    @BindView(R.id.withdraw_select_tips1_tv)
    TextView          withdrawSelectTips1Tv;
    @BindView(R.id.withdraw_select_tips2_tv)
    TextView          withdrawSelectTips2Tv;
    @BindView(R.id.withdraw_select_tips3_tv)
    TextView          withdrawSelectTips3Tv;
    @BindView(R.id.withdraw_select_tips4_tv)
    TextView          withdrawSelectTips4Tv;
    @BindView(R.id.withdraw_select_tips5_tv)
    TextView          withdrawSelectTips5Tv;
    @BindView(R.id.withdraw_select_tips6_tv)
    TextView          withdrawSelectTips6Tv;
    @BindView(R.id.withdraw_edit_text)
    EditText          withdrawEditText;
    @BindView(R.id.withdraw_choose_rl)
    RelativeLayout    withdrawChooseRl;
    @BindView(R.id.withdraw_logo_tips1_image_view)
    ImageView         withdrawLogoTips1ImageView;
    @BindView(R.id.withdraw_bank_text_view)
    TextView          withdrawBankTextView;
    @BindView(R.id.withdraw_card_num_text_view)
    TextView          withdrawCardNumTextView;
    /**
     * Created on the first withdraw tap and reused afterwards, so its listener is attached only
     * once.
     */
    private PayDialog mPayDialog;
    /**
     * Created in initBeforeData only when not already present, and hidden in both the success and
     * fail callbacks.
     */
    private EasyProgressDialog mProgressDialog;

    @Override
    protected int setMainLayout() {
        return R.layout.withdraw_activity;
    }

    /**
     * Index 0 to 5 of the currently selected preset chip, or -1 before any chip is tapped.
     */
    private int mSelectPosition = -1;
    /**
     * Index of the chip that dealSelect last highlighted. dealSelect reads it to restore that
     * chip's hollow style, then copies mSelectPosition into it. It starts at -1, so the first
     * selection has nothing to reset.
     */
    private int mNextSelectPosition = -1;

    @Override
    protected void initView() {
        // May be null or empty when the caller passes no balance; that case falls back to a zero
        // amount below.
        String stringExtra = getIntent().getStringExtra("balance");
        withdrawSelectTips1Tv.setOnClickListener(this);
        withdrawSelectTips2Tv.setOnClickListener(this);
        withdrawSelectTips3Tv.setOnClickListener(this);
        withdrawSelectTips4Tv.setOnClickListener(this);
        withdrawSelectTips5Tv.setOnClickListener(this);
        withdrawSelectTips6Tv.setOnClickListener(this);
        withdrawBtnTv.setOnClickListener(this);
        String text;
        if (TextUtils.isEmpty(stringExtra)) {
            text = String.valueOf("￥0.00");
        } else {
            text = String.valueOf("￥" + stringExtra);
        }
        // Shrinks the last two characters to 60% size. For the fallback "￥0.00" (length 5) the
        // span runs from 3 to 5, covering "00". The span is always the final two characters,
        // whatever format the extra has, so a one-character extra gives "￥x" with both characters
        // shrunk.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new RelativeSizeSpan(0.6f), text.length() - 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        withdrawHeadMoneyTextView.setText(ssb);
        withdrawTttv.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Puts the cursor after any text already in the amount field.
        withdrawEditText.setSelection(withdrawEditText.getText().toString().length());
        //获取过滤器集合
        InputFilter[] filters = { new CashierInputFilter() };
        //设置过滤器
        withdrawEditText.setFilters(filters);
    }

    @Override
    protected void initBeforeData() {
        if (mProgressDialog == null) {
            mProgressDialog = new EasyProgressDialog(this);
        }
        // The activity is handed to both the constructor and request; success then reads the
        // fetched bank data back through mModel.getData().
        mModel = new RechargeModelImpl(this);
        //先取缓存，有缓存就不再请求
        String bank = UtilFileDB.BANK();
        // A non-empty cached bank name skips the request entirely. The card number is then taken
        // from the cache as well, without its own emptiness check.
        if (!TextUtils.isEmpty(bank)) {
            withdrawBankTextView.setText(bank);
            withdrawCardNumTextView.setText(UtilFileDB.BANKNUMBER());
        } else {
            mModel.request(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.withdraw_select_tips1_tv:
                // Each chip branch skips dealSelect when the tapped chip is already selected.
                // Tapping it again therefore does not overwrite an amount the user has typed
                // since.
                if (mSelectPosition != 0) {
                    mSelectPosition = 0;
                    dealSelect();
                }
                break;
            case R.id.withdraw_select_tips2_tv:
                if (mSelectPosition != 1) {
                    mSelectPosition = 1;
                    dealSelect();
                }
                break;
            case R.id.withdraw_select_tips3_tv:
                if (mSelectPosition != 2) {
                    mSelectPosition = 2;
                    dealSelect();
                }
                break;
            case R.id.withdraw_select_tips4_tv:
                if (mSelectPosition != 3) {
                    mSelectPosition = 3;
                    dealSelect();
                }
                break;
            case R.id.withdraw_select_tips5_tv:
                if (mSelectPosition != 4) {
                    mSelectPosition = 4;
                    dealSelect();
                }
                break;
            case R.id.withdraw_select_tips6_tv:
                if (mSelectPosition != 5) {
                    mSelectPosition = 5;
                    dealSelect();
                }
                break;
            case R.id.withdraw_btn_tv:
                // Only checked for emptiness here; the amount actually sent is re-read from the
                // field when the password is confirmed.
                String money = withdrawEditText.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    showCustomToast("请输入金额");
                    return;
                }
                //弹出密码输入框
                if (mPayDialog == null) {
                    // The dialog and its listener are built once; later taps only call show on the
                    // same instance.
                    mPayDialog = new PayDialog(WithdrawActivity.this);
                    mPayDialog.setListener(new PayDialog.onClickListener() {
                        @Override
                        public void onYesClick(String psw) {
                            // The dialog is dismissed before the request starts, so after a
                            // failure the user stays on this screen and can tap withdraw again.
                            mPayDialog.cancel();
                            //提交申请，金额取当前输入
                            mModel.requestWithdraw(WithdrawActivity.this, psw, withdrawEditText.getText().toString(), new OnRequestListener<NormalBean>() {
                                @Override
                                public void success(NormalBean bean) {
                                    showCustomToast(bean.getMsg());
                                    //返回上一个界面
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void fail(int code, String str, NormalBean bean) {
                                    // Failure only shows a toast; the entered amount and chip
                                    // selection stay as they were.
                                    showCustomToast(str);
                                }
                            });
                        }

                        @Override
                        public void onNoClick() {
                            mPayDialog.cancel();
                        }
                    });
                }
                mPayDialog.show();
                break;
        }
    }

    private void dealSelect() {
        // The first pass restores the previously highlighted chip to red text on a hollow outline.
        // No case matches -1, so nothing is reset on the first call.
        switch (mNextSelectPosition) {
            case 0:
                withdrawSelectTips1Tv.setTextColor(getResources().getColor(R.color.red_F54E37));
                withdrawSelectTips1Tv.setBackgroundResource(R.drawable.shape_round_rectangle_hollow_f54e37);
                break;
            case 1:
                withdrawSelectTips2Tv.setTextColor(getResources().getColor(R.color.red_F54E37));
                withdrawSelectTips2Tv.setBackgroundResource(R.drawable.shape_round_rectangle_hollow_f54e37);
                break;
            case 2:
                withdrawSelectTips3Tv.setTextColor(getResources().getColor(R.color.red_F54E37));
                withdrawSelectTips3Tv.setBackgroundResource(R.drawable.shape_round_rectangle_hollow_f54e37);
                break;
            case 3:
                withdrawSelectTips4Tv.setTextColor(getResources().getColor(R.color.red_F54E37));
                withdrawSelectTips4Tv.setBackgroundResource(R.drawable.shape_round_rectangle_hollow_f54e37);
                break;
            case 4:
                withdrawSelectTips5Tv.setTextColor(getResources().getColor(R.color.red_F54E37));
                withdrawSelectTips5Tv.setBackgroundResource(R.drawable.shape_round_rectangle_hollow_f54e37);
                break;
            case 5:
                withdrawSelectTips6Tv.setTextColor(getResources().getColor(R.color.red_F54E37));
                withdrawSelectTips6Tv.setBackgroundResource(R.drawable.shape_round_rectangle_hollow_f54e37);
                break;
        }
        // The second pass fills the new chip and writes its preset: positions 0 to 5 map to 50,
        // 100, 200, 500, 1000 and 1500. For example, tapping the fourth chip after the first sets
        // mSelectPosition to 3, unfills chip 0, fills chip 3 and sets the text to "500".
        switch (mSelectPosition) {
            case 0:
                withdrawSelectTips1Tv.setTextColor(getResources().getColor(R.color.white));
                withdrawSelectTips1Tv.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);
                withdrawEditText.setText("50");
                break;
            case 1:
                withdrawSelectTips2Tv.setTextColor(getResources().getColor(R.color.white));
                withdrawSelectTips2Tv.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);
                withdrawEditText.setText("100");
                break;
            case 2:
                withdrawSelectTips3Tv.setTextColor(getResources().getColor(R.color.white));
                withdrawSelectTips3Tv.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);
                withdrawEditText.setText("200");
                break;
            case 3:
                withdrawSelectTips4Tv.setTextColor(getResources().getColor(R.color.white));
                withdrawSelectTips4Tv.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);
                withdrawEditText.setText("500");
                break;
            case 4:
                withdrawSelectTips5Tv.setTextColor(getResources().getColor(R.color.white));
                withdrawSelectTips5Tv.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);
                withdrawEditText.setText("1000");
                break;
            case 5:
                withdrawSelectTips6Tv.setTextColor(getResources().getColor(R.color.white));
                withdrawSelectTips6Tv.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);
                withdrawEditText.setText("1500");
                break;
        }
        // Moves the cursor to the end of the newly written amount.
        withdrawEditText.setSelection(withdrawEditText.getText().length());
        // Remembers this chip so the next call can restore its style.
        mNextSelectPosition = mSelectPosition;
    }

    @Override
    public void success(int type) {
        if (mProgressDialog != null) {
            mProgressDialog.hide();
        }
        //刷新界面
        if (withdrawBankTextView != null) {
            // Reads the data the model holds from the request started in initBeforeData.
            RechargeStateBean.DataBean data = mModel.getData();
            withdrawBankTextView.setText(data.getBankName());
            withdrawCardNumTextView.setText(data.getBackNumber());
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        if (mProgressDialog != null) {
            mProgressDialog.hide();
        }
    }
}
