/*
 * Loads a paged order list into mData for a BaseView. It checks connectivity, posts pageIndex and
 * pageSize without token headers, and on success updates the inherited paging counters and the
 * list before signalling the view. Failures go to the view and are shown as a toast.
 */
package com.dalritor.spider.ui.user.order.food.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderSeatBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
/**
 * <p>
 * 订座
 */
public class FoodOrderSeatModelImpl extends ZModel {
    /**
     * A refresh replaces the rows and a load-more appends to them. The field is never reassigned,
     * so a list taken from getData stays current.
     */
    private List<FoodOrderSeatBean.DataBean.ListBeanX> mData = new ArrayList<>();

    public FoodOrderSeatModelImpl(BaseView BaseView) {
        super(BaseView);
    }

    public List<FoodOrderSeatBean.DataBean.ListBeanX> getData() {
        return mData;
    }

    public void request(final Context context, final boolean isRefresh, final int page, Class responseClass) {
        if (!NetUtils.isNetworkAvailable(context)) {

            // Offline: reports ERROR_INTERNET with the refresh flag and sends nothing.
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(isRefresh));
            return;
        }
        HashMap<String, String> map = new HashMap<>();

        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(mPageNum));
        post()
                .setParam(new Api(context).showHttpParamsCodeWidthId(map))
                /*
                 api
                 */
                .setUrl("http://client.orders.example/api/noWorries/order/reservationOrderList")
                //返回参数bean
                .setResponseClass(responseClass)

                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object o) {
                        // Recorded for any successful reply, before the type check.
                        mCurrentPage = page;

                        if (o instanceof FoodOrderSeatBean) {
                            FoodOrderSeatBean bean = (FoodOrderSeatBean) o;
                            mTotal = bean.getData().getTotal();


                            // The page count rounds up. With mTotal 31 and mPageNum 10, i is 3 and
                            // the remainder 1 makes 4 pages; mTotal 0 gives 0. mPageNum must be
                            // nonzero.
                            int i = mTotal / mPageNum;
                            int total_page = i;
                            if (mTotal % mPageNum > 0) {
                                total_page = i + 1;
                            }
                            mTotalPage = total_page;
                            // A refresh clears first, so rows from earlier pages do not remain.
                            if (isRefresh) {
                                mData.clear();
                                mData.addAll(bean.getData().getList());

                            } else {
                                mData.addAll(bean.getData().getList());
                            }
                        }
                        // Runs for every successful reply, even one that is not a
                        // FoodOrderSeatBean and changed nothing.
                        mBaseView.success();
                    }

                    @Override
                    public void fail(int code, String msg, Object o) {
                        // The error goes to the view with the same refresh flag, and its message
                        // is shown as a toast.
                        mBaseView.fail(mErrorBean.setCode(code).setMsg(msg).setRefresh(isRefresh));
                        new CustomToast(context, msg);

                    }

                })

                .build();


    }
}
