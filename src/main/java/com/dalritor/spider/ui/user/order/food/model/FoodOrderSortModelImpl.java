/*
 * Loads a paged list of orders with status 1 into mData for a BaseView. It checks connectivity,
 * posts status, currentPage and pageSize without token headers, and on a FoodOrderSortBean reply
 * updates the inherited paging counters and the list. Failures go to the view and a toast.
 */
package com.dalritor.spider.ui.user.order.food.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderSortBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
/**
 * 排号
 */
public class FoodOrderSortModelImpl extends ZModel {
    /**
     * A refresh replaces the rows and a load-more appends to them. The field is never reassigned,
     * so a list taken from getData stays current.
     */
    private List<FoodOrderSortBean.DataBean.ListBean> mData = new ArrayList<>();

    public FoodOrderSortModelImpl(BaseView BaseView) {
        super(BaseView);
    }

    public List<FoodOrderSortBean.DataBean.ListBean> getData() {
        return mData;
    }

    public void request(final Context context, final boolean isRefresh, final int page, Class responseClass) {
        if (!NetUtils.isNetworkAvailable(context)) {

            // Offline: reports ERROR_INTERNET with the refresh flag and sends nothing.
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(isRefresh));
            return;
        }
        HashMap<String, String> map = new HashMap<>();

        // status is fixed at "1", and the page goes under currentPage rather than pageIndex.
        map.put("status", "1");
        map.put("currentPage", String.valueOf(page));
        map.put("pageSize", String.valueOf(mPageNum));
        post()
                .setParam(new Api(context).showHttpParamsCodeWidthId(map))
                /*
                 api
                 */
                .setUrl("http://client.orders.example/api/noWorries/order/linUpOrder")
                //返回参数bean
                .setResponseClass(responseClass)

                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object o) {
                        // Recorded for every successful reply, before the type check.
                        mCurrentPage = page;

                        if (o instanceof FoodOrderSortBean) {
                            FoodOrderSortBean bean = (FoodOrderSortBean) o;
                            mTotal = bean.getData().getTotal();


                            // Rounds up. With mTotal 10 and mPageNum 10, the remainder is 0,
                            // giving exactly 1 page; mTotal 11 gives 2. mPageNum must be nonzero.
                            int i = mTotal / mPageNum;
                            int total_page = i;
                            if (mTotal % mPageNum > 0) {
                                total_page = i + 1;
                            }
                            mTotalPage = total_page;
                            // A refresh clears first; a load-more appends to the earlier pages.
                            if (isRefresh) {
                                mData.clear();
                                mData.addAll(bean.getData().getList());
                            } else {
                                mData.addAll(bean.getData().getList());
                            }
                        }
                        // Runs even when the reply is not a FoodOrderSortBean and nothing was
                        // updated.
                        mBaseView.success();
                    }

                    @Override
                    public void fail(int code, String msg, Object o) {
                        // The view gets the error with the same refresh flag, and the message is
                        // toasted.
                        mBaseView.fail(mErrorBean.setCode(code).setMsg(msg).setRefresh(isRefresh));
                        new CustomToast(context, msg);
                    }

                })

                .build();


    }
}
