/*
 * Loads the goods list for a store page into a SeletAllStoreGoodsBean. The POST goes out only when
 * NetUtils reports a network. The response is parsed as mClass, and a SeletAllStoreGoodsBean
 * result replaces the stored one before mBaseView.success() is called. Failures pass the server
 * code and message to the view with refresh off.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.SeletAllStoreGoodsBean;

/**
 * 商家界面到商品列表
 */
public class SeletAllStoreGoodsModel extends ZModel {

    private SeletAllStoreGoodsBean seletAllStoreGoodsBean = new SeletAllStoreGoodsBean();

    public SeletAllStoreGoodsModel(BaseView baseView) {
        super(baseView);
    }

    public SeletAllStoreGoodsBean getSeletAllStoreGoodsBean() {
        return seletAllStoreGoodsBean;
    }

    public void request(Context context, String url, String parma, Class mClass) {
        // Offline calls stop here with ERROR_INTERNET and the message 无网络, so no request is built.
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }
        post().setParam(parma).setUrl(url).setResponseClass(mClass).setListener(new OnRequestListener<Object>() {
            @Override
            public void success(Object object) {
                // Any response object that is not a SeletAllStoreGoodsBean leaves the field
                // unchanged and the view unnotified.
                if (object instanceof SeletAllStoreGoodsBean) {
                    SeletAllStoreGoodsBean seletAllStoreGoodsBean1 = (SeletAllStoreGoodsBean) object;
                    seletAllStoreGoodsBean = seletAllStoreGoodsBean1;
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
