/*
 * Shows the full detail of one shopping order that is waiting to ship, and lets the user request
 * after-sale service for an item. initBeforeData reads the order number from the launching intent,
 * shows a wait dialog and posts a request through ShoppingOrderDetailModelImpl with this activity
 * as the listener. The answer arrives in onSuceess, which fills the text views, builds the item
 * list adapter and hides the dialog after a delay, or in onError. Opening after-sale uses request
 * code 1, and a result code of 1 coming back sends the same request again to refresh the page.
 */
package com.dalritor.spider.ui.user.order.shopping.view.detail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.tool.StatusBarUtil;
import com.dalritor.spider.tool.UtilTools;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.order.shopping.adapter.detail.WaitDetailAdapter;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderDetailBean;
import com.dalritor.spider.ui.user.order.shopping.model.ShoppingOrderDetailModelImpl;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderApplyAfterSaleActivity;
import com.dalritor.spider.widget.DialogHelper;
import com.dalritor.spider.widget.LinearLayoutForListView;

/**
 * Generic in T only to satisfy OnDataListener; onSuceess checks the runtime type instead of
 * relying on T.
 */
public class ShoppingOrderWaitDetailActivity<T> extends BaseActivity implements OnDataListener<T> {
    @BindView(R.id.shopping_order_wait_detail_top_linear_layout)//顶部布局
    LinearLayout shopping_order_wait_detail_top_linear_layout;
    @BindView(R.id.lv_shop_order_detail)//数据布局列表
    LinearLayoutForListView lvShopOrderDetail;
    @BindView(R.id.shopping_order_wait_detail_sn_text_view)//订单编号
    TextView shoppingOrderWaitDetailSnTextView;
    @BindView(R.id.shopping_order_wait_detail_create_time_text_view)
    TextView shoppingOrderWaitDetailCreateTimeTextView;//创建时间
    @BindView(R.id.shopping_order_wait_detail_pay_time_text_view)
    TextView shoppingOrderWaitDetailPayTimeTextView;//付款时间
    @BindView(R.id.shopping_order_wait_detail_total_money_text_view)
    TextView shopping_order_wait_detail_total_money_text_view;//合计
    @BindView(R.id.shopping_order_wait_detail_freight_money_text_view)
    TextView shoppingOrderWaitDetailFreightMoneyTextView;//运费
    @BindView(R.id.shopping_order_wait_detail_discount_money_text_view)//优惠金额
    TextView shoppingOrderWaitDetailDiscountMoneyTextView;
    @BindView(R.id.shopping_order_wait_detail_name_text_view)
    TextView shoppingOrderWaitDetailNameTextView;//收货人
    @BindView(R.id.shopping_order_wait_detail_telephone_text_view)//收货人电话
    TextView shoppingOrderWaitDetailTelephoneTextView;
    @BindView(R.id.shopping_order_wait_detail_address_text_view)//收货地址
    TextView shoppingOrderWaitDetailAddressTextView;
    @BindView(R.id.shopping_order_wait_detail_shop_name_text_view)
    TextView shopping_order_wait_detail_shop_name_text_view;//店铺名称

    //    请求接口
    private Api api;
    /**
     * Used only to post the delayed dialog dismissal; onDestroy clears its queue.
     */
    private Handler handler;
    private ProgressDialog progressDialog;
    private ShoppingOrderDetailModelImpl mModel;
    private Bundle bundle;//获取从前一页面传来的数据
    /**
     * Rebuilt on each item click before it is handed to the after-sale screen.
     */
    private Intent intent;


    @Override
    protected void initView() {
        //沉浸状态栏
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);//获取顶部状态栏的高度
        // Pads the top layout by the status bar height. From API 23 the window is laid out behind
        // the status bar, and without this the content would sit under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            shopping_order_wait_detail_top_linear_layout.setPadding(0, statusBarHeight, 0, 0);
        }
        // Makes the status bar transparent, with the app drawing its background. On API 23 and
        // above the decor view is also laid out fullscreen with dark status bar icons, which is
        // why the padding above is applied at the same API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * Order matters here: api, bundle and mModel must all be set before showLoadingData, which
     * reads each of them. The launching intent must carry a Bundle extra named listWaitDetail,
     * because showLoadingData calls getString on it without a null check.
     */
    @Override
    protected void initBeforeData() {
        api = new Api();
        handler = new Handler();
        progressDialog = DialogHelper.getWaitDialog(this, "数据加载中...");
        bundle = getIntent().getBundleExtra("listWaitDetail");
        mModel = new ShoppingOrderDetailModelImpl();
        showLoadingData();//加载数据
        progressDialog.show();
    }

    /*
    * 加载数据
    * */

    private void showLoadingData() {
        // Uses request code 1 and passes this activity as the callback, so the reply lands in
        // onSuceess or onError. It is also called from onActivityResult to reload the page after
        // an after-sale request.
        mModel.requestPostHeadersModel(1, "https://client.shop-api.example/api/order/orderInfo", api.showUserOrderDetailContent(bundle.getString("orderNo")), api.showHeadersToken(), this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_list_detail_activity;
    }

    @OnClick({R.id.public_rht_back, R.id.tv_shop_order_list_detail_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only shows a toast; no request is sent from this branch.
            case R.id.tv_shop_order_list_detail_btn://提醒发货
                showCustomToast("提醒卖家发货消息发送成功", 1);
                break;
            case R.id.public_rht_back://返回
                finish();
                break;
        }
    }

    @Override
    public void onSuceess(T data) {
        // Any other data type is ignored, and the page is left as it is.
        if (data instanceof ShoppingOrderDetailBean) {
            final ShoppingOrderDetailBean shoppingOrderDetailBean = (ShoppingOrderDetailBean) data;
            if (shoppingOrderDetailBean.getCode() == 200) {
                // The dialog is dismissed one second later rather than at once; onDestroy removes
                // this callback if the activity goes away first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                }, 1000);
                // For example, a discount amount of 5 shows as -¥5.
                shoppingOrderWaitDetailDiscountMoneyTextView.setText("-¥" + shoppingOrderDetailBean.getData().getDiscountAmount());
                final WaitDetailAdapter adapter = new WaitDetailAdapter(this, shoppingOrderDetailBean.getData().getShopOrderModelList(), shoppingOrderDetailBean.getData().getStatus());
                lvShopOrderDetail.setAdapter(adapter);
                adapter.setOnItemClickListenter(new OnItemClickListenter() {
                    @Override
                    public void onItemClick(View view, int position) {
                        String showAfterSale;
                        // A null flag is treated as an empty string, so null, "0" and "" all allow
                        // an after-sale request, while any other value such as "1" makes the click
                        // do nothing.
                        if (shoppingOrderDetailBean.getData().getShopOrderModelList().get(position).getShowAfterSale() == null) {
                            showAfterSale = "";
                        } else {
                            showAfterSale = shoppingOrderDetailBean.getData().getShopOrderModelList().get(position).getShowAfterSale().toString();
                        }
                        if (showAfterSale.equals("0") || showAfterSale.equals("")) {
//                                申请售后
                            intent = new Intent(ShoppingOrderWaitDetailActivity.this, ShoppingOrderApplyAfterSaleActivity.class);
                            // Concatenating with an empty string turns the item id into a String
                            // extra, whatever its type.
                            intent.putExtra("orderId", "" + shoppingOrderDetailBean.getData().getShopOrderModelList().get(position).getOrderItemId());
                            intent.putExtra("orderNo", shoppingOrderDetailBean.getData().getOrderNo());
                            intent.putExtra("imgUrl", shoppingOrderDetailBean.getData().getShopOrderModelList().get(position).getPicUrl());
                            intent.putExtra("title", shoppingOrderDetailBean.getData().getShopOrderModelList().get(position).getItemName());
                            intent.putExtra("num", shoppingOrderDetailBean.getData().getShopOrderModelList().get(position).getNumber());
                            intent.putExtra("price", shoppingOrderDetailBean.getData().getShopOrderModelList().get(position).getPrice());

                            // Request code 1 is the value onActivityResult checks before
                            // reloading.
                            openForResultActivity(intent, 1);
                        }

                    }
                });
                shopping_order_wait_detail_shop_name_text_view.setText(shoppingOrderDetailBean.getData().getStoreName());
                shopping_order_wait_detail_total_money_text_view.setText("¥" + shoppingOrderDetailBean.getData().getPayment());
                shoppingOrderWaitDetailFreightMoneyTextView.setText("¥" + shoppingOrderDetailBean.getData().getPostFee());
                shoppingOrderWaitDetailSnTextView.setText("订单编号：" + shoppingOrderDetailBean.getData().getOrderNo());
                shoppingOrderWaitDetailCreateTimeTextView.setText("创建时间：" + shoppingOrderDetailBean.getData().getCreateTime());
                shoppingOrderWaitDetailPayTimeTextView.setText("付款时间：" + shoppingOrderDetailBean.getData().getPaymentTime());
                shoppingOrderWaitDetailNameTextView.setText(shoppingOrderDetailBean.getData().getReceiverName());
                // The phone line is set only when a non-empty number is present; otherwise the
                // view keeps whatever text it already had.
                if (shoppingOrderDetailBean.getData().getReceiverPhone() != null && shoppingOrderDetailBean.getData().getReceiverPhone().length() > 0) {
                    shoppingOrderWaitDetailTelephoneTextView.setText(UtilTools.showFormatPhone(shoppingOrderDetailBean.getData().getReceiverPhone()));
                }
                shoppingOrderWaitDetailAddressTextView.setText(shoppingOrderDetailBean.getData().getReceiverAddress());
            } else {
                // Any code other than 200 dismisses the dialog at once, shows a failure toast and
                // closes the screen.
                progressDialog.dismiss();
                showCustomToast("网络加载失败");
                finish();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1; a cancelled result or one with a different code leaves the page
        // unrefreshed.
        if (requestCode == 1 && resultCode == 1) {
            showLoadingData();
            Log.i("aaa", "111111");
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Unlike a non-200 response, an error keeps the activity open after the message is shown.
        progressDialog.dismiss();
        showCustomToast(errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending callbacks stops the delayed dismiss from running against a destroyed
        // activity, and dismissing a dialog that is still showing avoids leaking its window.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
