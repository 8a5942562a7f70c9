/*
 * Asks the server for payment methods for a given amount and keeps the returned data for the view.
 * request checks the network, then posts payMoney with type fixed to "0" plus token headers from
 * Api. It stores the response data and calls the view's success. Failures go to the view with the
 * server's code and message.
 */
package com.dalritor.spider.ui.user.account.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.account.bean.PayBean;

import java.util.HashMap;

public class RechargeStateModel extends ZModel {
    /**
     * Null until a request succeeds, and replaced on each success.
     */
    private PayBean.DataBean mData;

    public PayBean.DataBean getData() {
        return mData;
    }

    public RechargeStateModel(BaseView baseView) {
        super(baseView);
    }

    public void request(final Context context, String payMoney) {
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络"));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("payMoney", payMoney);
        map.put("type", "0");

        post().setParam(new Api().showHttpParamsCodeWidthId(map)).setUrl("http://client.service.example/api/pay/paymentMethod").setResponseClass(PayBean.class).setHeaders(new Api().showHeadersToken()).setListener(new OnRequestListener<PayBean>() {
            @Override
            public void success(PayBean data) {
                // Set before success() so the view can read getData in its callback.
                mData = data.getData();
                mBaseView.success();
            }

            @Override
            public void fail(int errCode, String errMsg, PayBean data) {
                mBaseView.fail(mErrorBean.setCode(errCode).setMsg(errMsg));
                new CustomToast(context, errMsg);
            }
        }).build();
    }

}
