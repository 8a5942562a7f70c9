/*
 * First step of password recovery: the user enters a phone number and an SMS code is requested for
 * it. On a 200 reply, ForGetCodeActivity opens with that number under request 1. Validation
 * happens in onViewClicked before showLoadSendSms sends the request, and replies arrive in
 * onSuceess and onError. When the code screen returns result 2, this screen returns result 1 and
 * closes.
 */
package com.dalritor.spider.ui.user.personal;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.personal.model.PerSonalModelIpml;
import com.dalritor.spider.widget.CommonEditText;

public class ForGetPhoneActivity<T> extends BaseActivity implements OnDataListener<T> {
    @BindView(R.id.et_username)
    CommonEditText etUsername;
    @BindView(R.id.btn_comment_submit)
    Button btnCommentSubmit;
    private Api api;
    private PerSonalModelIpml perSonalModelIpml;


    @Override
    protected int setMainLayout() {
        return R.layout.forget_phone_activity;
    }

    @Override
    protected void initView() {
        etUsername.setHint("请输入手机号");
        etUsername.setInputType(InputType.TYPE_CLASS_NUMBER);
        etUsername.setMaxTextLength(11);
        etUsername.setImageResource(R.drawable.icon_rht_phone_noraml);
        etUsername.showFocusChange(R.drawable.icon_rht_phone_resume, R.drawable.icon_rht_phone_noraml);
    }

    @Override
    protected void initBeforeData() {
        api = new Api();
        perSonalModelIpml = new PerSonalModelIpml();
    }

    @OnClick({R.id.btn_comment_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_comment_submit:
                try {
                    if (!NetUtils.isNetworkAvailable(this)) {
                        showCustomToast(getString(R.string.no_network));
                        return;
                    }
                    String phone = etUsername.getText().toString().replace(" ", "");
                    // Eleven digits, starting with 1 and a second digit of 3, 5, 6, 7 or 8:
                    // "13800138000" passes, while "12345678901" fails on the 2. Spaces were
                    // removed first, so "138 0013 8000" also passes.
                    if (!phone.matches("[1][35678]\\d{9}")) {
                        showCustomToast("请输入正确的手机号码");
                        return;
                    }
                    showLoadSendSms(phone);
                } catch (Exception e) {
                    showCustomToast(ApiException.exceptionMsg(e));
                }
                break;
            default:
                break;
        }
    }

    private void showLoadSendSms(String phone) {
        try {
            // Uses the findReg type and passes null for the headers.
            perSonalModelIpml.requestPostHeadersModel("http://client.app.example/api/sms/sendSms", api.showHttpParamsCode(phone, "findReg"), null, BaseBean.class, this);
        } catch (Exception e) {
            showCustomToast(ApiException.exceptionMsg(e));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 2 from the code screen closes this one; any other result leaves it open for
        // another attempt.
        if (requestCode == 1 && resultCode == 2) {
            setResult(1);
            finish();
        }
    }

    @Override
    public void onSuceess(T t) {
        if (t instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) t;
            // Only a 200 reply shows its message and moves on; other codes show nothing.
            if (baseBean.getCode() == 200) {
                showCustomToast(baseBean.getMsg());
                Intent intent = new Intent(this, ForGetCodeActivity.class);
                intent.putExtra("phone", etUsername.getText().toString().trim());
                openForResultActivity(intent, 1);
            }
        }
    }

    @Override
    public void onError(String errorCode) {
        // Errors from the model are shown as a toast and the screen stays as it was.
        showCustomToast(errorCode);
    }
}
