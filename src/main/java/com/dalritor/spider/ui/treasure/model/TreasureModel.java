/*
 * Fetches a SelectZhtBean with a POST request and keeps the latest one for the view to read once
 * success fires. request checks connectivity first, then passes the response class to the request
 * builder and reacts in the listener.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.SelectZhtBean;

public class TreasureModel extends ZModel {
    /**
     * Starts as an empty bean, so getSelectZhtBean returns a non-null value even before any
     * response arrives.
     */
    private SelectZhtBean selectZhtBean = new SelectZhtBean();

    public TreasureModel(BaseView baseView) {
        super(baseView);
    }

    public SelectZhtBean getSelectZhtBean() {
        return selectZhtBean;
    }

    /**
     * With no network, the call fails at once with ERROR_INTERNET and sends no request.
     */
    public void request(Context context, String url, String param, final Class t) {
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }
        post().setParam(param)
                .setUrl(url)
                .setResponseClass(t)
                .setListener(new OnRequestListener() {
                    @Override
                    public void success(Object o) {
                        // A success of any other class stores nothing and calls no view method.
                        if (o instanceof SelectZhtBean) {
                            selectZhtBean = (SelectZhtBean) o;
                            mBaseView.success();
                        }

                    }

                    @Override
                    public void fail(int code, String msg, Object o) {
                        mBaseView.fail(mErrorBean.setCode(code).setMsg(msg).setRefresh(false));

                    }
                })
                .build();
    }


}
