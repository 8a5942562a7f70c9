/*
 * Sends POST requests that carry headers through the BaseModel OkHttp call and returns the
 * FastJSON-parsed result to an OnDataListener. OkHttp invokes enqueue callbacks on a background
 * thread, so each result or error is posted through mHandler before it reaches the listener. The
 * four-argument overload always parses a BaseBean, and the overload that takes an int chooses the
 * result type from that code. A failed parse is rerouted through onFailure, so the listener gets
 * onError and the callback does not throw.
 */
package com.dalritor.spider.ui.user.personal.information.model;

import android.support.annotation.NonNull;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.model.ContractModel;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.user.personal.AddressInfo;
import com.dalritor.spider.bean.user.personal.CollectionInfo;
import com.dalritor.spider.bean.user.personal.ConectionContentInfo;
import com.dalritor.spider.model.BaseModel;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;

public class AddressModelImpl extends BaseModel implements ContractModel {
    @Override
    public void requestPostHeadersModel(String url, String param, OnDataListener listener) {

    }

    @Override
    public void requestPostHeadersModel(String url, String param, Map<String, String> headersList, final OnDataListener listener) {
        // functionHttpRequestHeadersPost builds the call, and enqueue runs it asynchronously and
        // returns at once.
        Call call =functionHttpRequestHeadersPost(url,param,headersList);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                Log.d("onFailure","onFailure: "+e.getMessage()+"");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // ApiException.exceptionMsg turns the exception into the message text
                        // given to onError.
                        listener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                Headers headers = response.headers();
                // Every response header is logged with its index in the tag; this is diagnostic
                // only and does not change the result.
                for (int i = 0; i < headers.size(); i++) {
                    Log.i("header" + i, "123"
                            + headers.name(i) + ":" + headers.value(i));
                }
                // The response is logged and handed to the listener as a base result
                final String data=response.body().string();
                Log.i("aaa", data);
                try {
                // The parsed object is final so the Runnable can hand it to the listener once
                // mHandler runs it.
                final BaseBean baseBean=JSON.parseObject(data,BaseBean.class);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuceess(baseBean);
                    }
                });
                } catch (RuntimeException ex) {
                    // FastJSON reports malformed input with a RuntimeException, and wrapping it as
                    // an IOException lets it reuse the error path above.
                    onFailure(call, new IOException(ex));
                }
            }
        });
    }

    /**
     * Posts the request and parses the response by code: 1 address list, 2 base result,
     * 3 collection list, 4 collection content.
     */
    public void requestPostHeadersModel(final int code, String url, String param, Map<String, String> headersList, final OnDataListener listener) {
        // The call is built and enqueued the same way as in the four-argument overload; only the
        // parsing step differs.
        Call call =functionHttpRequestHeadersPost(url,param,headersList);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                Log.d("onFailure","onFailure: "+e.getMessage()+"");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                Headers headers = response.headers();
                for (int i = 0; i < headers.size(); i++) {
                    Log.i("header" + i, "123"
                            + headers.name(i) + ":" + headers.value(i));
                }
                // The whole body is read once into a string, because an OkHttp response body can
                // be consumed only once.
                final String data=response.body().string();
                Log.i("data",data);
                try {
                // For example, code 3 parses into CollectionInfo and delivers it as the listener's
                // data, while a code outside 1 to 4 posts nothing, so the listener gets neither
                // onSuceess nor onError.
                if (code==1)
                {
                    final AddressInfo addressInfo=JSON.parseObject(data,AddressInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(addressInfo);
                        }
                    });
                }else if (code==2)
                {
                    final BaseBean baseBean=JSON.parseObject(data,BaseBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(baseBean);
                        }
                    });
                }else if (code==3)
                {
                    final CollectionInfo collectionInfo=JSON.parseObject(data,CollectionInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(collectionInfo);
                        }
                    });
                }else if (code==4)
                {
                    final ConectionContentInfo conectionContentInfo=JSON.parseObject(data,ConectionContentInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(conectionContentInfo);
                        }
                    });
                }
                } catch (RuntimeException ex) {
                    // A parse failure in any branch lands here and reaches the listener as onError
                    // through onFailure.
                    onFailure(call, new IOException(ex));
                }
            }
        });
    }
}
