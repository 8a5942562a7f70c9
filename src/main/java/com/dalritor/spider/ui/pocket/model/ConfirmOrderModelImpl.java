/*
 * Sends a JSON POST with headers through BaseModel's request helper and turns the reply into a
 * result type chosen by the caller's index. The OkHttp callback reads the whole body and parses it
 * with fastjson according to index. Every outcome goes to onDataListener through mHandler, so the
 * listener runs on that handler's thread and not on OkHttp's callback thread. Network failures
 * reach onError with a converted message. Parse failures reach onError with a fixed no-data
 * message.
 */
package com.dalritor.spider.ui.pocket.model;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.bean.home.PurchaseInfo;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.treasure.bean.ListItemsDetailsBean;
import com.dalritor.spider.ui.treasure.bean.getStoreActivitiesBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ConfirmOrderModelImpl extends BaseModel {

    /**
     * post请求
     */
    public void requestPostHeadersModel(final int index, String url, String paramJson, Map<String, String> headers, final OnDataListener onDataListener) {

        // The URL, the request JSON and the response body are all logged under the tag "aaa".
        Log.i("aaa", url);
        Log.i("aaa", paramJson);
        // index picks the parsing: 1 gives guarded order details, 2 gives getStoreActivitiesBean,
        // 3 gives PurchaseInfo and 4 gives the raw text. Any other value reads and logs the body
        // but never calls the listener.
        functionHttpRequestHeadersPost(url, paramJson, headers).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // ApiException.exceptionMsg converts the IOException into the text passed
                        // to onError.
                        onDataListener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() consumes the body, so it is read once here. The final local is what
                // every branch and posted Runnable reuses.
                final String data = response.body().string();

                // The body is logged before parsing, so it is visible even when parsing throws.
                Log.i("aaa", data);
                try {
                if (index == 1) {
                    PurchaseInfo baseBean = JSON.parseObject(data, PurchaseInfo.class);
                    // The first parse only tests that data exists and is not the empty string. For
                    // example, a reply whose data is "" takes the else branch and reports no data,
                    // while a populated one is parsed again below as ListItemsDetailsBean.
                    if (baseBean != null && baseBean.getData() != null && !baseBean.getData().equals("")) {
                        final ListItemsDetailsBean listItemsDetailsBean = JSON.parseObject(data, ListItemsDetailsBean.class);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // If the second parse yields null data, neither onSuceess nor
                                // onError is called for this request.
                                if (listItemsDetailsBean.getData() != null) {
                                    onDataListener.onSuceess(listItemsDetailsBean);
                                }
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onDataListener.onError("暂无数据");
                            }
                        });
                    }


                } else if (index == 2) {
                    final getStoreActivitiesBean couponInfo = JSON.parseObject(data, getStoreActivitiesBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDataListener.onSuceess(couponInfo);
                        }
                    });

                } else if (index == 3) {
                    final PurchaseInfo baseBean = JSON.parseObject(data, PurchaseInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDataListener.onSuceess(baseBean);
                        }
                    });
                } else if (index == 4) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDataListener.onSuceess(data);
                        }
                    });
                }
                } catch (RuntimeException e) {
                    // Any RuntimeException from parsing or the getters, such as fastjson's
                    // JSONException on malformed text, becomes this no-data error instead of
                    // escaping on OkHttp's thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDataListener.onError("暂无数据");
                        }
                    });
                }

            }
        });
    }
}
