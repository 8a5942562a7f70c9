/*
 * Requests either the goods list or a store item, keeps whichever bean the response parses into,
 * and signals the BaseView.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.adapter.QualityGoodStuffBean1;
import com.dalritor.spider.ui.treasure.bean.BstoreItemBean;

public class QualityGoodStuffModel extends ZModel1 {
    /**
     * Both fields start as empty beans. Each success replaces only the field that matches the
     * result's type.
     */
    private QualityGoodStuffBean1 qualityGoodStuffBean = new QualityGoodStuffBean1();
    private BstoreItemBean bstoreItemBean = new BstoreItemBean();



    public QualityGoodStuffModel(BaseView baseView ) {
        super(baseView);
    }

    public QualityGoodStuffBean1 getQualityGoodStuffBean() {
        return qualityGoodStuffBean;
    }

    public BstoreItemBean getBstoreItemBean() {
        return bstoreItemBean;
    }

    public void request(Context act, String url, String param, Class clazz){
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
                        // Both branches call the same success(), so the view must know which
                        // request it made and read the matching getter. A result of any other type
                        // produces no callback.
                        if(o instanceof QualityGoodStuffBean1){
                            QualityGoodStuffBean1 qualityGoodStuffBean = (QualityGoodStuffBean1) o;
                            QualityGoodStuffModel.this.qualityGoodStuffBean = qualityGoodStuffBean;
                            mBaseView.success();
                        }
                        if(o instanceof BstoreItemBean){
                            bstoreItemBean = (BstoreItemBean) o;

                            mBaseView.success();
                        }

                    }

                    @Override
                    public void fail(int code, String msg, Object o) {
                        // Unlike the success path, a failure always reaches mBaseView, whatever
                        // the payload type.
                        mBaseView.fail( mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                    }
                }).build();
    }
}
