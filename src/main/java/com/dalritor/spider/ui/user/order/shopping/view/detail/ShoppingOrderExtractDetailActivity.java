/*
 * Reads the order number, asks the model to post the order-detail request with the token header,
 * and fills the screen when the reply arrives through onSuceess. A non-200 code or missing data
 * shows a toast and closes the screen. An item click opens after-sale for request code 1. When
 * that screen returns result 1, the same request runs again, which rebuilds the list and rewrites
 * every text.
 */
package com.dalritor.spider.ui.user.order.shopping.view.detail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.tool.UtilTools;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.order.shopping.adapter.detail.WaitDetailAdapter;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderDetailBean;
import com.dalritor.spider.ui.user.order.shopping.model.ShoppingOrderDetailModelImpl;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderApplyAfterSaleActivity;
import com.dalritor.spider.widget.LinearLayoutForListView;

/**
 * Detail of an order awaiting pickup (status "7"), opened with the Bundle "listWaitDetail" holding
 * "orderNo", as ShoppingOrderWaitDetailActivity is. Each item offers after-sale, which reloads the
 * order when it returns result 1.
 */
public class ShoppingOrderExtractDetailActivity extends BaseActivity implements OnDataListener<Object> {

    /**
     * Set once at start and reused by every reload in showLoadingData.
     */
    private String orderNo;
    private ShoppingOrderDetailModelImpl mModel;

    @Override
    protected void initView() {
    }

    @Override
    protected void initBeforeData() {
        // Requires the "listWaitDetail" bundle; without it, getString is called on null and
        // start-up fails.
        orderNo = getIntent().getBundleExtra("listWaitDetail").getString("orderNo");
        mModel = new ShoppingOrderDetailModelImpl();
        showLoadingData();
    }

    private void showLoadingData() {
        // Results arrive back in this activity through onSuceess or onError; the body comes from
        // showUserOrderDetailContent(orderNo) and the headers from showHeadersToken().
        mModel.requestPostHeadersModel(1, "https://api.mall.example/api/order/orderInfo", new Api().showUserOrderDetailContent(orderNo), new Api().showHeadersToken(), this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_finish_detail_activity;
    }

    @Override
    public void onSuceess(Object t) {
        // A reply of any other type is ignored, leaving the screen unchanged.
        if (t instanceof ShoppingOrderDetailBean) {
            final ShoppingOrderDetailBean.DataBean data = ((ShoppingOrderDetailBean) t).getData();
            if (((ShoppingOrderDetailBean) t).getCode() != 200 || data == null) {
                showCustomToast("网络加载失败");
                finish();
                return;
            }
            // A fresh adapter is made on every reply, so after a reload the list shows only the
            // newest item data.
            WaitDetailAdapter adapter = new WaitDetailAdapter(this, data.getShopOrderModelList(), data.getStatus());
            ((LinearLayoutForListView) findViewById(R.id.shopping_order_finish_detail_list)).setAdapter(adapter);
            adapter.setOnItemClickListenter(new OnItemClickListenter() {
                @Override
                public void onItemClick(View view, int position) {
                    // data is the final copy from this reply, so positions index into the list the
                    // adapter was built from.
                    ShoppingOrderDetailBean.DataBean.ShopOrderModelListBean item = data.getShopOrderModelList().get(position);
                    // Example: null gives "" and opens; an Integer 0 gives "0" and opens; "1"
                    // returns at once, so nothing happens.
                    String showAfterSale = item.getShowAfterSale() == null ? "" : item.getShowAfterSale().toString();
                    if (!showAfterSale.equals("0") && !showAfterSale.equals("")) {
                        return;
                    }
                    Intent intent = new Intent(ShoppingOrderExtractDetailActivity.this, ShoppingOrderApplyAfterSaleActivity.class);
                    intent.putExtra("orderNo", data.getOrderNo());
                    // Appending "" makes the extra a String whatever the item id holds.
                    intent.putExtra("orderId", item.getOrderItemId() + "");
                    intent.putExtra("imgUrl", item.getPicUrl());
                    intent.putExtra("title", item.getItemName());
                    intent.putExtra("num", item.getNumber());
                    intent.putExtra("price", item.getPrice());
                    // Request code 1 is the one onActivityResult checks before reloading.
                    openForResultActivity(intent, 1);
                }
            });
            setText(R.id.shopping_order_finish_detail_name_text_view, data.getReceiverName());
            // Without a usable number, the phone view keeps the layout's own text.
            if (data.getReceiverPhone() != null && data.getReceiverPhone().length() > 0) {
                setText(R.id.shopping_order_finish_detail_telephone_text_view, UtilTools.showFormatPhone(data.getReceiverPhone()));
            }
            setText(R.id.shopping_order_finish_detail_address_text_view, data.getReceiverAddress());
            setText(R.id.shopping_order_finish_detail_shop_name_text_view, data.getStoreName());
            setText(R.id.shopping_order_finish_detail_discount_money_text_view, "-¥" + data.getDiscountAmount());
            setText(R.id.shopping_order_finish_detail_freight_money_text_view, "¥" + data.getPostFee());
            setText(R.id.shopping_order_finish_detail_total_money_text_view, "¥" + data.getPayment());
            setText(R.id.shopping_order_finish_detail_sn_text_view, "订单编号：" + data.getOrderNo());
            setText(R.id.shopping_order_finish_detail_create_time_text_view, "创建时间：" + data.getCreateTime());
            setText(R.id.shopping_order_finish_detail_pay_time_text_view, "付款时间：" + data.getPaymentTime());
        }
    }

    /**
     * Each id passed here must be a TextView in the layout, or the cast fails.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void onError(String errMsg) {
        // Shows the message only; the screen stays open with whatever it showed before.
        showCustomToast(errMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1; a back press, which gives another result, leaves the screen as it
        // was.
        if (requestCode == 1 && resultCode == 1) {
            showLoadingData();
        }
    }
}
