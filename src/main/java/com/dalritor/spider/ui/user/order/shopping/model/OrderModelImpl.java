/*
 * Backs order screens with paged order-list loading, single order actions against the
 * confirmGoods, remindShip, delayOrderTime and dualPayment endpoints, and a generic POST that
 * takes raw headers. The paged loads keep the rows gathered so far in mData and the page counters
 * inherited from ZModel, then tell the BaseView through success or fail. The action calls report
 * mostly through toasts. Every request except requestPostHeadersModel checks connectivity first
 * and stops locally when offline.
 */
package com.dalritor.spider.ui.user.order.shopping.model;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.pocket.WxPayInfo;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.tool.PayUtils;
import com.dalritor.spider.ui.user.order.shop.bean.OrderBeanInfo;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderBean;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderDetailBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OrderModelImpl extends ZModel {

    /**
     * Rows of every page loaded so far. getData hands out this same list, so callers see it grow
     * as pages arrive and get replaced on a refresh.
     */
    private List<OrderBeanInfo.DataBean.ListBean> mData = new ArrayList<>();

    public OrderModelImpl(BaseView mBaseView) {
        super(mBaseView);
    }

    public List<OrderBeanInfo.DataBean.ListBean> getData() {
        return mData;
    }

    /**
     * Empties mData in place, so getData keeps returning the same list and later page loads add to it.
     */
    public void clear() {
        this.mData.clear();
    }

    /**
     * Loads one page of orders into mData. When isRefresh is true the page replaces the contents,
     * otherwise it is appended. A null type leaves out the status parameter.
     */
    public void request(final Context mContext, String type, final boolean isRefresh, final int page) {
        // When offline, the view gets an ERROR_INTERNET failure tagged with isRefresh and no
        // request is sent.
        if(!NetUtils.isNetworkAvailable(mContext)){
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(isRefresh));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        // pageSize is the inherited mPageNum, which also drives the page-count arithmetic in
        // success.
        map.put("pageSize", String.valueOf(mPageNum));
        if (type != null){
            map.put("status", type);
        }
        post().setParam(new Api(mContext).showHttpParamsCodeWidthId(map))
                .setUrl("https://client.shop-orders.example/api/order/userOrder")
                .setResponseClass(OrderBeanInfo.class)
                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object object) {
                        // mCurrentPage is recorded before the type check, so it advances for any
                        // successful result.
                        mCurrentPage = page;
                        // A ShoppingOrderBean result is cast and left unused: mData, mTotal and
                        // mTotalPage keep their values, yet mBaseView.success still runs below.
                        if (object instanceof ShoppingOrderBean){
                            ShoppingOrderBean bean = (ShoppingOrderBean) object;
                        }else if(object instanceof OrderBeanInfo){
                            OrderBeanInfo bean = (OrderBeanInfo) object;
                            mTotal = bean.getData().getTotal();
                            // The page count is the ceiling of mTotal / mPageNum. With 45 orders
                            // and mPageNum 10, d is 4 and the remainder 5 is above zero, so
                            // mTotalPage becomes 5. With exactly 40 it stays 4, and a total of 0
                            // gives 0 pages.
                            int d = mTotal / mPageNum;
                            int s = mTotal % mPageNum > 0 ?  d + 1 : d;
                            mTotalPage = s;
                            if (isRefresh) { //如果是下拉刷新，那么清除集合内容
                                mData.clear();
                                mData.addAll(bean.getData().getList());
                            } else {
                                // Appending keeps earlier pages. Loading the same page twice
                                // without a refresh adds its rows twice.
                                mData.addAll(bean.getData().getList());
                            }
                        }
                        mBaseView.success();
                    }

                    @Override
                    public void fail(int code, String msg, Object data) {
                        // The failure goes to the view, tagged with isRefresh so it can tell which
                        // kind of load failed, and the server message is also shown as a toast.
                        mBaseView.fail(mErrorBean.setCode(code).setMsg(msg).setRefresh(isRefresh));
                        new CustomToast(mContext, msg);
                    }
                })
                .build();
    }

    /**
     * Follows the same paging flow as the four-argument request, but against the userAfterOrder
     * endpoint and without a status parameter. It shares mData and the page counters with request,
     * so mixing the two without a refresh mixes their rows.
     */
    public void afterRequest(final Context mContext, final boolean isRefresh, final int page) {
        if(!NetUtils.isNetworkAvailable(mContext)){
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(isRefresh));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(mPageNum));
        post().setParam(new Api(mContext).showHttpParamsCodeWidthId(map))
                .setUrl("https://client.shop-orders.example/api/order/userAfterOrder")
                .setResponseClass(OrderBeanInfo.class)
                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object object) {
                        mCurrentPage = page;
                        if (object instanceof ShoppingOrderBean){
                            ShoppingOrderBean bean = (ShoppingOrderBean) object;
                        }else if(object instanceof OrderBeanInfo){
                            OrderBeanInfo bean = (OrderBeanInfo) object;
                            mTotal = bean.getData().getTotal();
                            // The same ceiling division applies here: mTotal 21 with mPageNum 10
                            // gives d 2, plus one for the remainder 1, so 3 pages.
                            int d = mTotal / mPageNum;
                            int s = mTotal % mPageNum > 0 ?  d + 1 : d;
                            mTotalPage = s;
                            if (isRefresh) { //如果是下拉刷新，那么清除集合内容
                                mData.clear();
                                mData.addAll(bean.getData().getList());
                            } else {
                                mData.addAll(bean.getData().getList());
                            }
                        }
                        mBaseView.success();
                    }

                    @Override
                    public void fail(int code, String msg, Object data) {
                        mBaseView.fail(mErrorBean.setCode(code).setMsg(msg).setRefresh(isRefresh));
                        new CustomToast(mContext, msg);
                    }
                })
                .build();
    }

    /**
     * Posts to confirmGoods. The map sends orderId under both orderId and orderItemId, and it
     * sends the orderItemId argument under status.
     */
    public void requestPay(final Context mContext, String orderId, String orderItemId) {
        if(NetUtils.isNetworkAvailable(mContext)){
            HashMap<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            map.put("orderItemId", orderId);
            map.put("status", orderItemId);
            post().setParam(new Api(mContext).showHttpParamsCodeWidthId(map))
                    .setUrl("https://client.shop-orders.example/api/order/confirmGoods")
                    .setListener(new OnRequestListener<Object>() {
                        @Override
                        public void success(Object object) {
                            new CustomToast(mContext, "收货成功");
                            // Only success reaches the view. Failure and the offline branch only
                            // show toasts, so the view never gets a fail call from here.
                            mBaseView.success();
                        }

                        @Override
                        public void fail(int code, String msg, Object data) {
                            new CustomToast(mContext, msg);
                        }
                    })
                    .build();
        }else {
            new CustomToast(mContext, "请检查网络");
        }
    }

    /**
     * Posts to remindShip with orderId under both keys and the token headers from
     * Api.showHeadersToken. Success and failure only show toasts, and the view is not notified.
     */
    public void request(final Context mContext, String orderId) {
        if(NetUtils.isNetworkAvailable(mContext)){
            HashMap<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            map.put("orderItemId", orderId);
            post().setParam(new Api(mContext).showHttpParamsCodeWidthId(map))
                    .setUrl("https://client.shop-orders.example/api/order/remindShip")
                    .setHeaders(new Api().showHeadersToken())
                    .setListener(new OnRequestListener<Object>() {
                        @Override
                        public void success(Object object) {
                            new CustomToast(mContext, "提醒卖家发货消息已发送成功");
                        }

                        @Override
                        public void fail(int code, String msg, Object data) {
                            new CustomToast(mContext, msg);
                        }
                    })
                    .build();
        }else {
            new CustomToast(mContext, "请检查网络");
        }
    }

    /**
     * Posts to delayOrderTime with orderId under both keys. Unlike request(Context, String) it
     * sets no token headers, and every outcome only shows a toast.
     */
    public void requestProlong(final Context mContext, String orderId) {
        if(NetUtils.isNetworkAvailable(mContext)){
            HashMap<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            map.put("orderItemId", orderId);
            post().setParam(new Api(mContext).showHttpParamsCodeWidthId(map))
                    .setUrl("https://client.shop-orders.example/api/order/delayOrderTime")
                    .setListener(new OnRequestListener<Object>() {
                        @Override
                        public void success(Object object) {
                            new CustomToast(mContext, "以延长收货");
                        }

                        @Override
                        public void fail(int code, String msg, Object data) {
                            new CustomToast(mContext, msg);
                        }
                    })
                    .build();
        }else {
            new CustomToast(mContext, "请检查网络");
        }
    }

    /**
     * The success payload arrives as a String and is parsed here with Gson into WxPayInfo.
     */
    public void requestPayn(final Context mContext, String PayPlatform, String payOrderNum ) {
        if(NetUtils.isNetworkAvailable(mContext)){
            HashMap<String, String> map = new HashMap<>();
            map.put("PayPlatform", PayPlatform);
            map.put("payOrderNum", payOrderNum);
            post().setParam(new Api(mContext).showHttpParamsCodeWidthId(map))
                    .setUrl("https://client.shop-orders.example/api/order/dualPayment")
                    .setHeaders(new Api().showHeadersToken())
                    .setListener(new OnRequestListener<String>() {
                        @Override
                        public void success(String str) {
                            Gson gson = new Gson();
                            WxPayInfo wxPayInfo = gson.fromJson(str, WxPayInfo.class);
                            // Code 200 with data passes the nested pay data to PayUtils.toWXPay.
                            // Code 200 with null data does nothing, and any other code shows the
                            // server message.
                            if (wxPayInfo.getCode() == 200) {
                                if(wxPayInfo.getData() != null) {
                                    PayUtils payUtils = PayUtils.getInstance(mContext);
                                    payUtils.toWXPay(wxPayInfo.getData().getPay().getData());
                                }
                            }else {
                                new CustomToast(mContext, wxPayInfo.getMsg());
                            }
                        }

                        @Override
                        public void fail(int code, String msg, String data) {
                            new CustomToast(mContext, msg);
                        }
                    })
                    .build();
        }else {
            new CustomToast(mContext, "请检查网络");
        }
    }

    /**
     * index selects the result: 1 gives a fastjson ShoppingOrderDetailBean, 2 gives the raw body
     * String, and 3 gives a fastjson BaseBean. Other values read the body and deliver nothing.
     * Each listener call is posted through mHandler.
     */
    public void requestPostHeadersModel(final int index, String url, String requestBody,
                                        Map<String,String> headers, final OnDataListener paramOnDataListener) {
        Log.i("aaaa", requestBody);
        functionHttpRequestHeadersPost(url, requestBody, headers).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        paramOnDataListener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response is closed because its body will not be read. It is then
                // routed to onFailure with an "HTTP <code>" IOException, so the listener receives
                // it as an ordinary error.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // The body is read outside the try, so the catch below converts only
                // RuntimeExceptions raised while parsing.
                final String stringBody = response.body().string();
                Log.i("data",stringBody);
                try {
                    if (index == 1) {
                        final ShoppingOrderDetailBean shoppingOrderDetailBean = JSON.parseObject(stringBody, ShoppingOrderDetailBean.class);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                paramOnDataListener.onSuceess(shoppingOrderDetailBean);
                            }
                        });
                    } else if(index == 2){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                paramOnDataListener.onSuceess(stringBody);
                            }
                        });
                    }else if(index == 3){
                        final BaseBean baseBean = JSON.parseObject(stringBody, BaseBean.class);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                paramOnDataListener.onSuceess(baseBean);
                            }
                        });
                    }
                } catch (RuntimeException ex) {
                    // Calling onFailure sends parse errors down the same exceptionMsg and mHandler
                    // path that network errors take.
                    onFailure(call, new IOException(ex));
                }
            }
        });
    }
}
