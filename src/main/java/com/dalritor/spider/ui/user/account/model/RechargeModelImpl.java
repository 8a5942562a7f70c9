/*
 * Backs the recharge and withdraw flow. request loads the user's bank cards, keeps only the first,
 * and saves that card's bank name and number through UtilFileDB.ADDSHAREDDATA. requestBankRecharge
 * then posts a recharge and keeps the returned data string. Both report to the view with an
 * integer: 0 after the card list and the numeric payType after a recharge, so one callback can
 * tell them apart. The password check and withdraw hand their results straight to the caller's
 * listener.
 */
package com.dalritor.spider.ui.user.account.model;

import android.content.Context;

import com.netease.nim.uikit.common.ui.dialog.EasyProgressDialog;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.bean.NormalBean;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.account.bean.RechargeStateBean;
import com.dalritor.spider.ui.user.account.inter.RechargeBaseModel;
import com.dalritor.spider.ui.user.account.inter.RechargeViewImpl;

import java.util.HashMap;

public class RechargeModelImpl extends RechargeBaseModel {
    /**
     * Holds the first card from the last successful card-list load and stays null until then.
     */
    private RechargeStateBean.DataBean mData;
    /**
     * Holds the data string from the last successful recharge response.
     */
    private String mOrderInfo;
    private EasyProgressDialog mProgressDialog;

    public RechargeModelImpl(RechargeViewImpl baseView) {
        super(baseView);
    }

    public RechargeStateBean.DataBean getData() {
        return mData;
    }

    public String getOrderInfo() {
        return mOrderInfo;
    }

    /**
     * Sends no parameters beyond what showHttpParamsCodeWidthId builds from the empty map.
     */
    public void request(final Context context) {
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络"));
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        post().setParam(new Api().showHttpParamsCodeWidthId(map)).setUrl("http://client.service.example/api/user/userBankList").setResponseClass(RechargeStateBean.class).setListener(new OnRequestListener<Object>() {
            @Override
            public void success(Object data) {
                // An empty card list leaves mData and the saved values unchanged, but success(0)
                // is still reported.
                if (data instanceof RechargeStateBean && !((RechargeStateBean) data).getData().isEmpty()) {
                    RechargeStateBean bean = (RechargeStateBean) data;
                    mData = bean.getData().get(0);
                    UtilFileDB.ADDSHAREDDATA("rhtspiderbank", bean.getData().get(0).getBankName());
                    UtilFileDB.ADDSHAREDDATA("rhtspiderbanknumber",
                            bean.getData().get(0).getBackNumber());
                }

                mBaseView.success(0);
            }

            @Override
            public void fail(int errCode, String errMsg, Object data) {
                mBaseView.fail(mErrorBean.setCode(errCode).setMsg(errMsg));
                new CustomToast(context, errMsg);
            }
        }).build();
    }

    /**
     * 发送银行卡充值
     */
    public void requestBankRecharge(final Context context, String money, final String payType,
                                    String payPwd) {
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络"));
            return;
        }
        HashMap<String, String> map = new HashMap<>();

        // Only payType "2" sends a card id and password. That reads mData, so request must have
        // loaded at least one card before this call.
        if (payType.equals("2")) {
            map.put("cardId", String.valueOf(mData.getId()));
            // The password is sent as the upper-cased UtilFileDB.MD5 of the input, the same form
            // requestPaypwd uses.
            map.put("pwd", UtilFileDB.MD5(payPwd).toUpperCase());
        }

        map.put("money", money);
        map.put("payType", payType);

        post().setParam(new Api().showHttpParamsCodeWidthId(map)).setUrl("https://client.service.example/api/user/recharge/sms")
                .setResponseClass(NormalBean.class).setListener(new OnRequestListener<NormalBean>() {
            @Override
            public void success(NormalBean data) {
                // mOrderInfo is set before the view is notified, so the view can read getOrderInfo
                // inside success.
                mOrderInfo = data.getData();
                // payType must be a numeric string, or parseInt throws NumberFormatException
                // inside the callback.
                mBaseView.success(Integer.parseInt(payType));
            }

            @Override
            public void fail(int errCode, String errMsg, NormalBean data) {
                new CustomToast(context, errMsg);
                mBaseView.fail(mErrorBean.setCode(errCode).setMsg(errMsg));
            }
        }).build();
    }

    /**
     * 支付密码验证
     */
    public void requestPaypwd(Context context, String password,
                              OnRequestListener listener) {
        // With no network only the view is told; the listener passed in is not called.
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络"));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("password",
                UtilFileDB.MD5(password).toUpperCase());

        post().setParam(new Api().showHttpParamsCodeWidthId(map)).setUrl("https://client.service.example/api/password/transactionPasswordCheck")
                .setResponseClass(NormalBean.class).setListener
                (listener).build();
    }

    /**
     * 提现
     */

    public void requestWithdraw(Context context, String pwd, String money, OnRequestListener listener) {
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络"));
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        // pwd is sent as passed in, with no hashing here.
        map.put("pwd", pwd);
        map.put("money", money);

        post().setParam(new Api().showHttpParamsCodeWidthId(map)).setUrl("https://client.service.example/api/user/withdraw").setResponseClass
                (NormalBean.class).setListener(listener).build();
    }
}
