/*
 * Loads the status "5" store list one page at a time and keeps every loaded row in one list that
 * getData() returns live. request posts the status, page index and page size through Api's
 * parameter builder. On success it records the page, recomputes the page count from countNum and
 * replaces or extends mData before calling mBaseView.success(). On failure it reports to
 * mBaseView.fail with isRefresh attached and shows the message in a CustomToast. Unlike
 * MyShopVirtualModelImpl, it sends the request without a network check first.
 */
package com.dalritor.spider.ui.user.order.shop.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.ui.user.order.shop.bean.MyShopVirtualBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyShopRealModelImpl extends ZModel {
    private List<MyShopVirtualBean.DataBean.StoreListBean> mData = new ArrayList<>();
    public MyShopRealModelImpl(BaseView baseView) {
        super(baseView);
    }
    public List<MyShopVirtualBean.DataBean.StoreListBean> getData() {
        return mData;
    }
    public void request(final Context context, final boolean isRefresh, final int page, Class res) {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "5");
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize" , String.valueOf(mPageNum));
        post().setParam(new Api(context).showHttpParamsCodeWidthId(map))
        .setUrl("https://api.shop.example/api/store/getstoreinfo")
        .setResponseClass(res)
        .setListener(new OnRequestListener<Object>() {
            @Override
            public void success(Object obj) {
                // Set before the type check, so the current page advances and success() is still
                // called even when the response is not a MyShopVirtualBean.
                mCurrentPage = page;
                if (obj instanceof MyShopVirtualBean) {
                    MyShopVirtualBean bean = (MyShopVirtualBean) obj;
                    mTotal = bean.getData().getCountNum();
                    int result = mTotal / mPageNum;
                    // Rounds up: countNum 23 with mPageNum 10 gives 2 remainder 3, so 3 pages; 20
                    // gives exactly 2.
                    int totalPage = (mTotal % mPageNum > 0) ? (result += 1) : result;
                    mTotalPage = totalPage;
                    if (isRefresh) {
                        mData.clear();
                        mData.addAll(bean.getData().getStoreList());
                    } else {
                        mData.addAll(bean.getData().getStoreList());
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
