/*
 * Loads favorable-zone data over POST for one view and caches the latest FavorableZoneBean, which
 * the view reads through the getter after success(). Being offline and server failures are both
 * reported through mBaseView.fail with refresh off.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.FavorableZoneBean;

public class FavorableZoneModle extends ZModel1 {
    /**
     * Starts as an empty bean, so a read before the first reply returns that bean, not null.
     */
    private FavorableZoneBean favorableZoneBean=new FavorableZoneBean();
    public FavorableZoneModle(BaseView baseView) {
        super(baseView);
    }

    public FavorableZoneBean getFavorableZoneBean() {
        return favorableZoneBean;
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
                        // Only this reply type updates the field and notifies the view; other
                        // types are ignored.
                        if(response instanceof  FavorableZoneBean){
                            FavorableZoneBean favorableZoneBean= (FavorableZoneBean) response;
                            FavorableZoneModle.this.favorableZoneBean=favorableZoneBean;
                            mBaseView.success();
                        }
                    }

                    @Override
                    public void fail(int errorCode, String errorMsg, Object errorBean) {
                        // Every failure goes to the view without any check of errorBean.
                        mBaseView.fail(mErrorBean.setCode(errorCode).setMsg(errorMsg).setRefresh(false));
                    }

                }).build();

    }
}
