/*
 * Serves two coupon calls through one request method: the store's coupon list and claiming a
 * single coupon. mClass decides which bean the reply is parsed into. A StoreGetCouponsBean is
 * stored and reported through mBaseView. A GetOneCouponBean is stored and reported through the
 * calBack passed to the constructor, so each screen part hears only about its own call.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.GetOneCouponBean;
import com.dalritor.spider.ui.treasure.bean.StoreGetCouponsBean;

/**
 * 店铺的优惠券
 */
public class StoreGetCouponsModel extends ZModel1 {

    private StoreGetCouponsBean storeGetCouponsBean = new StoreGetCouponsBean();
    /**
     * Holds the single-coupon reply; it starts empty and changes only when a GetOneCouponBean
     * arrives.
     */
    private GetOneCouponBean baseBean = new GetOneCouponBean();

    public StoreGetCouponsModel(BaseView baseView,SynthesisFragmentCalBack calBack) {
        super(baseView, calBack);
    }

    public GetOneCouponBean getBaseBean() {
        return baseBean;
    }

    public StoreGetCouponsBean getStoreGetCouponsBean() {
        return storeGetCouponsBean;
    }

    public void request(Context context, String url, String parma, Class mClass){
        if (!NetUtils.isNetworkAvailable(context)){
            // Even when a single-coupon request is made offline, the error goes to mBaseView, not
            // calBack.
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }
        post().setParam(parma).setUrl(url).setResponseClass(mClass).setListener(new OnRequestListener<Object>() {
            @Override
            public void success(Object object) {
                // The type test decides both which field is updated and which listener hears about
                // it. A list reply calls mBaseView.success(), and a single-coupon reply calls
                // calBack.success1().
                if (object instanceof StoreGetCouponsBean) {
                    StoreGetCouponsBean storeGetCouponsBean1 = (StoreGetCouponsBean) object;
                    storeGetCouponsBean = storeGetCouponsBean1;
                    mBaseView.success();
                }
                if (object instanceof GetOneCouponBean) {
                    GetOneCouponBean baseBean1 = (GetOneCouponBean) object;
                    baseBean = baseBean1;
                    calBack.success1();
                }
            }

            @Override
            public void fail(int code, String error, Object object) {
                // Failures are routed by the same type test; an object of neither type is not
                // reported to either listener.
                if (object instanceof StoreGetCouponsBean) {
                    mBaseView.fail(mErrorBean.setCode(code).setMsg(error).setRefresh(false));
                }
                if (object instanceof GetOneCouponBean) {
                    calBack.fail1(mErrorBean.setCode(code).setMsg(error).setRefresh(false));
                }
            }
        })
                .build();
    }
}
