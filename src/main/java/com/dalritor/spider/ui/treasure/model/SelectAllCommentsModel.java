/*
 * Fetches the comment list and keeps the parsed SelectAllCommentsBean for the view. request checks
 * connectivity first, then sends a POST through the inherited post() builder. On success it stores
 * the bean and calls mBaseView.success(), after which the view reads the result with
 * getSelectAllCommentsBean.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.SelectAllCommentsBean;

/**
 * 评论列表
 */
public class SelectAllCommentsModel extends ZModel {

    /**
     * Starts as an empty bean, so the getter never returns null, even before the first reply.
     */
    private SelectAllCommentsBean selectAllCommentsBean = new SelectAllCommentsBean();

    public SelectAllCommentsModel(BaseView baseView) {
        super(baseView);
    }

    public SelectAllCommentsBean getSelectAllCommentsBean() {
        return selectAllCommentsBean;
    }

    public void request(Context context, String url, String parma, Class mClass){
        if (!NetUtils.isNetworkAvailable(context)){
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }
        post().setParam(parma).setUrl(url).setResponseClass(mClass).setListener(new OnRequestListener<Object>() {
            @Override
            public void success(Object object) {
                // Only a SelectAllCommentsBean replaces the field; any other response object is
                // dropped and the view gets no callback.
                if (object instanceof SelectAllCommentsBean) {
                    SelectAllCommentsBean selectAllCommentsBean1 = (SelectAllCommentsBean) object;
                    selectAllCommentsBean = selectAllCommentsBean1;
                    mBaseView.success();
                }
            }

            @Override
            public void fail(int code, String error, Object object) {
                mBaseView.fail(mErrorBean.setCode(code).setMsg(error).setRefresh(false));
            }
        })
                .build();
    }
}
