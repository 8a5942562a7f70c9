// Stand-in for NetEase NIM UIKit's NimUIKit (com.netease.nim.uikit.api), not served by any registry
// here. There is no IM service here: login always reports failure (code NO_SERVICE) to its
// callback, on the main thread, so the app shows its error toast; no chat screen opens.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NimUIKit {

    /** The failure code login reports: no IM service is reachable from this build. */
    public static final int NO_SERVICE = 1000;

    private static String account;

    private NimUIKit() {
    }

    /** Called once by the application at start-up; keeps its context for NimUIKitImpl. */
    public static void init(Context context) {
        NimUIKitImpl.init(context);
    }

    public static void login(LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(NO_SERVICE);
            }
        });
    }

    public static void setAccount(String imAccount) {
        account = imAccount;
    }

    /** Would open the chat with this account; there is no IM service here, so nothing opens. */
    public static void startP2PSession(Context context, String imAccount) {
    }
}
