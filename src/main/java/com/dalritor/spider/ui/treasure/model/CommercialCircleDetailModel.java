/*
 * Loads a commercial circle detail page over POST and stores each kind of result in its own field,
 * sending the outcome to one of three listeners according to the response's runtime type. Detail
 * data goes to mBaseView, a BaseBean reply goes to calBack.success1, and a CommentsBean reply goes
 * to mBaseView1.success2; failures are routed the same way by the errorBean's type. The
 * constructor takes all three listeners, and callers read the results through the getters after
 * their callback fires.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.BaseView1;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.CommentsBean;
import com.dalritor.spider.ui.treasure.bean.ComnnercialCirleDetailBean;

public class CommercialCircleDetailModel extends ZModel1 {
    private ComnnercialCirleDetailBean comnnercialCirleDetailBean=new ComnnercialCirleDetailBean();
    /**
     * baseBean keeps the last plain BaseBean reply, and baseBean1 keeps the last CommentsBean
     * reply, typed as BaseBean.
     */
    private BaseBean baseBean=new BaseBean();
    private BaseBean baseBean1=new BaseBean();
    public CommercialCircleDetailModel(BaseView baseView, SynthesisFragmentCalBack calBack, BaseView1 baseView1) {
        super(baseView, calBack, baseView1);

    }

    public ComnnercialCirleDetailBean getComnnercialCirleDetailBean() {
        return comnnercialCirleDetailBean;
    }

    public BaseBean getBaseBean() {
        return baseBean;
    }

    @Override
    public void request(Context context, String url, String params, Class responseClass) {
        // The offline failure always reports to mBaseView, even for requests that would otherwise
        // answer through calBack or mBaseView1.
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
                        // These are independent ifs, so every branch whose type matches the
                        // response runs, in the order written.
                        if(response instanceof  ComnnercialCirleDetailBean){
                            ComnnercialCirleDetailBean comnnercialCirleDetailBean= (ComnnercialCirleDetailBean) response;
                            CommercialCircleDetailModel.this.comnnercialCirleDetailBean=comnnercialCirleDetailBean;
                            mBaseView.success();
                        }
                        if(response instanceof BaseBean){
                            BaseBean baseBean= (BaseBean) response;
                            CommercialCircleDetailModel.this.baseBean=baseBean;
                            calBack.success1();
                        }
                        if(response instanceof CommentsBean){
                            // The comments reply is stored through a BaseBean-typed field and is
                            // read back with getBaseBean1.
                            BaseBean baseBean= (BaseBean) response;
                            CommercialCircleDetailModel.this.baseBean1=baseBean;
                            mBaseView1.success2();
                        }
                    }

                    @Override
                    public void fail(int errorCode, String errorMsg, Object errorBean) {
                        // If errorBean is null or of none of the three types, no listener is told
                        // of the failure.
                        if(errorBean instanceof ComnnercialCirleDetailBean){
                            mBaseView.fail(mErrorBean.setCode(errorCode).setMsg(errorMsg).setRefresh(false));
                        }
                        if(errorBean instanceof BaseBean){
                            calBack.fail1(mErrorBean.setCode(errorCode).setMsg(errorMsg).setRefresh(false));
                        }
                        if(errorBean instanceof CommentsBean){
                            mBaseView1.fail2(mErrorBean.setCode(errorCode).setMsg(errorMsg).setRefresh(false));
                        }
                    }

                }).build();

    }
    public BaseBean getBaseBean1() {
        return baseBean1;
    }
}
