package com.dalritor.spider.tool.fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * The fingerprint sensor through Android's FingerprintManager (Android 6.0 and later; older
 * systems count as "not supported"). Results go to the listener set with setFingerprintManager.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintCore {

    private FingerprintManager mFingerprintManager;
    private IFingerprintResultListener mResultListener;
    private CancellationSignal mCancellationSignal;
    private boolean mAuthenticating;

    public FingerprintCore(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mFingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        }
    }

    public void setFingerprintManager(IFingerprintResultListener listener) {
        mResultListener = listener;
    }

    /** The system version and the hardware support fingerprints. */
    public boolean isSupport() {
        return mFingerprintManager != null && mFingerprintManager.isHardwareDetected();
    }

    public boolean isHasEnrolledFingerprints() {
        return mFingerprintManager != null && mFingerprintManager.hasEnrolledFingerprints();
    }

    public boolean isAuthenticating() {
        return mAuthenticating;
    }

    public void startAuthenticate() {
        mCancellationSignal = new CancellationSignal();
        mAuthenticating = true;
        try {
            mFingerprintManager.authenticate(null, mCancellationSignal, 0, mAuthenticationCallback, null);
            mResultListener.onStartAuthenticateResult(true);
        } catch (SecurityException e) {// no USE_FINGERPRINT permission
            mAuthenticating = false;
            mResultListener.onStartAuthenticateResult(false);
        }
    }

    /** Stops a running scan; the sensor then reports it through onAuthenticationError. */
    public void cancelAuthenticate() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
        }
    }

    private final FingerprintManager.AuthenticationCallback mAuthenticationCallback = new FingerprintManager.AuthenticationCallback() {
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            mAuthenticating = false;
            mResultListener.onAuthenticateSuccess();
        }

        // A finger that does not match: the sensor keeps listening.
        @Override
        public void onAuthenticationFailed() {
            mResultListener.onAuthenticateFailed(0);
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            mResultListener.onAuthenticateFailed(helpCode);
        }

        // The scan has stopped (cancelled, too many attempts, sensor error).
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            mAuthenticating = false;
            mResultListener.onAuthenticateError(errorCode);
        }
    };

    public interface IFingerprintResultListener {
        void onAuthenticateSuccess();

        void onAuthenticateFailed(int helpId);

        void onAuthenticateError(int errMsgId);

        void onStartAuthenticateResult(boolean isSuccess);
    }
}
