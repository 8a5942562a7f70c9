/*
 * Shows a full-width, vertically centered screen where the confirm button checks fingerprint
 * support and enrollment, then starts a scan through FingerprintCore, and the cancel button closes
 * the screen. onCreate builds the views, and initBeforeData creates the core and registers
 * mResultListener. Scan outcomes come back through that listener and are shown as toasts.
 * onDestroy cancels any scan still running.
 */
package com.dalritor.spider.tool.fingerprint;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.R;

public class FingerPrintActivity extends Activity implements View.OnClickListener {
    private TextView btn_cancel, btn_confirm, tv_finger_print_msg;
    private int indexm = -1;
    private KeyguardLockScreenManager mKeyguardLockScreenManager;

    private CustomToast customToast;

    /**
     * 指纹模块
     */
    private FingerprintCore mFingerprintCore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finger_print_layout_lnt);

        // Width fills the screen and height wraps the content, and the window is centered, so the
        // layout sits as a band in the middle of the display.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        initView();
    }

    protected void initView() {
        tv_finger_print_msg = (TextView) findViewById(R.id.tv_finger_print_msg);
        btn_cancel = (TextView) findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(this);
        btn_confirm = (TextView) findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);

        initBeforeData();
    }

    protected void initBeforeData() {
        mFingerprintCore = new FingerprintCore(this);
        // The listener is registered at creation, so it is in place before the confirm button can
        // start any scan.
        mFingerprintCore.setFingerprintManager(mResultListener);
        mKeyguardLockScreenManager = new KeyguardLockScreenManager(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {//取消
            finish();

        } else if (id == R.id.btn_confirm) {//开始识别
            startFingerprintRecognition();

        }
    }

    private void startFingerprintRecognition() {
        if (mFingerprintCore.isSupport()) {// Android版本和硬件支持指纹识别
            // With no enrolled finger, the settings page opens and no scan starts; the user has to
            // press confirm again after enrolling.
            if (!mFingerprintCore.isHasEnrolledFingerprints()) {
                showCustomToast(R.string.fingerprint_recognition_not_enrolled);
                FingerprintUtil.openFingerPrintSettingPage(FingerPrintActivity.this);
                return;
            }
            showCustomToast(R.string.fingerprint_recognition_tip);
            // The general tip toast above is shown on every supported tap, even when a scan is
            // already running.
            if (mFingerprintCore.isAuthenticating()) {// 重复Button点击按钮事件
                showCustomToast(R.string.fingerprint_recognition_authenticating);
            } else {// 开始指纹识别
                mFingerprintCore.startAuthenticate();
            }
        } else {// Android版本或硬件不支持指纹识别
            showCustomToast(R.string.fingerprint_recognition_not_support);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A scan still running when the screen closes (cancel, back) stops with it.
        mFingerprintCore.cancelAuthenticate();
    }

    /**
     * Each call replaces customToast, so the field only ever holds the latest toast; this overload
     * uses the application context, the resource one uses the activity.
     */
    protected void showCustomToast(String str) {
        customToast = new CustomToast(getApplicationContext(), str);
    }

    protected void showCustomToast(int resId) {
        String str = getResources().getString(resId);
        customToast = new CustomToast(this, str);
    }

    private FingerprintCore.IFingerprintResultListener mResultListener = new FingerprintCore.IFingerprintResultListener() {
        @Override
        public void onAuthenticateSuccess() {
            showCustomToast(R.string.fingerprint_recognition_success);
            finish();
        }

        @Override
        public void onAuthenticateFailed(int helpId) {
            showCustomToast(R.string.fingerprint_recognition_failed);
        }

        @Override
        public void onAuthenticateError(int errMsgId) {
            showCustomToast(R.string.fingerprint_recognition_error);
        }

        @Override
        public void onStartAuthenticateResult(boolean isSuccess) {
        }
    };
}
