/*
 * Loads one shop's order detail and runs the follow-up actions on it. request checks the network,
 * posts the shopId and keeps the parsed ShopInvestWaitBean in mData before calling
 * mBaseView.success(), so the view should read getData() only after that callback. requestApply,
 * requestBuy and requestCancel each post only the shopId to their own endpoint and pass the
 * caller's listener through unchanged, leaving this model's state and view untouched.
 */
package com.dalritor.spider.ui.user.order.shop.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.order.shop.bean.ShopInvestWaitBean;

import java.util.HashMap;

public class ShopInvestWaitModelImpl extends ZModel {

    /**
     * Null until the first successful request and replaced whole by each later one; a failed
     * request leaves the previous value in place.
     */
    private ShopInvestWaitBean mData;

    public ShopInvestWaitModelImpl(BaseView baseView) {
        super(baseView);
    }
    public ShopInvestWaitBean getData() {
        return mData;
    }
    public void request(Context context, String shopId) {
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("\u65e0\u7f51\u7edc"));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        post().setUrl("https://api.shop.example/api/store/getorderdetail").setParam(new Api().showHttpParamsCodeWidthId(map))
        .setResponseClass(ShopInvestWaitBean.class)
        .setListener(new OnRequestListener<ShopInvestWaitBean>() {
            @Override
            public void success(ShopInvestWaitBean bean) {
                mData = bean;
                mBaseView.success();
            }
            @Override
            public void fail(int code, String msg, ShopInvestWaitBean bean) {
                // Server failures are reported with ERROR_CODE rather than the code received, so
                // the view sees one code for all server errors, with msg carrying the detail.
                mBaseView.fail(mErrorBean.setCode(ERROR_CODE).setMsg(msg));
            }
        }).build();

    }

    public void requestApply(Context context, String shopId, OnRequestListener listener) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        // Same shopId-only post as ShopDetailModelImpl.requestApply; its result reaches only the
        // caller's listener.
        post().setUrl("https://api.shop.example/api/store/updateOderDetail")
                .setParam(new Api().showHttpParamsCodeWidthId(map))
                .setListener(listener)
                .build();
    }

    public void requestBuy(Context context, String shopId, OnRequestListener listener) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        post().setUrl("https://api.shop.example/api/store/robshop")
                .setParam(new Api().showHttpParamsCodeWidthId(map))
                .setListener(listener)
                .build();
    }

    public void requestCancel(Context context, String shopId, OnRequestListener listener) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        post().setUrl("https://api.shop.example/api/store/delOrderDetail")
                .setParam(new Api().showHttpParamsCodeWidthId(map))
                .setListener(listener)
                .build();
    }
}
