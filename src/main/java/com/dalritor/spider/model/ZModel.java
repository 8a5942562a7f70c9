package com.dalritor.spider.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.tool.NetUtils;

/**
 * A NormalModel that pages its list: mPageNum items a page, and what the last answer said of the
 * total.
 */
public class ZModel extends NormalModel {
    protected int mPageNum = 10;
    protected int mTotal;
    protected int mTotalPage;
    protected int mCurrentPage;

    public ZModel(BaseView baseView) {
        super(baseView);
    }

    public int getPageNum() {
        return mPageNum;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public int getTotalPage() {
        return mTotalPage;
    }

    public int getTotal() {
        return mTotal;
    }

    /**
     * POSTs params to url and tells mBaseView how it went. Models override it to keep the answer
     * (parsed as responseClass) and to route it by type.
     */
    public void request(Context context, String url, String params, Class responseClass) {
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }
        post().setParam(params).setUrl(url).setResponseClass(responseClass).setListener(new OnRequestListener() {
            @Override
            public void success(Object data) {
                mBaseView.success();
            }

            @Override
            public void fail(int code, String msg, Object data) {
                mBaseView.fail(mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
            }
        }).build();
    }
}
