/*
 * Loads the main feed screen: a banner bean, a lower-module bean and a parenting list. request
 * builds location parameters according to type and posts them through Api. The reply class chosen
 * by mClass decides whether mBaseView or calBack is told. All failures of request go to calBack.
 * parentingRequest is separate: it posts a ready-made body, stores a ParentingListBean and reports
 * only through mBaseView. Each getter returns the latest stored bean.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.LowerModularBean;
import com.dalritor.spider.ui.treasure.bean.ParentingListBean;
import com.dalritor.spider.ui.treasure.bean.SynthesisFragmentBannerBean;

import java.util.HashMap;

/**
 * 综合界面的业务逻辑层
 */

public class TreasureFragmentModeImpl extends ZModel1 {

    /**
     * Banner data starts empty; it is replaced only by a SynthesisFragmentBannerBean reply, which
     * then triggers mBaseView.success().
     */
    private SynthesisFragmentBannerBean synthesisFragmentBannerBean = new SynthesisFragmentBannerBean();
    private LowerModularBean lowerModularBean = new LowerModularBean();
    /**
     * Stays null until parentingRequest receives a ParentingListBean.
     */
    private ParentingListBean parentingListBean;

    public TreasureFragmentModeImpl(BaseView baseView, SynthesisFragmentCalBack calBack) {
        // This constructor supplies the calBack that request uses for LowerModularBean replies and
        // for every failure.
        super(baseView, calBack);
    }

    public TreasureFragmentModeImpl(BaseView baseView) {
        // No callback is given here; parentingRequest needs only mBaseView.
        super(baseView);
    }

    //***************************
    //数据层的Getter方法
    //***************************
    public SynthesisFragmentBannerBean getSynthesisFragmentBannerBean() {
        return synthesisFragmentBannerBean;
    }

    public LowerModularBean getLowerModularBean() {
        return lowerModularBean;
    }

    public ParentingListBean getParentingListBean() {
        return parentingListBean;
    }

    //*************************
    //在这里对网络的访问尽行请求
    //*************************
    public void request(Context context, Class mClass, String url, String build_id, String cityId, String strings, String longitude, String latitude, int type) {
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }
        HashMap<String, String> map = null;     //综合界面的头部和尾部

        // Suppose build_id is "7", longitude is "113.3" and latitude is "23.1". Type 1 gives the
        // keys build_id=7, longitude and latitude. Type 2 gives longitude, latitude and buildId=7,
        // with the id key spelled buildId. Any other type leaves map null, and null is what goes
        // to showHttpParamsCodeWidthId.
        if (type == 1) {
            map = new HashMap<>();
            map.clear();
            map.put("build_id", build_id);
            map.put("longitude", longitude);
            map.put("latitude", latitude);
        } else if (type == 2) {
            map = new HashMap<>();
            map.clear();
            map.put("longitude", longitude);
            map.put("latitude", latitude);
            map.put("buildId", build_id);
        }

        // Api.showHttpParamsCodeWidthId turns the map into the request body string, and mClass
        // fixes the class the reply is parsed into.
        post().setParam(new Api(context).showHttpParamsCodeWidthId(map)).setUrl(url).setResponseClass(mClass).setListener(new OnRequestListener<Object>() {

            @Override
            public void success(Object object) {
                if (object instanceof SynthesisFragmentBannerBean) {
                    SynthesisFragmentBannerBean synthesisFragmentBannerBean1 = (SynthesisFragmentBannerBean) object;
                    synthesisFragmentBannerBean = synthesisFragmentBannerBean1;
                    mBaseView.success();
                } else if (object instanceof LowerModularBean) {
                    LowerModularBean lowerModularBean1 = (LowerModularBean) object;
                    lowerModularBean = lowerModularBean1;
                    calBack.success1();
                }
            }

            @Override
            public void fail(int code, String error, Object object) {
                // Failures go to calBack.fail1 whichever class was requested, including banner
                // requests.
                calBack.fail1(mErrorBean.setCode(code).setMsg(error).setRefresh(false));
            }
        })
                .build();
    }

    /**
     * jsonObject is posted to url as given, and the response is always parsed as
     * ParentingListBean; token is not added to the request.
     */
    public void parentingRequest(Context context, String url, String jsonObject, String token) {
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }
        post().setParam(jsonObject).setUrl(url).setResponseClass(ParentingListBean.class).setListener(new OnRequestListener<Object>() {
            @Override
            public void success(Object object) {
                if (object instanceof ParentingListBean) {
                    ParentingListBean parentingListBean1 = (ParentingListBean) object;
                    parentingListBean = parentingListBean1;
                }
                // success() is called after any reply, even one that is not a ParentingListBean.
                // In that case getParentingListBean still returns the earlier value, or null.
                mBaseView.success();
            }

            @Override
            public void fail(int code, String error, Object object) {
                mBaseView.fail(mErrorBean.setCode(code).setMsg(error).setRefresh(false));
            }
        }).build();

    }

}
