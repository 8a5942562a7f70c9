/*
 * Fetches recommended articles into a SpiderRecommendBean. request checks the network, then posts
 * parma to url through the inherited post() builder with mClass as the response type. A matching
 * reply replaces the stored bean and mBaseView.success() follows. Errors go to mBaseView.fail with
 * refresh set to false.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.SpiderRecommendBean;

/**
 * 推荐的蜘蛛干货
 */
public class SpiderRecommendedListModel extends ZModel {

    /**
     * Starts empty, so getSpiderRecommendBean returns a non-null bean even before a reply.
     */
    private SpiderRecommendBean spiderRecommendBean = new SpiderRecommendBean();

    public SpiderRecommendedListModel(BaseView baseView) {
        super(baseView);
    }

    public SpiderRecommendBean getSpiderRecommendBean() {
        return spiderRecommendBean;
    }

    public void request(Context context, String url, String parma, Class mClass){
        if (!NetUtils.isNetworkAvailable(context)){
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }
        post().setParam(parma).setUrl(url).setResponseClass(mClass).setListener(new OnRequestListener<Object>() {
            @Override
            public void success(Object object) {
                // Only a SpiderRecommendBean is stored and signalled; other reply types are
                // ignored without a callback.
                if (object instanceof SpiderRecommendBean) {
                    SpiderRecommendBean spiderRecommendBean1 = (SpiderRecommendBean) object;
                    spiderRecommendBean = spiderRecommendBean1;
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
