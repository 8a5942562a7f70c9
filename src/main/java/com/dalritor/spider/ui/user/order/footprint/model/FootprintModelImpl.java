/*
 * Fetches footprint data with a POST request and flattens the grouped response into one list that
 * the view reads through getData. Each group in the response becomes a header entry, which has
 * status 1 and carries the group's time, followed by that group's items. The list is rebuilt in
 * place before the view is told of success, and failures are reported through the shared error
 * bean. After clear the list is gone, so clear belongs at the end of the model's use.
 */
package com.dalritor.spider.ui.user.order.footprint.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.order.footprint.bean.FootprintBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FootprintModelImpl extends ZModel {

    /**
     * Callers get this same list object from getData, so they see each rebuild without fetching it
     * again.
     */
    private List<FootprintBean.DataBean.ListBean> mData = new ArrayList<>();

    public FootprintModelImpl(BaseView baseView) {
        super(baseView);
    }

    public List<FootprintBean.DataBean.ListBean> getData() {
        return mData;
    }

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void request(final Context context, String url, Class responseClass, HashMap<String, String> params) {
        // Without a network connection no request is sent: the view gets an ERROR_INTERNET failure
        // and the method returns at once.
        if (!NetUtils.isNetworkAvailable(context)) {
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络"));
            return;
        }
        post()
                .setParam(new Api(context).showHttpParamsCodeWidthId(params))
                .setUrl(url)
                .setResponseClass(responseClass)
                .setListener(new OnRequestListener<Object>() {

                    @Override
                    public void success(Object data) {
                        // Clearing first makes each response replace the earlier rows instead of
                        // adding to them. A response that is not a FootprintBean leaves the list
                        // empty, and success is still reported.
                        mData.clear();
                        if (data instanceof FootprintBean) {
                            for (int i = 0; i < ((FootprintBean) (data)).getData().size(); i++) {
                                FootprintBean.DataBean listBean = ((FootprintBean) (data)).getData().get(i);
                                // Date header entry followed by that day's items
                                FootprintBean.DataBean.ListBean dataBean = new FootprintBean.DataBean.ListBean();
                                // Two groups holding 3 and 2 items give 7 entries: header, 3
                                // items, header, 2 items.
                                dataBean.setStatus(1).setTime(listBean.getTime());
                                mData.add(dataBean);
                                mData.addAll(listBean.getList());
                            }
                        }
                        // This runs after the list is fully rebuilt, so the view reads complete
                        // data.
                        mBaseView.success();
                    }

                    @Override
                    public void fail(int code, String msg, Object modelClass) {
                        CustomToast customToast = new CustomToast(context, msg);
                        // The server's message is passed to the view under ERROR_CODE.
                        mBaseView.fail(mErrorBean.setCode(ERROR_CODE).setMsg(msg));
                    }
                }).build();
    }

    /**
     * After this, getData returns null until the object is discarded.
     */
    public void clear() {
        mData.clear();
        mData = null;
    }
}
