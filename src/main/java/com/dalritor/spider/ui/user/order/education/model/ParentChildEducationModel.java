/*
 * Sends an order or payment POST with headers and hands the reply to an OnDataListener, parsed
 * according to an index. Index 1 and 3 use fastjson, 4 uses Gson, 2 passes the raw text, and other
 * values send nothing. Results and errors are posted through mHandler.
 */
package com.dalritor.spider.ui.user.order.education.model;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.bean.treasure.QzOrderCodeInfo;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.treasure.bean.ConfirmAnOrder;
import com.dalritor.spider.ui.treasure.bean.ConfirmPayStatusInfo;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 请求确定下单，下一步
 */

public class ParentChildEducationModel extends BaseModel {
    /**
     *
     * @param index             返回类型的标记
     * @param requestUrl        //请求的url地址
     * @param requestContent    //请求传递给后台的参数
     * @param headers           //headers里面id   key值
     * @param listener          //回调监听
     */
    public void requestPostHeaderOrdersModel(final int index, String requestUrl, String requestContent, Map<String, String> headers, final OnDataListener listener) {
        // Network failures reach the listener as the message ApiException.exceptionMsg builds from
        // the IOException.
        functionHttpRequestHeadersPost(requestUrl, requestContent, headers).enqueue(new Callback() {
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
                // The body is read outside the try, so an IOException while reading it is thrown
                // out of onResponse instead of reaching the listener.
                final String data = response.body().string();
                try {
                // Only index 2 skips parsing; callers using it must parse the string themselves.
                if (index == 1){
                    final ConfirmAnOrder confirmAnOrder = JSON.parseObject(data, ConfirmAnOrder.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(confirmAnOrder);
                        }
                    });
                }else if (index == 2){//下一步结果
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(data);
                        }
                    });
                }else if (index == 3){
                    final ConfirmPayStatusInfo confirmPayStatusInfo = JSON.parseObject(data, ConfirmPayStatusInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(confirmPayStatusInfo);
                        }
                    });
                }else if (index == 4){//查询支付状态结果
                    final QzOrderCodeInfo orderCodeInfo = new Gson().fromJson(data, QzOrderCodeInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(orderCodeInfo);
                        }
                    });
                }
                } catch (RuntimeException ex) {
                    // Parse errors are routed through this callback's own onFailure, so the
                    // listener sees them exactly like network errors, already posted through
                    // mHandler.
                    onFailure(call, new IOException(ex));
                }
            }
        });
    }
}
