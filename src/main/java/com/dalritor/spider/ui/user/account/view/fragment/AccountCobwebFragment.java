/*
 * Shows the user's total account balance and routes taps to the recharge, withdraw and record
 * screens. initBeforeData builds the Api and model and requests user info, and the model reports
 * back through onSuceess or onError with this fragment as listener. onSuceess formats the balance
 * into the header view and keeps the raw value in mTotalBalance. The two bottom buttons pass that
 * value to RechargeActivity or WithdrawActivity. A RESULT_OK from either screen makes
 * onActivityResult request the balance again.
 */
package com.dalritor.spider.ui.user.account.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.account.bean.AccountBean;
import com.dalritor.spider.ui.user.account.model.AccountModelImpl;
import com.dalritor.spider.ui.user.account.view.CobwebIncomeActivity;
import com.dalritor.spider.ui.user.account.view.CobwebOutcomeActivity;
import com.dalritor.spider.ui.user.account.view.CobwebWithdrawRecordActivity;
import com.dalritor.spider.ui.user.account.view.RechargeActivity;
import com.dalritor.spider.ui.user.account.view.RechargeListActivity;
import com.dalritor.spider.ui.user.account.view.WithdrawActivity;
import com.dalritor.spider.ui.user.order.shopping.dialog.HintDialog;
import com.dalritor.spider.ui.user.personal.information.authentication.UserAuthenticActivity;
import com.dalritor.spider.ui.user.setting.TransactionPasswordActivity;
import com.dalritor.spider.widget.SpannableTextView;

/**
 * T is the listener's payload type, and onSuceess only reacts when the payload is an AccountBean.
 */
public class AccountCobwebFragment<T> extends BaseFragment implements OnDataListener<T> {


    @BindView(R.id.item_account_cobweb_head_money_text_view)
    SpannableTextView itemAccountCobwebHeadMoneyTextView;
    /**
     * One Intent field is reused by every click branch, and each branch overwrites it before
     * starting its screen.
     */
    private Intent intent;
    private AccountModelImpl accountModel;
    private Api api;
    private HintDialog mHintDialog;
    /**
     * Raw balance from the last response whose total was non-empty; it stays null until such a
     * response arrives and is passed on as the "balance" extra.
     */
    private String mTotalBalance;

    @Override
    protected int setMainLayout() {
        return R.layout.account_cobweb_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initBeforeData() {
        // Both objects must exist before showLoading runs, because the request reads its body and
        // token headers from api and needs accountModel to send it.
        api = new Api();
        accountModel = new AccountModelImpl();
        showLoading();
    }

    /**
     * Posts the user-info request with body and token headers from Api, and the result arrives
     * asynchronously in onSuceess or onError on this fragment.
     */
    private void showLoading() {
        accountModel.requestPostHeadersModel(1, "https://client.appserver.example/api/user/userInfo", api.showHttpUserContent(), api.showHeadersToken(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is shared by recharge and withdraw, so finishing either with RESULT_OK
        // reloads the balance and any other result leaves it unchanged.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                showLoading();
            }
        }
    }

    @Override
    public void onSuceess(T t) {
        // Responses of any other type are ignored and leave the header text as it was.
        if (t instanceof AccountBean) {
            AccountBean accountBean = (AccountBean) t;
            if (accountBean.getCode() == 200) {
                String balance;
                // An empty or null total shows "￥0.00" and does not touch mTotalBalance.
                if (TextUtils.isEmpty(accountBean.getData().getTotalBalance())) {
                    balance = String.valueOf("￥0.00");
                } else {
                    balance = String.valueOf("￥" + accountBean.getData().getTotalBalance());
                    mTotalBalance = accountBean.getData().getTotalBalance();
                }
                SpannableStringBuilder style = new SpannableStringBuilder(balance);
                // Shrinks the last two characters to 60% size, so "￥12.50" (length 6) gets the
                // span over indexes 4 to 6 and "50" is drawn smaller; this presumes a two-digit
                // fraction.
                style.setSpan(new RelativeSizeSpan(0.6f), balance.length() - 2, balance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemAccountCobwebHeadMoneyTextView.setText(style);

            } else {
                // Any code other than 200 shows a zero balance without the reduced-size span.
                itemAccountCobwebHeadMoneyTextView.setText("￥0.00");
            }
        }
    }

    @Override
    public void onError(String msg) {
        // Failures only show the message as a toast, and the header keeps its previous text.
        showCustomToast(msg);
    }

    @OnClick({R.id.account_item_cz, R.id.account_item_zc, R.id.account_item_tx, R.id.account_item_sr, R.id.account_item_user, R.id.account_cobweb_fragment_bottom_btn1_text_view, R.id.account_cobweb_fragment_bottom_btn2_text_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_cobweb_fragment_bottom_btn1_text_view:
                // Both buttons apply the same two checks in the same order: BINDBANKTYPE false
                // opens dialog type 1, and BINDBANKTYPE true with PAYMENTTYPE false opens dialog
                // type 0.
                if (UtilFileDB.BINDBANKTYPE()) {
                    if (UtilFileDB.PAYMENTTYPE()) {
                        intent = new Intent(getActivity(), RechargeActivity.class);
                        intent.putExtra("balance", mTotalBalance);
                        // Started for a result with code 1 so that onActivityResult can refresh
                        // the balance when the screen returns RESULT_OK.
                        startActivityForResult(intent, 1);
                    } else {
                        showHintDialog(0);
                    }
                } else {
                    showHintDialog(1);
                }
                break;
            case R.id.account_cobweb_fragment_bottom_btn2_text_view:
                if (UtilFileDB.BINDBANKTYPE()) {
                    if (UtilFileDB.PAYMENTTYPE()) {
                        intent = new Intent(getActivity(), WithdrawActivity.class);
                        intent.putExtra("balance", mTotalBalance);
                        startActivityForResult(intent, 1);
                    } else {
                        showHintDialog(0);
                    }
                } else {
                    showHintDialog(1);
                }
                break;
            // The list items open their screens with plain startActivity, so returning from them
            // never reloads the balance.
            case R.id.account_item_cz:
                intent = new Intent(getActivity(), RechargeListActivity.class);
                startActivity(intent);
                break;
            case R.id.account_item_sr:
                intent = new Intent(getActivity(), CobwebIncomeActivity.class);
                startActivity(intent);
                break;
            case R.id.account_item_tx:
                intent = new Intent(getActivity(), CobwebWithdrawRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.account_item_user:
                break;
            case R.id.account_item_zc:
                intent = new Intent(getActivity(), CobwebOutcomeActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 显示弹窗提示
     */
    private void showHintDialog(int type) {
        // The dialog is kept in a field because the anonymous listener must reach it to cancel it,
        // and each call replaces the previous instance.
        mHintDialog = new HintDialog(getActivity()).setTitle("您的认证信息尚未完善，请先完成认证操作").hideContent().setListener(new HintDialog.onClickListener() {
            @Override
            public void onYesClick() {
                // The dialog is cancelled before the next screen opens, so it is already gone when
                // the user comes back.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
