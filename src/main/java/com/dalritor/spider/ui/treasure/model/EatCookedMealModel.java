/*
 * Fetches cooked-meal data over POST for a single view and keeps the last EatCookedMealBean, which
 * the view reads after success(). It extends ZModel, so all outcomes go to mBaseView: an offline
 * check, a server failure, or a matching reply.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.EatCookedMealBean;

public class EatCookedMealModel extends ZModel {
    /**
     * Starts as an empty bean, so the getter is non-null before any reply arrives.
     */
    private EatCookedMealBean eatCookedMealBean=new EatCookedMealBean();
    public EatCookedMealModel(BaseView baseView) {
        super(baseView);
    }

    public EatCookedMealBean getEatCookedMealBean() {
        return eatCookedMealBean;
    }

    @Override
    public void request(Context context, String url, String params, Class responseClass) {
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
                        // Replies of any other type are dropped without a callback.
                        if(response instanceof  EatCookedMealBean){
                            EatCookedMealBean eatCookedMealBean= (EatCookedMealBean) response;
                            EatCookedMealModel.this.eatCookedMealBean=eatCookedMealBean;
                            mBaseView.success();
                        }
                    }

                    @Override
                    public void fail(int errorCode, String errorMsg, Object errorBean) {
                        // Failures reach the view regardless of errorBean's type.
                        mBaseView.fail(mErrorBean.setCode(errorCode).setMsg(errorMsg).setRefresh(false));
                    }

                }).build();

    }
}
