/*
 * Loads the user's recharge records page by page into one list that the view reads through
 * getData. request sends pageIndex and pageSize. On success it stores the server total, derives
 * the page count, then replaces the list on refresh or appends to it otherwise, and finally tells
 * the view. Failures carry the refresh flag so the view knows which kind of load failed.
 */
package com.dalritor.spider.ui.user.account.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.account.bean.RechargeListInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RechangeModelImpl extends ZModel {
    /**
     * The same list object is kept across loads; a refresh clears it in place.
     */
    private List<RechargeListInfo.DataBean.ListBean> mData = new ArrayList<>();

    public RechangeModelImpl(BaseView baseView) {
        super(baseView);
    }

    public List<RechargeListInfo.DataBean.ListBean> getData() {
        return mData;
    }

    public void request(final Context context, final boolean isRefresh, final int page) {
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(isRefresh));
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        // mPageNum is both the page size sent here and the divisor used for mTotalPage.
        map.put("pageSize", String.valueOf(mPageNum));

        post().setParam(new Api(context).showHttpParamsCodeWidthId(map)).setUrl("http://client.service.example/api/user/userRechage").setResponseClass(RechargeListInfo.class).setListener(new OnRequestListener<Object>() {
            @Override
            public void success(Object listInfo) {
                mCurrentPage = page;
                if (listInfo instanceof RechargeListInfo) {//成功数据
                    RechargeListInfo listBeans = (RechargeListInfo) listInfo;
                    mTotal = listBeans.getData().getTotal();
                    // Ceiling division: with mTotal 45 and mPageNum 10 this gives 4 + 1 = 5 pages;
                    // with mTotal 40 it gives exactly 4.
                    mTotalPage = (mTotal / mPageNum) + ((mTotal % mPageNum) > 0 ? 1 : 0);
                    if (isRefresh) {
                        mData.clear();
                        mData.addAll(listBeans.getData().getList());
                    } else {
                        mData.addAll(listBeans.getData().getList());
                    }
                }
                mBaseView.success();
            }

            @Override
            public void fail(int errCode, String errMsg, Object data) {
                mBaseView.fail(mErrorBean.setCode(errCode).setMsg(errMsg).setRefresh(isRefresh));
                new CustomToast(context, errMsg);
            }
        }).build();
    }

    /**
     * After this mData is null, so getData returns null and the list cannot be refilled by a later
     * request.
     */
    public void clear() {
        mData.clear();
        mData = null;
    }
}
