/*
 * Loads a dining-room list over POST for one view and keeps the latest DiningroomListBean, which
 * the view reads through the getter once success() fires. The offline check and server failures
 * both report through mBaseView.fail with refresh turned off.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.DiningroomListBean;

public class DiningroomListModel extends ZModel1 {
    /**
     * Holds an empty bean until the first matching reply, so reading it early returns an empty
     * bean rather than null.
     */
    private DiningroomListBean diningroomListBean=new DiningroomListBean();
    public DiningroomListModel(BaseView baseView) {
        super(baseView);
    }

    public DiningroomListBean getDiningroomListBean() {
        return diningroomListBean;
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
                        // Only a DiningroomListBean reply updates the field and notifies the view;
                        // anything else is ignored.
                        if(response instanceof  DiningroomListBean){
                            DiningroomListBean diningroomListBean= (DiningroomListBean) response;
                            DiningroomListModel.this.diningroomListBean=diningroomListBean;
                            mBaseView.success();
                        }
                    }

                    @Override
                    public void fail(int errorCode, String errorMsg, Object errorBean) {
                        // Every failure reaches the view, whatever errorBean is.
                        mBaseView.fail(mErrorBean.setCode(errorCode).setMsg(errorMsg).setRefresh(false));
                    }

                }).build();

    }
}
