/*
 * Links a phone number to an account identified by the unionid and regId extras. The user first
 * requests an SMS code, then submits the phone and code as a registration request. Both button
 * clicks go through onViewClicked, which checks the network and the input before handing a request
 * to PerSonalModelIpml, with this activity as the OnDataListener. Results come back to onSuceess,
 * which tells them apart only by type. A BaseBean starts the countdown, while a String is parsed
 * as RegisterInfo, stored through UtilFileDB and announced on EventBus before the activity closes
 * with result 2.
 */
package com.dalritor.spider.ui.user.personal;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.EventInfo;
import com.dalritor.spider.bean.user.personal.RegisterInfo;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.tool.TimeCount;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.tool.UtilTools;
import com.dalritor.spider.ui.user.personal.model.PerSonalModelIpml;
import com.dalritor.spider.widget.CommonEditText;

import org.greenrobot.eventbus.EventBus;

public class BindActivity<T> extends BaseActivity implements OnDataListener<T> {
    @BindView(R.id.et_sign_username)
    CommonEditText etSignUsername;
    @BindView(R.id.et_register_code)
    CommonEditText etRegisterCode;
    @BindView(R.id.tv_vcode)
    TextView tvVcode;
    private PerSonalModelIpml perSonalModelIpml;
    private Api api;
    private TimeCount timeCount;
    /**
     * Both extras are null if the launching intent lacks them, and they are passed on unchanged
     * into the registration parameters.
     */
    private String unionid;
    private String regId;

    @Override
    protected int setMainLayout() {
        return R.layout.bind_activity;
    }

    /**
     * The countdown is built with 60000 ms in total and 1000 ms steps around tvVcode; the phone
     * field is limited to 11 characters and the code field to 6, both with a numeric keyboard.
     */
    @Override
    protected void initView() {
        /**创建倒计时类*/
        timeCount = new TimeCount(60000, 1000, tvVcode);
        unionid = getIntent().getStringExtra("unionid");
        regId = getIntent().getStringExtra("regId");
        etSignUsername.setHint("请输入您的手机号");
        etSignUsername.setMaxTextLength(11);
        etSignUsername.setInputType(InputType.TYPE_CLASS_NUMBER);
        etSignUsername.setImageResource(R.drawable.icon_rht_phone_noraml);
        etSignUsername.showFocusChange(R.drawable.icon_rht_phone_resume, R.drawable.icon_rht_phone_noraml);

        etRegisterCode.setHint("请输入短信验证码");
        etRegisterCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        etRegisterCode.setImageResource(R.drawable.icon_rht_code_noraml);
        etRegisterCode.showFocusChange(R.drawable.icon_rht_code_resume, R.drawable.icon_rht_code_noraml);
        etRegisterCode.setMaxTextLength(6);

    }

    @Override
    protected void initBeforeData() {
        api = new Api(this);
        perSonalModelIpml = new PerSonalModelIpml();
    }

    @OnClick({R.id.sign_comment_submit, R.id.tv_vcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_comment_submit:
                if (!NetUtils.isNetworkAvailable(this)) {
                    showCustomToast(getResources().getString(R.string.no_network));
                    return;
                }
                try {
                    // All spaces are removed, not only those at the ends, so "138 0013 8000"
                    // becomes "13800138000" before validation.
                    String username = etSignUsername.getText().toString().replace(" ", "");
                    String password = etRegisterCode.getText().toString().replace(" ", "");
                    // A true result from showVerificationPhone is treated as an invalid number and
                    // stops the submit.
                    if (UtilTools.showVerificationPhone(username)) {
                        showCustomToast("请输入正确的手机号码");
                        return;
                    }
                    // The code field holds at most 6 characters, so only codes of 4 to 6
                    // characters get through; "123" is rejected here.
                    if (password.length() < 4) {
                        showCustomToast("请输入正确的验证码");
                        return;
                    }
                    // Sent with tag 1 and parameters built from phone, code, unionid and regId;
                    // the answer arrives in onSuceess or onError.
                    perSonalModelIpml.requestPostHeadersModel(1, "http://client.app.example/api/wxUserRegister", api.showHttpWeiXinUserRegister(username, password, unionid, regId), this);
                } catch (Exception e) {
                    // Exceptions while building or sending the request become a toast through
                    // ApiException.exceptionMsg instead of leaving the click handler.
                    showCustomToast(ApiException.exceptionMsg(e));
                }
                break;
            case R.id.tv_vcode:
                if (!NetUtils.isNetworkAvailable(this)) {
                    showCustomToast(getResources().getString(R.string.no_network));
                    return;
                }
                try {
                    // The code is requested only while the label reads exactly 获取验证码; any other
                    // label text only shows the in-progress toast and sends nothing.
                    if (tvVcode.getText().toString().trim().equals("获取验证码")) {
                        // Here only leading and trailing spaces are trimmed, unlike the submit
                        // branch, which strips every space.
                        String username = etSignUsername.getText().toString().trim();
                        if (UtilTools.showVerificationPhone(username)) {
                            showCustomToast("请输入正确的手机号码");
                            return;
                        }
                        // Sent with tag 0, with the phone and the wxRegister type as parameters.
                        perSonalModelIpml.requestPostHeadersModel(0, "http://client.app.example/api/sms/sendSms", api.showHttpParamsCode(username, "wxRegister"), this);
                    } else {
                        showCustomToast("验证码请求中...");
                    }

                } catch (Exception e) {
                    showCustomToast("验证码获取失败");
                }
                break;
            default:

                break;
        }
    }

    @Override
    public void onSuceess(T t) {
        // A BaseBean with code 200 starts the 60-second countdown on tvVcode; any other code only
        // shows the server message.
        if (t instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) t;
            if (baseBean.getCode() == 200) {
                timeCount.start();
                showCustomToast(baseBean.getMsg());
            } else {
                showCustomToast(baseBean.getMsg());
            }
        } else if (t instanceof String) {
            // 保存用户信息
            try {
                // A malformed body, or a 200 reply whose getData returns null, throws inside this
                // try and ends in the data_processing_exception toast.
                RegisterInfo registerInfo = JSON.parseObject(t.toString(), RegisterInfo.class);
                if (registerInfo.getCode() == 200) {
                    //返回给个人界面
                    UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", registerInfo.getData().getAuthorization());
                    UtilFileDB.ADDSHAREDDATA("rhtspideruserid", registerInfo.getData().getUserId());
                    UtilFileDB.ADDSHAREDDATA("rhtspiderusername", etSignUsername.getText().toString().trim());
                    UtilFileDB.ADDSHAREDDATA("rhtspiderbindbanktype", registerInfo.getData().getBindBankType() + "");
                    UtilFileDB.ADDSHAREDDATA("rhtspiderpaymenttype", registerInfo.getData().getPaymentType());
                    UtilFileDB.ADDSHAREDDATA("rhtspiderimaccid", registerInfo.getData().getImAccid());
                    UtilFileDB.ADDSHAREDDATA("rhtspiderimtoken", registerInfo.getData().getImToken());
                    UtilFileDB.ADDSHAREDDATA("realname", registerInfo.getData().getRealName());
                    UtilFileDB.ADDSHAREDDATA("userPhone", registerInfo.getData().getPhone() + "");
                    UtilFileDB.ADDSHAREDDATA("rhtspiderCustomerHotline", registerInfo.getData().getCustomerHotline());
                    // The login event is posted only after all values are stored, and result code
                    // 2 is set before finish so the caller receives it in onActivityResult.
                    EventBus.getDefault().post(new EventInfo(1, "login"));
                    setResult(2);
                    finish();
                } else {
                    showCustomToast(registerInfo.getMsg());
                }
            } catch (Exception e) {
                showCustomToast(R.string.data_processing_exception);
            }
        }
    }

    @Override
    public void onError(String errorCode) {
        // The error text from the model is shown as is; nothing else is reset here.
        showCustomToast(errorCode);
    }
}
