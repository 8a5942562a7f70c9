/*
 * Sends a POST with a body and headers supplied by the caller through the inherited
 * functionHttpRequestHeadersPost, then turns the response into one of three bean types chosen by
 * an integer index. OkHttp runs its callbacks on its own thread, so each result or error reaches
 * the listener through mHandler.post. A parse failure is reported through onError the same way as
 * a network failure.
 */
package com.dalritor.spider.ui.user.order.shopping.model;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.bean.home.SilverInfo;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderApplyAfterSaleBean;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderDetailBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OrderContentModelImpl extends BaseModel {


    /**
     * index selects the parser and the result type: 1 gives a ShoppingOrderDetailBean and 2 gives
     * a SilverInfo, both through fastjson, and 3 gives a ShoppingOrderApplyAfterSaleBean through
     * Gson. Any other index reads the body but calls neither onSuceess nor onError.
     */
    public void requestPostHeadersModel(final int index, String url, String requestBody,
                                        Map<String,String> headers, final OnDataListener paramOnDataListener) {
        Log.i("data", requestBody);
        functionHttpRequestHeadersPost(url, requestBody, headers).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // The transport exception is converted by ApiException.exceptionMsg and delivered
                // on mHandler's thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        paramOnDataListener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                // The body is read before the index check, so it is consumed even when no branch
                // matches.
                String stringBody = response.body().string();
                if (index == 1) {
                    final ShoppingOrderDetailBean shoppingOrderDetailBean = JSON.parseObject(stringBody, ShoppingOrderDetailBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            paramOnDataListener.onSuceess(shoppingOrderDetailBean);
                        }
                    });
                }else if(index == 2){
                    final SilverInfo silverInfo = JSON.parseObject(stringBody, SilverInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            paramOnDataListener.onSuceess(silverInfo);
                        }
                    });
                }else if(index == 3){
                    Gson gson = new Gson();
                    final ShoppingOrderApplyAfterSaleBean shoppingOrderApplyAfterSaleBean = gson.fromJson(stringBody, ShoppingOrderApplyAfterSaleBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            paramOnDataListener.onSuceess(shoppingOrderApplyAfterSaleBean);
                        }
                    });
                }
                } catch (RuntimeException ex) {
                    // A RuntimeException from parsing, such as one thrown on malformed JSON, is
                    // wrapped in an IOException so that it goes through the same exceptionMsg
                    // conversion as a network failure.
                    final IOException parseError = new IOException(ex);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            paramOnDataListener.onError(ApiException.exceptionMsg(parseError));
                        }
                    });
                }
            }
        });
    }
}
