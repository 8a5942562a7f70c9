/*
 * Sends product-detail, add-to-cart, collect and cancel-collect POSTs through one request method
 * and routes each result by the class of the response object. The detail bean goes to mBaseView,
 * and the other three go to the SynthesisFragmentCalBack passed in, so detail and action results
 * reach separate callbacks. Each result is stored in a field that the caller reads back through a
 * getter after the success callback. Collect and cancel responses also clear the fields of the
 * other actions.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.AddCarBean;
import com.dalritor.spider.ui.treasure.bean.CancleGoodsCollectionBean;
import com.dalritor.spider.ui.treasure.bean.GoodsCollectionBean;
import com.dalritor.spider.ui.treasure.bean.ZHTCommodityDetailBean;

import java.util.Map;

public class ZHTCommodityDetailModel extends ZModel1 {
    /**
     * All four fields start as empty beans, so the getters return non-null values until a collect
     * or cancel response sets some of them to null.
     */
    private ZHTCommodityDetailBean zhtCommodityDetailBean = new ZHTCommodityDetailBean();
    private AddCarBean addCarBean = new AddCarBean();
    private GoodsCollectionBean collectionBean = new GoodsCollectionBean();
    private CancleGoodsCollectionBean cancleGoodsCollectionBean = new CancleGoodsCollectionBean();

    public ZHTCommodityDetailModel(BaseView baseView, SynthesisFragmentCalBack calBack) {
        super(baseView, calBack);
    }

    public CancleGoodsCollectionBean getCancleGoodsCollectionBean() {
        return cancleGoodsCollectionBean;
    }

    public ZHTCommodityDetailBean getZhtCommodityDetailBean() {
        return zhtCommodityDetailBean;
    }

    public GoodsCollectionBean getCollectionBean() {
        return collectionBean;
    }

    public AddCarBean getAddCarBean() {
        return addCarBean;
    }

    /**
     * Without network, the failure always goes to mBaseView, even when t is a cart or collection
     * class, because there is no response object yet to route by.
     */
    public void request(Context context, String url, String param, final Class t, Map<String, String> header) {
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }
        post().setParam(param)
                .setUrl(url)
                .setHeaders(header)
                .setResponseClass(t)
                .setListener(new OnRequestListener() {
                    @Override
                    public void success(Object o) {
                        // These are independent checks rather than an else-if chain, so every
                        // branch whose class matches o runs.
                        if (o instanceof ZHTCommodityDetailBean) {
                            ZHTCommodityDetailBean data = (ZHTCommodityDetailBean) o;
                            zhtCommodityDetailBean = data;
                            mBaseView.success();
                        }
                        if (o instanceof AddCarBean) {
                            AddCarBean bean = (AddCarBean) o;
                            addCarBean = bean;
                            calBack.success1();
                        }
                        // After a collect, getAddCarBean and getCancleGoodsCollectionBean return
                        // null until a response of their own class arrives, so only the collection
                        // bean of the three is non-null.
                        if (o instanceof GoodsCollectionBean) {
                            GoodsCollectionBean bean = (GoodsCollectionBean) o;
                            collectionBean = bean;
                            addCarBean = null;
                            cancleGoodsCollectionBean = null;
                            calBack.success1();
                        }
                        // Cancelling does the same for its own bean: collectionBean and addCarBean
                        // become null, leaving only cancleGoodsCollectionBean set.
                        if (o instanceof CancleGoodsCollectionBean) {
                            CancleGoodsCollectionBean bean = (CancleGoodsCollectionBean) o;
                            cancleGoodsCollectionBean = bean;
                            collectionBean = null;
                            addCarBean = null;
                            calBack.success1();
                        }

                    }

                    @Override
                    public void fail(int code, String msg, Object o) {
                        // Cart, collection and cancel failures report through calBack. Any other
                        // failure, including one with a null object, reports through mBaseView.
                        if (o instanceof AddCarBean || o instanceof GoodsCollectionBean
                                || o instanceof CancleGoodsCollectionBean) {
                            calBack.fail1(mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                        } else {
                            mBaseView.fail(mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                        }

                    }
                })
                .build();
    }


}
