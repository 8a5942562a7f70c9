/*
 * Loads the nearby-shop list into a SpiderShopListBean. This is the only model here whose request
 * also takes a header map, passed to the builder with the parameters and URL. Offline calls fail
 * at once with ERROR_INTERNET. A SpiderShopListBean reply is stored and then announced through
 * mBaseView.success().
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.SpiderShopListBean;

import java.util.Map;

/**
 * 附近商家列表
 */
public class SpiderShopModel extends ZModel {

    /**
     * Initialized empty so the getter is non-null before the first response.
     */
    private SpiderShopListBean spiderShopListBean = new SpiderShopListBean();

    public SpiderShopModel(BaseView baseView) {
        super(baseView);
    }

    public SpiderShopListBean getSpiderShopListBean() {
        return spiderShopListBean;
    }

    public void request(Context context, String url, String parma, Class mClass, Map<String,String> heater){
        if (!NetUtils.isNetworkAvailable(context)){
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }
        // heater is the header map for this request and is handed to setHeaders as given.
        post().setParam(parma).setHeaders(heater).setUrl(url).setResponseClass(mClass).setListener(new OnRequestListener<Object>() {
            @Override
            public void success(Object object) {
                // A reply of any other class neither updates the field nor notifies the view.
                if (object instanceof SpiderShopListBean) {
                    SpiderShopListBean spiderShopListBean1 = (SpiderShopListBean) object;
                    spiderShopListBean = spiderShopListBean1;
                    mBaseView.success();
                }
            }

            @Override
            public void fail(int code, String error, Object object) {
                mBaseView.fail(mErrorBean.setCode(code).setMsg(error).setRefresh(false));
            }
        })
                .build();
    }
}
