/*
 * Reads a transaction password from two fields and posts it through SettingModelImpl with the
 * token headers, with this activity receiving the reply as the OnDataListener. initBeforeData must
 * have built api and settingModel before the submit button can run. submit checks the network,
 * then the length, then that both entries match, and stops with a toast at the first check that
 * fails. A BaseBean reply's message is always toasted, but only code 200 stores the payment flag
 * and closes the screen.
 */
package com.dalritor.spider.ui.user.setting;

import android.view.View;
import android.widget.EditText;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.setting.model.SettingModelImpl;

/**
 * Sets the 6-digit transaction (pay) password, entered twice. On success the stored payment type
 * becomes "1", so the settings screen offers the change item from then on.
 */
public class TransactionPasswordActivity<T> extends BaseActivity implements OnDataListener<T> {
    private EditText etTransactionPwd;
    private EditText etTransactionPwdAgain;
    private SettingModelImpl settingModel;
    private Api api;

    @Override
    protected int setMainLayout() {
        return R.layout.transaction_password_activity;
    }

    @Override
    protected void initView() {
        etTransactionPwd = (EditText) findViewById(R.id.et_transaction_pwd);
        etTransactionPwdAgain = (EditText) findViewById(R.id.et_transaction_pwd_again);
        findViewById(R.id.btn_comment_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void initBeforeData() {
        api = new Api();
        settingModel = new SettingModelImpl();
    }

    private void submit() {
        if (!NetUtils.isNetworkAvailable(this)) {
            showCustomToast(getResources().getString(R.string.no_network));
            return;
        }
        // Any exception thrown while building the parameters or the request becomes a toast
        // through ApiException.exceptionMsg instead of ending the activity.
        try {
            String pwd = etTransactionPwd.getText().toString();
            // Only the length is tested here, so six characters of any kind pass, while five or
            // seven stop with a toast and nothing is sent.
            if (pwd.length() != 6) {
                showCustomToast("请输入6位数字的交易密码");
                return;
            }
            if (!pwd.equals(etTransactionPwdAgain.getText().toString())) {
                showCustomToast("两次密码输入不一致");
                return;
            }
            // The reply is parsed as BaseBean and comes back to onSuceess or onError of this
            // activity.
            settingModel.requestPostHeadersModel("https://api.example/api/password/setTradePWD", api.showHttpTransactionPwdParameters(pwd), api.showHeadersToken(), BaseBean.class, this);
        } catch (Exception e) {
            showCustomToast(ApiException.exceptionMsg(e));
        }
    }

    @Override
    public void onSuceess(T data) {
        // A reply of any other type is ignored and the screen stays open.
        if (data instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) data;
            showCustomToast(baseBean.getMsg());
            if (baseBean.getCode() == 200) {
                // This runs only on code 200 and before finish, so a failed reply leaves the
                // stored flag as it was and the user can try again.
                UtilFileDB.ADDSHAREDDATA("rhtspiderpaymenttype", "1");
                finish();
            }
        }
    }

    @Override
    public void onError(String message) {
        showCustomToast(message);
    }
}
