/*
 * Fetches the shop transaction details for one transaction id and keeps the returned rows in a
 * list that the view reads through getData after success. request checks the network first and
 * then posts the id. On success it records the page, then either replaces or appends to the list,
 * and then notifies the view. On failure it passes the code, message and refresh flag to the view
 * and builds a CustomToast from the message.
 */
package com.dalritor.spider.ui.user.account.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.account.bean.IncomeDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IncomeDetailModelImpl extends ZModel {
    /**
     * The view holds this list by reference. A refresh replaces its contents in place, and a
     * load-more appends to it.
     */
    private List<IncomeDetailBean.DataBean> mBeanData = new ArrayList<>();

    public IncomeDetailModelImpl(BaseView baseView) {
        super(baseView);
    }

    public List<IncomeDetailBean.DataBean> getData() {
        return mBeanData;
    }

    /**
     * page is not sent to the server. It is only stored in mCurrentPage once a response succeeds.
     */
    public void request(final Context context, String transacionId, final boolean isRefresh,
                        final int page) {
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(isRefresh));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("transacionId", transacionId);


        post().setParam(new Api(context).showHttpParamsCodeWidthId(map)).setUrl
                ("http://client.service.example/api/user/shopTransactionDetails").setResponseClass(IncomeDetailBean.class).setListener(new OnRequestListener<IncomeDetailBean>() {
            @Override
            public void success(IncomeDetailBean listInfo) {
                mCurrentPage = page;
                // A null response leaves the list untouched, but the view is still told of
                // success.
                if (listInfo instanceof IncomeDetailBean) {//成功数据
                    if (isRefresh) {
                        mBeanData.clear();
                        mBeanData.addAll(listInfo.getData());
                    } else {
                        mBeanData.addAll(listInfo.getData());
                    }
                }
                mBaseView.success();
            }

            @Override
            public void fail(int errCode, String errMsg, IncomeDetailBean data) {
                mBaseView.fail(mErrorBean.setCode(errCode).setMsg(errMsg).setRefresh(isRefresh));
                new CustomToast(context, errMsg);
            }
        }).build();

    }

    public void clear() {
        mBeanData.clear();
        mBeanData = null;
    }
}
