/*
 * Fetches food home page data over POST for a single view and keeps the last FoodHomePageBean for
 * the view to read after success(). The offline check and server failures both go to
 * mBaseView.fail with refresh turned off.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.FoodHomePageBean;

public class GourmetActivityModel extends ZModel1 {
    /**
     * Starts as an empty bean, so the getter returns non-null before the first reply.
     */
    private FoodHomePageBean foodHomePageBean=new FoodHomePageBean();
    public GourmetActivityModel(BaseView baseView) {
        super(baseView);
    }

    public FoodHomePageBean getFoodHomePageBean() {
        return foodHomePageBean;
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
                        // A reply of any other type leaves the field unchanged and calls no
                        // callback.
                        if(response instanceof  FoodHomePageBean){
                            FoodHomePageBean foodHomePageBean= (FoodHomePageBean) response;
                            GourmetActivityModel.this.foodHomePageBean=foodHomePageBean;
                            mBaseView.success();
                        }
                    }

                    @Override
                    public void fail(int errorCode, String errorMsg, Object errorBean) {
                        // Failures are passed to the view whatever errorBean holds.
                        mBaseView.fail(mErrorBean.setCode(errorCode).setMsg(errorMsg).setRefresh(false));
                    }

                }).build();

    }

}
