/*
 * Loads a store's labelled goods into a StoreFoodBena. request fails the view at once with
 * ERROR_INTERNET when offline. Otherwise it posts parma to url with mClass as the response type. A
 * matching reply is stored and then mBaseView.success() signals that getStoreFoodBena has fresh
 * data.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.StoreFoodBena;

/**
 * 获得店铺带标签的所有商品
 */
public class SelectAllFoodModel extends ZModel {

    /**
     * Left null until the first StoreFoodBena arrives, so getStoreFoodBena returns null before
     * then.
     */
    private StoreFoodBena storeFoodBena;

    public SelectAllFoodModel(BaseView baseView) {
        super(baseView);
    }

    public StoreFoodBena getStoreFoodBena() {
        return storeFoodBena;
    }
    public void request(Context context, String url, String parma, Class mClass){
        if (!NetUtils.isNetworkAvailable(context)){
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }
        post().setParam(parma).setUrl(url).setResponseClass(mClass).setListener(new OnRequestListener<Object>() {
            @Override
            public void success(Object object) {
                // The type check guards the cast; a reply of another class is ignored and
                // success() is not called.
                if (object instanceof StoreFoodBena) {
                    StoreFoodBena storeFoodBena1 = (StoreFoodBena) object;
                    storeFoodBena = storeFoodBena1;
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
