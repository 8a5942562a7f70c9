/*
 * Sends a request with extra headers and keeps either the listing bean or the success bean,
 * depending on the result type. The listing is signalled through the BaseView and the success
 * result through the fragment callback.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.RobFreshBean;
import com.dalritor.spider.ui.treasure.bean.RobFreshSuccessBean;

import java.util.Map;

public class RobFreshModel extends ZModel1 {

    private RobFreshBean robFreshBean = new RobFreshBean();
    private RobFreshSuccessBean robFreshSuccessBean = new RobFreshSuccessBean();
    public RobFreshModel(BaseView baseView,SynthesisFragmentCalBack calBack) {
        super(baseView,calBack);
    }

    public RobFreshSuccessBean getRobFreshSuccessBean() {
        return robFreshSuccessBean;
    }

    public RobFreshBean getRobFreshBean() {
        return robFreshBean;
    }

    /**
     * The map is passed to the builder as request headers, next to the param body. clazz decides
     * which of the two beans the response becomes.
     */
    public void request(Context act, String url, String param, Class clazz, Map<String,String> map){
        if(!NetUtils.isNetworkAvailable(act)){
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }
        post()
                .setParam(param)
                 .setHeaders(map)
                .setUrl(url)
                .setResponseClass(clazz)
                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object o) {
                        // A RobFreshBean replaces the listing and calls success(). A
                        // RobFreshSuccessBean replaces the success bean and calls success1().
                        // Other types are dropped.
                        if(o instanceof RobFreshBean){
                            RobFreshBean robFreshBean = (RobFreshBean) o;
                            RobFreshModel.this.robFreshBean = robFreshBean;
                            mBaseView.success();
                        }
                        if(o instanceof RobFreshSuccessBean){
                            robFreshSuccessBean = (RobFreshSuccessBean) o;

                            calBack.success1();
                        }

                    }

                    @Override
                    public void fail(int code, String msg, Object o) {
                        // A failure goes to mBaseView or calBack according to the payload type. A
                        // null payload fails both checks, so neither receives it.
                        if(o instanceof RobFreshBean){
                            mBaseView.fail( mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                        }
                        if(o instanceof BaseBean){
                            calBack.fail1(mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                        }

                    }
                }).build();
    }
}
