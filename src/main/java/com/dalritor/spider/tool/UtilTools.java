package com.dalritor.spider.tool;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UtilTools {

    /**
     * true when the text is NOT a mainland mobile number (11 digits starting with 1).
     */
    public static boolean showVerificationPhone(String phone) {
        return phone == null || !phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * true when the text is NOT a new password: 6-18 characters with both digits and letters.
     */
    public static boolean showVerificationPend(String pwd) {
        return pwd == null || !pwd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$");
    }

    /**
     * true when the text is NOT a login password: 6-18 digits or letters.
     */
    public static boolean showVerificationPendn(String pwd) {
        return pwd == null || !pwd.matches("^[0-9A-Za-z]{6,18}$");
    }

    /**
     * Hides the middle of a phone number: 13812345678 gives 138****5678. Shorter text is returned
     * as it is.
     */
    public static String showFormatPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * Milliseconds since 1970 as "yyyy-MM-dd HH:mm:ss"; text that is no number is returned as it
     * is.
     */
    public static String stampToDate(String millis) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(Long.parseLong(millis.trim())));
        } catch (Exception e) {
            return millis;
        }
    }

    /**
     * A distance with two decimals: 1.5 gives "1.50".
     */
    public static String setShowTimeStyle(double distance) {
        return String.format(Locale.CHINA, "%.2f", distance);
    }

    /**
     * SHA1withRSA signature of data with the Base64 PKCS#8 private key, Base64 encoded. Throws when
     * the key is not one.
     */
    public static String sign(String data, String key) throws Exception {
        PrivateKey privateKey = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(privateKey);
        signature.update(data.getBytes("UTF-8"));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    /**
     * The search history, newest (last written) first.
     */
    public static List<String> showFlashbackArrangementData(String[] data) {
        List<String> list = showNoFlashbackArrangementData(data);
        Collections.reverse(list);
        return list;
    }

    /**
     * The search history in the order stored, without empty entries.
     */
    public static List<String> showNoFlashbackArrangementData(String[] data) {
        List<String> list = new ArrayList<>();
        for (String s : Arrays.asList(data)) {
            if (!TextUtils.isEmpty(s)) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * The province/city/area tree (JSON) from assets/city.json; null when it can't be read.
     */
    public static String ReadDayDayString(Context context) {
        try {
            InputStream in = context.getAssets().open("city.json");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
