/*
 * Sends a JSON POST with custom headers and delivers the response to an OnDataListener through
 * mHandler. The index argument picks how the body is interpreted. Parse errors are routed into the
 * same error path as network failures.
 */
package com.dalritor.spider.ui.user.order.shopping.model;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderDetailBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ShoppingOrderDetailModelImpl extends BaseModel {

    private ShoppingOrderDetailBean.DataBean mData;

    public ShoppingOrderDetailModelImpl() {

    }

    public ShoppingOrderDetailBean.DataBean getData() {
        return mData;
    }

    /**
     * Index 1 parses a ShoppingOrderDetailBean, 2 passes the raw body string, and 3 parses a
     * BaseBean. Any other index reads the body but calls neither onSuceess nor onError.
     */
    public void requestPostHeadersModel(final int index, String url, String json, Map<String, String> headersMap, final OnDataListener listener) {
        Log.i("aaaa", json);
        functionHttpRequestHeadersPost(url, json,  headersMap).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Listener calls are posted to mHandler rather than made directly on the OkHttp
                // callback thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once, before the index check, so every branch shares the same
                // string.
                final String data = response.body().string();
                try {
                if (index == 1) {
                    final ShoppingOrderDetailBean shoppingOrderDetailBean = JSON.parseObject(data, ShoppingOrderDetailBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(shoppingOrderDetailBean);
                        }
                    });
                } else if (index == 2) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(data);
                        }
                    });
                } else if (index == 3) {
                    final BaseBean baseBean = JSON.parseObject(data, BaseBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(baseBean);
                        }
                    });
                }
                } catch (RuntimeException ex) {
                    onFailure(call, new IOException(ex));
                }
            }
        });
    }

}
