/*
 * Runs bill-related requests and routes each result by its runtime type. A FoodPreferentialBean
 * goes to the fragment callback and a BaseBean goes to the BaseView. requestPay instead sends an
 * order-to-pay request whose outcome goes straight to the caller's listener.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.FoodPreferentialBean;

public class PayTheBillModel extends ZModel1 {
    private FoodPreferentialBean foodPreferentialBean = new FoodPreferentialBean();
    private BaseBean baseBean = new BaseBean();

    public PayTheBillModel(BaseView baseView,SynthesisFragmentCalBack calBack) {
        super(baseView,calBack);
    }

    public FoodPreferentialBean getFoodPreferentialBean() {
        return foodPreferentialBean;
    }

    public BaseBean getBaseBean() {
        return baseBean;
    }

    public void request(Context act, String url, String param, Class clazz){
        // A missing network is always reported to mBaseView, even for a request whose results
        // would otherwise go to calBack.
        if(!NetUtils.isNetworkAvailable(act)){
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }
        post()
                .setParam(param)
                .setUrl(url)
                .setResponseClass(clazz)
                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object o) {
                        // The two type checks do not exclude each other. An object that passed
                        // both would store into both fields and fire both callbacks, while one
                        // that passes neither fires nothing.
                        if(o instanceof FoodPreferentialBean){
                            FoodPreferentialBean foodPreferentialBean = (FoodPreferentialBean) o;
                            PayTheBillModel.this.foodPreferentialBean = foodPreferentialBean;
                            calBack.success1();
                        }
                        if(o instanceof BaseBean){
                            BaseBean baseBean = (BaseBean) o;
                            PayTheBillModel.this.baseBean = baseBean;
                            mBaseView.success();
                        }

                    }

                    @Override
                    public void fail(int code, String msg, Object o) {
                        // Failures are routed by the type of the payload. A null payload fails
                        // both instanceof checks, so no failure callback fires.
                        if(o instanceof BaseBean){
                            mBaseView.fail( mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                        }
                        if(o instanceof FoodPreferentialBean){
                            calBack.fail1(mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                        }

                    }
                }).build();
    }

    /**
     * The URL is fixed and no response class is set. The caller's listener gets the result
     * directly, but a missing network still goes to mBaseView rather than to that listener.
     */
    public void requestPay(Context act, String param,final OnRequestListener listener){
        if(!NetUtils.isNetworkAvailable(act)){
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }

        post()
                .setParam(param)
                .setUrl("http://client.app.example/api/noWorries/orderToPay")
                .setListener(listener).build();
    }
}
