/*
 * Screen where the user picks which after-sale service to request for one order item: refund,
 * return or exchange. The item's details come in as intent extras, are shown at the top, and are
 * copied into one bundle. Each choice forwards that bundle, with a serviceType added, to the
 * matching form screen. The screen also posts a service-type query for the order number. When the
 * opened form reports RESULT_OK, this screen passes result 1 back and closes too.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderApplyAfterSaleBean;
import com.dalritor.spider.ui.user.order.shopping.model.OrderContentModelImpl;

public class ShoppingOrderApplyAfterSaleActivity extends BaseActivity implements OnDataListener<ShoppingOrderApplyAfterSaleBean> {
    @BindView(R.id.item_shopping_order_all_logo_image_view)
    ImageView itemShoppingOrderAllLogoImageView;
    @BindView(R.id.item_shopping_order_all_name_text_view)
    TextView itemShoppingOrderAllNameTextView;
    @BindView(R.id.item_shopping_order_all_price_text_view)
    TextView itemShoppingOrderAllPriceTextView;
    @BindView(R.id.item_shopping_order_all_num_text_view)
    TextView itemShoppingOrderAllNumTextView;

    private OrderContentModelImpl orderContentModel;
    private Api api;


    private String orderNo;
    private String orderId;
    private String mImgUrl;
    private String mTitle;
    private String mNum;
    private String mPrice;
    /**
     * Extras shared by every form screen. Each click overwrites serviceType in it before it is
     * sent.
     */
    private Bundle bundle;

    private Intent intent;

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_apply_affer_sale_activity;
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("orderId");
        orderNo = getIntent().getStringExtra("orderNo");
        mImgUrl = getIntent().getStringExtra("imgUrl");
        mTitle = getIntent().getStringExtra("title");
        mNum = getIntent().getStringExtra("num");
        mPrice = getIntent().getStringExtra("price");

        itemShoppingOrderAllNameTextView.setText(mTitle);
        itemShoppingOrderAllNumTextView.setText("x" + mNum);
        itemShoppingOrderAllPriceTextView.setText("￥" + mPrice);
        Log.i("aaa", orderNo);
    }

    @Override
    protected void initBeforeData() {
        // Uses mImgUrl and the other values read in initView, so they hold data here only if
        // initView has already run.
        Glide.with(this).load(mImgUrl).apply(new RequestOptions()
                .error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(itemShoppingOrderAllLogoImageView);
        bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        bundle.putString("orderId", orderId);
        bundle.putString("imgUrl", mImgUrl);
        bundle.putString("title", mTitle);
        bundle.putString("num", mNum);
        bundle.putString("price", mPrice);
        api = new Api();
        orderContentModel = new OrderContentModelImpl();
        // Request id 3 carries the order number and token headers, with this activity passed as
        // the listener for the result.
        orderContentModel.requestPostHeadersModel(3, "http://client.shop.example/api/afterSaleOrder/typeOfService", api.showUserOrderAfterDetailContent(orderNo), api.showHeadersToken(), this);
    }

    @Override
    public void onError(String msg) {
        // A failure only shows the message; the three service choices remain usable.
        showCustomToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every form screen is started with request code 1, so a completed refund, return or
        // exchange also closes this screen and passes result 1 up.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(1);
            finish();
        }
    }

    @Override
    public void onSuceess(ShoppingOrderApplyAfterSaleBean data) {

    }


    @OnClick({R.id.shopping_order_apply_after_sale_tips1_relative_layout, R.id.shopping_order_apply_after_sale_tips2_relative_layout, R.id.shopping_order_apply_after_sale_tips3_relative_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shopping_order_apply_after_sale_tips1_relative_layout://申请退款
                intent = new Intent(this, ShoppingOrderApplyRefundActivity.class);
                // The service type is 0 for refund, 1 for return and 2 for exchange, and it
                // travels inside the bundle under the bundleAfter extra.
                bundle.putString("serviceType", "0");
                intent.putExtra("bundleAfter", bundle);
                startActivityForResult(intent, 1);
                break;
            case R.id.shopping_order_apply_after_sale_tips2_relative_layout://申请退货
                intent = new Intent(this, ShoppingOrderApplyRefundGoodsActivity.class);
                bundle.putString("serviceType", "1");
                intent.putExtra("bundleAfter", bundle);
                startActivityForResult(intent, 1);
                break;
            case R.id.shopping_order_apply_after_sale_tips3_relative_layout://申请换货
                intent = new Intent(this, ShoppingOrderApplyExchangeGoodsActivity.class);
                bundle.putString("serviceType", "2");
                intent.putExtra("bundleAfter", bundle);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }
}
