/*
 * Loads the after-sale detail for one order item and sends two follow-up after-sale actions:
 * confirming an exchange and submitting return shipping details. request keeps the parsed detail
 * in mData and then signals the bound view, so the view should read getData only from its success
 * callback. The other two calls give their outcome to the caller's listener and leave mData alone.
 * Each call first checks the network and sends nothing when there is none.
 */
package com.dalritor.spider.ui.user.order.shopping.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderRefundBean;

import java.util.HashMap;

public class ShoppingOrderRefundResultModelImpl extends ZModel {
    public ShoppingOrderRefundResultModelImpl(BaseView baseView) {
        super(baseView);
    }

    /**
     * Detail from the last successful request. It is null until one succeeds and is left unchanged
     * when a later request fails.
     */
    private ShoppingOrderRefundBean.DataBean mData;

    public ShoppingOrderRefundBean.DataBean getData() {
        return mData;
    }

    /**
     * When offline, the view gets a failure with ERROR_INTERNET through the shared mErrorBean, and
     * nothing is posted.
     */
    public void request(final Context context, String orderItemId) {
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络"));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("orderItemId", orderItemId);
        // The orderItemId map goes through the Api helper and token headers are attached, so the
        // response is parsed into ShoppingOrderRefundBean.
        post().setParam(new Api(context).showHttpParamsCodeWidthId(map))
                .setUrl("http://client.shop.example/api/afterSaleOrder/afterSaleOrderDetailInfo")
                .setResponseClass(ShoppingOrderRefundBean.class)
                .setHeaders(new Api().showHeadersToken())
                .setListener(new OnRequestListener<ShoppingOrderRefundBean>() {
                    @Override
                    public void success(ShoppingOrderRefundBean bean) {
                        // mData is set before the view is told, so getData called inside success
                        // already returns the new detail.
                        mData = bean.getData();
                        if (mBaseView != null)
                            mBaseView.success();
                    }

                    @Override
                    public void fail(int code, String msg, ShoppingOrderRefundBean bean) {
                        // The view is told first, and the toast then repeats the server message
                        // using the application context.
                        mBaseView.fail(new ErrorBean().setCode(code).setMsg(msg));
                        if (mErrorBean != null)
                            new CustomToast(context.getApplicationContext(), msg);
                    }
                }).build();
    }

    /**
     * When offline, only a toast is shown and the listener is never called, so callers cannot rely
     * on it to reset their UI.
     */
    public void requestCommit(Context context, String orderId, OnRequestListener listener) {
        if (!NetUtils.isNetworkAvailable(context)) {
            new CustomToast(context, "请检查网络");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        post().setParam(new Api(context).showHttpParamsCodeWidthId(map))
                .setUrl("http://client.shop.example/api/afterSaleOrder/exchangeSuccess")
                .setListener(listener)
                .build();
    }

    /**
     * Sends orderId with the courier name and tracking number. It behaves the same as
     * requestCommit when offline.
     */
    public void requestAddress(Context context, String orderId,String expressage,String expressageNum, OnRequestListener listener) {
        if (!NetUtils.isNetworkAvailable(context)) {
            new CustomToast(context, "请检查网络");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("expressage", expressage);
        map.put("expressageNum", expressageNum);
        post().setParam(new Api(context).showHttpParamsCodeWidthId(map))
                .setUrl("http://client.shop.example/api/afterSaleOrder/addExchangeExpressage")
                .setListener(listener)
                .build();
    }
}
