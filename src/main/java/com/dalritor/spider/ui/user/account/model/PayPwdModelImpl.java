/*
 * Checks a transaction password with the server by sending the upper-cased UtilFileDB.MD5 of the
 * input, and leaves the whole outcome to the caller's listener.
 */
package com.dalritor.spider.ui.user.account.model;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.bean.NormalBean;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.tool.UtilFileDB;

import java.util.HashMap;

public class PayPwdModelImpl extends BaseModel {
    public void requestPaypwd(String password, OnRequestListener listener) {

        HashMap<String, String> map = new HashMap<>();
        map.put("password", UtilFileDB.MD5(password).toUpperCase());


        // No network check is made before posting, unlike the other models here.
        post().setParam(new Api().showHttpParamsCodeWidthId(map)).setUrl("https://client.service.example/api/password/transactionPasswordCheck").setResponseClass
                (NormalBean.class).setListener(listener).build();


    }
}
