/*
 * Binds a bank card in two server steps. The code button checks the name, ID number, card number
 * and phone, then posts them to request an SMS code, and the reply arrives as a CardBankInfo.
 * Submit posts the same fields together with the typed code and the request number, bank code and
 * pay channel taken from that reply. Both replies return through onSuceess, which tells them apart
 * by class. Camera buttons launch an ID card or bank card scanner after a permission check, and
 * num_type records which one was asked for so the scan result fills the right fields.
 */
package com.dalritor.spider.ui.user.personal.information.authentication;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.user.personal.CardBankInfo;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.tool.TimeCount;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.tool.UtilTools;
import com.dalritor.spider.ui.user.personal.information.model.AuthenticModelImpl;
import com.sensetime.sample.common.bankcard.BankCardActivity;
import com.sensetime.sample.common.idcard.IdCardActivity;

import java.util.ArrayList;
import java.util.List;

public class UserAuthenticActivity<T> extends BaseActivity implements OnDataListener<T> {
    @BindView(R.id.et_authenic_name)
    EditText etAuthenicName;
    @BindView(R.id.et_authenic_card)
    EditText etAuthenicCard;
    @BindView(R.id.et_authenic_bard_name)
    EditText etAuthenicBardName;
    @BindView(R.id.et_authenic_bard_card)
    EditText etAuthenicBardCard;
    @BindView(R.id.et_authenic_phone)
    EditText etAuthenicPhone;
    @BindView(R.id.et_authenic_code)
    EditText etAuthenicCode;
    @BindView(R.id.tv_vcode)
    TextView tvVcode;
    @BindView(R.id.ll_user_authentic4)
    LinearLayout llUserAuthentic4;
    /**
     * Counts down 60000 ms in 1000 ms steps on tvVcode. It is started when the code request
     * succeeds, and cancelled on a successful bind and in onDestroy.
     */
    private TimeCount timeCount;
    /**
     * onActivityResult drops results for this code. Both scanners are started with
     * REQUEST_CODE_SCAN instead.
     */
    private static final int REQUEST_CODE_RESULT = 1;
    private static final int REQUEST_CODE_SCAN = 2;
    /**
     * The four SCAN_TYPE values, 0 to 3, also serve as permission request codes. That is how
     * onRequestPermissionsResult recognises its own requests and knows which scan to start after a
     * grant.
     */
    private static final int SCAN_TYPE_SINGLE_FRONT = 0;
    private static final int SCAN_TYPE_SINGLE_BACK = 1;
    private static final int SCAN_TYPE_DOUBLE_AUTO = 2;
    private static final int SCAN_TYPE_QUICK = 3;
    /**
     * 1 selects the ID card scanner and any other value the bank card scanner. It is set by the
     * click and read again after the permission grant and when the scan result arrives, so it must
     * not change in between.
     */
    private int num_type = 1;

    AuthenticModelImpl authenticModel;
    /**
     * Null until a code request succeeds. Submit refuses to send without it and without its bank
     * code.
     */
    private CardBankInfo cardBankInfo;
    Api api;

    @Override
    protected int setMainLayout() {
        return R.layout.user_authentic_activity;
    }

    @Override
    protected void initView() {
        etAuthenicPhone.setText(UtilFileDB.LOGINNAME());
        etAuthenicName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return false;
            }
        });
        // A 60-second countdown with 1-second ticks drawn on tvVcode.
        timeCount = new TimeCount(60000, 1000, tvVcode);
    }

    @Override
    protected void initBeforeData() {
        // Both objects must exist before any click, because onViewClicked uses them without null
        // checks.
        api = new Api();
        authenticModel = new AuthenticModelImpl();
    }

    @OnClick({R.id.iv_back_card_ocr, R.id.iv_card_no_ocr, R.id.btn_comment_submit,R.id.tv_vcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_card_ocr://扫描银行卡
                // Passes SCAN_TYPE_DOUBLE_AUTO (2). With num_type at 2, it reaches
                // startBackCardActivity as the orientation extra.
                num_type = 2;
                checkPermissionToDetect(SCAN_TYPE_DOUBLE_AUTO);
                break;
            case R.id.iv_card_no_ocr://扫描身份证
                // Passes SCAN_TYPE_SINGLE_FRONT (0). With num_type at 1, startDetectActivity turns
                // it into a single-side scan.
                num_type = 1;
                checkPermissionToDetect(SCAN_TYPE_SINGLE_FRONT);
                break;
            case R.id.btn_comment_submit://绑定
                if (!NetUtils.isNetworkAvailable(this)) {
                    showCustomToast(this.getResources().getString(R.string.no_network));
                    return;
                }
                // All spaces are stripped before each length check, so an entry of "12 34" counts
                // as 4 characters. The minimums are 2 for the name, 16 for the ID, 15 for the card
                // and 4 for the code.
                String etAuthenicNameString = etAuthenicName.getText().toString().replace(" ", "");
                if (etAuthenicNameString.length() < 2) {
                    showCustomToast("请输入用户名");
                    return;
                }
                String etAuthenicCardString = etAuthenicCard.getText().toString().replace(" ", "");
                if (etAuthenicCardString.length() < 16) {
                    showCustomToast("请添加身份证号");
                    return;
                }
                String etAuthenicBardCardString = etAuthenicBardCard.getText().toString().replace(" ", "");
                if (etAuthenicBardCardString.length() < 15) {
                    showCustomToast("银行卡卡号输入有误");
                    return;
                }
                String etAuthenicPhoneString = etAuthenicPhone.getText().toString().replace(" ", "");
                // A true result from showVerificationPhone rejects the number.
                if (UtilTools.showVerificationPhone(etAuthenicPhoneString)) {
                    showCustomToast("请输入正确的手机号码");
                    return;
                }
                String etAuthenicCodeString = etAuthenicCode.getText().toString().replace(" ", "");//验证码
                if (etAuthenicCodeString.length() < 4) {
                    showCustomToast("请输入正确验证码");
                    return;
                }
                // Submit depends on the earlier code reply, whose request number, bank code and
                // pay channel go into the binding body. Without a bank code, the user is told to
                // fetch a code first.
                if (null != cardBankInfo && cardBankInfo.getData().getBankCode() != null) {
                    String signUpForMembership = api.showHttpAuthenticBankCardBinding(etAuthenicNameString, etAuthenicCardString, etAuthenicBardCardString, etAuthenicPhoneString, cardBankInfo.getData().getRequestNo(), etAuthenicCodeString, cardBankInfo.getData().getBankCode(), cardBankInfo.getData().getPayChannel());
                    // BaseBean as the reply class is what lets onSuceess recognise this reply as
                    // the binding result.
                    authenticModel.requestPostHeadersModel("https://client.app.example/api/user/bindCardConfirm", signUpForMembership, api.showHeadersToken(), BaseBean.class, this);
                } else {
                    showCustomToast("请先获取验证码");
                }
                break;

            case R.id.tv_vcode://验证码
                if (!NetUtils.isNetworkAvailable(this)) {
                    showCustomToast(this.getResources().getString(R.string.no_network));
                    return;
                }

                // Repeats the submit checks except the code, since the code is what this request
                // asks for.
                String etAuthenicNameStringVcode = etAuthenicName.getText().toString().replace(" ", "");
                if (etAuthenicNameStringVcode.length() < 2) {
                    showCustomToast("请输入用户名");
                    return;
                }
                String etAuthenicCardStringVcode = etAuthenicCard.getText().toString().replace(" ", "");
                if (etAuthenicCardStringVcode.length() < 16) {
                    showCustomToast("请添加身份证号");
                    return;
                }
                String etAuthenicBardCardStringVcode = etAuthenicBardCard.getText().toString().replace(" ", "");
                if (etAuthenicBardCardStringVcode.length() < 15) {
                    showCustomToast("银行卡卡号输入有误");
                    return;
                }
                String etAuthenicPhoneStringVcode = etAuthenicPhone.getText().toString().replace(" ", "");
                if (UtilTools.showVerificationPhone(etAuthenicPhoneStringVcode)) {
                    showCustomToast("请输入正确的手机号码");
                    return;
                }
                // A throw while building the body or starting the request shows a failure toast
                // instead of escaping the click handler.
                try {
                    //获取验证码
                    String authenticBankCardCode = api.showHttpAuthenticBankCardCode(etAuthenicNameStringVcode, etAuthenicCardStringVcode, etAuthenicBardCardStringVcode, etAuthenicPhoneStringVcode);
                    // CardBankInfo as the reply class lets onSuceess keep the reply for submit and
                    // start the countdown.
                    authenticModel.requestPostHeadersModel("https://client.app.example/api/user/bindCard", authenticBankCardCode, api.showHeadersToken(), CardBankInfo.class, this);
                } catch (Exception e) {
                    showCustomToast("获取验证码失败");
                }
                break;

        }
    }

    @Override
    public void onSuceess(T val) {
        // CardBankInfo is tested first, so a reply that is also a BaseBean still lands in this
        // branch.
        if (val instanceof CardBankInfo) {
            cardBankInfo = (CardBankInfo) val;
            showCustomToast(cardBankInfo.getMsg());
            timeCount.start();//下发短信
        } else if (val instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) val;
            showCustomToast(baseBean.getMsg());
            timeCount.cancel();
            // Stores both shared-data flags as "1" before the screen closes.
            UtilFileDB.ADDSHAREDDATA("rhtspiderpaymenttype", "1");
            UtilFileDB.ADDSHAREDDATA("rhtspiderbindbanktype", "1");
            // Closing waits 1000 ms after the toast. The caller then receives result code 2.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(2);
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    public void onError(String val) {
        showCustomToast(val);
    }


    private void showResultData(Intent data) {
        // Yields -1 when the extra is missing. Like any value other than 1, that leaves the form
        // unchanged.
        int resultType = data.getIntExtra("extra_card_side", -1);
        switch (resultType) {
            // Side 1 is the only handled case, and it fills the name and the ID number.
            case 1:
                etAuthenicName.setText(data.getStringExtra("extra_name"));
                etAuthenicCard.setText(data.getStringExtra("extra_number"));
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REQUEST_CODE_RESULT are skipped. Every other request code, including
        // REQUEST_CODE_SCAN, is handled as a scanner result.
        if (requestCode == REQUEST_CODE_RESULT) {
            return;
        }

        // result codes reported by the card scanner
        switch (resultCode) {
            case RESULT_OK:
                // num_type tells which scanner returned: 1 reads ID fields through showResultData,
                // and any other value copies the bank name and card number.
                if (num_type == 1) {
                    showResultData(data);
                } else {
                    etAuthenicBardName.setText(data.getStringExtra("extra_bank_name"));
                    etAuthenicBardCard.setText(data.getStringExtra("extra_card_number"));
                }

                break;
            case RESULT_CANCELED:
                showCustomToast(R.string.canceled);
                break;
            case 2:
            case 3:
                showCustomToast(R.string.error_camera);
                break;
            case 4:
                showCustomToast(R.string.license_file_not_found);
                break;
            case 5:
                showCustomToast(R.string.error_wrong_state);
                break;
            case 6:
                showCustomToast(R.string.license_expire);
                break;
            case 7:
                showCustomToast(R.string.error_package_name);
                break;
            case 8:
                showCustomToast(R.string.license_invalid);
                break;
            case 9:
                showCustomToast(R.string.timeout);
                break;
            case 10:
                showCustomToast(R.string.model_fail);
                break;
            case 11:
                showCustomToast(R.string.model_not_found);
                break;
            case 12:
                showCustomToast(R.string.error_api_key_secret);
                break;
            case 13:
                showCustomToast(R.string.model_expire);
                break;
            case 14:
                showCustomToast(R.string.error_server);
                break;
            case 20:
                showCustomToast(R.string.network_timeout);
                break;
            case 21:
                showCustomToast(R.string.invalid_arguments);
                break;
            case 22:
                showCustomToast(R.string.capability_not_supported);
                break;
            // Result codes not listed above show no message.
            default:
                break;
        }
    }

    private void checkPermissionToDetect(int type) {
        // From Android M on, camera and storage access are asked for at runtime. Only the missing
        // permissions are requested, with the scan type as the request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permission = null;
            if (this.checkSelfPermission(Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                permission = new ArrayList<>();
                permission.add(Manifest.permission.CAMERA);
            }
            if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                if (null == permission) {
                    permission = new ArrayList<>();
                }
                permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // If both are already granted, the scanner starts at once. Otherwise it starts later
            // from dealPermissionsResult.
            if (null != permission) {
                String[] permissionArray = new String[permission.size()];
                permission.toArray(permissionArray);
                this.requestPermissions(permissionArray, type);
            } else {
                if (num_type == 1) {
                    startDetectActivity(type);
                } else {
                    startBackCardActivity(type);
                }
            }
        } else {
            // Pre-Android M, no need to check.
            if (num_type == 1) {
                // Below Android M, permissions are granted at install, so the scanner starts
                // directly.
                startDetectActivity(type);
            } else {
                startBackCardActivity(type);
            }
        }
    }

    private void startBackCardActivity(int type) {
        Intent intent = new Intent(this, BankCardActivity.class);
        // The scan type is passed on unchanged. From the bank card button it is
        // SCAN_TYPE_DOUBLE_AUTO, which is 2.
        intent.putExtra("extra_card_orientation", type);
        this.startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    private void startDetectActivity(int type) {
        Intent intent = new Intent(this, IdCardActivity.class);
        // Each known type sets the scan mode, the side and a required-key value for the scanner.
        // An unknown type adds no extras but still starts the scanner.
        switch (type) {
            case SCAN_TYPE_SINGLE_FRONT:
                intent.putExtra("extra_scan_mode", 1);
                intent.putExtra("extra_scan_side", 1);
                intent.putExtra("extra_key_require", 63);
                break;
            case SCAN_TYPE_SINGLE_BACK:
                intent.putExtra("extra_scan_mode", 1);
                intent.putExtra("extra_scan_side", 2);
                intent.putExtra("extra_key_require", 192);
                break;
            case SCAN_TYPE_DOUBLE_AUTO:
                intent.putExtra("extra_scan_mode", 2);
                intent.putExtra("extra_scan_side", 0);
                intent.putExtra("extra_key_require", 255);
                break;
            case SCAN_TYPE_QUICK:
                intent.putExtra("extra_scan_mode", 1);
                intent.putExtra("extra_scan_side", 1);
                intent.putExtra("extra_key_require", 33);
                intent.putExtra("extra_is_only_name", true);
                break;
            default:
                break;
        }
        // REQUEST_CODE_SCAN ensures that onActivityResult does not skip this result.
        this.startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request codes 0 to 3 come from checkPermissionToDetect. Other codes go straight to
        // super.
        if (requestCode == SCAN_TYPE_SINGLE_FRONT || requestCode == SCAN_TYPE_SINGLE_BACK ||
                requestCode == SCAN_TYPE_DOUBLE_AUTO || requestCode == SCAN_TYPE_QUICK) {
            this.dealPermissionsResult(requestCode, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void dealPermissionsResult(int requestCode, int[] grantResults) {
        // Any single denial stops the scan with the camera error toast. An empty grantResults
        // array passes the loop and starts the scanner.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                this.showCustomToast(R.string.error_camera);
                return;
            }
        }
        // num_type is read again here, so the scanner chosen is the one from the click that asked
        // for permission.
        if (num_type == 1) {
            this.startDetectActivity(requestCode);
        } else {
            this.startBackCardActivity(requestCode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown when the screen is destroyed, so it no longer drives tvVcode.
        timeCount.cancel();
    }
}
