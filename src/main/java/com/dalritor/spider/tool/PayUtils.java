package com.dalritor.spider.tool;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.dalritor.spider.bean.pocket.WxPayInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Starts a payment in the WeChat or Alipay app. WeChat answers later through WXPayEntryActivity;
 * a request WeChat can't take, and every Alipay answer, go to PayListenerUtils here.
 */
public class PayUtils {

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private PayUtils(Context context) {
        mContext = context;
    }

    /**
     * A payer that starts payments from context.
     */
    public static PayUtils getInstance(Context context) {
        return new PayUtils(context);
    }

    /**
     * type 2 is Alipay with orderInfo as Alipay's order text; any other type is WeChat with
     * orderInfo as the JSON of WeChat's pay request.
     */
    public void pay(int type, String orderInfo) {
        if (type == 2) {
            aliPay(orderInfo);
        } else {
            toWXPay(new Gson().fromJson(orderInfo, WxPayInfo.DataBeanX.PayBean.DataBean.class));
        }
    }

    public void toWXPay(WxPayInfo.DataBeanX.PayBean.DataBean data) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, data.getAppid());
        api.registerApp(data.getAppid());
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.packageValue = data.getPackageX();
        req.sign = data.getSign();
        // false when WeChat is not installed or refuses the request: no answer will come.
        if (!api.sendReq(req)) {
            PayListenerUtils.getInstance(mContext).addError();
        }
    }

    /**
     * PayTask waits for the Alipay app, so it runs off the main thread; the answer is reported on
     * the main thread: 9000 paid, 6001 cancelled, anything else failed.
     */
    public void aliPay(final String orderInfo) {
        final Context context = mContext;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(context instanceof Activity ? (Activity) context : null).payV2(orderInfo, true);
                final String status = result.get("resultStatus");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(status)) {
                            PayListenerUtils.getInstance(context).addSuccess();
                        } else if ("6001".equals(status)) {
                            PayListenerUtils.getInstance(context).addCancel();
                        } else {
                            PayListenerUtils.getInstance(context).addError();
                        }
                    }
                });
            }
        }).start();
    }
}
