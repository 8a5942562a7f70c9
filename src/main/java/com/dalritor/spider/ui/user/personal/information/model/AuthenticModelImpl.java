/*
 * Wraps the request builder from BaseModel's post so callers receive results through
 * OnDataListener. It sets param, url, the response type and the headers, and then adapts the
 * request listener's success to onSuceess and its fail to onError. build is called last so that it
 * sees every value set in the chain.
 */
package com.dalritor.spider.ui.user.personal.information.model;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.model.BaseModel;

import java.util.Map;

public class AuthenticModelImpl extends BaseModel {
    public void requestPostHeadersModel(String url, String param, Map<String, String> headersList, final Class type, final OnDataListener onDataListener) {
        post().setParam(param)
                .setUrl(url)
                .setResponseClass(type)
                .setHeaders(headersList).setListener(new OnRequestListener<Object>() {
            @Override
            public void success(Object data) {
                onDataListener.onSuceess(data);
            }

            @Override
            public void fail(int code, String message, Object data) {
                // The code and data passed to fail are dropped, and only the message reaches the
                // listener.
                onDataListener.onError(message);
            }
        }).build();
    }
}
