// Stand-in for JPush's JPushInterface (cn.jpush.android.api), not served by any registry here.
// There is no push service here: the device never registers, so its registration id is empty.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static String getRegistrationID(Context context) {
        return "";
    }
}
