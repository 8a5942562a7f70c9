/*
 * Fetches CobwebBean list entries from the cash record endpoint page by page and keeps them in one
 * list that getData exposes. request checks the network, then posts the page index and page size.
 * A reply sets the current page, total and rounded-up page count in ZModel fields, fills the list
 * by refresh or append, and calls mBaseView.success. A failure reaches mBaseView.fail through the
 * shared mErrorBean with the refresh flag, and a toast shows the message.
 */
package com.dalritor.spider.ui.user.account.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.account.bean.CobwebBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CobwebWithdrawRecordModelImpl extends ZModel {

    private List<CobwebBean.DataBean.ListBean> mData = new ArrayList<>();

    public CobwebWithdrawRecordModelImpl(BaseView baseView) {
        super(baseView);
    }

    public List<CobwebBean.DataBean.ListBean> getData() {
        return mData;
    }

    public void request(final Context context, final boolean isRefresh, final int page) {
        // When the network is unavailable the view gets an ERROR_INTERNET failure with isRefresh,
        // and no request goes out.
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(isRefresh));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(mPageNum));
        post().setParam(new Api(context).showHttpParamsCodeWidthId(map))
                .setUrl("http://api.example/api/user/cashRecord")
                .setResponseClass(CobwebBean.class)
                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object data) {
                        // mCurrentPage changes even if the reply is not a CobwebBean, and success
                        // runs in that case too.
                        mCurrentPage = page;
                        if (data instanceof CobwebBean) {
                            CobwebBean cobwebBean = (CobwebBean) data;
                            mTotal = cobwebBean.getData().getTotal();

                            // The page count rounds up: a total of 10 with mPageNum 10 gives 1
                            // with no remainder, while 11 gives 2. mPageNum must be nonzero.
                            int pageTotal = mTotal / mPageNum;
                            if (mTotal % mPageNum > 0) {
                                pageTotal++;
                            }
                            mTotalPage = pageTotal;

                            // Refresh replaces the list contents with this page; any other call
                            // appends this page after the loaded ones.
                            if (isRefresh) {
                                mData.clear();
                                mData.addAll(cobwebBean.getData().getList());
                            } else {
                                mData.addAll(cobwebBean.getData().getList());
                            }
                        }
                        mBaseView.success();
                    }

                    @Override
                    public void fail(int code, String msg, Object data) {
                        mBaseView.fail(mErrorBean.setCode(code).setMsg(msg).setRefresh(isRefresh));
                        new CustomToast(context, msg);
                    }
                }).build();
    }

    public void clear() {
        mData.clear();
        mData = null;
    }

}
