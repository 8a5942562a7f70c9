/*
 * Requests the after-work time-slot advert and keeps the parsed AfterTimeBena. request sends
 * nothing when the device is offline and reports ERROR_INTERNET instead. A successful
 * AfterTimeBena reply is stored before mBaseView.success(), so the view can read it through
 * getAfterTimeBena in that callback.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.AfterTimeBena;

/**
 * 下班时间段广告
 */
public class SelectEatTimeDialogModel  extends ZModel {

    /**
     * Initialized to an empty bean so readers get a non-null object before any reply.
     */
    private AfterTimeBena afterTimeBena = new AfterTimeBena();

    public SelectEatTimeDialogModel(BaseView baseView) {
        super(baseView);
    }

    public AfterTimeBena getAfterTimeBena() {
        return afterTimeBena;
    }

    public void request(Context context, String url, String parma, Class mClass){
        if (!NetUtils.isNetworkAvailable(context)){
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }
        post().setParam(parma).setUrl(url).setResponseClass(mClass).setListener(new OnRequestListener<Object>() {
            @Override
            public void success(Object object) {
                if (object instanceof AfterTimeBena) {
                    AfterTimeBena afterTimeBena1 = (AfterTimeBena) object;
                    afterTimeBena = afterTimeBena1;
                    mBaseView.success();
                }
            }

            @Override
            public void fail(int code, String error, Object object) {
                // A failure reaches the view only when the object passed with it is a BaseBean;
                // with any other object the view gets no callback.
                if (object instanceof BaseBean) {
                    mBaseView.fail(mErrorBean.setCode(code).setMsg(error).setRefresh(false));
                }
            }
        })
                .build();
    }
}
