/*
 * Sends the network requests for the level and energy screens and hands each parsed reply to an
 * OnDataListener. Two methods queue an OkHttp call and parse the body with fastjson: one as
 * LevelInfo, the other by index as EnergyInfo or EnergyLntInfo. Two others go through the
 * inherited post() and get() builders with a response class. In the OkHttp methods, results and
 * errors are posted through the inherited mHandler rather than run on OkHttp's callback thread. A
 * parse failure there reaches onError just like a network failure.
 */
package com.dalritor.spider.ui.home.diggings;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.model.ContractModel;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.bean.home.EnergyInfo;
import com.dalritor.spider.bean.home.EnergyLntInfo;
import com.dalritor.spider.bean.home.LevelInfo;
import com.dalritor.spider.model.BaseModel;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class UserLevelModelImpl extends BaseModel implements ContractModel {

    @Override
    public void requestPostHeadersModel(String url, String params, final OnDataListener listener) {

    }

    @Override
    public void requestPostHeadersModel(String url, String params, Map<String, String> headers, final OnDataListener listener) {
        Call call = functionHttpRequestHeadersPost(url, params, headers);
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
                // The body is read before the try, so only parsing errors are turned into
                // onFailure.
                String text = response.body().string();
                try {
                // This overload parses every reply as LevelInfo, whatever the url.
                final LevelInfo levelInfo = JSON.parseObject(text, LevelInfo.class);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuceess(levelInfo);
                    }
                });
                } catch (RuntimeException ex) {
                    // Wrapping the parse exception lets ApiException.exceptionMsg build the
                    // message the listener receives.
                    onFailure(call, new IOException(ex));
                }

            }
        });
    }

    // index 1 parses the response as EnergyInfo, index 2 as EnergyLntInfo
    public void requestPostHeadersModel(final int index, String url, String params, Map<String, String> headers, final OnDataListener listener) {
        // Any index other than 1 or 2 parses nothing and never calls the listener, unless the
        // request itself fails.
        Call call = functionHttpRequestHeadersPost(url, params, headers);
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
                String text = response.body().string();
                try {
                if (index == 1) {
                    final EnergyInfo energyInfo = JSON.parseObject(text, EnergyInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(energyInfo);
                        }
                    });
                } else if (index == 2) {
                    final EnergyLntInfo entity = JSON.parseObject(text, EnergyLntInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(entity);
                        }
                    });
                }
                } catch (RuntimeException ex) {
                    // Same conversion as the LevelInfo overload: a bad body reaches the listener
                    // as onError.
                    onFailure(call, new IOException(ex));
                }
            }
        });
    }

    /**
     * Routes through the inherited post builder. Success passes whatever object the builder
     * delivers to onSuceess, and fail forwards only the message, dropping errorCode and extra.
     */
    public void requestPostHeadersModel(String url, String param, Map<String, String> headers, Class responseClass, final OnDataListener onDataListener) {
        post().setParam(param).setUrl(url).setResponseClass(responseClass).setHeaders(headers).setListener(new OnRequestListener<Object>() {
            @Override
            public void success(Object data) {
                onDataListener.onSuceess(data);
            }

            @Override
            public void fail(int errorCode, String msg, Object extra) {
                onDataListener.onError(msg);
            }
        }).build();
    }

    /**
     * Same bridge as the POST builder overload, but a GET with only a url and response class, with
     * no params or headers set here.
     */
    public void requestGetHeadersModel(String url, Class responseClass, final OnDataListener onDataListener) {
        get().setUrl(url).setResponseClass(responseClass).setListener(new OnRequestListener<Object>() {
            @Override
            public void success(Object data) {
                onDataListener.onSuceess(data);
            }

            @Override
            public void fail(int errorCode, String msg, Object extra) {
                onDataListener.onError(msg);
            }
        }).build();
    }

}
