/*
 * Screen for changing the 6-character transaction password, confirmed by an SMS code. The code
 * button and the submit button send BaseBean requests through SettingModelImpl with the activity
 * as listener, and isTrue lets one onSuceess tell the submit reply from the code reply. A 200 code
 * reply starts the TimeCount, a 200 submit reply cancels it and closes the screen, and the
 * tv_modify_pwd link opens ForgetTransactionPwdActivity.
 */
package com.dalritor.spider.ui.user.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.tool.TimeCount;
import com.dalritor.spider.tool.UtilTools;
import com.dalritor.spider.ui.user.setting.model.SettingModelImpl;

public class ModifyTransactionPwdActivity<T> extends BaseActivity implements OnDataListener<T> {
    @BindView(R.id.et_modify_transaction_old_pwd)
    EditText etModifyTransactionOldPwd;
    @BindView(R.id.et_modify_transaction_phone)
    EditText etModifyTransactionPhone;
    @BindView(R.id.et_modify_transaction_code)
    EditText etModifyTransactionCode;
    @BindView(R.id.tv_vcode)
    TextView tvVcode;
    @BindView(R.id.et_modify_transaction_new_pwd)
    EditText etModifyTransactionNewPwd;
    SettingModelImpl settingModel;
    Api api;
    private TimeCount timeCount;
    /**
     * True from a submit that passed every check until a non-200 reply or an error arrives.
     */
    boolean isTrue = false;

    @Override
    protected void initView() {
        // Countdown of 60000 ms in 1000 ms steps, given the tvVcode button.
        timeCount = new TimeCount(60 * 1000, 1000, tvVcode);

    }

    @Override
    protected void initBeforeData() {
        api = new Api();
        settingModel = new SettingModelImpl();
    }


    @OnClick({R.id.tv_vcode, R.id.tv_modify_pwd, R.id.btn_comment_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vcode:
                if (!NetUtils.isNetworkAvailable(this)) {
                    showCustomToast(getResources().getString(R.string.no_network));
                    return;
                }
                try {
                    // A request goes out only while the button text equals the initial prompt
                    // exactly; any other text only shows a waiting toast.
                    if (tvVcode.getText().toString().trim().equals("获取验证码")) {
                        String phone = etModifyTransactionPhone.getText().toString().trim();
                        if (UtilTools.showVerificationPhone(phone)) {
                            showCustomToast("请输入正确的手机号码");
                            return;
                        }
                        // Same SMS request as the reset screen, but built with the "changePay" tag
                        // and the phone.
                        settingModel.requestPostHeadersModel("https://api.example/api/sms/sendSms", api.showHttpParamsCode(phone, "changePay"), api.showHeadersToken(), BaseBean.class, this);
                    } else {
                        showCustomToast("验证码请求中...");
                    }
                } catch (Exception e) {
                    showCustomToast("验证码获取失败");


                }


                break;
            case R.id.tv_modify_pwd:
                openActivity(ForgetTransactionPwdActivity.class);
                break;
            case R.id.btn_comment_submit:
                if (!NetUtils.isNetworkAvailable(this)) {
                    showCustomToast(getResources().getString(R.string.no_network));
                    return;
                }
                try {
                    // Spaces are stripped from phone and code, e.g. "138 0000 0000" becomes
                    // "13800000000"; both passwords are used as typed.
                    String phone = etModifyTransactionPhone.getText().toString().replace(" ", "");
                    String code = etModifyTransactionCode.getText().toString().replace(" ", "");
                    String newPwd = etModifyTransactionNewPwd.getText().toString();
                    String oldPwd = etModifyTransactionOldPwd.getText().toString();

                    // A true result from showVerificationPhone rejects the number.
                    if (UtilTools.showVerificationPhone(phone)) {
                        showCustomToast("请输入正确的手机号码");
                        return;
                    }
                    if (code.length() < 4) {
                        showCustomToast("请输入正确的验证码");
                        return;
                    }
                    // Both passwords must be exactly 6 characters; e.g. old "123456" with new
                    // "12345" is stopped here, before the equality check.
                    if (oldPwd.length() != 6 || newPwd.length() != 6) {
                        showCustomToast("请输入6位数字的交易密码");
                        return;
                    }
                    // A new password equal to the old one is refused locally, without contacting
                    // the server.
                    if (oldPwd.equals(newPwd)) {
                        showCustomToast("两次密码不能相同");

                        return;
                    }
                    // Raised only after every check passes, so an early return leaves later
                    // replies routed to the countdown.
                    isTrue = true;
                    settingModel.requestPostHeadersModel("https://api.example/api/password/updateTradePWD", api.showHttpTransactionPwdUpdate(oldPwd, newPwd, code, phone), api.showHeadersToken(), BaseBean.class, this);
                } catch (Exception e) {
                    showCustomToast(ApiException.exceptionMsg(e));
                }
                break;
        }
    }

    @Override
    public void onSuceess(T data) {
        // Non-BaseBean replies are ignored; for a BaseBean the server's msg is toasted whatever
        // its code.
        if (data instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) data;
            showCustomToast(baseBean.getMsg());
            // Example: isTrue true with code 200 cancels the countdown and finishes; isTrue false
            // with code 200 starts it; any other code clears isTrue.
            if (baseBean.getCode() == 200) {
                if (isTrue) {
                    timeCount.cancel();
                    finish();
                } else {
                    timeCount.start();
                }
            } else {
                isTrue = false;
            }
        }
    }

    @Override
    public void onError(String message) {
        // An error also clears the flag, so a later code-button success starts the countdown
        // instead of closing the screen.
        isTrue = false;
        showCustomToast(message);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.modify_transaction_pwd_activity;
    }


}
