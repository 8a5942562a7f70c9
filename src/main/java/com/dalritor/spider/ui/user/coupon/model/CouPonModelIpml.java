/*
 * Sends a JSON POST through the inherited functionHttpRequestPost and reports the outcome to an
 * OnDataListener, posting every callback through mHandler. A transport failure reaches onError
 * with the message from ApiException.exceptionMsg. A read or parse failure reaches onError with a
 * fixed text.
 */
package com.dalritor.spider.ui.user.coupon.model;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.user.order.ticket.bean.MyTicketBean;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CouPonModelIpml extends BaseModel {

    /**
     * index picks how the response body is parsed; only index 1 is handled, as MyTicketBean.
     */
    public void requestPostHeadersModel(final int index, final String url, String mJson, final OnDataListener onDataListener) {

        functionHttpRequestPost(url, mJson).enqueue(new Callback() {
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

                try {
                    String ss = response.body().string();
                    // For any other index a successful response posts nothing, so the listener
                    // gets neither onSuceess nor onError.
                    if (index == 1) {
                        final MyTicketBean registerInfo = JSON.parseObject(ss, MyTicketBean.class);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onDataListener.onSuceess(registerInfo);
                            }
                        });
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDataListener.onError("数据加载失败");
                        }
                    });
                }

            }
        });

    }

}
