/*
 * Fetches the exchange options for an order item and the buyer's default shipping address, and
 * submits an exchange request with up to four image files. The first request overload fills two
 * pairs of collections for exchange ways and reasons: a list of display texts and a map from text
 * to code. The view reads them through the getters after its success callback. The address
 * overload stores the first address and then calls success on the same view, so the view has to
 * tell the two results apart itself. The upload overload reads the image paths held in mList,
 * which callers manage through getList and setList.
 */
package com.dalritor.spider.ui.user.order.shopping.model;

import android.content.Context;
import android.util.Log;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderDefaultAddressBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingOrderApplyExchangeGoodsModelImpl extends ZModel {

    /**
     * Image paths for the upload. The list starts with one null entry, and null entries are
     * skipped when files are built. After clear it is null, so getList returns null and the upload
     * overload cannot iterate it until setList supplies a new list.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Display texts of the exchange ways, in the order the JSON keys were iterated. It is null
     * until the first option request succeeds.
     */
    private List<String> mExchangeWayKeys;
    private List<String> mExchangeReasonKeys;
    /**
     * Maps each display text back to its server code, so a choice taken from mExchangeWayKeys can
     * be turned into the code to send. For example, {"1":"Swap"} gives "Swap" -> "1".
     */
    private HashMap<String, String> mExchangeWayMap;
    private HashMap<String, String> mExchangeReasonMap;


    /**
     * First entry of the default address list. It stays null if the server returns no addresses.
     */
    private ShoppingOrderDefaultAddressBean.DataBean mDataBean;


    public ShoppingOrderApplyExchangeGoodsModelImpl(BaseView view) {
        super(view);
        mList.add(null);
    }

    public List<String> getList() {
        return mList;
    }

    public void setList(List<String> list) {
        mList = list;
    }

    public List<String> getExchangeWayKeys() {
        return mExchangeWayKeys;
    }

    public List<String> getExchangeReasonKeys() {
        return mExchangeReasonKeys;
    }

    public HashMap<String, String> getExchangeWayMap() {
        return mExchangeWayMap;
    }

    public HashMap<String, String> getExchangeReasonMap() {
        return mExchangeReasonMap;
    }

    public ShoppingOrderDefaultAddressBean.DataBean getDataBean() {
        return mDataBean;
    }

    /**
     * Empties the image list and drops it. Call this only when the screen is done, because later
     * getList calls or uploads see null.
     */
    public void clear() {
        mList.clear();
        mList = null;
    }

    /**
     * Posts orderItemId and serviceType, then rebuilds both option sets from data.exchangeWayMap
     * and data.exchangeReason. No network check is done first, and failures are shown as a toast
     * instead of being passed to the view.
     */
    public void request(final Context context, String serviceType, String orderItemId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderItemId", orderItemId);
        hashMap.put("serviceType", serviceType);
        post()
                .setUrl("http://api.shop-demo.example/api/afterSaleOrder/refund")
                .setParam(new Api(context).showHttpParamsCodeWidthId(hashMap))
                .setListener(new OnRequestListener<String>() {
                    @Override
                    public void success(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            JSONObject dataJSONObject = jsonObject.optJSONObject("data");

                            JSONObject exchangeWayMapJSONObject = dataJSONObject.optJSONObject("exchangeWayMap");
                            Iterator exchangeWayIterator = exchangeWayMapJSONObject.keys();
                            // Each success builds new collections, so a view still holding an
                            // earlier list keeps the old copy.
                            mExchangeWayMap = new HashMap<>();
                            mExchangeWayKeys = new ArrayList<>();
                            while (exchangeWayIterator.hasNext()) {
                                String key = (String) exchangeWayIterator.next();
                                // The map is inverted (text to code) while the list keeps the
                                // texts. If two codes share one text, the list holds the text
                                // twice but the map keeps only the later code.
                                mExchangeWayMap.put(exchangeWayMapJSONObject.optString(key), key);
                                mExchangeWayKeys.add(exchangeWayMapJSONObject.optString(key));

                            }

                            JSONObject refundReasonJSONObject = dataJSONObject.optJSONObject("exchangeReason");
                            Iterator refundWayIterator = refundReasonJSONObject.keys();
                            mExchangeReasonMap = new HashMap<>();
                            mExchangeReasonKeys = new ArrayList<>();
                            while (refundWayIterator.hasNext()) {
                                String key = (String) refundWayIterator.next();
                                mExchangeReasonMap.put(refundReasonJSONObject.optString(key), key);
                                mExchangeReasonKeys.add(refundReasonJSONObject.optString(key));
                            }

                            // Reached only after both sections are parsed. A JSONException skips
                            // it and shows the parser's message as a toast instead.
                            mBaseView.success();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            new CustomToast(context, e.getMessage());
                        }
                    }

                    @Override
                    public void fail(int code, String msg, String data) {
                        new CustomToast(context, msg);
                    }
                })
                .build();
    }

    /**
     * Builds the file list from mList and uploads it with the form fields in hashMap under the
     * part name "imgs", adding the token header. The caller's listener receives the result
     * directly.
     */
    public void request(Context context, HashMap<String, String> hashMap, OnRequestListener onRequestListener) {
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // The size check applies to the whole list. A list of five or more entries, nulls
            // included, uploads no files at all, while [null, a, b] sends a and b.
            if (mList.size() <= 4) {
                if (mList.get(i) != null) {
                    files.add(new File(mList.get(i)));
                }
            }
        }
        // Logs the encoded parameters before the upload.
        Log.i("aaa", new Api(context).showHttpParamsCodeWidthId(hashMap));
        upload().setUrl("http://api.shop-demo.example/api/afterSaleOrder/refundConfirm")
                .setFileList(files)
                .setFileName("imgs")
                .setHeaders(new Api().showHeadersToken())
                .setParam(new Api(context).showHttpParamsCodeWidthId(hashMap))
                .setListener(onRequestListener)
                .build();
    }

    /**
     * Requests the default address with an empty parameter map and parses the response into
     * ShoppingOrderDefaultAddressBean.
     */
    public void request(final Context context) {
        post()
                .setUrl("http://api.shop-demo.example/api/shipAddress/getDefaultAddress")
                .setResponseClass(ShoppingOrderDefaultAddressBean.class)
                .setParam(new Api(context).showHttpParamsCodeWidthId(new HashMap<String, String>()))
                .setListener(new OnRequestListener<ShoppingOrderDefaultAddressBean>() {
                    @Override
                    public void success(ShoppingOrderDefaultAddressBean data) {
                        // An empty address list produces no view callback at all, so the view gets
                        // neither success nor fail.
                        if (data.getData().size() > 0) {
                            mDataBean = data.getData().get(0);
                            mBaseView.success();
                        }
                    }

                    @Override
                    public void fail(int code, String msg, ShoppingOrderDefaultAddressBean data) {
                        new CustomToast(context, msg);
                    }
                })
                .build();
    }
}
