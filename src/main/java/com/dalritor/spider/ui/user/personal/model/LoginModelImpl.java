/*
 * Sends a POST through BaseModel's functionHttpRequestPost and turns the response body into a
 * login result for an OnDataListener. The type argument picks the bean: 1 parses a RegisterInfo,
 * and any other value parses a WxLoginInfo. Each outcome (success, network failure or parse
 * failure) is posted through mHandler, so the listener runs on that handler's thread rather than
 * on OkHttp's callback thread.
 */
package com.dalritor.spider.ui.user.personal.model;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.bean.WxLoginInfo;
import com.dalritor.spider.bean.user.personal.RegisterInfo;
import com.dalritor.spider.model.BaseModel;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LoginModelImpl extends BaseModel {
    public void requestPostHeadersModel(int type, String url, String params, OnDataListener onDataListener) {
        functionHttpRequestPost(url, params).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // ApiException.exceptionMsg turns the IOException into the string that
                        // onError expects.
                        onDataListener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    // An OkHttp body can be read only once, so the text is kept in data and used
                    // for both the log and the parse.
                    String data = response.body().string();
                    Log.i("data", data);
                    // Example: a type of 0 or 2 both take the WxLoginInfo branch.
                    if (type == 1) {
                        final RegisterInfo registerInfo = JSON.parseObject(data, RegisterInfo.class);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onDataListener.onSuceess(registerInfo);

                            }
                        });
                    } else {
                        final WxLoginInfo registerInfo = JSON.parseObject(data, WxLoginInfo.class);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onDataListener.onSuceess(registerInfo);
                            }
                        });
                    }

                } catch (Exception e) {
                    // A read or parse error in either branch is replaced by one fixed failure
                    // message, and its cause is dropped.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDataListener.onError("登录失败");
                        }
                    });


                }

            }
        });
    }





}
