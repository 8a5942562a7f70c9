/*
 * Drives a reservation screen through two POST paths: one loads reservation data for mBaseView,
 * the other gets a plain BaseBean reply that is reported through calBack. request tells the two
 * apart only by the runtime type of the parsed response or errorBean, so the caller chooses the
 * path through responseClass. Results stay in two fields, each starting as an empty bean, for
 * callers to read after their callback.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.ImmediateReserrvationBean;

public class ImmediateReservation extends ZModel1 {
    private ImmediateReserrvationBean immediateReserrvationBean=new ImmediateReserrvationBean();
    private BaseBean baseBean=new BaseBean();

    public ImmediateReservation(BaseView baseView, SynthesisFragmentCalBack calBack) {
        super(baseView, calBack);
    }

    public ImmediateReserrvationBean getImmediateReserrvationBean() {
        return immediateReserrvationBean;
    }

    public BaseBean getBaseBean() {
        return baseBean;
    }

    @Override
    public void request(Context context, String url, String params, Class responseClass) {
        if (!NetUtils.isNetworkAvailable(context)) {
            // The offline failure always goes to mBaseView with refresh off, even when the request
            // would have answered through calBack.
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
                        // These are separate ifs, so a response matching both types runs both
                        // branches, in this order.
                        if(response instanceof ImmediateReserrvationBean){
                            ImmediateReserrvationBean immediateReserrvationBean= (ImmediateReserrvationBean) response;
                            ImmediateReservation.this.immediateReserrvationBean=immediateReserrvationBean;
                            mBaseView.success();
                        }
                        if(response instanceof BaseBean) {
                            // The unqualified name refers to the outer field, because the
                            // anonymous listener declares no baseBean of its own.
                            baseBean = (BaseBean) response;
                            calBack.success1();
                        }

                    }

                    @Override
                    public void fail(int errorCode, String errorMsg, Object errorBean) {
                        // A null errorBean, or one of another type, matches neither test, so no
                        // callback is called.
                        if(errorBean instanceof ImmediateReserrvationBean){
                            mBaseView.fail(mErrorBean.setCode(errorCode).setMsg(errorMsg).setRefresh(false));
                        }
                        if(errorBean instanceof BaseBean){
                            calBack.fail1(mErrorBean.setCode(errorCode).setMsg(errorMsg).setRefresh(false));

                        }

                    }

                }).build();

    }
}
