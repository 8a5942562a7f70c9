/*
 * Fetches commercial circle list data over POST for a single view and keeps the last
 * CommercialCircleBean, which the view reads after success(). It extends ZModel and reports every
 * outcome to mBaseView alone: offline, server failure or success.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.CommercialCircleBean;

public class CommercialCircleModel extends ZModel {
    /**
     * Starts as an empty bean, so the getter is non-null before any reply.
     */
    private CommercialCircleBean commercialCircleBean=new CommercialCircleBean();
    public CommercialCircleModel(BaseView baseView) {
        super(baseView);
    }

    public CommercialCircleBean getCommercialCircleBean() {
        return commercialCircleBean;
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
                        // A reply of any other type changes nothing and does not call success().
                        if(response instanceof CommercialCircleBean){
                            CommercialCircleBean commercialCircleBean= (CommercialCircleBean) response;
                            CommercialCircleModel.this.commercialCircleBean=commercialCircleBean;
                            mBaseView.success();

                        }
                    }

                    @Override
                    public void fail(int errorCode, String errorMsg, Object errorBean) {
                        // Every failure goes to the view whatever errorBean is, including null.
                        mBaseView.fail(mErrorBean.setCode(errorCode).setMsg(errorMsg).setRefresh(false));

                    }

                }).build();

    }
}
