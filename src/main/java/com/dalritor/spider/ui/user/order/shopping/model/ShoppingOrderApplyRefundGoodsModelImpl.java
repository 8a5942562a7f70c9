/*
 * Loads the refund options and order amounts for one order item, then submits the refund with up
 * to four images. The first request overload checks the network and posts the item and service
 * type. It fills a list of display texts and a text-to-code map for both refund ways and reasons,
 * and stores payment and postFee as strings. Every outcome of that fetch reaches the view through
 * success or fail. The upload overload takes its files from mList and hands the result to the
 * caller's listener instead of the view.
 */
package com.dalritor.spider.ui.user.order.shopping.model;

import android.content.Context;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.model.ZModel;
import com.dalritor.spider.tool.NetUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingOrderApplyRefundGoodsModelImpl extends ZModel {

    /**
     * Image paths. The list starts with one null entry, which uploads skip, and becomes null after
     * clear.
     */
    private List<String> mList = new ArrayList<>();

    private ArrayList<String> mRefundWayKeys;
    private ArrayList<String> mRefundReasonKeys;
    private HashMap<String, String> mRefundWayMap;
    private HashMap<String, String> mRefundReasonMap;

    /**
     * Payment and postage are taken as given via optString, so a missing field yields an empty
     * string rather than null.
     */
    private String mPayment;
    private String mPostFee;


    public ShoppingOrderApplyRefundGoodsModelImpl(BaseView view) {
        super(view);
        mList.add(null);
    }


    public HashMap<String, String> getRefundReasonMap() {
        return mRefundReasonMap;
    }

    public ArrayList<String> getRefundReasonKeys() {
        return mRefundReasonKeys;
    }

    public String getPayment() {
        return mPayment;
    }

    public String getPostFee() {
        return mPostFee;
    }

    public List<String> getList() {
        return mList;
    }

    public void setList(List<String> list) {
        mList = list;
    }

    public HashMap<String, String> getRefundWayMap() {
        return mRefundWayMap;
    }

    public ArrayList<String> getRefundWayKeys() {
        return mRefundWayKeys;
    }

    /**
     * After this, getList returns null and the upload overload cannot iterate the list, so call
     * clear last.
     */
    public void clear() {
        mList.clear();
        mList = null;
    }

    public void request(final Context context, String serviceType, String orderItemId) {
        // Without a network, the view gets ERROR_INTERNET with a no-network message and no request
        // is sent.
        if (!NetUtils.isNetworkAvailable(context)) {
            // mErrorBean is reused and its setters return the bean. Each failure therefore
            // overwrites the previous code and message.
            mBaseView.fail(mErrorBean.setCode(ERROR_INTERNET).setMsg("无网络"));
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderItemId", orderItemId);
        hashMap.put("serviceType", serviceType);
        post().setUrl("http://api.shop-demo.example/api/afterSaleOrder/refund")
              .setParam(new Api(context).showHttpParamsCodeWidthId(hashMap))
              .setListener(new OnRequestListener<String>() {
                  @Override
                  public void success(String data) {
                      try {
                          JSONObject jsonObject = new JSONObject(data);
                          JSONObject dataJSONObject = jsonObject.optJSONObject("data");

                          JSONObject refundWayMapJSONObject = dataJSONObject.optJSONObject("refundWayMap");
                          Iterator refundWayIterator = refundWayMapJSONObject.keys();
                          mRefundWayMap = new HashMap<>();
                          mRefundWayKeys = new ArrayList<>();
                          while (refundWayIterator.hasNext()) {
                              String key = (String) refundWayIterator.next();
                              // The text becomes the map key and the code its value. A repeated
                              // text keeps only the last code in the map but appears twice in
                              // mRefundWayKeys.
                              mRefundWayMap.put(refundWayMapJSONObject.optString(key), key);
                              mRefundWayKeys.add(refundWayMapJSONObject.optString(key));
                          }

                          JSONObject refundReasonJSONObject = dataJSONObject.optJSONObject("refundReason");
                          Iterator refundReasonIterator = refundReasonJSONObject.keys();
                          mRefundReasonMap = new HashMap<>();
                          mRefundReasonKeys = new ArrayList<>();
                          while (refundReasonIterator.hasNext()) {
                              String key = (String) refundReasonIterator.next();
                              mRefundReasonMap.put(refundReasonJSONObject.optString(key), key);
                              mRefundReasonKeys.add(refundReasonJSONObject.optString(key));
                          }

                          // orderInfo is read after both option sets. A view reacting to success
                          // can therefore rely on all four collections and both amounts being set.
                          JSONObject orderInfoJSONObject = dataJSONObject.optJSONObject("orderInfo");
                          mPayment = orderInfoJSONObject.optString("payment");
                          mPostFee = orderInfoJSONObject.optString("postFee");


                          mBaseView.success();

                      } catch (JSONException e) {
                          e.printStackTrace();
                          // A malformed body reports ERROR_CODE with the parser's message. The
                          // option fields may already have been partly replaced by then.
                          mBaseView.fail(mErrorBean.setCode(ERROR_CODE).setMsg(e.getMessage()));
                      }
                  }

                  @Override
                  public void fail(int code, String msg, String data) {
                      // The server's own code is discarded, and ERROR_CODE is sent with the
                      // server's message.
                      mBaseView.fail(mErrorBean.setCode(ERROR_CODE).setMsg(msg));
                  }
              }).build();

    }

    /**
     * Null paths are skipped, and a list longer than four entries sends no files. The files go
     * under the part name "imgs" with the token header added.
     */
    public void request(Context context, HashMap<String, String> hashMap, OnRequestListener onRequestListener) {
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.size() <= 4) {
                if (mList.get(i) != null) {
                    files.add(new File(mList.get(i)));
                }
            }
        }
        upload().setUrl("http://api.shop-demo.example/api/afterSaleOrder/refundConfirm")
                .setFileList(files)
                .setFileName("imgs")
                .setHeaders(new Api().showHeadersToken())
                .setParam(new Api(context).showHttpParamsCodeWidthId(hashMap))
                .setListener(onRequestListener)
                .build();
    }
}
