/*
 * Runs one of two requests chosen by type: type 1 loads a list of white-bar data entries, and any
 * other type sends a request whose reply may open a coupon dialog. The model keeps the list it
 * hands to the view, ending in one blank DataBean, and the last BaseBean reply of the second kind.
 * List results go to mBaseView.success, the other kind to calBack.success1, and any failure to a
 * toast plus mBaseView.fail.
 */
package com.dalritor.spider.ui.user.account.model;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.model.ZModel1;
import com.dalritor.spider.ui.user.account.bean.AccountWhiteBarBean;
import com.dalritor.spider.ui.user.account.view.CouponContentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AccountWhiteBarModelImpl extends ZModel1 {
    
    private List<AccountWhiteBarBean.DataBean> mDataBeans =  new ArrayList<>();

    private BaseBean baseBean;

    public BaseBean getBaseBean() {
        return baseBean;
    }

    public AccountWhiteBarModelImpl(BaseView baseView, SynthesisFragmentCalBack Callback) {
        super(baseView,Callback);
        // The list starts with a single blank entry, matching the blank entry added after each
        // load.
        mDataBeans.add(new AccountWhiteBarBean.DataBean());
        baseBean=new BaseBean();
    }
    
    public List<AccountWhiteBarBean.DataBean> getData(){
        return mDataBeans;
    }
    
    public void clear(){
        mDataBeans.clear();
        // After clear, getData returns null and type 1 replies are dropped without calling
        // success.
        mDataBeans=null;
    }
    
    public void request(final Context context, String url, HashMap map, Class clazz,final int type){
        post().setParam(new Api( context).showHttpParamsCodeWidthId(map))
                .setUrl(url)
                .setResponseClass(clazz)
                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object data) {
                        if (type==1) {
                            if (mDataBeans == null) return;
                            if (data instanceof AccountWhiteBarBean) {
                                mDataBeans.clear();
                                mDataBeans.addAll(((AccountWhiteBarBean) data).getData());
                                // The server entries come first, then one blank entry, so three
                                // entries in the reply give a list of four.
                                mDataBeans.add(new AccountWhiteBarBean.DataBean());
                            } else Log.i("aaa", data.toString());
                            mBaseView.success();
                        }else{
                            // For any type other than 1 the reply is cast to BaseBean and stored,
                            // so getBaseBean returns the latest such reply.
                            BaseBean bean = baseBean = (BaseBean) data;
                            // Only code 200 opens CouponContentDialog; any other code shows the
                            // reply's message, and success1 runs in both cases.
                            if (bean.getCode() == 200 ) {
                                Intent i = new Intent(context, CouponContentDialog.class);
                                context.startActivity(i);
                            } else {
                                new CustomToast(context, bean.getMsg());
                            }
                            calBack.success1();
                        }
                    }
                    
                    @Override
                    public void fail(int code, String msg, Object data) {
                        new CustomToast(context, msg);
                        mBaseView.fail(new ErrorBean().setCode(code).setMsg(msg));
                    }
                }).build();
    }
}
