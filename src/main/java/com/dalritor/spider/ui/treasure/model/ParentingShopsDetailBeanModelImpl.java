/*
 * Fetches a course list for a scenic spot and store, keeps the parsed detail bean, and notifies
 * the BaseView.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.ParentingShopsDetailBean;

public class ParentingShopsDetailBeanModelImpl extends ZModel1 {
    /**
     * Starts out as an empty bean, so the getter never returns null before the first response.
     */
    private ParentingShopsDetailBean parentingShopsDetailBean = new ParentingShopsDetailBean();

    public ParentingShopsDetailBeanModelImpl(BaseView mBaseView) {
        super(mBaseView);
    }

    public ParentingShopsDetailBean getParentingShopsDetailBean() {
        return parentingShopsDetailBean;
    }

    public void request(Context act, String url, String scenicSpotId, String storeId){
        // Without a network connection no request is made. The view gets ERROR_INTERNET with the
        // message "no network" (无网络).
        if(!NetUtils.isNetworkAvailable(act)){
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }
        Api api = new Api();
        String courseList = api.getCourseList(scenicSpotId,storeId);
        post()
                .setParam(courseList)
                .setUrl(url)
                .setResponseClass(ParentingShopsDetailBean.class)
                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object o) {
                        // The bean is replaced only when the result has the expected type, yet
                        // success() is still signalled for any other result.
                        if(o instanceof ParentingShopsDetailBean){
                            ParentingShopsDetailBean obj = (ParentingShopsDetailBean) o;
                            parentingShopsDetailBean = obj;
                        }
                        mBaseView.success();
                    }

                    @Override
                    public void fail(int code, String msg, Object o) {
                        mBaseView.fail( mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                    }
                }).build();
    }
}
