/*
 * Serves a course appointment screen over POST: course time data goes to mBaseView.success, an
 * appointment reply goes to calBack.success1, and each parsed result is kept in its own field to
 * be read after its callback. The responseClass passed to request decides which branch a reply
 * takes. Failures are routed the same way by the errorBean's type, while the offline check always
 * reports to mBaseView.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.CourseTimeBean;
import com.dalritor.spider.ui.treasure.bean.MakeAppointmentBean;

public class MakeAppointmentCourseModel extends ZModel1 {
    /**
     * Both fields start as empty beans and are replaced only by non-null replies of their type, so
     * the getters never return null.
     */
    private CourseTimeBean courseTimeBean=new CourseTimeBean();
    private MakeAppointmentBean makeAppointmentBean=new MakeAppointmentBean();
    public MakeAppointmentCourseModel(BaseView baseView, SynthesisFragmentCalBack calBack) {
        super(baseView, calBack);
    }

    public CourseTimeBean getCourseTimeBean() {
        return courseTimeBean;
    }

    public MakeAppointmentBean getMakeAppointmentBean() {
        return makeAppointmentBean;
    }

    @Override
    public void request(Context context, String url, String params, Class responseClass) {
        if (!NetUtils.isNetworkAvailable(context)) {
            // When offline, an appointment request is also reported to mBaseView rather than
            // calBack, and nothing is posted.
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
                        if(response instanceof  CourseTimeBean){
                            // The local variable has the same name as its type, so the cast uses
                            // the fully qualified class name to refer to the type and not the
                            // variable.
                            CourseTimeBean CourseTimeBean= (com.dalritor.spider.ui.treasure.bean.CourseTimeBean) response;
                            MakeAppointmentCourseModel.this.courseTimeBean=CourseTimeBean;
                            mBaseView.success();
                        }
                        // This is a separate if, not else-if, so a response matching both types
                        // runs both branches, course time first.
                        if(response instanceof MakeAppointmentBean){
                            MakeAppointmentBean MakeAppointmentBean= (MakeAppointmentBean) response;
                            MakeAppointmentCourseModel.this.makeAppointmentBean=MakeAppointmentBean;
                            calBack.success1();
                        }
                    }

                    @Override
                    public void fail(int errorCode, String errorMsg, Object errorBean) {
                        // If errorBean is null or of neither type, no listener hears of the
                        // failure.
                        if(errorBean instanceof  CourseTimeBean){
                            mBaseView.fail(mErrorBean.setCode(errorCode).setMsg(errorMsg).setRefresh(false));
                        }
                        if(errorBean instanceof MakeAppointmentBean){
                            calBack.fail1(mErrorBean.setCode(errorCode).setMsg(errorMsg).setRefresh(false));

                        }

                    }

                }).build();

    }
}
