/*
 * Provides two POST helpers that send headers, decode the reply by a numeric type code and pass
 * the result to an OnDataListener. Each call is enqueued on OkHttp, and both successes and
 * failures are posted through the inherited mHandler, so the listener runs on that handler's
 * thread rather than inside OkHttp's callback. Both methods use the same type mapping and turn
 * parse errors into onError.
 */
package com.dalritor.spider.ui.user.order.food.model;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderDetailBean;
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderSeatBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 點餐订单详情
 */

public class FoodOrderDetailModelImpl extends BaseModel {

    public FoodOrderDetailModelImpl() {
    }

    /**
     * 传递参数并且传输请求头
     *
     * @param type     类型
     * @param url      链接
     * @param params   json格式参数
     * @param listener 回调
     */
    public void requestPostHeadersModelm(final int type, String url, String params,
                                         Map<String, String> headers, final OnDataListener listener) {
        // url, params and headers go straight to the inherited request builder; this method only
        // adds the decoding of the reply.
        functionHttpRequestHeadersPost(url, params, headers).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // I/O and network failures reach the listener as onError, with the text that
                // ApiException.exceptionMsg derives from the exception.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(ApiException.exceptionMsg(e));
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read as one string before the type switch. OkHttp also
                // delivers non-2xx responses here, so their bodies are decoded too.
                String json = response.body().string();
                try {
                // Code 1 decodes a FoodOrderSeatBean, 2 passes the raw JSON string, 3 decodes a
                // FoodOrderDetailBean and 4 a BaseBean. Any other code calls no listener method.
                if (type == 1) {
                    final FoodOrderSeatBean foodOrderSeatBean = JSON.parseObject(json, FoodOrderSeatBean.class);
                    // Parsing happens on the callback thread; only the listener call is posted to
                    // mHandler.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(foodOrderSeatBean);
                        }
                    });
                } else if (type == 2) {
                    final String string = json;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(string);
                        }
                    });
                } else if (type == 3) {
                    final FoodOrderDetailBean foodOrderDetailBean = JSON.parseObject(json, FoodOrderDetailBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(foodOrderDetailBean);
                        }
                    });
                }  else if (type == 4) {
                    final BaseBean baseBean = JSON.parseObject(json, BaseBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(baseBean);
                        }
                    });
                }
                } catch (RuntimeException ex) {
                    // A fastjson RuntimeException is wrapped in an IOException and sent through
                    // onFailure, so the caller sees onError and the exception does not escape the
                    // callback.
                    onFailure(call, new IOException(ex));
                }

            }
        });

    }
    /**
     * 传递参数并且传输请求头
     *
     * @param type     类型
     * @param url      链接
     * @param params   json格式参数
     * @param listener 回调
     */
    public void requestPostHeadersModel(final int type, String url, String params,
                                         Map<String, String> headers, final OnDataListener listener) {
        // The call sequence and threading are the same as in requestPostHeadersModelm.
        functionHttpRequestHeadersPost(url, params, headers).enqueue(new Callback() {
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
                String json = response.body().string();
                try {
                // Same mapping: 1 gives a FoodOrderSeatBean, 2 the raw string, 3 a
                // FoodOrderDetailBean, 4 a BaseBean, and other codes are ignored.
                if (type == 1) {
                    final FoodOrderSeatBean foodOrderSeatBean = JSON.parseObject(json, FoodOrderSeatBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(foodOrderSeatBean);
                        }
                    });
                } else if (type == 2) {
                    final String string = json;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(string);
                        }
                    });
                } else if (type == 3) {
                    final FoodOrderDetailBean foodOrderDetailBean = JSON.parseObject(json, FoodOrderDetailBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(foodOrderDetailBean);
                        }
                    });
                } else if (type == 4) {
                    final BaseBean baseBean = JSON.parseObject(json, BaseBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(baseBean);
                        }
                    });
                }
                } catch (RuntimeException ex) {
                    // As above, a parse failure becomes a listener onError.
                    onFailure(call, new IOException(ex));
                }

            }
        });

    }

}
