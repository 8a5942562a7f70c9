/*
 * Loads a shop's detail and sends follow and unfollow requests for that shop, all through one POST
 * helper that routes by the class of the response object. Detail success and failure go to
 * mBaseView, while follow and unfollow results go to calBack. Each response is kept in a field
 * that the caller reads back after the callback. The follow and unfollow fields exclude each
 * other: storing one nulls the other.
 */
package com.dalritor.spider.ui.treasure.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.AttentionStoreBean;
import com.dalritor.spider.ui.treasure.bean.CancelAttentionStoreBean;
import com.dalritor.spider.ui.treasure.bean.ZHTShopeDetailBean;

import java.util.Map;

public class ZHTShopeDetailModel extends ZModel1 {
    private ZHTShopeDetailBean zhtShopeDetailBean = new ZHTShopeDetailBean();
    /**
     * Holds the last follow response, and is null right after an unfollow succeeds.
     */
    private AttentionStoreBean baseBean = new AttentionStoreBean();
    private CancelAttentionStoreBean cancelAttentionStoreBean = new CancelAttentionStoreBean();

    public ZHTShopeDetailModel(BaseView baseView, SynthesisFragmentCalBack calBack) {
        super(baseView, calBack);
    }

    public ZHTShopeDetailBean getZhtShopeDetailBean() {
        return zhtShopeDetailBean;
    }

    public CancelAttentionStoreBean getCancelAttentionStoreBean() {
        return cancelAttentionStoreBean;
    }

    public AttentionStoreBean getBaseBean() {
        return baseBean;
    }

    /**
     * A missing network is reported to mBaseView whatever t is, so a follow tap made offline
     * reaches the view's fail, not calBack.fail1.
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
                        if (o instanceof ZHTShopeDetailBean) {
                            ZHTShopeDetailBean data = (ZHTShopeDetailBean) o;
                            zhtShopeDetailBean = data;
                            mBaseView.success();
                        }
                        // Example: a follow then an unfollow leaves getBaseBean() null and
                        // getCancelAttentionStoreBean() set, and following again flips them back.
                        if (o instanceof AttentionStoreBean) {
                            cancelAttentionStoreBean = null;
                            AttentionStoreBean bean = (AttentionStoreBean) o;
                            baseBean = bean;
                            calBack.success1();
                        }
                        if (o instanceof CancelAttentionStoreBean) {
                            baseBean=null;
                            CancelAttentionStoreBean bean = (CancelAttentionStoreBean) o;
                            cancelAttentionStoreBean = bean;
                            calBack.success1();
                        }

                    }

                    @Override
                    public void fail(int code, String msg, Object o) {
                        // Each check is a separate if, so an object matching several classes
                        // reports through each of them, and a null object or one matching none
                        // reports to neither callback.
                        if (o instanceof ZHTShopeDetailBean) {
                            mBaseView.fail(mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                        }
                        if (o instanceof BaseBean) {
                            calBack.fail1(mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                        }
                        if (o instanceof CancelAttentionStoreBean) {
                            calBack.fail1(mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                        }

                    }
                })
                .build();
    }


}
