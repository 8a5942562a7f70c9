/*
 * Loads one shopping order's details by its order number and fills in the header, item list,
 * amounts, times and receiver fields. It also lets the user open an after-sale request for an
 * item. initBeforeData reads the "orderNo" extra, builds the model and the dialog, and posts the
 * request, passing this activity as the OnDataListener whose onSuceess and onError receive the
 * outcome. Clicking an item starts the after-sale screen for a result with request code 1. A
 * result code of 1 coming back re-runs the same request, so the page refreshes. The handler and
 * the dialog are shared between the response path and onDestroy, which drops any pending
 * dismissal.
 */
package com.dalritor.spider.ui.user.order.shopping.view.detail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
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
 * 购物订单详情页面
 */

public class ShoppingOrderAlreadyDetailActivity<T>  extends BaseActivity implements OnDataListener<T> {

    /**
     * The view fields below are assigned by the ViewBinding class in this package and set back to
     * null by its unbind.
     */
    @BindView(R.id.shopping_order_wait_detail_name_text_view)
    TextView shoppingOrderWaitDetailNameTextView;
    @BindView(R.id.shopping_order_wait_detail_telephone_text_view)
    TextView shoppingOrderWaitDetailTelephoneTextView;
    @BindView(R.id.shopping_order_wait_detail_address_text_view)
    TextView shoppingOrderWaitDetailAddressTextView;
    @BindView(R.id.lv_shop_order_detail)
    LinearLayoutForListView lvShopOrderDetail;
    @BindView(R.id.shopping_order_wait_detail_top_linear_layout)
    LinearLayout shopping_order_wait_detail_top_linear_layout;
    @BindView(R.id.shopping_order_wait_detail_discount_money_text_view)
    TextView shoppingOrderWaitDetailDiscountMoneyTextView;
    @BindView(R.id.shopping_order_wait_detail_freight_money_text_view)
    TextView shoppingOrderWaitDetailFreightMoneyTextView;
    @BindView(R.id.shopping_order_wait_detail_total_money_text_view)
    TextView shopping_order_wait_detail_total_money_text_view;
    @BindView(R.id.shopping_order_wait_detail_sn_text_view)
    TextView shoppingOrderWaitDetailSnTextView;
    @BindView(R.id.shopping_order_wait_detail_create_time_text_view)
    TextView shoppingOrderWaitDetailCreateTimeTextView;
    @BindView(R.id.shopping_order_wait_detail_pay_time_text_view)
    TextView shoppingOrderWaitDetailPayTimeTextView;
    @BindView(R.id.shopping_order_wait_detail_shop_name_text_view)
    TextView shopping_order_wait_detail_shop_name_text_view;

    /**
     * Sent with every detail request, including the reload after an after-sale result.
     */
    private String orderNo;
    /**
     * Reused for each after-sale launch; every qualifying item click replaces it.
     */
    private Intent intent;
    private Api api;
    private ProgressDialog progressDialog;
    /**
     * Carries the delayed dialog dismissal; onDestroy empties its queue.
     */
    private Handler handler;
    private ShoppingOrderDetailModelImpl mModel;


    @Override
    protected void initView() {

        // The top bar is padded by the status-bar height only from API 23. That matches the branch
        // below, where the layout is drawn fullscreen behind the bar.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            shopping_order_wait_detail_top_linear_layout.setPadding(0, statusBarHeight, 0, 0);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Transparent status bar
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // A transparent colour takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set
            // and the translucent flag cleared, so the page background shows through the bar.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
                /*设置状态栏文字颜色及图标为深色*/
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // LAYOUT_FULLSCREEN lets content extend under the status bar, which is why the top
                // layout receives the padding above.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    @Override
    protected void initBeforeData() {
        // Null if the extra is absent; it is passed unchecked to api.showUserOrderDetailContent.
        orderNo = getIntent().getStringExtra("orderNo");
        api = new Api();
        handler = new Handler();
        // The dialog is dismissed by any bean response or an error. A non-bean result leaves it
        // showing.
        progressDialog = DialogHelper.getWaitDialog(ShoppingOrderAlreadyDetailActivity.this, "数据加载中...");
        mModel = new ShoppingOrderDetailModelImpl();
        showLoadingData();
        progressDialog.show();
    }

    private void showLoadingData() {
        // Posts with type 1, the order-number body and the token headers built by Api, to the
        // order info endpoint.
        mModel.requestPostHeadersModel(1, "https://api.example/api/order/orderInfo", api.showUserOrderDetailContent(orderNo), api.showHeadersToken(), this);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_already_detail_activity;
    }

    /**
     * Only a ShoppingOrderDetailBean is handled; any other result type is ignored. Code 200 fills
     * the page. Any other code shows a failure toast, dismisses the dialog and closes the screen.
     */
    @Override
    public void onSuceess(T t) {
        if (t instanceof ShoppingOrderDetailBean) {
            final ShoppingOrderDetailBean shoppingOrderDetailBean = (ShoppingOrderDetailBean) t;
            if (shoppingOrderDetailBean.getCode() == 200) {
                // The dismissal is delayed by 1000 ms, so the dialog stays up about a second after
                // the data arrives while the views are filled at once.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                }, 1000);
                // The discount is shown with a leading minus; for example, a discountAmount of 5
                // renders as -¥5.
                shoppingOrderWaitDetailDiscountMoneyTextView.setText("-¥" + shoppingOrderDetailBean.getData().getDiscountAmount());
                shopping_order_wait_detail_total_money_text_view.setText("¥" + shoppingOrderDetailBean.getData().getPayment());

                // The adapter receives the item list together with the order status. Each reload
                // builds a new adapter that replaces the previous one.
                WaitDetailAdapter adapter = new WaitDetailAdapter(this, shoppingOrderDetailBean.getData().getShopOrderModelList(), shoppingOrderDetailBean.getData().getStatus());
                lvShopOrderDetail.setAdapter(adapter);

                adapter.setOnItemClickListenter(new OnItemClickListenter() {
                    @Override
                    public void onItemClick(View view, int positon) {

                        String showAfterSale;
                        // showAfterSale is turned into a string, with null becoming empty. Only an
                        // empty value or "0" opens the after-sale form; any other value, such as
                        // 1, makes the click do nothing.
                        if (shoppingOrderDetailBean.getData().getShopOrderModelList().get(positon).getShowAfterSale() == null) {
                            showAfterSale = "";
                        } else {
                            showAfterSale = shoppingOrderDetailBean.getData().getShopOrderModelList().get(positon).getShowAfterSale().toString();
                        }
                        if (showAfterSale.equals("0") || showAfterSale.equals("")) {
                            intent = new Intent(ShoppingOrderAlreadyDetailActivity.this, ShoppingOrderApplyAfterSaleActivity.class);
                            intent.putExtra("orderNo", shoppingOrderDetailBean.getData().getOrderNo());
                            // orderItemId is appended to an empty string so the extra is stored as
                            // a String, whatever type the getter returns.
                            intent.putExtra("orderId", shoppingOrderDetailBean.getData().getShopOrderModelList().get(positon).getOrderItemId() + "");
                            intent.putExtra("imgUrl", shoppingOrderDetailBean.getData().getShopOrderModelList().get(positon).getPicUrl());
                            intent.putExtra("title", shoppingOrderDetailBean.getData().getShopOrderModelList().get(positon).getItemName());
                            intent.putExtra("num", shoppingOrderDetailBean.getData().getShopOrderModelList().get(positon).getNumber());
                            intent.putExtra("price", shoppingOrderDetailBean.getData().getShopOrderModelList().get(positon).getPrice());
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
                // The phone is formatted and shown only when it is non-empty; otherwise the view
                // keeps its layout text.
                if (shoppingOrderDetailBean.getData().getReceiverPhone() != null && shoppingOrderDetailBean.getData().getReceiverPhone().length() > 0) {
                    shoppingOrderWaitDetailTelephoneTextView.setText(UtilTools.showFormatPhone(shoppingOrderDetailBean.getData().getReceiverPhone()));
                }
            } else {
                showCustomToast("网络加载失败");
                progressDialog.dismiss();
                finish();
            }

        }
    }

    @Override
    public void onError(String errMsg) {

        // Shows the message and dismisses the loading dialog. The screen stays as it is.
        progressDialog.dismiss();
        showCustomToast(errMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // handler is null if the activity is destroyed before initBeforeData ran. Clearing all its
        // callbacks drops a pending 1000 ms dismissal.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Dismissing a dialog that is still showing keeps it from outliving its window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Back closes the page. The second bottom button only shows a confirmation toast and sends no
     * request from here.
     */
    @OnClick({R.id.shopping_order_already_detail_bottom_btn2_text_view, R.id.public_rht_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.public_rht_back:
                finish();
                break;
            case R.id.shopping_order_already_detail_bottom_btn2_text_view:
                showCustomToast("提醒卖家发货消息发送成功", 1);
                break;
        }
    }


    //接受回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 1 triggers a reload; any other result leaves the page as
        // it is.
        if (requestCode == 1 && resultCode == 1) {
            Log.i("aaa", "111111");
            showLoadingData();

        }
    }
}
