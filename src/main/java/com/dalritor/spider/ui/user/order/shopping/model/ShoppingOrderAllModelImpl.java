/*
 * Loads paged order lists as ShoppingOrderBean rows and runs single order actions against the
 * confirmGoods, remindShip and delayOrderTime endpoints. The paged load keeps rows in mData and
 * the page counters inherited from ZModel, then notifies the BaseView. The action calls check
 * connectivity and report mostly through toasts. Compared with OrderModelImpl, the list is typed
 * to ShoppingOrderBean and the action calls send no orderItemId key.
 */
package com.dalritor.spider.ui.user.order.shopping.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.order.shop.bean.OrderBeanInfo;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingOrderAllModelImpl extends ZModel {

    /**
     * Gathers the rows of every page loaded. getData returns this same list.
     */
    private List<ShoppingOrderBean.DataBean.ListBean> mData = new ArrayList<>();

    public ShoppingOrderAllModelImpl(BaseView mBaseView) {
        super(mBaseView);
    }

    public List<ShoppingOrderBean.DataBean.ListBean> getData() {
        return mData;
    }

    /**
     * Unlike the OrderModelImpl version, this also nulls the field, so getData returns null
     * afterwards.
     */
    public void clear() {
        this.mData.clear();
        this.mData = null;
    }

    /**
     * A null type sends no status parameter. When offline, the view gets ERROR_INTERNET tagged
     * with isRefresh and nothing is sent.
     */
    public void request(final Context mContext, String type, final boolean isRefresh, final int page) {
        if(!NetUtils.isNetworkAvailable(mContext)){
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(isRefresh));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(mPageNum));
        if (type != null){
            map.put("status", type);
        }
        // Uses the same endpoint as OrderModelImpl.request, but ShoppingOrderBean is the response
        // class, which is the type the success branch below acts on.
        post().setParam(new Api(mContext).showHttpParamsCodeWidthId(map))
                .setUrl("https://client.shop-orders.example/api/order/userOrder")
                .setResponseClass(ShoppingOrderBean.class)
                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object object) {
                        // Set for any successful result, including one that leaves mData
                        // untouched.
                        mCurrentPage = page;
                        // Only a ShoppingOrderBean result updates totals and mData. An
                        // OrderBeanInfo result changes nothing else, and only a ShoppingOrderBean
                        // result calls mBaseView.success.
                        if (object instanceof ShoppingOrderBean){
                            ShoppingOrderBean bean = (ShoppingOrderBean) object;
                            mTotal = bean.getData().getTotal();
                            // Ceiling division of the total by the page size: mTotal 31 with
                            // mPageNum 10 gives d 3, plus one for the remainder 1, so 4 pages.
                            int d = mTotal / mPageNum;
                            int s = mTotal % mPageNum > 0 ?  d + 1 : d;
                            mTotalPage = s;
                            if (isRefresh) { //如果是下拉刷新，那么清除集合内容
                                mData.clear();
                                mData.addAll(bean.getData().getList());
                            } else {
                                mData.addAll(bean.getData().getList());
                            }
                            mBaseView.success();
                        }else if(object instanceof OrderBeanInfo){
                            OrderBeanInfo bean = (OrderBeanInfo) object;

                        }
                    }

                    @Override
                    public void fail(int code, String msg, Object data) {
                        // The view gets the code and message tagged with isRefresh, and the
                        // message is also shown as a toast.
                        mBaseView.fail(mErrorBean.setCode(code).setMsg(msg).setRefresh(isRefresh));
                        new CustomToast(mContext, msg);
                    }
                })
                .build();
    }

    /**
     * Posts to confirmGoods with orderId, and sends the orderItemId argument as status. Success
     * shows a toast and notifies the view, while failure and the offline case only show a toast.
     */
    public void requestPay(final Context mContext, String orderId, String orderItemId) {
        if(NetUtils.isNetworkAvailable(mContext)){
            HashMap<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            map.put("status", orderItemId);
            post().setParam(new Api(mContext).showHttpParamsCodeWidthId(map))
                    .setUrl("https://client.shop-orders.example/api/order/confirmGoods")
                    .setListener(new OnRequestListener<Object>() {
                        @Override
                        public void success(Object object) {
                            new CustomToast(mContext, "收货成功");
                           mBaseView.success();
                        }

                        @Override
                        public void fail(int code, String msg, Object data) {
                            new CustomToast(mContext, msg);
                        }
                    })
                    .build();
        }else {
            new CustomToast(mContext, "请检查网络");
        }
    }

    /**
     * Posts to remindShip with orderId only and no token headers. Every outcome only shows a
     * toast.
     */
    public void request(final Context mContext, String orderId) {
        if(NetUtils.isNetworkAvailable(mContext)){
            HashMap<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            post().setParam(new Api(mContext).showHttpParamsCodeWidthId(map))
                    .setUrl("https://client.shop-orders.example/api/order/remindShip")
                    .setListener(new OnRequestListener<Object>() {
                        @Override
                        public void success(Object object) {
                            new CustomToast(mContext, "提醒卖家发货消息已发送成功");
                        }

                        @Override
                        public void fail(int code, String msg, Object data) {
                            new CustomToast(mContext, msg);
                        }
                    })
                    .build();
        }else {
            new CustomToast(mContext, "请检查网络");
        }
    }

    /**
     * Posts to delayOrderTime with orderId only. The view is never notified, and each outcome only
     * shows a toast.
     */
    public void requestProlong(final Context mContext, String orderId) {
        if(NetUtils.isNetworkAvailable(mContext)){
            HashMap<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            post().setParam(new Api(mContext).showHttpParamsCodeWidthId(map))
                    .setUrl("https://client.shop-orders.example/api/order/delayOrderTime")
                    .setListener(new OnRequestListener<Object>() {
                        @Override
                        public void success(Object object) {
                            new CustomToast(mContext, "以延长收货");
                        }

                        @Override
                        public void fail(int code, String msg, Object data) {
                            new CustomToast(mContext, msg);
                        }
                    })
                    .build();
        }else {
            new CustomToast(mContext, "请检查网络");
        }
    }
}
