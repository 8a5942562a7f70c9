/*
 * Requests course detail data over POST and caches the last CourseDetailBean for the view,
 * reporting success and every failure through mBaseView only. A calBack given through the
 * two-argument constructor is never called in this class.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.CourseDetailBean;

public class CourseDetailModel extends ZModel1 {
    /**
     * Only the one-argument constructor initialises this field; after the two-argument constructor
     * it stays null until a CourseDetailBean reply is stored.
     */
    private CourseDetailBean courseDetailBean;
    public CourseDetailModel(BaseView baseView, SynthesisFragmentCalBack calBack) {
        super(baseView, calBack);
    }

    public CourseDetailModel(BaseView baseView) {
        super(baseView);
        courseDetailBean = new CourseDetailBean();
    }

    public CourseDetailBean getCourseDetailBean() {
        return courseDetailBean;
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
                        // Other reply types are ignored, with no field change and no callback.
                        if(response instanceof  CourseDetailBean){
                            CourseDetailBean courseDetailBean= (CourseDetailBean) response;
                            CourseDetailModel.this.courseDetailBean=courseDetailBean;
                            mBaseView.success();
                        }
                    }

                    @Override
                    public void fail(int errorCode, String errorMsg, Object errorBean) {
                        // Failures are not filtered by errorBean type; each one reaches the view.
                        mBaseView.fail(mErrorBean.setCode(errorCode).setMsg(errorMsg).setRefresh(false));
                    }

                }).build();

    }
}
