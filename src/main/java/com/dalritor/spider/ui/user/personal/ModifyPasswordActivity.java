/*
 * Lets a logged-in user change the login password. The submit click checks the network and the
 * three inputs, then posts the original and new password with the token header; a BaseBean reply
 * arrives through onSuceess, failures through onError. The forgot-password text opens that flow
 * for a result, and if the flow reports completion this screen passes a result upward and closes.
 * api and perSonalModelIpml are created in initBeforeData and must exist before a submit click
 * runs.
 */
package com.dalritor.spider.ui.user.personal;

import android.content.Intent;
import android.text.InputType;
import android.view.View;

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

public class ModifyPasswordActivity<T> extends BaseActivity implements OnDataListener<T> {

  /**
   * Holds the user's current password, checked only for format before sending.
   */
  @BindView(R.id.et_update_login_olds_pwd)
  CommonEditText etUpdateLoginOldsPwd;
  @BindView(R.id.et_update_login_new_pwd)
  CommonEditText etUpdateLoginNewPwd;
  /**
   * Per its hint this is the confirmation of the new password, and it must equal
   * etUpdateLoginNewPwd.
   */
  @BindView(R.id.et_update_login_old_pwd)
  CommonEditText etUpdateLoginOldPwd;

  private Api api;
  private PerSonalModelIpml perSonalModelIpml;

  @OnClick({ R.id.tv_update_login_nopwd, R.id.btn_comment_submit }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_update_login_nopwd:
        // Request code 2 is the one onActivityResult waits for when the forgot-password flow
        // returns.
        openForResultActivity(new Intent(this, ForGetPhoneActivity.class), 2);
        break;
      case R.id.btn_comment_submit:
        try {
          if (NetUtils.isNetworkAvailable(this) == false) {
            showCustomToast(getResources().getString(R.string.no_network));
            return;
          }
          String oldsPwd = etUpdateLoginOldsPwd.getText().toString().trim();
          String newPwd = etUpdateLoginNewPwd.getText().toString().trim();
          String oldPwd = etUpdateLoginOldPwd.getText().toString().trim();
          // A true result from showVerificationPend is treated as an unacceptable password and
          // stops the submit.
          if (UtilTools.showVerificationPend(oldsPwd) == true) {
            showCustomToast("请输入正确的原密码");
            return;
          }
          if (UtilTools.showVerificationPend(newPwd) == true) {
            showCustomToast("请输入6-18的数字字母组合密码");
            return;
          }
          // Both values were trimmed, so spaces at either end never cause a mismatch.
          if (oldPwd.equals(newPwd) == false) {
            showCustomToast("两次密码输入不一致");
            return;
          }
          // Only the original and new passwords are sent; the confirmation is checked locally.
          perSonalModelIpml.requestPostHeadersModel("http://client.app.example/api/user/updateLoginPWD"
              , api.showHttpUserUpdatePwd(oldsPwd, newPwd), api.showHeadersToken(), BaseBean.class, this);
        } catch (Exception e) {
          // Exceptions from reading the inputs or starting the request become a toast instead of
          // propagating out of the click.
          showCustomToast(ApiException.exceptionMsg(e));
        }
        break;
    }
  }

  @Override protected void initView() {
    etUpdateLoginOldsPwd.setHint("请输入原登录密码");
    etUpdateLoginOldsPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    etUpdateLoginOldsPwd.setImageViewVisibility();
    etUpdateLoginNewPwd.setHint("请输6-18位字母、数字组合");
    etUpdateLoginNewPwd.setImageViewVisibility();
    etUpdateLoginNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    etUpdateLoginOldPwd.setHint("请确认新密码");
    etUpdateLoginOldPwd.setImageViewVisibility();
    etUpdateLoginOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
  }

  @Override protected void initBeforeData() {
    api = new Api();
    perSonalModelIpml = new PerSonalModelIpml();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Result code 1 from the forgot-password screen closes this screen too and hands result code 2
    // to its own caller.
    if (requestCode == 2 && resultCode == 1) {
      setResult(2);
      finish();
    }
  }

  @Override public void onSuceess(T data) {
    // The reply is cast to BaseBean, the class passed with the request. The server message is
    // shown in both branches, but only code 200 closes the screen.
    BaseBean baseBean = (BaseBean) data;
    if (baseBean.getCode() == 200) {
      showCustomToast(baseBean.getMsg());
      finish();
    } else {
      showCustomToast(baseBean.getMsg());
    }
  }

  @Override public void onError(String message) {
    showCustomToast(message);
  }

  @Override protected int setMainLayout() {
    return R.layout.modify_password_activity;
  }
}
