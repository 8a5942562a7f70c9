/*
 * Sends a JSON POST with headers and converts the reply into a result object picked by index: 0
 * gives a BaseBean, 1 gives a CartListInfo or the plain PurchaseInfo, 2 gives a CouponInfo, 3
 * gives a PurchaseInfo and 4 gives the raw body. Results return through mHandler, so
 * onDataListener is called on that handler's thread. Parse errors are rewrapped as IOException and
 * routed through onFailure, so every error reaches onError through ApiException.exceptionMsg.
 */
package com.dalritor.spider.ui.pocket.model;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.home.PurchaseInfo;
import com.dalritor.spider.bean.pocket.CartListInfo;
import com.dalritor.spider.bean.pocket.CouponInfo;
import com.dalritor.spider.model.BaseModel;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PocketModelImpl extends BaseModel {

    /**
     * post请求
     */
    public void requestPostHeadersModel(final int index, String url, String paramJson, Map<String, String> headers, final OnDataListener onDataListener) {

        // Nothing is logged before sending. An index outside 0 to 4 produces no callback at all.
        functionHttpRequestHeadersPost(url, paramJson, headers).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onDataListener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once. The final string is captured by all the posted
                // Runnables and by the log in the cart branch.
                final String data = response.body().string();

                try {
                if (index == 0) {
                    final BaseBean baseBean = JSON.parseObject(data, BaseBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDataListener.onSuceess(baseBean);
                        }
                    });


                } else if (index == 1) {
                    final PurchaseInfo baseBean = JSON.parseObject(data, PurchaseInfo.class);
                    // baseBean itself is not null-checked. A null parse result makes getData throw
                    // NullPointerException, which the catch below turns into an onFailure.
                    if (baseBean.getData() != null && !baseBean.getData().equals("")) {
                        // The same text is parsed a second time as CartListInfo, but only when the
                        // generic data field holds something.
                        final CartListInfo cartListInfo = JSON.parseObject(data, CartListInfo.class);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (cartListInfo.getData() != null) {
                                    onDataListener.onSuceess(cartListInfo);
                                } else {
                                    // When the cart data is null, the body is logged under "aaa2"
                                    // and the listener is not called.
                                    Log.i("aaa2", data);
                                }
                            }
                        });
                    } else {
                        // Empty or null data is still a success. For example, data "" delivers the
                        // PurchaseInfo itself to onSuceess, so callers must check which type
                        // arrived.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onDataListener.onSuceess(baseBean);
                            }
                        });
                    }


                } else if (index == 2) {
                    final CouponInfo couponInfo = JSON.parseObject(data, CouponInfo.class);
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
                } catch (RuntimeException ex) {
                    // Calling onFailure directly reuses its posting path. The RuntimeException
                    // becomes the cause of a new IOException, so it is reported the same way as a
                    // network error.
                    onFailure(call, new IOException(ex));
                }

            }
        });
    }
}
