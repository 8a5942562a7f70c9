/*
 * Lets a user set a new password after an earlier step has passed a verification code and phone
 * number in through the launching Intent's "code" and "phone" extras. initView reads those extras
 * and sets up two masked text fields, the second being a confirmation of the first, while
 * initBeforeData creates the Api request builder and the model that sends the request. A submit
 * click checks the network, then validates and compares the two entries, then posts the password
 * with code and phone. The reply comes back to onSuceess or onError through OnDataListener, and
 * success closes the screen with result code 3.
 */
package com.dalritor.spider.ui.user.personal;

import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.tool.UtilTools;
import com.dalritor.spider.ui.user.personal.model.PerSonalModelIpml;
import com.dalritor.spider.widget.CommonEditText;
import com.dalritor.spider.widget.TopTabToolView;

/**
 * @describe c修改密码
 */
public class ForGetPwdActivity<T> extends BaseActivity implements OnDataListener<T>  {
    @BindView(R.id.tab_title)
    TopTabToolView tabTitle;
    @BindView(R.id.et_for_get_new_pwd)
    CommonEditText etForGetNewPwd;
    @BindView(R.id.iv_for_get_pwd_itis_visible1)
    ImageView ivForGetPwdItisVisible1;
    @BindView(R.id.et_for_get_old_pwd)
    CommonEditText etForGetOldPwd;
    @BindView(R.id.iv_for_get_pwd_itis_visible2)
    ImageView ivForGetPwdItisVisible2;
    @BindView(R.id.btn_comment_submit)
    Button btnCommentSubmit;
    /**
     * Whether each field currently shows its text in plain form; false matches the masked input
     * type set in initView, and each eye-icon click flips one of them.
     */
    private boolean isVisible1  = false;
    private boolean isVisible2  = false;
    private Api api;
    private PerSonalModelIpml perSonalModelIpml;
    /**
     * Verification code and phone number taken from the Intent in initView and sent unchanged with
     * the new password; getStringExtra leaves them null when an extra is absent.
     */
    private String code;
    private String phone;

    @Override
    protected int setMainLayout() {
        return R.layout.forget_pwd_activity;
    }

    @Override
    protected void initView() {
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
        etForGetNewPwd.setHint("请输入6-18位数字字母组合密码");
        // Text class with the password variation masks the characters; the eye-icon handlers
        // switch between this and the visible-password variation.
        etForGetNewPwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etForGetNewPwd.setImageResource(R.drawable.icon_rht_pwd_noraml);
        etForGetNewPwd.showFocusChange(R.drawable.icon_rht_pwd_resume,R.drawable.icon_rht_pwd_noraml);

        etForGetOldPwd.setHint("请再次输入新密码");
        etForGetOldPwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etForGetOldPwd.setImageResource(R.drawable.icon_rht_pwd_noraml);
        etForGetOldPwd.showFocusChange(R.drawable.icon_rht_pwd_resume,R.drawable.icon_rht_pwd_noraml);
    }

    @Override
    protected void initBeforeData() {
        // The submit branch uses both objects without a null check, so they must exist before the
        // first click.
        api = new Api();
        perSonalModelIpml = new PerSonalModelIpml();
    }

    @OnClick({ R.id.iv_for_get_pwd_itis_visible1, R.id.iv_for_get_pwd_itis_visible2, R.id.btn_comment_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_comment_submit:
                try {
                    // Checked before the fields are read, so an offline device gets the no-network
                    // toast and no request is made.
                    if (!NetUtils.isNetworkAvailable(this)) {// 木有网络
                        showCustomToast(getResources().getString(R.string.no_network));
                        return;
                    }
                    String pwd = etForGetNewPwd.getText().toString();
                    String newPwd = etForGetOldPwd.getText().toString();
                    // A true result from the helper is treated as a rejected password: the toast
                    // states the expected 6–18 digit-and-letter form and nothing is sent.
                    if (UtilTools.showVerificationPend(pwd)) {
                        showCustomToast("请输入6-18的数字和字母的密码");
                        return;
                    }
                    // The confirmation must match exactly; for example "abc123" against "abc1234"
                    // stops here. Only pwd, the first field's value, goes into the request.
                    if (!newPwd.equals(pwd)) {
                        showCustomToast("两次密码输入不一致");
                        return;
                    }
                    // Sends pwd, code and phone, as packed by Api, to the reset endpoint and
                    // expects a BaseBean; the outcome reaches this activity through onSuceess or
                    // onError.
                    perSonalModelIpml.requestPostHeadersModel("https://client.api-host.example/api/user/forgorLoginPwd", api.showHttpForGotTransactionPwd(pwd,code,phone), null, BaseBean.class,this);
                }catch (Exception e){
                    // Any exception from reading, validating or issuing the request becomes a
                    // toast instead of escaping the click handler.
                    showCustomToast(ApiException.exceptionMsg(e));
                }
                break;
            case R.id.iv_for_get_pwd_itis_visible1:
                 // The text is read before the input type changes and handed to setSelection
                 // afterwards.
                 String itisVisible1 = etForGetNewPwd.getText().toString().trim();
                // The icon and the input type always change together with the flag, so the flag
                // stays in step with what the field shows.
                if (isVisible1) {
                    isVisible1 = false;
                    ivForGetPwdItisVisible1.setImageResource(R.drawable.icon_rht_itis_visible_false);
                    etForGetNewPwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isVisible1 = true;
                    ivForGetPwdItisVisible1.setImageResource(R.drawable.icon_rht_itis_visible_true);
                    etForGetNewPwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                etForGetNewPwd.setSelection(itisVisible1);
                 break;
            case R.id.iv_for_get_pwd_itis_visible2:
                // Same toggle as above for the confirmation field, with its own flag and icon.
                String itisVisible2 = etForGetOldPwd.getText().toString().trim();
                if (isVisible2) {
                    isVisible2 = false;
                    ivForGetPwdItisVisible2.setImageResource(R.drawable.icon_rht_itis_visible_false);
                    etForGetOldPwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isVisible2 = true;
                    ivForGetPwdItisVisible2.setImageResource(R.drawable.icon_rht_itis_visible_true);
                    etForGetOldPwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                etForGetOldPwd.setSelection(itisVisible2);
                break;
        }
    }

    @Override
    public void onSuceess(T data) {
        // Only a BaseBean with code 200 is acted on; any other code or type shows nothing and
        // leaves the screen open.
        if (data instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) data;
            if (baseBean.getCode() == 200) {
                showCustomToast(baseBean.getMsg());
                // Result code 3 is what the launching activity receives when the reset succeeds.
                setResult(3);
                finish();
            }
        }
    }

    @Override
    public void onError(String err) {
        // Request errors are only shown as a toast; both fields keep their contents so the user
        // can submit again.
        showCustomToast(err);
    }

}
