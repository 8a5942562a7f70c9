/*
 * Fetches the data for a buy-now screen over POST and keeps the latest parsed result of each kind
 * in its own field, which the screen reads back through the getters. request picks a callback by
 * the runtime type of the response: item details notify mBaseView, while payment results and store
 * activity data both notify calBack.success1. requestPay is separate: it posts an order to a fixed
 * endpoint and passes the caller's listener straight to the request builder, so its result is not
 * stored here.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;
import android.util.Log;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.ListItemsDetailsBean;
import com.dalritor.spider.ui.treasure.bean.PaySuccess;
import com.dalritor.spider.ui.treasure.bean.getStoreActivitiesBean;

public class BuyNowModel extends ZModel1 {
    /**
     * These start as empty beans and are only replaced by responses that passed an instanceof
     * test, so the getters never return null.
     */
    private ListItemsDetailsBean listItemsDetailsBean=new ListItemsDetailsBean();
    private getStoreActivitiesBean foodPreferentialBean=new getStoreActivitiesBean();
    private PaySuccess paySuccess=new PaySuccess();

    public BuyNowModel(BaseView baseView, SynthesisFragmentCalBack calBack) {
        super(baseView, calBack);
    }

    public getStoreActivitiesBean getFoodPreferentialBean() {
        return foodPreferentialBean;
    }

    public ListItemsDetailsBean getListItemsDetailsBean() {
        return listItemsDetailsBean;
    }

    @Override
    public void request(Context context, String url, String params, Class responseClass) {
        Log.i("aaa",params);
        // When offline, the failure always goes to mBaseView with refresh off and nothing is sent,
        // even for requests whose results would otherwise be reported through calBack.
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }
        post()
                .setParam(params)
                .setUrl(url)
                .setResponseClass(responseClass)
                .setListener(new OnRequestListener() {
                    @Override
                    public void success(Object response) {
                        // The three tests are separate ifs, not else-if, so every branch whose
                        // type matches runs, in this order; a response of none of these types
                        // changes no field and calls no callback.
                        if(response instanceof ListItemsDetailsBean){
                            ListItemsDetailsBean listItemsDetailsBean= (ListItemsDetailsBean) response;
                            BuyNowModel.this.listItemsDetailsBean=listItemsDetailsBean;
                            mBaseView.success();
                        }
                        if(response instanceof PaySuccess){
                            PaySuccess paySuccess= (PaySuccess) response;
                            BuyNowModel.this.paySuccess=paySuccess;
                            calBack.success1();
                        }
                        if(response instanceof getStoreActivitiesBean){
                            getStoreActivitiesBean foodPreferentialBean= (getStoreActivitiesBean) response;
                            BuyNowModel.this.foodPreferentialBean=foodPreferentialBean;
                            calBack.success1();
                        }
                    }

                    @Override
                    public void fail(int errorCode, String errorMsg, Object errorBean) {
                        // Failure routing mirrors success, keyed on errorBean's type; when
                        // errorBean is null or of another type every instanceof is false and no
                        // callback is called.
                        if(errorBean instanceof ListItemsDetailsBean){
                            mBaseView.fail(mErrorBean.setCode(errorCode).setMsg(errorMsg).setRefresh(false));
                        }
                        if(errorBean instanceof PaySuccess){
                            calBack.fail1(mErrorBean.setCode(errorCode).setMsg(errorMsg).setRefresh(false));

                        }
                        if(errorBean instanceof getStoreActivitiesBean){
                            calBack.fail1(mErrorBean.setCode(errorCode).setMsg(errorMsg).setRefresh(false));
                        }

                    }

                }).build();

    }

    /**
     * 购买专用post请求
     * @param context
     * @param params
     * @param onRequestListener
     */
    public void requestPay(Context context, String params, OnRequestListener onRequestListener) {
        // Offline, the caller's listener gets ERROR_INTERNET with a null errorBean, and no request
        // is posted.
        if (!NetUtils.isNetworkAvailable(context)) {
            onRequestListener.fail(ERROR_INTERNET,"请检查网络",null);
            return;
        }
        // The caller's listener is used as is, so success and failure go only to the caller and
        // paySuccess is not updated by this path.
        post()
                .setParam(params)
                .setUrl("https://client.shop-api.example/api/order/mkOrder")
                .setListener(onRequestListener)
                .build();

    }

    /**
     * Holds the last PaySuccess that request received, or the initial empty bean if none has
     * arrived.
     */
    public PaySuccess getPaySuccess() {
        return paySuccess;
    }
}
