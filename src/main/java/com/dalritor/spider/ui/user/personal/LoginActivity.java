/*
 * Signs a user in either with phone number and password or through WeChat authorization, then
 * stores the returned session values. A submit click validates both fields and posts them through
 * LoginModelImpl, together with the JPush registration id read in initBeforeData. A WeChat click
 * asks the Umeng share API for platform info, and authListener forwards that result to a second
 * login request. Both replies arrive in onSuceess, which tells them apart by type, saves token,
 * user and profile values through UtilFileDB, posts a login event and finishes with result 1 after
 * a short delay. Registration and account binding are opened for a result, and result 2 from
 * either also closes this screen.
 */
package com.dalritor.spider.ui.user.personal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.EventInfo;
import com.dalritor.spider.bean.WxLoginInfo;
import com.dalritor.spider.bean.user.personal.RegisterInfo;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.tool.UtilTools;
import com.dalritor.spider.ui.user.personal.model.LoginModelImpl;
import com.dalritor.spider.widget.CommonEditText;
import com.dalritor.spider.widget.DialogHelper;
import com.dalritor.spider.widget.TopTabToolView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity<T> extends BaseActivity implements OnDataListener<T> {
    @BindView(R.id.tab_title)
    TopTabToolView tabTitle;
    @BindView(R.id.et_sign_username)
    CommonEditText etSignUsername;
    @BindView(R.id.et_sign_pwd)
    CommonEditText etSignPwd;
    @BindView(R.id.iv_sign_pwd_itis_visible)
    ImageView ivSignPwdItisVisible;
    private boolean isVisible = false;
    /**
     * Reused for each activity launched from here; cleared in onDestroy.
     */
    private Intent intent;
    private Api api;
    private LoginModelImpl loginModel;
    private ProgressDialog progressDialog;
    /**
     * JPush registration id, read once in initBeforeData and sent with both login requests and to
     * BindActivity.
     */
    private String regId;
    /**
     * Taken from the WeChat authorization result and forwarded to BindActivity when the reply asks
     * for binding.
     */
    private String unionid;
    /**
     * Runs the delayed dismiss-and-finish after a successful login; onDestroy removes any
     * callbacks still pending on it.
     */
    private Handler handler;

    @Override
    protected void initView() {
        etSignUsername.setHint("请输入您的手机号");
        // Phone numbers are capped at 11 characters and typed on a numeric keyboard.
        etSignUsername.setMaxTextLength(11);
        etSignUsername.setInputType(InputType.TYPE_CLASS_NUMBER);
        etSignUsername.setImageResource(R.drawable.icon_rht_phone_noraml);
        etSignUsername.showFocusChange(R.drawable.icon_rht_phone_resume, R.drawable.icon_rht_phone_noraml);

        etSignPwd.setHint("请输入6-18位登录密码");
        etSignPwd.setImageResource(R.drawable.icon_rht_pwd_noraml);
        // Matches the 18-character upper bound given in the hint.
        etSignPwd.setMaxTextLength(18);
        etSignPwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etSignPwd.showFocusChange(R.drawable.icon_rht_pwd_resume, R.drawable.icon_rht_pwd_noraml);

    }

    @Override
    protected void initBeforeData() {
        regId = JPushInterface.getRegistrationID(getApplicationContext());
        loginModel = new LoginModelImpl();
        api = new Api(this);
        handler = new Handler();
        // Created once and shared by every login path: the click handler shows it and the result
        // callbacks dismiss it.
        progressDialog = DialogHelper.getWaitDialog(this, "正在登录中...");
    }

    @Override
    protected int setMainLayout() {
        return R.layout.login_activity;
    }

    @OnClick({R.id.sign_comment_submit, R.id.sign_comment_register, R.id.iv_sign_pwd_itis_visible, R.id.tv_forgot_pw, R.id.tv_login_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_other:
                // Starts WeChat authorization; the outcome arrives in authListener, and the wait
                // dialog stays up until one of the callbacks dismisses it.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                progressDialog.show();
                break;
            case R.id.sign_comment_register:
                intent = new Intent(this, RegisterActivity.class);
                // Request code 1; onActivityResult treats result code 2 from it as a finished
                // sign-up.
                openForResultActivity(intent, 1);
                break;
            case R.id.iv_sign_pwd_itis_visible:
                // Read before the input type changes and passed to setSelection afterwards.
                String itisVisible = etSignPwd.getText().toString().trim();
                if (isVisible) {
                    isVisible = false;
                    ivSignPwdItisVisible.setImageResource(R.drawable.icon_rht_itis_visible_false);
                    etSignPwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isVisible = true;
                    ivSignPwdItisVisible.setImageResource(R.drawable.icon_rht_itis_visible_true);
                    etSignPwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                etSignPwd.setSelection(itisVisible);
                break;
            case R.id.sign_comment_submit:
                if (!NetUtils.isNetworkAvailable(this)) {// 木有网络
                    showCustomToast(getResources().getString(R.string.no_network));
                    return;
                }
                try {
                    // All spaces are stripped from both values, so "123 4567 8901" is sent as
                    // "12345678901".
                    String userName = etSignUsername.getText().toString().replace(" ", "");
                    String userPwd = etSignPwd.getText().toString().replace(" ", "");
                    // Each helper returns true for invalid input; a failure shows its own toast
                    // and stops before any request.
                    if (UtilTools.showVerificationPhone(userName)) {
                        showCustomToast("请输入正确的手机号码");
                        return;
                    }
                    if (UtilTools.showVerificationPendn(userPwd)) {
                        showCustomToast("请输入6-18的数字和字母的密码");
                        return;
                    }
                    if (!NetUtils.isNetworkAvailable(this)) {
                        showCustomToast(getString(R.string.no_network));
                        return;
                    } else {
                        // Request kind 1 is the password login; the dialog is shown only after the
                        // request has been issued.
                        loginModel.requestPostHeadersModel(1, "https://client.api-host.example/api/user/login", api.showHttpUserLogin(userName, userPwd,regId), this);
                        progressDialog.show();
                    }
                } catch (Exception e) {
                    // A failure in validation or sending is shown, and the dialog is closed so the
                    // screen is usable again.
                    showCustomToast(ApiException.exceptionMsg(e));
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                break;
            case R.id.tv_forgot_pw:
                openActivity(ForGetPhoneActivity.class);
                break;
        }
    }


    /**
     * Receives the Umeng WeChat authorization result: a completed one starts the server login,
     * while error and cancel close the wait dialog.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Kept for BindActivity in case the server reply asks for the account to be bound.
            unionid = map.get("unionid");
            // The whole auth map goes to Api to build request kind 2; an empty map sends nothing.
            if (map != null && map.size() > 0) {
                loginModel.requestPostHeadersModel(2, "https://client.api-host.example/api/wxUserLogin", api.showHttpWeiXinUserLogin(map, regId), LoginActivity.this);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            if (progressDialog!=null) {
                progressDialog.dismiss();
            }
            showCustomToast("微信失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            // Cancelling only closes the dialog, with no message.
            if (progressDialog!=null) {
                progressDialog.dismiss();
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 covers both RegisterActivity and BindActivity; result 2 from either counts as
        // signed in, so this screen reports 1 and closes. Any other combination leaves it open.
        if (requestCode == 1 && resultCode == 2) {
            setResult(1);
            finish();
        }
    }

    @Override
    public void onSuceess(T data) {
        // Password replies arrive as RegisterInfo and WeChat replies as WxLoginInfo; the two type
        // checks are independent ifs, and a reply takes whichever branch matches its type.
        if (data instanceof RegisterInfo) {
            try {
                RegisterInfo nameLoginInfo = (RegisterInfo) data;
                if (nameLoginInfo.getCode() == 200) {
                    // Session values are written first and EventInfo(1, "login") is posted after
                    // them; the stored user name here is the phone field's trimmed text.
                    UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", nameLoginInfo.getData().getAuthorization());
                    UtilFileDB.ADDSHAREDDATA("rhtspideruserid", nameLoginInfo.getData().getUserId());
                    UtilFileDB.ADDSHAREDDATA("rhtspiderusername", etSignUsername.getText().toString().trim());
                    UtilFileDB.ADDSHAREDDATA("rhtspiderbindbanktype", nameLoginInfo.getData().getBindBankType() + "");
                    UtilFileDB.ADDSHAREDDATA("rhtspiderpaymenttype", nameLoginInfo.getData().getPaymentType());
                    UtilFileDB.ADDSHAREDDATA("rhtspiderimaccid", nameLoginInfo.getData().getImAccid());
                    UtilFileDB.ADDSHAREDDATA("rhtspiderimtoken", nameLoginInfo.getData().getImToken());
                    UtilFileDB.ADDSHAREDDATA("realname", nameLoginInfo.getData().getRealName());
                    UtilFileDB.ADDSHAREDDATA("userPhone", nameLoginInfo.getData().getPhone() + "");
                    UtilFileDB.ADDSHAREDDATA("rhtspiderCustomerHotline", nameLoginInfo.getData().getCustomerHotline());
                    EventBus.getDefault().post(new EventInfo(1,"login"));
                    // Dismiss and finish wait 1500 ms here and 1000 ms on the WeChat path;
                    // onDestroy removes pending callbacks so they don't run after the activity is
                    // gone.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            setResult(1);
                            finish();
                        }
                    },1500);
                } else {
                    showCustomToast(nameLoginInfo.getMsg());
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                // Any failure while reading the reply, such as a missing data object, shows a
                // generic processing toast and closes the dialog.
                showCustomToast(R.string.data_processing_exception);
                progressDialog.dismiss();
            }
        }if (data instanceof WxLoginInfo) {
            WxLoginInfo wxLoginInfo= (WxLoginInfo) data;
            if (wxLoginInfo.getCode()==200) {
                // Type 0 opens BindActivity with the push id and unionid, reusing request code 1;
                // any other type reads the same session fields as the password path from
                // getModel().
                if (wxLoginInfo.getData().getType() == 0) {
                    intent=new Intent(this,BindActivity.class);
                    intent.putExtra("regId",regId);
                    intent.putExtra("unionid",unionid);
                    openForResultActivity(intent,1);
                }else {
                    // Here the user id is turned into text, and the stored user name is the
                    // model's phone rather than a field's contents.
                    UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", wxLoginInfo.getData().getModel().getAuthorization());
                    UtilFileDB.ADDSHAREDDATA("rhtspideruserid", wxLoginInfo.getData().getModel().getUserId()+"");
                    UtilFileDB.ADDSHAREDDATA("rhtspiderusername", wxLoginInfo.getData().getModel().getPhone());
                    UtilFileDB.ADDSHAREDDATA("rhtspiderbindbanktype", wxLoginInfo.getData().getModel().getBindBankType() + "");
                    UtilFileDB.ADDSHAREDDATA("rhtspiderpaymenttype", wxLoginInfo.getData().getModel().getPaymentType());
                    UtilFileDB.ADDSHAREDDATA("rhtspiderimaccid", wxLoginInfo.getData().getModel().getImAccid());
                    UtilFileDB.ADDSHAREDDATA("rhtspiderimtoken", wxLoginInfo.getData().getModel().getImToken());
                    UtilFileDB.ADDSHAREDDATA("realname", wxLoginInfo.getData().getModel().getRealName());
                    UtilFileDB.ADDSHAREDDATA("userPhone", wxLoginInfo.getData().getModel().getPhone() + "");
                    UtilFileDB.ADDSHAREDDATA("rhtspiderCustomerHotline", wxLoginInfo.getData().getModel().getCustomerHotline()); EventBus.getDefault().post(new EventInfo(1,"login"));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            setResult(1);
                            finish();
                        }
                        },1000);

                }

            }else {
                showCustomToast("微信登录失败");
                progressDialog.dismiss();
            }

        }
    }

    @Override
    public void onError(String err) {
        showCustomToast(err);
        progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed finish so it cannot run against a destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        intent=null;
    }
}
