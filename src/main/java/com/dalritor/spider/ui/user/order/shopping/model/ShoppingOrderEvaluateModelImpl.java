/*
 * Uploads an evaluation with the files and part name chosen by the caller, and reports the outcome
 * to the view. The image list held here is not read by request; it only serves callers through
 * getList and setList.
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

public class ShoppingOrderEvaluateModelImpl extends ZModel {

    /**
     * Starts with a single null entry and becomes null after clear.
     */
    private List<String> mList = new ArrayList<>();

    public ShoppingOrderEvaluateModelImpl(BaseView view) {
        super(view);
        mList.add(null);
    }

    public List<String> getList() {
        return mList;
    }

    public void setList(List<String> list) {
        mList = list;
    }

    /**
     * Parameters are encoded by Api before the upload, and no network check is done first.
     */
    public void request(Context context,
                        HashMap<String, String> paramsMap,
                        ArrayList<File> files,
                        String fileName) {
        upload()
                .setParam(new Api(context).showHttpParamsCodeWidthId(paramsMap))
                .setUrl("http://api.shop-demo.example/api/noWorries/order/evaluationFood")
                .setFileList(files)
                .setFileName(fileName)
                .setListener(new OnRequestListener<Object>() {
                    @Override
                    public void success(Object data) {
                        mBaseView.success();
                    }

                    @Override
                    public void fail(int code, String msg, Object data) {
                        // The server's code and message are passed to the view unchanged.
                        mBaseView.fail(mErrorBean.setCode(code).setMsg(msg));
                    }
                })
                .build();
    }

    public void clear() {
        mList.clear();
        mList = null;
    }
}
