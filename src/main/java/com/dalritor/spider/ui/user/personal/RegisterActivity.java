/*
 * Signs up a new account by phone number. The user requests an SMS code, enters it with the
 * password typed twice, and accepts the agreement; submit then posts these with a location map and
 * the regId from the starting intent. An AMap client started in initBeforeData fills stringMap
 * once a fix succeeds, and submit falls back to UtilFileDB when no fix has come. Both requests
 * report to onSuceess, which tells the replies apart by type; a successful registration stores the
 * session, broadcasts a login event and closes with result 2. onStop and onDestroy stop and then
 * release the location client and cancel the SMS countdown.
 */
package com.dalritor.spider.ui.user.personal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.EventInfo;
import com.dalritor.spider.bean.home.AgreementInfo;
import com.dalritor.spider.bean.user.personal.RegisterInfo;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.tool.TimeCount;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.tool.UtilTools;
import com.dalritor.spider.ui.user.personal.model.PerSonalModelIpml;
import com.dalritor.spider.ui.web.AgeementWebViewActivity;
import com.dalritor.spider.widget.CommonEditText;
import com.dalritor.spider.widget.DialogHelper;
import com.dalritor.spider.widget.TopTabToolView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity<T> extends BaseActivity implements OnDataListener<T>, AMapLocationListener {

  @BindView(R.id.tab_title)
  TopTabToolView tabTitle;
  @BindView(R.id.et_register_phone)
  CommonEditText etRegisterPhone;
  @BindView(R.id.tv_vcode)
  TextView tvVcode;
  @BindView(R.id.et_register_code)
  CommonEditText etRegisterCode;
  @BindView(R.id.et_register_pwd)
  CommonEditText etRegisterPwd;
  @BindView(R.id.et_register_old_pwd)
  CommonEditText etRegisterOldPwd;
  @BindView(R.id.cbx_agreement)
  CheckBox cbxAgreement;
  @BindView(R.id.iv_sign_pwd_itis_visible1)
  ImageView ivSignPwdItisVisible1;
  @BindView(R.id.iv_sign_pwd_itis_visible2)
  ImageView ivSignPwdItisVisible2;

  /**
   * Built in initBeforeData with this activity; both the SMS and the register requests take their
   * parameters from it.
   */
  private Api api;
  private PerSonalModelIpml perSonalModelIpml;
  /**
   * Countdown on the code button, created in initView and started only when the SMS reply has code
   * 200.
   */
  private TimeCount timeCount;
  //定位需要的声明
  public AMapLocationClient mlocationClient;//定位发起端

  public AMapLocationClientOption mLocationOption = null;//定位参数
  /**
   * Province, city, district, latitude and longitude from a successful fix; null until
   * onLocationChanged succeeds.
   */
  private Map<String, String> stringMap;
  //默认密码不可见
  private boolean isVisible1 = false, isVisible2 = false;
  private ProgressDialog progressDialog;
  /**
   * Created on each submit together with progressDialog; the register success path posts its
   * delayed close through it.
   */
  private Handler handler;
  private AgreementInfo agreementInfo;
  /**
   * Passed unchanged into the register request; null when the starting intent has no "regId"
   * extra.
   */
  private String regId;

  @OnClick({ R.id.tv_vcode, R.id.tv_rht_agreement, R.id.btn_sign_comment_submit, R.id.iv_sign_pwd_itis_visible1, R.id.iv_sign_pwd_itis_visible2 })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_vcode:
        if (NetUtils.isNetworkAvailable(this) == false) {
          showCustomToast(getResources().getString(R.string.no_network));
          return;
        }
        try {
          String ver = tvVcode.getText().toString().trim();
          // A code is requested only while the button shows its initial label; any other text
          // shows the in-progress toast instead.
          if (ver.equals("获取验证码")) {
            String phone = etRegisterPhone.getText().toString().trim();
            // A true result from showVerificationPhone means the number is rejected.
            if (UtilTools.showVerificationPhone(phone) == true) {
              showCustomToast("请输入正确的手机号码");
              return;
            }
            // Request code 0 marks the SMS send; the register call uses 1.
            perSonalModelIpml.requestPostHeadersModel(0, "http://client.app.example/api/sms/sendSms", api.showHttpParamsCode(phone, "register"), this);
          } else {
            showCustomToast("验证码请求中...");
          }
        } catch (Exception e) {
          showCustomToast("验证码获取失败");
        }
        break;
      case R.id.btn_sign_comment_submit:
        if (NetUtils.isNetworkAvailable(this) == false) {
          showCustomToast(getResources().getString(R.string.no_network));
          return;
        }
        try {
          // Spaces are stripped everywhere in phone and code, while the passwords are compared
          // exactly as typed, untrimmed.
          String phone = etRegisterPhone.getText().toString().replace(" ", "");
          String code = etRegisterCode.getText().toString().replace(" ", "");
          String pwd = etRegisterPwd.getText().toString();
          String oldPwd = etRegisterOldPwd.getText().toString();
          if (UtilTools.showVerificationPhone(phone) == true) {
            showCustomToast("请输入正确的手机号码");
            return;
          }
          // Only a minimum of 4 characters is checked here; the field itself accepts at most 6.
          if (code.length() < 4) {
            showCustomToast("请输入正确的验证码");
            return;
          }
          if (UtilTools.showVerificationPend(pwd)) {
            showCustomToast("请输入6-18的数字和字母的密码");
            return;
          }
          if (oldPwd.equals(pwd) == false) {
            showCustomToast("两次密码输入不一致");
            return;
          }
          if (cbxAgreement.isChecked() == false) {
            showCustomToast("注册协议未同意");
            return;
          }
          // If no fix has arrived during this visit, the map comes from
          // UtilFileDB.SELETEAmapLocation instead.
          if (stringMap == null || stringMap.size() <= 0) {
            stringMap = UtilFileDB.SELETEAmapLocation();
          }
          // The handler and dialog are created before the request because the reply callbacks use
          // them.
          handler = new Handler();
          progressDialog = DialogHelper.getWaitDialog(this, "正在注册中...");
          perSonalModelIpml.requestPostHeadersModel(1
              , "http://client.app.example/api/user/register", api.showHttpUserRegister(phone, pwd, stringMap, code, regId), this);
          progressDialog.show();
        } catch (Exception e) {
          showCustomToast(ApiException.exceptionMsg(e));
          // The null check covers exceptions thrown before the dialog was created.
          if (progressDialog != null) {
            progressDialog.dismiss();
          }
        }
        break;
      case R.id.tv_rht_agreement:
        Intent intent = new Intent(this, AgeementWebViewActivity.class);
        intent.putExtra("title", "注册协议");
        try {
          // The register-agreement URL from the saved "agreementInfoh5" data is used; with no
          // saved data, or if reading it throws, the fixed address is opened.
          if (agreementInfo == null) {
            intent.putExtra("url", "http://h5.app.example/web/RegistrationAgreement");
          }else {
            intent.putExtra("url", agreementInfo.getData().getRegisterAgreement());
          }
        } catch (Exception e) {
          intent.putExtra("url", "http://h5.app.example/web/RegistrationAgreement");
        }
        openIntent(intent);
        break;
      case R.id.iv_sign_pwd_itis_visible1:
        String pwd = etRegisterPwd.getText().toString().trim();
        // Each click flips isVisible1, swaps the eye icon, and switches the field between masked
        // and visible password input.
        if (isVisible1 == true) {
          isVisible1 = false;
          ivSignPwdItisVisible1.setImageResource(R.drawable.icon_rht_itis_visible_false);
          etRegisterPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
          isVisible1 = true;
          ivSignPwdItisVisible1.setImageResource(R.drawable.icon_rht_itis_visible_true);
          etRegisterPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        etRegisterPwd.setSelection(pwd);
        break;
      case R.id.iv_sign_pwd_itis_visible2:
        String pwd2 = etRegisterOldPwd.getText().toString().trim();
        if (isVisible2 == true) {
          isVisible2 = false;
          ivSignPwdItisVisible2.setImageResource(R.drawable.icon_rht_itis_visible_false);
          etRegisterOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
          isVisible2 = true;
          ivSignPwdItisVisible2.setImageResource(R.drawable.icon_rht_itis_visible_true);
          etRegisterOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        etRegisterOldPwd.setSelection(pwd2);
        break;
    }
  }

  @Override protected void initView() {
    regId = getIntent().getStringExtra("regId");
    // 60000 ms in total with a tick every 1000 ms, shown on tvVcode.
    timeCount = new TimeCount(60000L, 1000L, tvVcode);
    etRegisterPhone.setHint("请输入您的手机号");
    etRegisterPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
    etRegisterPhone.setMaxTextLength(11);
    etRegisterPhone.setImageResource(R.drawable.icon_rht_phone_noraml);
    etRegisterPhone.showFocusChange(R.drawable.icon_rht_phone_resume, R.drawable.icon_rht_phone_noraml);
    etRegisterCode.setHint("请输入短信验证码");
    etRegisterCode.setInputType(InputType.TYPE_CLASS_NUMBER);
    etRegisterCode.setMaxTextLength(6);
    etRegisterCode.setImageResource(R.drawable.icon_rht_code_noraml);
    etRegisterCode.showFocusChange(R.drawable.icon_rht_code_resume, R.drawable.icon_rht_code_noraml);
    etRegisterPwd.setHint("请输入6-18位数字字母组合密码");
    etRegisterPwd.setMaxTextLength(18);
    etRegisterPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    etRegisterPwd.setImageResource(R.drawable.icon_rht_pwd_noraml);
    etRegisterPwd.showFocusChange(R.drawable.icon_rht_pwd_resume, R.drawable.icon_rht_pwd_noraml);
    etRegisterOldPwd.setHint("请再次输入密码");
    etRegisterOldPwd.setMaxTextLength(18);
    etRegisterOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    etRegisterOldPwd.setImageResource(R.drawable.icon_rht_pwd_noraml);
    etRegisterOldPwd.showFocusChange(R.drawable.icon_rht_pwd_resume, R.drawable.icon_rht_pwd_noraml);
  }

  @Override protected void initBeforeData() {
    // Read before any click so the agreement link can choose its URL; it may be null.
    agreementInfo = (AgreementInfo) UtilFileDB.SELETEDATA("agreementInfoh5");
    // Failures here are swallowed; the click handlers still need api and perSonalModelIpml to have
    // been created.
    try {
      showLocation();
      api = new Api(this);
      perSonalModelIpml = new PerSonalModelIpml();
    } catch (Exception e) {

    }
  }

  @Override public void onSuceess(T data) {
    // The register request hands over the raw reply text: read it as BindActivity does.
    if (data instanceof String) {
      try {
        data = (T) JSON.parseObject(data.toString(), RegisterInfo.class);
      } catch (Exception e) {
        onError(getString(R.string.data_processing_exception));
        return;
      }
    }
    if (data instanceof RegisterInfo) {
      RegisterInfo registerInfo = (RegisterInfo) data;
      // Any code other than 200 shows the server message and dismisses only the dialog, leaving
      // the screen open.
      if (registerInfo.getCode() == 200) {
        // The new account is logged in: its session is stored as the login stores it.
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", registerInfo.getData().getAuthorization());
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", registerInfo.getData().getUserId());
        // The stored user name is the phone from the form with spaces removed, not a value from
        // the reply.
        UtilFileDB.ADDSHAREDDATA("rhtspiderusername", etRegisterPhone.getText().toString().replace(" ", ""));
        UtilFileDB.ADDSHAREDDATA("rhtspiderbindbanktype", registerInfo.getData().getBindBankType() + "");
        UtilFileDB.ADDSHAREDDATA("rhtspiderpaymenttype", registerInfo.getData().getPaymentType());
        UtilFileDB.ADDSHAREDDATA("rhtspiderimaccid", registerInfo.getData().getImAccid());
        UtilFileDB.ADDSHAREDDATA("rhtspiderimtoken", registerInfo.getData().getImToken());
        UtilFileDB.ADDSHAREDDATA("realname", registerInfo.getData().getRealName());
        UtilFileDB.ADDSHAREDDATA("userPhone", registerInfo.getData().getPhone() + "");
        UtilFileDB.ADDSHAREDDATA("rhtspiderCustomerHotline", registerInfo.getData().getCustomerHotline());
        // The login event goes out on the default EventBus before the screen closes.
        EventBus.getDefault().post(new EventInfo(1, "login"));
        // The close waits 1000 ms with the waiting dialog still showing, then returns result 2 to
        // the caller.
        handler.postDelayed(new Runnable() {

          @Override public void run() {
            progressDialog.dismiss();
            setResult(2);
            finish();
          }
        }, 1000L);
      } else {
        showCustomToast(registerInfo.getMsg());
        progressDialog.dismiss();
      }
    } else if (data instanceof BaseBean) {
      BaseBean baseBean = (BaseBean) data;
      if (baseBean.getCode() == 200) {
        timeCount.start();
        showCustomToast(baseBean.getMsg());
      } else {
        showCustomToast(baseBean.getMsg());
      }
    }
  }

  @Override public void onError(String message) {
    showCustomToast(message);
    // The dialog exists only after a submit; SMS failures also arrive here without one.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  private void showLocation() {
    try {
      // 初始化定位
      mlocationClient = new AMapLocationClient(this);
      //初始化定位参数
      mLocationOption = new AMapLocationClientOption();
      //设置定位监听
      mlocationClient.setLocationListener(this);
      //设置定位模式为高精度模式
      mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
      //设置定位间隔，单位毫秒
      mLocationOption.setInterval(5000L);
      //给定位客户端对象设置定位参数
      mlocationClient.setLocationOption(mLocationOption);
      //启动定位
      mlocationClient.startLocation();
    } catch (Exception e){
    }
  }

  @Override public void onLocationChanged(AMapLocation aMapLocation) {
    try {
      if (aMapLocation != null) {
        // Non-zero error codes are ignored, and the client keeps polling every 5000 ms until a fix
        // succeeds.
        if (aMapLocation.getErrorCode() == 0) {
          //定位成功回调信息，设置相关消息
          stringMap = new HashMap<>();
          stringMap.put("province", aMapLocation.getProvince());//省级
          stringMap.put("city", aMapLocation.getCity());//市级
          stringMap.put("district", aMapLocation.getDistrict());//地区
          stringMap.put("Latitude", aMapLocation.getLatitude() + "");//纬度
          stringMap.put("Longitude", aMapLocation.getLongitude() + "");//经度

          Log.i("aa", aMapLocation.getProvince() + "--" + aMapLocation.getCity());
          Log.i("aa", aMapLocation.getLatitude() + "--" + aMapLocation.getLongitude());
          UtilFileDB.ADDDATA("rhtAmapLocation", stringMap);
          // One successful fix is enough, so polling ends here.
          mlocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
        }
      }
    } catch (Exception e){
      showCustomToast("定位失败");
    }
  }

  @Override protected void onStop() {
    super.onStop();
    // Updates are stopped whenever the screen stops, and nothing in this class starts them again.
    if (mlocationClient != null) {
      mlocationClient.stopLocation();
    }
  }

  //销毁定位
  private void destroyLocation() {
    if (null != mlocationClient) {
      mlocationClient.onDestroy();
      // Nulling the client makes a repeat call do nothing.
      mlocationClient = null;
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    destroyLocation();
    // timeCount was created in initView, so it is set by the time the screen is destroyed.
    timeCount.cancel();
  }

  @Override protected int setMainLayout() {
    return R.layout.register_activity;
  }
}
