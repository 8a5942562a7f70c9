/*
 * Changes an order's status. requestTake posts orderId and type through the shared parameter
 * builder to a fixed endpoint and passes the outcome to the given OnOkCallbackListener.
 */
package com.dalritor.spider.ui.user.order.food.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnOkCallbackListener;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.model.BaseModel;

import java.util.HashMap;

@SuppressWarnings("unchecked")
/**
 * 订座详情
 */
public class FoodOrderSeatDetailModelImpl extends BaseModel {

    /**
     * Sends no token headers and does no connectivity check first.
     */
    public void requestTake(final Context context, String orderId, String type, OnOkCallbackListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("type", type);
        post().setUrl("http://client.orders.example/api/noWorries/order/updateOrderType")
                .setParam(new Api(context).showHttpParamsCodeWidthId(map))
                .setListener(listener).build();
    }





}
