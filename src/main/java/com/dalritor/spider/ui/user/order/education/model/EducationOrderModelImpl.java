/*
 * Loads the parent's education orders page by page into one list and sends order and payment
 * requests whose reply type is picked by an index. request() checks the network, posts the page
 * parameters and, on success, updates the inherited paging counters, fills or appends to mData,
 * and only then calls mBaseView.success(), so the view reads fresh totals. getData() hands out the
 * live list, so an adapter holding it sees every later page without being given a new list.
 * requestPostHeaderOrdersModel() enqueues an OkHttp call and delivers its result to the listener
 * through mHandler. clear() empties and drops the list, so it must come last.
 */
package com.dalritor.spider.ui.user.order.education.model;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.treasure.QzOrderCodeInfo;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.treasure.bean.ConfirmAnOrder;
import com.dalritor.spider.ui.treasure.bean.ConfirmPayStatusInfo;
import com.dalritor.spider.ui.user.order.education.bean.EducationOrderBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class EducationOrderModelImpl extends ZModel {
    /**
     * The same list object is kept for the model's whole life (until clear()), because callers
     * such as the adapter keep the reference returned by getData().
     */
    private List<EducationOrderBean.DataBean.ListBean> mData = new ArrayList<EducationOrderBean.DataBean.ListBean>();
    public EducationOrderModelImpl(BaseView baseView) {
        super(baseView);
    }

    public List<EducationOrderBean.DataBean.ListBean> getData() {
        return mData;
    }

    /**
     * isRefresh decides between replacing and appending rows, and is passed on to errors so the
     * view knows whether the failure came from a first load or refresh rather than from loading
     * more.
     */
    public void request(final Context context, final boolean isRefresh, final int page){
        if (NetUtils.isNetworkAvailable(context)){
            HashMap<String, String> params = new HashMap<>();
            params.put("pageIndex", String.valueOf(page));//当前第几页
            params.put("pageSize", String.valueOf(mPageNum));//每页多少个item
            params.put("submit", "submit");
            post().setParam(new Api(context).showHttpParamsCodeWidthId(params)).setUrl("http://client.app.example/api/parent/getParentOrderDetails").setResponseClass(EducationOrderBean.class).setListener(new OnRequestListener<Object>() {
                @Override
                public void success(Object data) {
                    // The page counter moves only on a successful reply, so a failed "load more"
                    // asks for the same page again next time.
                    mCurrentPage = page;
                    if (data instanceof EducationOrderBean){
                        EducationOrderBean bean = (EducationOrderBean) data;
                        mTotal = bean.getData().getTotal();
                        // Ceiling division: with mTotal 25 and mPageNum 10 this gives 2, the
                        // remainder 5 bumps it to 3; mTotal 20 stays 2 and mTotal 0 gives 0 pages.
                        // mPageNum must be above zero.
                        int totalPage = mTotal / mPageNum;
                        totalPage = mTotal % mPageNum > 0 ? totalPage + 1 : totalPage;
                        mTotalPage = totalPage;
                        // Refresh clears and refills the list in place instead of assigning a new
                        // one, keeping the adapter's reference valid.
                        if (isRefresh){
                            mData.clear();
                            mData.addAll(bean.getData().getList());
                        }else {
                            mData.addAll(bean.getData().getList());
                        }
                    }
                    // The view is told of success even when the reply is not an
                    // EducationOrderBean, in which case the list and totals are left as they were.
                    mBaseView.success();
                }

                @Override
                public void fail(int code, String msg, Object data) {
                    mBaseView.fail(mErrorBean.setCode(code).setMsg(msg).setRefresh(isRefresh));
                    new CustomToast(context,msg);
                }
            }).build();
        }else {
            // Without a network no request is sent; the view gets ERROR_INTERNET straight away.
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络").setRefresh(isRefresh));
        }
    }

    /**
     * After this, getData() returns null, so neither request() nor getData() may be used again on
     * this model.
     */
    public void clear() {
        mData.clear();
        mData = null;
    }
    /**
     *
     * @param index             //返回类型的标记
     * @param requestUrl        //请求的url地址
     * @param requestContent    //请求传递给后台的参数
     * @param headers           //headers里面id key值
     * @param listener          //回调监听
     */
    public void requestPostHeaderOrdersModel(final int index, String requestUrl, String requestContent, Map<String, String> headers, final OnDataListener listener) {
        // The index picks how the reply is parsed: 1 gives ConfirmAnOrder and 3 gives
        // ConfirmPayStatusInfo (both via fastjson), 2 passes the raw body string, 4 gives
        // QzOrderCodeInfo via Gson; any other index sends no callback at all.
        Log.i("aaaa", requestContent);
        functionHttpRequestHeadersPost(requestUrl, requestContent, headers).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Every listener call is posted through mHandler, so the listener runs on
                        // that handler's thread rather than OkHttp's callback thread.
                        listener.onError(ApiException.exceptionMsg(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                // The body can be read only once, so it is kept in data and shared by every
                // branch.
                final String data = response.body().string();
                Log.i("data",data);
                if (index == 1){
                    final ConfirmAnOrder confirmAnOrder = JSON.parseObject(data, ConfirmAnOrder.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(confirmAnOrder);
                        }
                    });
                }else if (index == 2){//下一步结果
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(data);
                        }
                    });
                }else if (index == 3){
                    final ConfirmPayStatusInfo confirmPayStatusInfo = JSON.parseObject(data, ConfirmPayStatusInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(confirmPayStatusInfo);
                        }
                    });
                }else if (index == 4){//查询支付状态结果
                    final QzOrderCodeInfo orderCodeInfo = new Gson().fromJson(data, QzOrderCodeInfo.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuceess(orderCodeInfo);
                        }
                    });
                }
                } catch (Exception ex) {
                    // Read and parse errors are wrapped as IOException so
                    // ApiException.exceptionMsg formats them the same way as network failures in
                    // onFailure.
                    final IOException err = ex instanceof IOException ? (IOException) ex : new IOException(ex);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(ApiException.exceptionMsg(err));
                        }
                    });
                }
            }
        });
    }
}
