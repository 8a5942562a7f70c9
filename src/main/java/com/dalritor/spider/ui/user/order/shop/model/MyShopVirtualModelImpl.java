/*
 * Loads the status "1" store list page by page into one list that getData() returns live. request
 * first checks the network; if it is down, it reports ERROR_INTERNET to the view and sends
 * nothing. Otherwise it posts status, page index and page size, and on success records the page,
 * recomputes the page count and replaces or extends mBeanData before calling mBaseView.success().
 */
package com.dalritor.spider.ui.user.order.shop.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.order.shop.bean.MyShopVirtualBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyShopVirtualModelImpl extends ZModel {
    private List<MyShopVirtualBean.DataBean.StoreListBean> mBeanData = new ArrayList<>();
    public MyShopVirtualModelImpl(BaseView baseView) {
        super(baseView);
    }

    /**
     * Returns the same mPageNum that request sends as pageSize and uses in the page-count
     * division.
     */
    @Override
    public int getPageNum() {
        return mPageNum;
    }

    public List<MyShopVirtualBean.DataBean.StoreListBean> getData() {
        return mBeanData;
    }

    /**
     * isRefresh true makes the page replace the list and flags errors as refresh errors, while
     * false appends; page is sent as pageIndex and becomes mCurrentPage only after a successful
     * response.
     */
    public void request(final Context context, final boolean isRefresh, final int page, Class res) {
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("\u65e0\u7f51\u7edc").setRefresh(isRefresh));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "1");
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(mPageNum));
        post().setParam(new Api(context).showHttpParamsCodeWidthId(map))
        .setUrl("https://api.shop.example/api/store/getstoreinfo")
        .setResponseClass(res)
        .setListener(new OnRequestListener<Object>() {
            @Override
            public void success(Object obj) {
                mCurrentPage = page;
                if (obj instanceof MyShopVirtualBean) {
                    MyShopVirtualBean bean = (MyShopVirtualBean) obj;
                    mTotal = bean.getData().getCountNum();
                    int result = mTotal / mPageNum;
                    // Ceiling division: countNum 23 with mPageNum 10 gives 2 remainder 3, so 3
                    // pages; 20 gives exactly 2; 0 gives 0. mPageNum must be non-zero or the
                    // division throws ArithmeticException.
                    int totalPage = (mTotal % mPageNum > 0) ? (result += 1) : result;
                    mTotalPage = totalPage;
                    if (isRefresh) {
                        mBeanData.clear();
                        mBeanData.addAll(bean.getData().getStoreList());
                    } else {
                        mBeanData.addAll(bean.getData().getStoreList());
                    }
                }
                mBaseView.success();
            }

            @Override
            public void fail(int code, String msg, Object obj) {
                mBaseView.fail(mErrorBean.setCode(code).setMsg(msg).setRefresh(isRefresh));
                new CustomToast(context, msg);
            }
        }).build();
    }
}
