/*
 * Second step of password recovery: it takes the phone number from the intent, lets the user
 * resend the SMS code and checks the entered code with the server. The isTrue flag records which
 * request is in flight. It is set to true before the code check and false before a resend, and in
 * onSuceess it decides whether a 200 reply opens ForGetPwdActivity or restarts the countdown. Any
 * failure clears the flag. When ForGetPwdActivity returns result 3 for request 1, this screen
 * returns result 2 and closes.
 */
package com.dalritor.spider.ui.user.personal;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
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
import com.dalritor.spider.ui.user.personal.model.PerSonalModelIpml;
import com.dalritor.spider.widget.CommonEditText;

public class ForGetCodeActivity<T> extends BaseActivity implements OnDataListener<T> {
    @BindView(R.id.et_for_get_code)
    CommonEditText etForGetCode;
    @BindView(R.id.tv_vcode)
    TextView tvVcode;
    @BindView(R.id.tv_pwd_phone_text)
    TextView tvPwdPhoneText;
    @BindView(R.id.btn_comment_submit)
    Button btnCommentPhoneSubmit;
    private Api api;
    private PerSonalModelIpml perSonalModelIpml;
    private TimeCount timeCount;
    private String phone;
    private String code;
    /**
     * True only while a code check is pending; onSuceess reads it to choose between opening the
     * next screen and restarting the countdown.
     */
    boolean isTrue = false;

    @Override
    protected int setMainLayout() {
        return R.layout.forget_code_activity;
    }

    @Override
    protected void initView() {
        /**创建倒计时类*/
        timeCount = new TimeCount(60000, 1000, tvVcode);
        phone = getIntent().getStringExtra("phone");
        // When ForGetPhoneActivity opens this screen, it has already had a 200 reply to its send,
        // so the countdown starts at once. Without a phone extra, the timer waits for a click and
        // the hint text is not set.
        if (phone != null) {
            timeCount.start();
            tvPwdPhoneText.setText("短信验证码已发送至" + phone + "，请注意查收");
        }
        etForGetCode.setHint("请输入短信验证码");
        etForGetCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        etForGetCode.setMaxTextLength(6);
        etForGetCode.setImageResource(R.drawable.icon_rht_code_noraml);
        etForGetCode.showFocusChange(R.drawable.icon_rht_code_resume, R.drawable.icon_rht_code_noraml);

    }

    @Override
    protected void initBeforeData() {
        api = new Api();
        perSonalModelIpml = new PerSonalModelIpml();
    }

    @OnClick({R.id.tv_vcode, R.id.btn_comment_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vcode:
                // Acts only while the label reads 获取验证码; other clicks on it do nothing, and this
                // path makes no network check.
                if (tvVcode.getText().equals("获取验证码")) {
                    /**启动倒计时*/
                    timeCount.start();
                    showLoadSendSms(phone);
                }
                break;
            case R.id.btn_comment_submit:
                try {
                    if (!NetUtils.isNetworkAvailable(this)) {
                        showCustomToast(getString(R.string.no_network));
                        return;
                    }
                    code = etForGetCode.getText().toString().trim();
                    // With the 6-character field limit, codes of 4 to 6 characters pass; "12" is
                    // rejected.
                    if (code.length() < 4) {
                        showCustomToast("请输入正确验证码");
                        return;
                    }
                    // Must be set before the request so the reply is read as the code check; a 200
                    // reply then opens ForGetPwdActivity.
                    isTrue = true;
                    perSonalModelIpml.requestPostHeadersModel("https://client.app.example/api/user/verificationCodeCheck", api.showHttpParamsVerificationCode(phone, code), api.showHeadersToken(), BaseBean.class, this);

                } catch (Exception e) {
                    showCustomToast(ApiException.exceptionMsg(e));
                }
                break;
            default:
                break;
        }
    }

    private void showLoadSendSms(String phone) {
        // Marks the reply as a resend, so a 200 answer restarts the countdown instead of opening
        // the next screen.
        isTrue = false;
        try {
            // Uses the findReg type and passes null for the headers.
            perSonalModelIpml.requestPostHeadersModel("http://client.app.example/api/sms/sendSms", api.showHttpParamsCode(phone, "findReg"), null, BaseBean.class, this);
        } catch (Exception e) {
            showCustomToast(ApiException.exceptionMsg(e));
        }
    }

    @Override
    public void onSuceess(T t) {
        if (t instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) t;
            showCustomToast(baseBean.getMsg());
            if (baseBean.getCode() == 200) {
                if (isTrue) {
                    Intent intent = new Intent(this, ForGetPwdActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("code", code);
                    // Phone and code are both handed on under request code 1, and the countdown is
                    // cancelled once the next screen is opened.
                    openForResultActivity(intent, 1);
                    timeCount.cancel();
                } else {
                    timeCount.start();
                }
            } else {
                // Clearing the flag means a later reply counts as a resend unless the user submits
                // again.
                isTrue = false;
            }
        }
    }

    @Override
    public void onError(String errorCode) {
        isTrue = false;
        showCustomToast(errorCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 3 from ForGetPwdActivity becomes result 2 here, which ForGetPhoneActivity in turn
        // maps to result 1 and closes, so the chain is 3 to 2 to 1.
        if (requestCode == 1 && resultCode == 3) {
            setResult(2);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps the countdown from updating tvVcode after the activity is gone.
        timeCount.cancel();
        super.onDestroy();
    }
}
