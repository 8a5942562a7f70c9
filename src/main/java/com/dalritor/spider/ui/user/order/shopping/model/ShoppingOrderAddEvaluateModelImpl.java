/*
 * Holds a list of image path strings and uploads form fields together with files in one request
 * through the inherited upload builder. The outcome is reported to the BaseView.
 */
package com.dalritor.spider.ui.user.order.shopping.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingOrderAddEvaluateModelImpl extends ZModel {

    /**
     * 多张图片
     */
    private List<String> mList = new ArrayList<>();

    /**
     * The list starts with one null element, so a new instance reports size 1.
     */
    public ShoppingOrderAddEvaluateModelImpl(BaseView mBaseView) {
        super(mBaseView);
        mList.add(null);
    }

    public List<String> getList() {
        return mList;
    }

    /**
     * Replaces the held reference, so getList then returns the caller's own list.
     */
    public void setList(List<String> mList) {
        this.mList = mList;
    }

    /**
     * Files are sent under the part name imgs. No connectivity check is made, and the failure
     * passed to the view carries no refresh flag.
     */
    public void request(Context mContext, HashMap<String, String> map, ArrayList<File> filesList){
        upload().setParam(new Api(mContext).showHttpParamsCodeWidthId(map))
                .setUrl("https://client.shop-orders.example/api/itemEvaluate/issue")
                .setFileList(filesList)
                .setFileName("imgs")
                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object object) {
                        mBaseView.success();
                    }

                    @Override
                    public void fail(int code, String msg, Object data) {
                        mBaseView.fail(mErrorBean.setCode(code).setMsg(msg));
                    }
                })
                .build();
    }

    /**
     * Empties the list and drops the reference, so getList returns null until setList is called.
     */
    public void clear() {
        mList.clear();
        mList = null;
    }
}
