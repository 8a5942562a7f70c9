package com.dalritor.spider.tool;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;

/**
 * Sizes of the device's system bars.
 */
public class AppEquipmentUtil {

    /**
     * true when the device draws an on-screen navigation bar (no hardware menu key).
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            return res.getBoolean(id);
        }
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    /**
     * Height of the navigation bar: the real screen height less the height the app gets.
     */
    public static int getBottomKeyboardHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usable = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int real = metrics.heightPixels;
        return Math.max(real - usable, 0);
    }

    public static int getStatusBar(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }
}
