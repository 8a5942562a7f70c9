/*
 * Sends POST requests with headers and hands the outcome to an OnDataListener. The first overload
 * builds the call through the inherited post() builder and forwards its success or failure. The
 * second sends through functionHttpRequestHeadersPost, reads the body itself, picks the bean class
 * from a numeric module code and parses it with fastjson. It then posts the result or error
 * through the inherited mHandler. Callers such as the silver mine screen pass themselves as the
 * listener and get either a parsed bean via onSuceess or a message string via onError.
 */
package com.dalritor.spider.ui.home.mine;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.bean.home.GoldMineInfo;
import com.dalritor.spider.bean.home.SilverInfo;
import com.dalritor.spider.bean.user.personal.CollectionInfo;
import com.dalritor.spider.bean.user.personal.ConectionContentInfo;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.treasure.bean.DiningSearchListBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Keeps no state of its own; both methods lean on members inherited from BaseModel: post(),
 * functionHttpRequestHeadersPost and mHandler.
 */
public class MineModelImpl extends BaseModel {

    /**
     * Post header请求
     *
     * @param requestUrl     请求地址（传入参数）
     * @param requestParam   请求参数（传入参数）
     * @param headersParam   header参数（传入参数） 规格 Sring
     * @param responseClass  返回封装的类型Class（传入参数**）
     * @param onDataListener 请求返回的接口（传入参数**）
     */
    public void requestPostHeadersModel(String requestUrl, String requestParam, final Map<String, String> headersParam,Class responseClass,
                                        final OnDataListener onDataListener) {
        post().setParam(requestParam).setUrl(requestUrl)
                .setResponseClass(responseClass)
                .setHeaders(headersParam)
                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object data) {
                        onDataListener.onSuceess(data);
                    }

                    @Override
                    public void fail(int code, String message, Object data) {
                        // The failure code and any data are dropped here, so the caller only gets
                        // the message text and cannot tell failure kinds apart.
                        onDataListener.onError(message);
                    }
                }).build();
    }

    /**
     * Post header请求
     *
     * @param modelCode      每个模块的请求，传入的是哪个模块，就是哪个模块的code
     * @param requestUrl     请求地址（传入参数）
     * @param requestParam   请求参数（传入参数）
     * @param headersParam   header参数（传入参数） 规格 Sring
     * @param onDataListener 请求返回的接口（传入参数**）
     */
    public void requestPostHeadersModel(final int modelCode, String requestUrl, String requestParam, final Map<String, String> headersParam,
                                        final OnDataListener onDataListener) {
        // enqueue runs the request asynchronously and OkHttp calls back on its own thread, which
        // is why every listener call below is wrapped in mHandler.post.
        functionHttpRequestHeadersPost(requestUrl, requestParam, headersParam).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                mHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        // IOExceptions such as a lost connection or timeout are turned into a
                        // display message by ApiException.exceptionMsg before they reach the
                        // listener.
                        onDataListener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() consumes the body, so it is read once into a final local used for both
                // logging and parsing; an IOException thrown here leaves onResponse without
                // calling the listener.
                final String responseBody = response.body().string();
                Log.i("data", responseBody);
                // Only RuntimeException is caught, which covers fastjson's parse errors, so a
                // malformed body becomes an onError call carrying the exception message.
                try {
                // modelCode selects the bean: 1 GoldMineInfo, 2 SilverInfo, 3 CollectionInfo, 4
                // ConectionContentInfo, 5 DiningSearchListBean. Any other value parses nothing and
                // neither listener method is called. For example, the silver mine screen passes 1
                // and so receives a GoldMineInfo.
                if (modelCode == 1) {
                    final GoldMineInfo goldMineInfo = JSON.parseObject(responseBody,GoldMineInfo.class);
                    // Parsing already happened on the callback thread; only delivery of the
                    // finished object is posted.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDataListener.onSuceess(goldMineInfo);
                        }
                    });
                }else if (modelCode == 2) {
                    final SilverInfo silverInfo = JSON.parseObject(responseBody,SilverInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDataListener.onSuceess(silverInfo);
                        }
                    });
                }
                else if (modelCode == 3) {
                    final CollectionInfo collectionInfo = JSON.parseObject(responseBody,CollectionInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDataListener.onSuceess(collectionInfo);
                        }
                    });
                }
                else if (modelCode == 4) {
                    final ConectionContentInfo conectionContentInfo = JSON.parseObject(responseBody, ConectionContentInfo.class);
                    mHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            onDataListener.onSuceess(conectionContentInfo);

                        }
                    });
                } else if (modelCode == 5) {
                    final DiningSearchListBean qualityGoodStuffBean = JSON.parseObject(responseBody, DiningSearchListBean.class);
                    mHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            onDataListener.onSuceess(qualityGoodStuffBean);

                        }
                    });
                }
                } catch (final RuntimeException e) {
                    // The exception is declared final so the posted Runnable can still read its
                    // message after onResponse has returned.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDataListener.onError(e.getMessage());
                        }
                    });
                }
            }
        });
    }
}
