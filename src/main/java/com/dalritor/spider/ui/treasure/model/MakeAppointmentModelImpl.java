/*
 * Sends POST requests with custom headers through OkHttp and hands each result to an
 * OnDataListener. Each of the two methods issues one asynchronous call and reads its body as text.
 * An index chosen by the caller selects the type the body is parsed into. HTTP errors and parse
 * errors are folded into the same onFailure path, so the listener always sees onError for them.
 * All listener calls are posted to mHandler, which moves them off OkHttp's callback thread onto
 * that handler's thread.
 */
package com.dalritor.spider.ui.treasure.model;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.treasure.QzOrderCodeInfo;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.treasure.bean.ConfirmAnOrder;
import com.dalritor.spider.ui.treasure.bean.ConfirmPayStatusInfo;
import com.dalritor.spider.ui.treasure.bean.CourseTimeBean;
import com.dalritor.spider.ui.treasure.bean.MakeAppointmentBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MakeAppointmentModelImpl extends BaseModel {

    /**
     * The index picks the result type: 1 gives a MakeAppointmentBean, 2 gives the raw body String,
     * 3 gives a CourseTimeBean and 4 gives a BaseBean, all parsed with fastjson. Any other index
     * parses nothing and posts nothing, so the listener is never called.
     */
    public void requestPostHeadersModel(final int index, String url, String postdata, Map<String, String> mHeader, final OnDataListener dataListener) {
        Log.i("aaaa",postdata);
        functionHttpRequestHeadersPost(url, postdata, mHeader).enqueue(new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {
                // Posting through mHandler matters here, because this method is also called
                // directly from onResponse below and both paths must reach the listener on the
                // same thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dataListener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply has an unread body, so it is closed here before reporting.
                // Routing it through onFailure means a 404, for example, reaches the listener as
                // onError with "HTTP 404".
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // string() reads the whole body, and the body can be read only once, so the text
                // is kept in a final local that the posted runnables capture.
                final String data = response.body().string();
                Log.i("data",data);

                // fastjson throws unchecked exceptions on malformed JSON. Catching
                // RuntimeException turns a bad body into an onError call instead of an uncaught
                // exception on the network thread.
                try {
                if(index==1){
                    final MakeAppointmentBean foodOrderSeatBean = JSON.parseObject(data, MakeAppointmentBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            dataListener.onSuceess(foodOrderSeatBean);
                        }
                    });
                }

                else if(index == 2){
                    // Index 2 skips parsing, so the listener receives the body text unchanged and
                    // must treat the result as a String.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            dataListener.onSuceess(data);
                        }
                    });
                }else if(index == 3){
                    final  CourseTimeBean courseTimeBean = JSON.parseObject(data, CourseTimeBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            dataListener.onSuceess(courseTimeBean);
                        }
                    });
                }
                else if(index == 4){
                    final  BaseBean baseBean = JSON.parseObject(data, BaseBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            dataListener.onSuceess(baseBean);
                        }
                    });
                }
                } catch (RuntimeException ex) {
                    onFailure(call, new IOException(ex));
                }


            }
        });
    }





    /**
     * Follows the same request, error and threading flow as requestPostHeadersModel. Here index 1
     * gives a ConfirmAnOrder, 2 the raw String, 3 a ConfirmPayStatusInfo and 4 a QzOrderCodeInfo;
     * any other index gets no callback.
     */
    public void requestPostHeaderOrdersModel(final int index, String url, String postdata, Map<String, String> mHeader, final OnDataListener dataListener) {
        Log.i("aaaa",postdata);
        functionHttpRequestHeadersPost(url, postdata, mHeader).enqueue(new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dataListener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                final String data = response.body().string();
                Log.i("data",data);

                try {
                if(index==1){
                    final ConfirmAnOrder confirmAnOrder = JSON.parseObject(data, ConfirmAnOrder.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            dataListener.onSuceess(confirmAnOrder);
                        }
                    });
                }

                else if(index == 2){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            dataListener.onSuceess(data);
                        }
                    });
                }else if(index == 3){
                    final ConfirmPayStatusInfo  confirmPayStatusInfo = JSON.parseObject(data, ConfirmPayStatusInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            dataListener.onSuceess(confirmPayStatusInfo);
                        }
                    });
                }else if(index==4){

                    // Only this branch parses with Gson. Gson's JsonSyntaxException is also a
                    // RuntimeException, so the catch below covers it just as it covers fastjson.
                    final QzOrderCodeInfo orderCodeInfo = new Gson().fromJson(data,QzOrderCodeInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            dataListener.onSuceess(orderCodeInfo);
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
