/*
 * Serves a line-up-for-dinner screen: queue data loaded over POST is stored and reported to
 * mBaseView, while a plain BaseBean reply is stored and reported through calBack.success1. The
 * responseClass passed to request decides which branch a reply takes. Failures are routed the same
 * way by errorBean's type, except that the offline check always goes to mBaseView.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.LineUpDinnerBean;

public class LineUpToDinnerModel extends ZModel1 {
    /**
     * Both start as empty beans, so the getters are non-null before any reply.
     */
    private LineUpDinnerBean lineUpDinnerBean=new LineUpDinnerBean();
    private BaseBean baseBean=new BaseBean();

    public LineUpToDinnerModel(BaseView baseView, SynthesisFragmentCalBack calBack) {
        super(baseView, calBack);
    }

    public LineUpDinnerBean getLineUpDinnerBean() {
        return lineUpDinnerBean;
    }

    public BaseBean getBaseBean() {
        return baseBean;
    }

    @Override
    public void request(Context context, String url, String params, Class responseClass) {
        if (!NetUtils.isNetworkAvailable(context)) {
            // Offline, nothing is sent and mBaseView gets the failure regardless of which path was
            // requested.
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
                        // Because this is else-if, at most one branch runs, and the
                        // LineUpDinnerBean test comes first, so it takes any response that matches
                        // both types.
                        if(response instanceof LineUpDinnerBean){
                            LineUpDinnerBean lineUpDinnerBean= (LineUpDinnerBean) response;
                            LineUpToDinnerModel.this.lineUpDinnerBean=lineUpDinnerBean;
                            mBaseView.success();
                        }else  if(response instanceof BaseBean) {
                            // The unqualified name assigns the outer field, since the listener has
                            // no field of that name.
                            baseBean = (BaseBean) response;
                            calBack.success1();
                        }

                    }

                    @Override
                    public void fail(int errorCode, String errorMsg, Object errorBean) {
                        // The same first-match order applies to failures; if errorBean is null or
                        // of another type, no callback runs.
                        if(errorBean instanceof LineUpDinnerBean){
                            mBaseView.fail(mErrorBean.setCode(errorCode).setMsg(errorMsg).setRefresh(false));
                        }else if(errorBean instanceof BaseBean){
                            calBack.fail1(mErrorBean.setCode(errorCode).setMsg(errorMsg).setRefresh(false));

                        }

                    }

                }).build();

    }
}
