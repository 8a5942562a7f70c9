/*
 * Screen for resetting a 6-character transaction password with an SMS code. The code button and
 * the submit button both send BaseBean requests through SettingModelImpl with the activity as
 * listener, so one onSuceess handles both replies, and isTrue tells them apart. A 200 reply to the
 * code request starts the TimeCount, and a 200 reply to the submit cancels it and closes the
 * screen.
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

public class ForgetTransactionPwdActivity<T> extends BaseActivity implements OnDataListener<T> {
    @BindView(R.id.et_for_get_phone)
    EditText etForGetPhone;
    @BindView(R.id.et_for_get_code)
    EditText etForGetCode;
    @BindView(R.id.tv_vcode)
    TextView tvVcode;
    @BindView(R.id.et_transaction_pwd)
    EditText etTransactionPwd;
    private SettingModelImpl settingModel;
    private Api api;
    private TimeCount timeCount;
    /**
     * Set just before the submit request and cleared on any non-200 reply or error, so onSuceess
     * can tell a submit reply from a code reply.
     */
    boolean isTrue = false;

    @Override
    protected void initView() {
        // Built with a 60000 ms span, a 1000 ms step and the tvVcode button.
        timeCount = new TimeCount(60 * 1000, 1000, tvVcode);

    }

    @Override
    protected void initBeforeData() {
        api = new Api();
        settingModel = new SettingModelImpl();
    }

    @OnClick({R.id.tv_vcode, R.id.btn_comment_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vcode:
                if (!NetUtils.isNetworkAvailable(this)) {
                    showCustomToast(getResources().getString(R.string.no_network));
                    return;
                }
                try {
                    // A code is requested only while the button text equals the initial prompt
                    // exactly; any other text shows a waiting toast instead of sending a second
                    // request.
                    if (tvVcode.getText().toString().trim().equals("获取验证码")) {

                        String phone = etForGetPhone.getText().toString().trim();
                        // A true result from showVerificationPhone rejects the number, and no
                        // request is sent.
                        if (UtilTools.showVerificationPhone(phone)) {
                            showCustomToast("请输入正确的手机号码");
                            return;
                        }
                        // The phone and the "findPay" tag build the SMS parameters; isTrue is not
                        // set here, so a 200 reply with the flag false starts the countdown.
                        settingModel.requestPostHeadersModel("https://api.example/api/sms/sendSms", api.showHttpParamsCode(phone, "findPay"), api.showHeadersToken(), BaseBean.class, this);
                    } else {
                        showCustomToast("验证码请求中...");
                    }
                } catch (Exception e) {
                    showCustomToast("验证码获取失败");
                }
                break;

            case R.id.btn_comment_submit:
                if (!NetUtils.isNetworkAvailable(this)) {
                    showCustomToast(getResources().getString(R.string.no_network));
                    return;
                }
                try {
                    // Spaces are removed anywhere in phone and code, e.g. "138 0000 0000" becomes
                    // "13800000000"; the password is taken as typed.
                    String phone = etForGetPhone.getText().toString().replace(" ", "");
                    String code = etForGetCode.getText().toString().replace(" ", "");
                    String pwd = etTransactionPwd.getText().toString();
                    if (UtilTools.showVerificationPhone(phone)) {
                        showCustomToast("请输入正确的手机号码");
                        return;
                    }
                    if (code.length() < 4) {
                        showCustomToast("请输入正确的验证码");
                        return;
                    }
                    // The check is on length alone: exactly 6 characters.
                    if (pwd.length() != 6) {
                        showCustomToast("请输入6位数字的交易密码");
                        return;
                    }
                    // The flag is raised before sending, so the reply to this request closes the
                    // screen.
                    isTrue = true;
                    settingModel.requestPostHeadersModel("https://api.example/api/password/forgotPassword", api.showHttpForGotTransactionPwd(pwd, code, phone), api.showHeadersToken(), BaseBean.class, this);
                } catch (Exception e) {
                    showCustomToast(ApiException.exceptionMsg(e));
                }
                break;
        }
    }

    @Override
    public void onSuceess(T data) {
        // Replies that are not a BaseBean are ignored; for a BaseBean the server's msg is toasted
        // whatever its code.
        if (data instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) data;
            showCustomToast(baseBean.getMsg());
            // Example: after submit (isTrue true), a 200 reply cancels the countdown and finishes;
            // after the code button (isTrue false), a 200 reply starts it; any other code clears
            // the flag.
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
        // Clearing the flag means the next 200 reply is treated as a code reply unless submit is
        // pressed again.
        isTrue = false;
        showCustomToast(message);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.forget_transaction_pwd_activity;
    }


}
