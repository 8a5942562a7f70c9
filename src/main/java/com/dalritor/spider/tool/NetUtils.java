/*
 * Checks connectivity through the system ConnectivityManager.
 */
package com.dalritor.spider.tool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {

    /**
     * true when a network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context, a missing service or no active network all answer false rather than
        // throw.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
