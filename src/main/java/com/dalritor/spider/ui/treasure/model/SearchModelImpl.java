/*
 * Sends POST requests through OkHttp and delivers parsed beans to an OnDataListener. Each call is
 * enqueued, so both methods return at once. OkHttp's callback thread reads the whole body as a
 * string and fastjson parses it into a bean. The listener call is then posted through the
 * inherited mHandler instead of being made on that thread. The four-argument overload adds
 * caller-given headers and picks the bean class from an integer index. The three-argument overload
 * sends no extra headers and always parses a SearchLabelInfo. Network failures and JSON parse
 * errors both reach listener.onError through ApiException.exceptionMsg.
 */
package com.dalritor.spider.ui.treasure.model;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.treasure.SearchLabelInfo;
import com.dalritor.spider.bean.user.personal.AddressInfo;
import com.dalritor.spider.bean.user.personal.CollectionInfo;
import com.dalritor.spider.bean.user.personal.ConectionContentInfo;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.treasure.bean.DiningSearchListBean;
import com.dalritor.spider.ui.treasure.bean.QualityGoodStuffBean;
import com.dalritor.spider.ui.treasure.bean.SearchSpiderShopInfo;
import com.dalritor.spider.ui.treasure.bean.SearchZhtShopInfo;
import com.dalritor.spider.ui.treasure.bean.TreasureContentSearchInfo;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;

public class SearchModelImpl extends BaseModel {

    /**
     * 需要在请求头加 cookie 的post请求
     *
     * @param index      请求唯一标志 添加新的接口，添加新的 else if（）{}
     * @param url        请求地址
     * @param jsonObject 传递的实体对象
     * @param headers    请求头
     * @param listener   接口回调
     */
    public void requestPostHeadersModel(int index, String url, String jsonObject, Map<String, String> headers, OnDataListener listener) {
        // functionHttpRequestHeadersPost from BaseModel builds the Call with the given headers and
        // JSON body. enqueue runs it in the background, so nothing after this statement waits for
        // the reply, and every outcome arrives through the Callback.
        functionHttpRequestHeadersPost(url, jsonObject, headers).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Only the exception message is logged; the listener receives the text produced by
                // ApiException.exceptionMsg.
                Log.d("onFailure", "onFailure: " + e.getMessage());
                // OkHttp calls onFailure and onResponse on its own thread rather than the
                // caller's, so each listener call is wrapped in a Runnable and posted to mHandler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //返回头
                Headers headersR = response.headers();
                // Logs every response header by position, name and value; this is diagnostic only
                // and does not change the result.
                for (int i = 0; i < headersR.size(); i++) {
                    Log.i("header" + i, "123" + headersR.name(i) + ":" + headersR.value(i));
                }
                // string() reads the whole body into memory and consumes it, so data is the only
                // copy the parsing branches below can use.
                String data = response.body().string();
                Log.i("data", data);

                // One try covers all nine branches, so a JSONException from any parseObject call
                // is routed to onError instead of escaping onResponse.
                try {
                // index picks the target class: for example, index 3 parses data as CollectionInfo
                // and index 8 as SearchZhtShopInfo. An index outside 1 to 9 matches no branch, so
                // the listener is not called for that request. A new response type needs another
                // else-if here.
                if (index == 1) {   //Mine收货地址
                    final AddressInfo addressInfo = JSON.parseObject(data, AddressInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(addressInfo);
                        }
                    });
                } else if (index == 2) {
                    final BaseBean baseBean = JSON.parseObject(data, BaseBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(baseBean);
                        }
                    });
                } else if (index == 3) {   //Mine 收藏
                    final CollectionInfo collectionInfo = JSON.parseObject(data, CollectionInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(collectionInfo);
                        }
                    });
                } else if (index == 4) {   //Mine 联系人页面
                    final ConectionContentInfo conectionContentInfo = JSON.parseObject(data, ConectionContentInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(conectionContentInfo);
                        }
                    });
                } else if (index == 5) {
                    // The local is named qualityGoodStuffBean but holds a DiningSearchListBean;
                    // the QualityGoodStuffBean class comes from index 9.
                    final DiningSearchListBean qualityGoodStuffBean = JSON.parseObject(data, DiningSearchListBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(qualityGoodStuffBean);
                        }
                    });
                } else if (index == 6) {
                    Log.i("aaa", "aaa");
                    final TreasureContentSearchInfo treasureContentSearchInfo = JSON.parseObject(data, TreasureContentSearchInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(treasureContentSearchInfo);
                        }
                    });

                } else if (index == 7) {   //  搜索列表到商铺详情
                    final SearchSpiderShopInfo spiderStoreDetailBean = JSON.parseObject(data, SearchSpiderShopInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(spiderStoreDetailBean);
                        }
                    });
                } else if (index == 8) {
                    final SearchZhtShopInfo searchZhtShopInfo = JSON.parseObject(data, SearchZhtShopInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(searchZhtShopInfo);
                        }
                    });
                } else if (index == 9) {
                    final QualityGoodStuffBean qualityGoodStuffBean = JSON.parseObject(data, QualityGoodStuffBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(qualityGoodStuffBean);
                        }
                    });
                }
                } catch (final JSONException ex) {
                    // The JSONException is wrapped in an IOException so it goes through the same
                    // ApiException.exceptionMsg call as a network failure.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(ApiException.exceptionMsg(new IOException(ex)));
                        }
                    });
                }


            }
        });

    }


    /**
     * 一般的Post请求，无请求头
     *
     * @param url        请求地址
     * @param jsonObject 传递的实体对象
     * @param listener   接口回调
     */
    public void requestPostHeadersModel(String url, String jsonObject, OnDataListener listener) {
        // Same flow as the indexed overload, but the Call is built by functionHttpRequestPost
        // without extra headers, no headers are logged, and the reply is always parsed as
        // SearchLabelInfo.
        functionHttpRequestPost(url, jsonObject).enqueue(new Callback() {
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
                final String data = response.body().string();
                Log.i("data", data);

                // Declared final outside the try so the Runnable below can capture it. The
                // compiler accepts this only because the catch block returns, which leaves the
                // variable definitely assigned after the try.
                final SearchLabelInfo searchLabelInfo;
                try {
                    searchLabelInfo = JSON.parseObject(data, SearchLabelInfo.class);
                } catch (final JSONException ex) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(ApiException.exceptionMsg(new IOException(ex)));
                        }
                    });
                    // Returning here keeps onSuceess from also being posted after onError for the
                    // same response.
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuceess(searchLabelInfo);
                    }
                });
            }
        });

    }


}
