/*
 * Two POST helpers for personal-account screens, both reporting to an OnDataListener. The first
 * enqueues BaseModel's functionHttpRequestPost and uses type to choose how the body is delivered:
 * 0 parses a BaseBean and 1 passes the raw string, with every result posted through mHandler. The
 * second fills BaseModel's post() builder with body, url, response class and headers, and forwards
 * the builder's success and fail callbacks directly.
 */
package com.dalritor.spider.ui.user.personal.model;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.model.BaseModel;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PerSonalModelIpml extends BaseModel {
    public void requestPostHeadersModel(int type, String url, String params, OnDataListener onDataListener) {
        functionHttpRequestPost(url, params).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A network failure reaches the listener as the text from
                        // ApiException.exceptionMsg.
                        onDataListener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reading the body is not inside a try here, so a read failure leaves the method
                // without calling the listener.
                final String data = response.body().string();
                Log.i("data", data);
                // Only types 0 and 1 are handled; any other value reads and logs the body but
                // calls neither listener method.
                if (type == 0) {
                    final BaseBean registerInfo;
                    try {
                        registerInfo = JSON.parseObject(data, BaseBean.class);
                    } catch (Exception e) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onDataListener.onError("注册失败");
                            }
                        });
                        // The return skips the success post below, so a parse failure produces
                        // only the onError call.
                        return;
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDataListener.onSuceess(registerInfo);
                        }
                    });
                } else if (type == 1) {
                    try {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Type 1 hands the listener the unparsed body string, so the
                                // listener's T must accept a String.
                                onDataListener.onSuceess(data);
                            }
                        });
                    } catch (Exception e) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onDataListener.onError("注册失败");
                            }
                        });


                    }
                }

            }
        });
    }


    /**
     * This overload takes headers and a response class and passes the builder's result straight
     * through, with no mHandler post. fail's error code and result object are dropped, and only
     * msg reaches onError.
     */
    public void requestPostHeadersModel(String url, String params, Map<String, String> map, Class tclass, final OnDataListener onDataListener) {
        post()
                .setParam(params)
                .setUrl(url)
                .setResponseClass(tclass)
                .setHeaders(map)
                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object result) {
                        onDataListener.onSuceess(result);
                    }

                    @Override
                    public void fail(int errorCode, String msg, Object result) {
                        onDataListener.onError(msg);
                    }
                })
                .build();
    }
}
