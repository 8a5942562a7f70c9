/*
 * Loads one page of tickets from the server and keeps the accumulated rows for a list screen.
 * request checks connectivity, builds the form parameters and posts them with token headers. On
 * success it records the paging totals, replaces or extends mData, then tells the view. On failure
 * it reports the error to the view and shows a toast, and every error carries isRefresh so the
 * view knows whether a refresh or a load-more failed.
 */
package com.dalritor.spider.ui.user.order.ticket.model;

import android.content.Context;
import android.text.TextUtils;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.order.ticket.bean.MyTicketBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyTicketTips1ModelImpl extends ZModel {


    private List<MyTicketBean.DataBean.ListBean> mData = new ArrayList<>();

    public MyTicketTips1ModelImpl(BaseView baseView) {
        super(baseView);
    }

    public List<MyTicketBean.DataBean.ListBean> getData() {
        return mData;
    }

    public void request(final Context context, final String type, final String totalMoney, final boolean isRefresh, final int page, final String storeId, Class responseClass, String url) {
        // Without a network no request is sent; the view gets an internet error flagged with
        // isRefresh, and the stored rows stay as they are.
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(isRefresh));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        // totalMoney is sent only when non-empty, while storeId is sent whenever it is non-null,
        // so an empty storeId still goes out.
        if (!TextUtils.isEmpty(totalMoney)) {
            map.put("totalMoney", totalMoney);
        }
        map.put("currentPage", String.valueOf(page));
        map.put("pageSize", String.valueOf(mPageNum));
        if (null != storeId) {
            map.put("storeId", storeId);//门店id
        }
        post().setParam(new Api(context).showHttpParamsCodeWidthId(map))
                .setUrl(url)
                .setHeaders(new Api().showHeadersToken())
                .setResponseClass(responseClass)
                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object response) {
                        // The page is recorded on any successful reply, even one that is not a
                        // MyTicketBean.
                        mCurrentPage = page;
                        if (response instanceof MyTicketBean) {
                            MyTicketBean myTicketBean = (MyTicketBean) response;
                            mTotal = myTicketBean.getData().getTotal();
                            // Total pages round up: a total of 25 with a page size of 10 gives 2,
                            // plus 1 for the remainder, so 3 pages.
                            mTotalPage = mTotal / mPageNum;
                            if (mTotal % mPageNum > 0) {
                                mTotalPage += 1;
                            }
                            // A refresh drops the old rows before adding the new page, while a
                            // load-more appends after them.
                            if (isRefresh) {
                                mData.clear();
                                mData.addAll(myTicketBean.getData().getList());
                            } else {
                                mData.addAll(myTicketBean.getData().getList());
                            }
                        }
                        mBaseView.success();
                    }

                    @Override
                    public void fail(int error, String errorMsg, Object response) {
                        mBaseView.fail(mErrorBean.setCode(error).setMsg(errorMsg).setRefresh(isRefresh));
                        new CustomToast(context,errorMsg);
                    }
                }).build();
    }
}
