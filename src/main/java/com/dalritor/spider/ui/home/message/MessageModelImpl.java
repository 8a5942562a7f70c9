/*
 * Sends message-related HTTP requests through OkHttp calls built by BaseModel. OkHttp runs its
 * callbacks off the UI thread, so each result reaches the OnDataListener through mHandler.post.
 * The mode-based requestPostHeadersModel is the overload that reports data: mode 1 parses a
 * MessageInfo and checks its code, and mode 2 passes a BaseBean on without checking. Any failure,
 * including a body that cannot be parsed, reaches the listener's onError as a message string. The
 * GET request and the four-argument POST only report failures.
 */
package com.dalritor.spider.ui.home.message;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.model.ContractGetModel;
import com.dalritor.baselibrary.model.ContractModel;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.home.MessageInfo;
import com.dalritor.spider.model.BaseModel;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * messageList
 */

public class MessageModelImpl extends BaseModel implements ContractModel,ContractGetModel {
    /**
     * This interface overload has an empty body, so it sends nothing and never calls the listener.
     */
    @Override
    public void requestPostHeadersModel(String url, String token, OnDataListener listener) {

    }

    @Override
    public void requstGetModel(String url,final OnDataListener listener) {
        Log.i("Url",url);
        Call call = functionHttpRequestGet(url);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // The failure is handed to mHandler so that onError runs on that handler's thread
                // and not on OkHttp's callback thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory and closes it. The body is only
                // logged, and the listener gets no success call from this method.
                final String body = response.body().string();
                Log.i("aaa",body);

            }
        });
    }

    @Override
    public void requestPostHeadersModel(String url, String token, Map<String, String> map, final OnDataListener listener) {
        Call call = functionHttpRequestHeadersPost(url, token, map);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(ApiException.exceptionMsg(e));
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is not read, so the response is closed here to release its connection;
                // only failures reach the listener.
                response.close();
            }
        });
    }
    /**
     * index picks how the body is parsed: 1 parses a MessageInfo, passed to onSuceess only with
     * code 200 and otherwise to onError with its msg; 2 parses a BaseBean and passes it on
     * whatever its code is; any other value sends no result.
     */
    public void requestPostHeadersModel(final int index, String url, String token, Map<String, String> map, final OnDataListener listener){
        Call call = functionHttpRequestHeadersPost(url, token, map);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once, before the branch, because string() consumes it.
                final String body = response.body().string();
                try {
                if(index ==1){
                    final MessageInfo messageInfo = JSON.parseObject(body, MessageInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(messageInfo.getCode()==200){
                                listener.onSuceess(messageInfo);
                            }else{
                                listener.onError(messageInfo.getMsg());
                            }

                        }
                    });
                }else if(index ==2){
                    final BaseBean baseBean = JSON.parseObject(body, BaseBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(baseBean);
                        }
                    });
                }else {

                }
                } catch (RuntimeException ex) {
                    // Parse errors from fastjson are RuntimeExceptions; wrapping one in an
                    // IOException sends it down the onFailure path, so the listener gets onError
                    // instead of no reply.
                    onFailure(call, new IOException(ex));
                }

            }
        });
    }


}
