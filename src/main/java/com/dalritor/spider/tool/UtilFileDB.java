package com.dalritor.spider.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's store: strings in SharedPreferences (login session, search history) and objects
 * (answer beans, the location map) in memory for the run. The Application hands in its Context
 * through init before any screen starts.
 */
public class UtilFileDB {

    private static final String SHARED_NAME = "rhtspider";
    private static Context sContext;
    private static final Map<String, Object> sData = new ConcurrentHashMap<>();

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    private static SharedPreferences shared() {
        return sContext.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
    }

    public static void ADDSHAREDDATA(String key, String value) {
        shared().edit().putString(key, value).apply();
    }

    /**
     * null when the key was never written.
     */
    public static String SELECTSHAREDDATA(String key) {
        return shared().getString(key, null);
    }

    public static void DELETESHAREDDATA(String key) {
        shared().edit().remove(key).apply();
    }

    /**
     * ConcurrentHashMap takes no null: a null value removes the key.
     */
    public static void ADDDATA(String key, Object value) {
        if (value == null) {
            sData.remove(key);
        } else {
            sData.put(key, value);
        }
    }

    public static Object SELETEDATA(String key) {
        return sData.get(key);
    }

    public static boolean ISSELETEDATA(String key) {
        return sData.containsKey(key);
    }

    public static void DELETEDATA(String key) {
        sData.remove(key);
    }

    private static String notNull(String key) {
        String value = SELECTSHAREDDATA(key);
        return value == null ? "" : value;
    }

    /**
     * Goes into request headers, which take no null: "" when logged out.
     */
    public static String LOGINTOKEN() {
        return notNull("rhtspiderauthorization");
    }

    public static String LOGINUID() {
        return SELECTSHAREDDATA("rhtspideruserid");
    }

    public static String LOGINNAME() {
        return SELECTSHAREDDATA("rhtspiderusername");
    }

    /**
     * true when NOT logged in: no user id or no token stored.
     */
    public static boolean ISNOTLOGIN() {
        return TextUtils.isEmpty(LOGINUID()) || TextUtils.isEmpty(LOGINTOKEN());
    }

    /**
     * true when the identity is verified ("1").
     */
    public static boolean BINDBANKTYPE() {
        return "1".equals(SELECTSHAREDDATA("rhtspiderbindbanktype"));
    }

    /**
     * true when a pay password is set ("1").
     */
    public static boolean PAYMENTTYPE() {
        return "1".equals(SELECTSHAREDDATA("rhtspiderpaymenttype"));
    }

    public static String IMACCID() {
        return SELECTSHAREDDATA("rhtspiderimaccid");
    }

    public static String IMTOKEN() {
        return SELECTSHAREDDATA("rhtspiderimtoken");
    }

    public static String getUserRealname() {
        return SELECTSHAREDDATA("realname");
    }

    public static String getUserPhone() {
        return SELECTSHAREDDATA("userPhone");
    }

    public static String RHTSPIDERCUSTOMERHOTLINE() {
        return SELECTSHAREDDATA("rhtspiderCustomerHotline");
    }

    public static String BANK() {
        return SELECTSHAREDDATA("rhtspiderbank");
    }

    public static String BANKNUMBER() {
        return SELECTSHAREDDATA("rhtspiderbanknumber");
    }

    /**
     * Which screen started the last WeChat payment; "" when none.
     */
    public static String WXSTATUS() {
        return notNull("wxStatus");
    }

    /**
     * Logout: forgets the session written at login.
     */
    public static void showStatusRmlsDeleteData() {
        String[] keys = {"rhtspiderauthorization", "rhtspideruserid", "rhtspiderusername",
                "rhtspiderbindbanktype", "rhtspiderpaymenttype", "rhtspiderimaccid", "rhtspiderimtoken",
                "realname", "userPhone", "rhtspiderCustomerHotline", "rhtspiderbank", "rhtspiderbanknumber"};
        SharedPreferences.Editor editor = shared().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * The last location (province, city, district, Latitude, Longitude); an empty map when none is
     * known yet.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, String> SELETEAmapLocation() {
        Object map = SELETEDATA("rhtAmapLocation");
        return map instanceof Map ? (Map<String, String>) map : new HashMap<String, String>();
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    public static String MD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
