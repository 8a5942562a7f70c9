/*
 * Sends the two settings requests through BaseModel's post builder and reports both to the one
 * SettingRequestCallback given at construction. The load passes an empty map and type 0, and the
 * update posts the changed keys with the caller's type and b. Both go through send, which fails
 * with ERROR_INTERNET when the device is offline, before any request is built.
 */
package com.dalritor.spider.ui.user.setting.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.setting.bean.SettingBean;
import com.dalritor.spider.ui.user.setting.contact.SettingRequestCallback;

import java.util.HashMap;

/**
 * Loads the user's payment and message switches and sends one change at a time.
 */
public class SettingRequestModelImpl extends BaseModel {
    private SettingRequestCallback mCallback;
    /**
     * The same instance is passed to every fail call of this model, after setCode and setMsg have
     * been applied to it.
     */
    private ErrorBean mErrorBean = new ErrorBean();

    public SettingRequestModelImpl(SettingRequestCallback callback) {
        mCallback = callback;
    }

    public void request(Context context) {
        send(context, new HashMap<String, String>(), "https://api.example/api/user/getUserSetting", SettingBean.class, 0, false);
    }

    /**
     * map holds the keys of the switch that changed; on success the callback gets type and b back.
     */
    public void request(Context context, HashMap<String, String> map, int type, boolean b) {
        send(context, map, "https://api.example/api/user/updateUserSetting", BaseBean.class, type, b);
    }

    /**
     * type and b are final so the anonymous listener can capture them, and they reach the
     * callback's success unchanged. This lets one callback tell which switch answered.
     */
    private void send(Context context, HashMap<String, String> map, String url, Class cls, final int type, final boolean b) {
        if (!NetUtils.isNetworkAvailable(context)) {
            mCallback.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络"));
            return;
        }
        // The map goes through Api.showHttpParamsCodeWidthId rather than being sent as it is, and
        // a new Api is built separately for the parameters and for the headers.
        post().setParam(new Api().showHttpParamsCodeWidthId(map)).setUrl(url).setResponseClass(cls)
                .setHeaders(new Api().showHeadersToken()).setListener(new OnRequestListener<Object>() {
            @Override
            public void success(Object data) {
                mCallback.success(data, type, b);
            }

            @Override
            public void fail(int errCode, String errMsg, Object data) {
                // The data object of a failed reply is dropped, so only the code and the message
                // reach the callback.
                mCallback.fail(mErrorBean.setCode(errCode).setMsg(errMsg));
            }
        }).build();
    }
}
