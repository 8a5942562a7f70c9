/*
 * Posts a parameter string to a URL, both supplied by the caller, and routes the reply by its
 * runtime class. A FoodOrderDetailBean replaces the stored detail and notifies the BaseView; a
 * PaySuccess replaces the stored payment result and notifies the SynthesisFragmentCalBack.
 * Failures are split the same way.
 */
package com.dalritor.spider.ui.user.order.food.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.PaySuccess;
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderDetailBean;

@SuppressWarnings("unchecked")
public class FoodOrderDetailModel extends ZModel1 {

    /**
     * Both fields start as empty instances. They are only replaced by replies that passed an
     * instanceof check and so are non-null, which means neither getter returns null.
     */
    private FoodOrderDetailBean foodOrderDetailBean = new FoodOrderDetailBean();
    private PaySuccess paySuccess = new PaySuccess();

    public FoodOrderDetailModel(BaseView view, SynthesisFragmentCalBack calBack) {
        super(view, calBack);

    }

    public PaySuccess getPaySuccess() {
        return paySuccess;
    }

    public FoodOrderDetailBean getFoodOrderDetailBean() {
        return foodOrderDetailBean;
    }


    public void request(final Context context, String url, String param, Class responseClass) {
        if (!NetUtils.isNetworkAvailable(context)) {

            // The offline case always reports to mBaseView with refresh false, even when the
            // caller is waiting on a PaySuccess.
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(false));
            return;
        }
        post()
                .setParam(param)
                .setUrl(url)
                //返回参数bean
                .setResponseClass(responseClass)
                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object o) {
                        // A reply of neither class reaches nobody: nothing is stored and no one is
                        // signalled.
                        if (o instanceof FoodOrderDetailBean) {
                            foodOrderDetailBean = (FoodOrderDetailBean) o;
                            mBaseView.success();
                        }
                        if (o instanceof PaySuccess) {
                            paySuccess = (PaySuccess) o;
                            calBack.success1();
                        }

                    }

                    @Override
                    public void fail(int code, String msg, Object o) {
                        // The error is routed by the class of o as the request framework supplies
                        // it. If o is of neither type, the failure goes unreported.
                        if (o instanceof FoodOrderDetailBean) {
                            mBaseView.fail(mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                        }
                        if (o instanceof PaySuccess) {
                            calBack.fail1(mErrorBean.setCode(code).setMsg(msg).setRefresh(false));
                        }

                    }
                })
                .build();
    }

}
