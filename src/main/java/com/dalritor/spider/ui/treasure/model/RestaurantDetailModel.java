/*
 * Loads restaurant details, queue status and notices through one generic request method. Each
 * result type is sent to its own sink: the BaseView, the fragment callback or the second view.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.BaseView1;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.LineUpBean;
import com.dalritor.spider.ui.treasure.bean.NoticeBean;
import com.dalritor.spider.ui.treasure.bean.RestaurantDetailBean;

public class RestaurantDetailModel extends ZModel1 {
    private RestaurantDetailBean restaurantDetailBean = new RestaurantDetailBean();
    private LineUpBean baseBean = new LineUpBean();
    private NoticeBean noticeBean = new NoticeBean();

    /**
     * The three sinks match the three result types handled below: details to baseView, queue data
     * to calBack, notices to baseView2.
     */
    public RestaurantDetailModel(BaseView baseView, SynthesisFragmentCalBack calBack, BaseView1 baseView2) {
        super(baseView, calBack,baseView2);
    }

    public NoticeBean getNoticeBean() {
        return noticeBean;
    }

    public LineUpBean getBaseBean() {
        return baseBean;
    }

    public RestaurantDetailBean getRestaurantDetailBean() {
        return restaurantDetailBean;
    }

    public void request(Context act, String url, String param, Class clazz){
        if(!NetUtils.isNetworkAvailable(act)){
            // Whichever bean was requested, a missing network is reported only through mBaseView.
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }
        post()
                .setParam(param)
                .setUrl(url)
                .setResponseClass(clazz)
                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object o) {
                        // A RestaurantDetailBean goes to success(), a LineUpBean to success1() and
                        // a NoticeBean to success2(). A result matching none of these types is
                        // dropped without a callback.
                        if(o instanceof RestaurantDetailBean){
                            RestaurantDetailBean restaurantDetailBean = (RestaurantDetailBean) o;
                            RestaurantDetailModel.this.restaurantDetailBean = restaurantDetailBean;
                            mBaseView.success();
                        }
                        if(o instanceof LineUpBean){
                            baseBean = (LineUpBean) o;

                            calBack.success1();
                        }

                        if(o instanceof NoticeBean){
                            noticeBean = (NoticeBean) o;
                            mBaseView1.success2();
                        }

                    }

                    @Override
                    public void fail(int code, String msg, Object o) {
                        // A failure is routed by the payload type to fail, fail1 or fail2. A null
                        // payload matches no check and triggers nothing.
                        if(o instanceof RestaurantDetailBean){
                            mBaseView.fail( mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                        }
                        if(o instanceof BaseBean){
                            calBack.fail1(mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                        }
                        if(o instanceof NoticeBean){
                            mBaseView1.fail2(mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                        }

                    }
                }).build();
    }
}
