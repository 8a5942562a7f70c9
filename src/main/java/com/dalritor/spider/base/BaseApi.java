/*
 * Builds fresh maps of request parameters and headers for API calls, reading the login token and
 * stored device id from UtilFileDB on each call.
 */
package com.dalritor.spider.base;

import com.dalritor.spider.tool.UtilFileDB;

import java.util.HashMap;
import java.util.Map;

public class BaseApi {

    // 返回请求URL parameter的MAP集合
    protected Map<String, String> showRequstDataModelLet() {

        Map<String, String> params = new HashMap<>();

        params.put("registerClient", "1");
        // A null or empty stored id becomes an empty devid, so the key is always present.
        String devId = UtilFileDB.SELECTSHAREDDATA("rhtdataclientid");
        if (devId == null || devId.length() <= 0)
            params.put("devid", "");
        else
            params.put("devid", devId);

        params.put("deviceToken", "");

        return params;
    }

    //返回请求Header的MAP集合
    public Map<String, String> showHeadersModeln() {
        Map<String, String> headers = new HashMap<>();
        headers.put("authorization", UtilFileDB.LOGINTOKEN());
        return headers;
    }

    /**
     * Sends the same login token under both token and authorization.
     */
    public Map<String, String> showHeadersToken() {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UtilFileDB.LOGINTOKEN());
        headers.put("authorization", UtilFileDB.LOGINTOKEN());
        return headers;
    }

    /**
     * Adds a fixed channelCode of android and the caller's sign to the authorization header.
     */
    public Map<String, String> showHeadersModeln(String sign) {
        Map<String, String> headers = new HashMap<>();
        headers.put("authorization", UtilFileDB.LOGINTOKEN());
        headers.put("channelCode", "android");
        headers.put("sign", sign);
        return headers;
    }
}
