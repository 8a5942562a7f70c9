/*
 * Loads a paged order list for a BaseView and keeps the rows from every page in mData. It also
 * provides a POST that sends headers and decodes the reply by a numeric type code. request checks
 * connectivity, posts pageIndex and pageSize with token headers, and on success updates the
 * inherited paging counters and mData before it calls mBaseView.success(). requestPostHeadersModel
 * runs on OkHttp's callback and hands each outcome to the OnDataListener through mHandler.
 */
package com.dalritor.spider.ui.user.order.food.model;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderSeatBean;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderDetailBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * @Description:自动提货
 */
@SuppressWarnings("unchecked")
public class FoodOrderBookingModelImpl extends ZModel {
    /**
     * Holds the rows from every loaded page. A refresh replaces them and a load-more appends to
     * them. The field is never reassigned, so a reference taken from getData stays current.
     */
    private List<FoodOrderSeatBean.DataBean.ListBeanX> mData = new ArrayList<>();

    public FoodOrderBookingModelImpl(BaseView view) {
        super(view);
    }

    /**
     * Returns the live list, not a copy, so an adapter that holds it sees new pages once the view
     * is told of success.
     */
    public List<FoodOrderSeatBean.DataBean.ListBeanX> getData() {
        return mData;
    }

    /**
     * isRefresh chooses between replacing and appending, and it is echoed in error beans. page is
     * sent as pageIndex.
     */
    public void request(final Context context, final boolean isRefresh, final int page, Class responseClass) {
        // Without a network, nothing is sent: the view gets ERROR_INTERNET with the refresh flag
        // and the method returns.
        if (!NetUtils.isNetworkAvailable(context)) {

            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(isRefresh));
            return;
        }
        HashMap<String, String> map = new HashMap<>();

        map.put("pageIndex", String.valueOf(page));
        // The inherited mPageNum sets the page size here and is reused below as the divisor for
        // mTotalPage.
        map.put("pageSize", String.valueOf(mPageNum));
        post()
                .setParam(new Api(context).showHttpParamsCodeWidthId(map))
                /*
                 api
                 */
                .setUrl("http://client.orders.example/api/noWorries/order/sinceLiftOrder")
                //返回参数bean
                .setResponseClass(responseClass)
                /*
                请求头
                 */
                .setHeaders(new Api().showHeadersToken())
                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object o) {
                        // This is set before the type check, so every successful reply records the
                        // page, including one of another class.
                        mCurrentPage = page;

                        if (o instanceof FoodOrderSeatBean) {
                            FoodOrderSeatBean bean = (FoodOrderSeatBean) o;
                            mTotal = bean.getData().getTotal();


                            // Rounds the page count up. With mTotal 25 and mPageNum 10, i is 2 and
                            // the remainder 5 adds a page, giving 3; mTotal 20 gives 2 and mTotal
                            // 0 gives 0. mPageNum must be nonzero.
                            int i = mTotal / mPageNum;
                            int total_page = i;
                            if (mTotal % mPageNum > 0) {
                                total_page = i + 1;
                            }
                            mTotalPage = total_page;
                            // A refresh drops the earlier pages before adding the new rows; a
                            // load-more keeps them.
                            if (isRefresh) {
                                mData.clear();
                                mData.addAll(bean.getData().getList());

                            } else {
                                mData.addAll(bean.getData().getList());
                            }
                        }
                        mBaseView.success();
                    }

                    @Override
                    public void fail(int code, String msg, Object o) {
                        // The view gets the code and message with the same refresh flag, and the
                        // message is also shown as a toast.
                        mBaseView.fail(mErrorBean.setCode(code).setMsg(msg).setRefresh(isRefresh));
                        new CustomToast(context, msg);

                    }

                })

                .build();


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
        Log.i("aaaa", params);
        // The call is enqueued, so the callbacks run off the calling thread and each listener call
        // is posted to mHandler.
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
                // OkHttp calls onResponse for any HTTP status, so a non-2xx body is read and
                // parsed like any other.
                String json = response.body().string();
                try {
                // Type 1 gives a ShoppingOrderDetailBean, 2 the raw JSON string and 3 a BaseBean.
                // Any other code calls no listener method.
                if (type == 1) {
                    final ShoppingOrderDetailBean shoppingOrderDetailBean = JSON.parseObject(json, ShoppingOrderDetailBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(shoppingOrderDetailBean);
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
                    final BaseBean baseBean = JSON.parseObject(json, BaseBean.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(baseBean);
                        }
                    });
                }
                } catch (RuntimeException ex) {
                    // A parse RuntimeException is wrapped in an IOException and routed through
                    // onFailure, so the listener gets onError.
                    onFailure(call, new IOException(ex));
                }

            }
        });
    }
}
