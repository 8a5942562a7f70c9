/*
 * Sends order-detail requests for a shop by two routes. requestPostHeadersModel runs a raw OkHttp
 * call with caller-supplied JSON and headers, parses the body itself and reports back through an
 * OnDataListener. requestApply and requestCancel build shopId-only posts with the shared request
 * builder and hand the caller's OnRequestListener straight to it.
 */
package com.dalritor.spider.ui.user.order.shop.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.user.order.shop.bean.ShopInvestWaitBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ShopDetailModelImpl extends BaseModel {

    public void requestPostHeadersModel(final int index, String url, String json, Map<String, String> headers, final OnDataListener listener) {
        functionHttpRequestHeadersPost(url, json, headers).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // OkHttp runs enqueue callbacks on a background thread, so each listener call is
                // posted through mHandler to run on that handler's thread instead.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body can be consumed only once, so its whole text is read here into str and
                // that string is what gets parsed below.
                final String str = response.body().string();
                // Only index 1 is parsed, as a ShopInvestWaitBean; for any other index the body is
                // read and dropped, and the listener gets no callback.
                if (index == 1) {
                    final ShopInvestWaitBean staffShopBean;
                    try {
                        staffShopBean = JSON.parseObject(str, ShopInvestWaitBean.class);
                    } catch (RuntimeException ex) {
                        final IOException err = new IOException(ex);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(ApiException.exceptionMsg(err));
                            }
                        });
                        return;
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(staffShopBean);
                        }
                    });
                }
            }
        });
    }

    public void requestApply(Context context, String shopId, OnRequestListener listener) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        post().setUrl("https://api.shop.example/api/store/updateOderDetail")
                .setParam(new Api().showHttpParamsCodeWidthId(map))
                .setListener(listener)
                .build();
    }

    public void requestCancel(Context context, String shopId, OnRequestListener listener) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        post().setUrl("https://api.shop.example/api/store/delOrderDetail")
                .setParam(new Api().showHttpParamsCodeWidthId(map))
                .setListener(listener)
                .build();
    }
}
