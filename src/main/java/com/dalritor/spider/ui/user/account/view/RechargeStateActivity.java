/*
 * Shows the payment methods for a recharge amount as four check boxes, of which only one is
 * checked at a time, and returns the chosen one to the caller. Intent extras set the starting
 * choice, the amount, and whether the zhuwang tip rows show. initBeforeData shows a progress
 * dialog and calls RechargeStateModel.request with the amount. The BaseView callbacks success and
 * fail close that dialog, and success reads the model's data to fill in the bound bank card label
 * and the zhuwang row. A tap on any check box stores its position in mCheckedPosition, sends it
 * back as the result and closes the screen.
 */
package com.dalritor.spider.ui.user.account.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.uikit.common.ui.dialog.EasyProgressDialog;
import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.user.account.model.RechargeStateModel;
import com.dalritor.spider.widget.TopTabToolView;

/**
 * 充值状态
 */

public class RechargeStateActivity extends BaseActivity implements View.OnClickListener, BaseView {
    @BindView(R.id.recharge_state_tttv)
    TopTabToolView rechargeStateTttv;
    @BindView(R.id.recharge_state_logo_tips1_image_view)
    ImageView rechargeStateLogoTips1ImageView;
    @BindView(R.id.recharge_state_bank_text_view)
    TextView rechargeStateBankTextView;
    @BindView(R.id.recharge_state_bank_cb)
    CheckBox rechargeStateBankCb;
    @BindView(R.id.recharge_state_logo_tips2_image_view)
    ImageView rechargeStateLogoTips2ImageView;
    @BindView(R.id.recharge_state_alipay_text_view)
    TextView rechargeStateAlipayTextView;
    @BindView(R.id.recharge_state_alipay_bank_cb)
    CheckBox rechargeStateAlipayBankCb;
    @BindView(R.id.recharge_state_logo_tips3_image_view)
    ImageView rechargeStateLogoTips3ImageView;
    @BindView(R.id.recharge_state_wechat_text_view)
    TextView rechargeStateWechatTextView;
    @BindView(R.id.recharge_state_wechat_cb)
    CheckBox rechargeStateWechatCb;
    @BindView(R.id.recharge_state_other_text_view)
    TextView rechargeStateOtherTextView;
    @BindView(R.id.recharge_state_alipay_relative_layout)
    RelativeLayout rechargeStateAlipayRelativeLayout;
    @BindView(R.id.recharge_state_wechat_relative_layout)
    RelativeLayout rechargeStateWechatRelativeLayout;
    @BindView(R.id.recharge_state_zhuwang_tips1_relative_layout)
    RelativeLayout rechargeStateZhuwangTips1RelativeLayout;
    @BindView(R.id.recharge_state_logo_tips0_image_view)
    ImageView rechargeStateLogoTips0ImageView;
    @BindView(R.id.recharge_state_zhuwang_text_view)
    TextView rechargeStateZhuwangTextView;
    @BindView(R.id.recharge_state_zhuwang_cb)
    CheckBox rechargeStateZhuwangCb;
    @BindView(R.id.recharge_state_zhuwang_money_text_view)
    TextView rechargeStateZhuwangMoneyTextView;
    @BindView(R.id.recharge_state_zhuwang_tips2_relative_layout)
    RelativeLayout rechargeStateZhuwangTips2RelativeLayout;
    @BindView(R.id.recharge_state_btn_text_view)
    TextView rechargeStateBtnTextView;
    /**
     * Created in initBeforeData and read through getData() by dealChecked and success; success
     * uses that data without a null check on it.
     */
    private RechargeStateModel mModel;
    private EasyProgressDialog mProgressDialog;
    /**
     * The "0" default is replaced in initView by getStringExtra, which gives null when the caller
     * sent no "money" extra.
     */
    private String mMoney = "0";
    /**
     * Only the value 1 shows the two zhuwang tip rows; any other value, including the default 0,
     * hides them.
     */
    private int mType;

    /**
     * Positions map to check boxes as 0 alipay, 1 wechat, 2 bank, 3 zhuwang, and the same number
     * goes back to the caller as the "type" result extra.
     */
    private int mCheckedPosition;

    @Override
    protected void initView() {
        // Without a "position" extra, the wechat box (position 1) starts checked.
        mCheckedPosition = getIntent().getIntExtra("position", 1);
        mType = getIntent().getIntExtra("type", 0);
        mMoney = getIntent().getStringExtra("money");
        rechargeStateTttv.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rechargeStateZhuwangCb.setOnClickListener(this);
        rechargeStateBankCb.setOnClickListener(this);
        rechargeStateAlipayBankCb.setOnClickListener(this);
        rechargeStateWechatCb.setOnClickListener(this);
        rechargeStateBtnTextView.setOnClickListener(this);
        // Passing true only syncs the boxes to the starting position; it neither sets a result nor
        // finishes, both of which false would do.
        dealChecked(true);
        if (mType == 1) {//zhuwang
            rechargeStateZhuwangTips1RelativeLayout.setVisibility(View.VISIBLE);
            rechargeStateZhuwangTips2RelativeLayout.setVisibility(View.VISIBLE);
        } else {
            rechargeStateZhuwangTips1RelativeLayout.setVisibility(View.GONE);
            rechargeStateZhuwangTips2RelativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initBeforeData() {
        mModel = new RechargeStateModel(this);
        if (mProgressDialog == null) {
            mProgressDialog = new EasyProgressDialog(this);
        }
        // The dialog stays up until success, fail or onDestroy cancels it.
        mProgressDialog.show();
        mModel.request(this, mMoney);
    }

    @Override
    public void onClick(View v) {
        // A CheckBox flips its own checked state before this listener runs, so dealChecked
        // re-asserts the state; otherwise a tap on the box that is already checked would leave it
        // unchecked.
        switch (v.getId()) {
            case R.id.recharge_state_zhuwang_cb:
                mCheckedPosition = 3;
                dealChecked(false);
                break;
            case R.id.recharge_state_bank_cb:
                mCheckedPosition = 2;
                dealChecked(false);
                break;
            case R.id.recharge_state_alipay_bank_cb:
                mCheckedPosition = 0;
                dealChecked(false);
                break;
            case R.id.recharge_state_wechat_cb:
                mCheckedPosition = 1;
                dealChecked(false);
                break;
            case R.id.recharge_state_btn_text_view:
                // The button opens RechargeActivity and leaves this screen open, with no result
                // set.
                openActivity(RechargeActivity.class);
                break;
        }
    }

    private void dealChecked(boolean isEdit) {
        // Each case checks exactly one of the four boxes and clears the other three; a position
        // outside 0 to 3 leaves the boxes as they are.
        switch (mCheckedPosition) {
            case 0:
                rechargeStateZhuwangCb.setChecked(false);
                rechargeStateBankCb.setChecked(false);
                rechargeStateAlipayBankCb.setChecked(true);
                rechargeStateWechatCb.setChecked(false);
                break;
            case 1:
                rechargeStateZhuwangCb.setChecked(false);
                rechargeStateBankCb.setChecked(false);
                rechargeStateAlipayBankCb.setChecked(false);
                rechargeStateWechatCb.setChecked(true);
                break;
            case 2:
                rechargeStateZhuwangCb.setChecked(false);
                rechargeStateBankCb.setChecked(true);
                rechargeStateAlipayBankCb.setChecked(false);
                rechargeStateWechatCb.setChecked(false);
                break;
            case 3:
                rechargeStateZhuwangCb.setChecked(true);
                rechargeStateBankCb.setChecked(false);
                rechargeStateAlipayBankCb.setChecked(false);
                rechargeStateWechatCb.setChecked(false);
                break;
        }
        // Every tap passes false, so each tap sets RESULT_OK and finishes the
        // screen.
        if (!isEdit) {
            Intent intent = new Intent();
            intent.putExtra("type", mCheckedPosition);
            // The "id" extra is added only when the model holds data with a bound bank, so the
            // caller must treat "id" as optional while "type" is always present.
            if (mModel.getData() != null && mModel.getData().getUserBindBank() != null
                    && !TextUtils.isEmpty(mModel.getData().getUserBindBank().getId() + "")) {
                intent.putExtra("id", mModel.getData().getUserBindBank().getId());
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.recharge_state_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps the dialog from outliving the activity's window if the request is
        // still pending when the screen closes.
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public void success() {
        // unbind sets the bound views to null, so this check skips all UI work when the callback
        // arrives after the bindings are cleared.
        if (rechargeStateBankTextView == null) {
            return;
        }
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }
        int payStatus = mModel.getData().getPayStatus();
        // Without a bound bank, the bank label and the zhuwang row keep their layout defaults.
        if (mModel.getData().getUserBindBank() == null) {
            return;
        }
        String bankCardNumber = mModel.getData().getUserBindBank().getBankCardNumber();
        int length = bankCardNumber.length();
        // Only the last four digits are kept: a 16-digit number gives length 16 and substring(12,
        // 16), so the label reads the bank name, then （********, those four digits and ）.
        String card = bankCardNumber.substring(length - 4, length);
        rechargeStateBankTextView.setText(
                mModel.getData().getUserBindBank().getBankName()
                        + "（********" + card + "）");
        // A pay status of 1 shows the money text in place of the zhuwang box; INVISIBLE keeps the
        // box's space in the row, while GONE in the other branch removes the money text's space.
        if (payStatus == 1) {
            rechargeStateZhuwangMoneyTextView.setVisibility(View.VISIBLE);
            rechargeStateZhuwangCb.setVisibility(View.INVISIBLE);
        } else {
            rechargeStateZhuwangMoneyTextView.setVisibility(View.GONE);
            rechargeStateZhuwangCb.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        // Both closing the dialog and finishing depend on mProgressDialog, which initBeforeData
        // creates before it sends the request.
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
            finish();

        }
    }
}
