package com.dalritor.spider.tool.fingerprint;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * The system's lock screen (KeyguardManager), kept by the fingerprint screen.
 */
public class KeyguardLockScreenManager {

    private KeyguardManager mKeyguardManager;

    public KeyguardLockScreenManager(Context context) {
        mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }
}
