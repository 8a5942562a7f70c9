/*
 * Sends a POST request with headers and turns the JSON reply into one of five bean types, picked
 * by index, for an OnDataListener. The network callbacks post every listener call through
 * mHandler, so onSuceess and onError run on that handler's thread rather than on the OkHttp
 * callback thread. A failed call and a parse error both end in onError.
 */
package com.dalritor.spider.ui.user.account.model;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.bean.home.SilverInfo;
import com.dalritor.spider.bean.user.personal.CollectionInfo;
import com.dalritor.spider.bean.user.personal.ConectionContentInfo;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.treasure.bean.DiningSearchListBean;
import com.dalritor.spider.ui.user.account.bean.AccountBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AccountModelImpl extends BaseModel {

    /**
     * index picks the reply type: 1 AccountBean, 2 SilverInfo, 3 CollectionInfo, 4
     * ConectionContentInfo, 5 DiningSearchListBean; any other value parses nothing and never calls
     * the listener.
     */
    public void requestPostHeadersModel(final int index, String url, String param, Map<String, String> map, final OnDataListener listener) {
        functionHttpRequestHeadersPost(url, param, map).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // ApiException turns the exception into a message before the listener sees
                        // it.
                        listener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once into a string before parsing, and this read sits outside
                // the try, so only errors from the parsing block reach the catch below.
                final String data = response.body().string();
               try {
               if (index==1) {
                    final AccountBean bean = JSON.parseObject(data, AccountBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(bean);
                        }
                    });
                }else if (index==2) {
                   final SilverInfo bean = JSON.parseObject(data, SilverInfo.class);
                   mHandler.post(new Runnable() {
                       @Override
                       public void run() {
                           listener.onSuceess(bean);
                       }
                   });
               }else if (index==3) {
                   final CollectionInfo bean = JSON.parseObject(data, CollectionInfo.class);
                   mHandler.post(new Runnable() {
                       @Override
                       public void run() {
                           listener.onSuceess(bean);
                       }
                   });
               }else if (index==4) {
                   final ConectionContentInfo bean = JSON.parseObject(data, ConectionContentInfo.class);
                   mHandler.post(new Runnable() {
                       @Override
                       public void run() {
                           listener.onSuceess(bean);
                       }
                   });
               }else if (index==5) {
                   final DiningSearchListBean bean = JSON.parseObject(data, DiningSearchListBean.class);
                   mHandler.post(new Runnable() {
                       @Override
                       public void run() {
                           listener.onSuceess(bean);
                       }
                   });
               }
               } catch (RuntimeException e) {
                   final IOException ex = new IOException(e);
                   mHandler.post(new Runnable() {
                       @Override
                       public void run() {
                           listener.onError(ApiException.exceptionMsg(ex));
                       }
                   });
               }
            }
        });
    }

}
