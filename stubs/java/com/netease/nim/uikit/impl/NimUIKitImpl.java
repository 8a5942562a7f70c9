// Stand-in for NetEase NIM UIKit's NimUIKitImpl (com.netease.nim.uikit.impl), not served by any
// registry here. Written from the app's callers: holds the application context given to
// NimUIKit.init.
package com.netease.nim.uikit.impl;

import android.content.Context;

public final class NimUIKitImpl {

    private static Context context;

    private NimUIKitImpl() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
