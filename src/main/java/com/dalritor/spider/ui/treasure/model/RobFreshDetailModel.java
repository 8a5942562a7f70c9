/*
 * Loads a fresh-food detail and a food result through one generic request method. The detail bean
 * goes to the BaseView and the food bean goes to the fragment callback.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.RobFoodBean;
import com.dalritor.spider.ui.treasure.bean.RobFreshDetailBean;

public class RobFreshDetailModel extends ZModel1 {
    private RobFreshDetailBean robFreshDetailBean = new RobFreshDetailBean();
    private RobFoodBean baseBean = new RobFoodBean();

    public RobFreshDetailModel(BaseView baseView,SynthesisFragmentCalBack calBack) {
        super(baseView,calBack);
    }

    public RobFreshDetailBean getRobFreshDetailBean() {
        return robFreshDetailBean;
    }

    public RobFoodBean getBaseBean() {
        return baseBean;
    }

    public void request(Context act, String url, String param, Class clazz){
        // A missing network is reported only to mBaseView, even when the request was meant for
        // calBack.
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
                        // The stored field and the callback both follow the result's runtime type:
                        // the detail goes to success() and the RobFoodBean to success1(). Any
                        // other type is ignored.
                        if(o instanceof RobFreshDetailBean){
                            RobFreshDetailBean robFreshDetailBean = (RobFreshDetailBean) o;
                            RobFreshDetailModel.this.robFreshDetailBean = robFreshDetailBean;
                            mBaseView.success();
                        }
                        if(o instanceof RobFoodBean){
                            baseBean = (RobFoodBean) o;

                            calBack.success1();
                        }

                    }

                    @Override
                    public void fail(int code, String msg, Object o) {
                        // The failure target is picked from the payload type, so a null payload
                        // produces no failure callback.
                        if(o instanceof RobFreshDetailBean){
                            mBaseView.fail( mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                        }
                        if(o instanceof BaseBean){
                            calBack.fail1(mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                        }

                    }
                }).build();
    }
}
