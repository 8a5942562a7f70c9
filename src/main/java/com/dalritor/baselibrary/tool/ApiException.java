/*
 * Maps a request's Throwable to one fixed message by its type, checked in order: timeout, then
 * connect or unknown host, then fastjson, org.json or Gson parse errors.
 */
package com.dalritor.baselibrary.tool;

import com.alibaba.fastjson.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Turns a failed request into the text shown to the user.
 */
public class ApiException {

    public static String exceptionMsg(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败";
        } else if (e instanceof JSONException || e instanceof org.json.JSONException
                || e instanceof com.google.gson.JsonParseException) {
            return "数据解析错误";
        }
        // Any other Throwable gets the generic text, and so does null, since instanceof is false
        // for null.
        return "请求失败";
    }
}
