/*
 * Loads the user's followed products page by page and keeps the accumulated rows for a list
 * screen. request sends the page number and page size as post parameters. The success callback
 * records the page, recomputes mTotal and mTotalPage, refreshes or appends mData and notifies the
 * BaseView. Failures reach the view as an ErrorBean tagged with the refresh flag, and a toast
 * shows the message.
 */
package com.dalritor.spider.ui.user.collect.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.collect.bean.MyCollectProductBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCollectProductModelImpl extends ZModel {

    /**
     * Accumulated product rows across loaded pages; cleared on refresh.
     */
    private List<MyCollectProductBean.DataBean.ListBean> mData = new ArrayList<>();

    public MyCollectProductModelImpl(BaseView baseView) {
        super(baseView);
    }

    public List<MyCollectProductBean.DataBean.ListBean> getData() {
        return mData;
    }


    /**
     * After this call the list is null, so getData must not be used again.
     */
    public void clear() {
        mData.clear();
        mData = null;
    }

    /**
     * res is the class the response is parsed into; only a MyCollectProductBean result changes the
     * counters and rows.
     */
    public void request(final Context context, final boolean isRefresh, final int page, Class res) {
        // The offline case short-circuits with an internet error, so no callback below runs.
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(isRefresh));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("currentPage", String.valueOf(page));
        map.put("pageSize", String.valueOf(mPageNum));
        post()
                .setParam(new Api(context).showHttpParamsCodeWidthId(map))
                .setUrl("http://client.shop.example/api/userAttention/listAttentionItem")
                .setResponseClass(res)
                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object data) {
                        // Stored whatever the body type, so the next load-more asks for page + 1.
                        mCurrentPage = page;
                        if (data instanceof MyCollectProductBean) {
                            MyCollectProductBean bean = (MyCollectProductBean) data;
                            mTotal = bean.getData().getTotal();
                            //计算分页
                            int i = mTotal / mPageNum;
                            // Ceiling division: 31 items at 10 per page give 3 with remainder 1,
                            // so 4 pages; 0 items give 0 pages.
                            mTotalPage = (mTotal % mPageNum) > 0 ? i + 1 : i;
                            // Refresh replaces the list with page 1; load-more appends the next
                            // page's rows.
                            if (isRefresh) {
                                mData.clear();
                                mData.addAll(bean.getData().getList());
                            } else {
                                mData.addAll(bean.getData().getList());
                            }
                        }
                        mBaseView.success();
                    }

                    @Override
                    public void fail(int code, String msg, Object data) {
                        //关闭Loading 显示错误页面
                        mBaseView.fail(mErrorBean.setCode(code).setMsg(msg).setRefresh(isRefresh));
                        // The toast appears for both refresh and load-more failures, whereas the
                        // view decides for itself whether to show an error page.
                        new CustomToast(context, msg);
                    }
                })
                .build();
    }


}
