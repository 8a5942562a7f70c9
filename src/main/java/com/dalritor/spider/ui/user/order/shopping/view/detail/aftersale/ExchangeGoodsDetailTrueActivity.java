/*
 * Shows the detail of one exchange after-sale request. As on the return screen, the item row comes
 * from intent extras and the record is fetched by order id through
 * ShoppingOrderRefundResultModelImpl. The result comes back through success or fail. success shows
 * the status by type, then the exchange reason, time, way, description and order item id, and the
 * store address when present. onDestroy clears handler posts and a showing dialog.
 */
package com.dalritor.spider.ui.user.order.shopping.view.detail.aftersale;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderRefundBean;
import com.dalritor.spider.ui.user.order.shopping.model.ShoppingOrderRefundResultModelImpl;
import com.dalritor.spider.widget.DialogHelper;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

/**
 * 功能：售后
 */

public class ExchangeGoodsDetailTrueActivity extends BaseActivity implements BaseView {

    @BindView(R.id.ll_lnt2)
    RelativeLayout ll_lnt2;
    @BindView(R.id.iv_after_sale)
    ZQRoundOvalImageView ivAfterSale;
    @BindView(R.id.tv_address_content1)
    TextView tvAddressContent1;
    @BindView(R.id.tv_address_content2)
    TextView tvAddressContent2;
    @BindView(R.id.tv_after_sale_mn1)
    TextView tvAfterSaleMn1;
    @BindView(R.id.tv_after_sale_mn2)
    TextView tvAfterSaleMn2;
    @BindView(R.id.tv_after_sale_mn3)
    TextView tvAfterSaleMn3;
    @BindView(R.id.tv_after_sale_mn4)
    TextView tvAfterSaleMn4;
    @BindView(R.id.tv_after_sale_mn5)
    TextView tvAfterSaleMn5;
    @BindView(R.id.tv_after_sale_content)
    TextView tvAfterSaleContent;
    @BindView(R.id.tv_after_sale_price)
    TextView tvAfterSalePrice;
    @BindView(R.id.tv_after_sale_num)
    TextView tvAfterSaleNum;
    @BindView(R.id.tv_after_sale_ml1)
    TextView tvAfterSaleMl1;
    @BindView(R.id.tv_after_sale_ml2)
    TextView tvAfterSaleMl2;
    private String mImgUrl;
    private String mTitle;
    private String mNum;
    private String mPrice;

    private Intent intent;
    private CountDownTimer mTimer;
    private String mId;
    private ShoppingOrderRefundResultModelImpl mModel;
    private Handler handler;
    private ProgressDialog progressDialog;
    /**
     * Intent extra: 1 shows the exchange-completed status, 2 shows the refused status and hides
     * the second status line, and 0, used when the extra is absent, leaves both lines as the
     * layout sets them.
     */
    private int type;

    @Override
    protected int setMainLayout() {
        return R.layout.exchange_goods_detail_true_activity;
    }

    @Override
    protected void initView() {
        // Fills the item row from extras before any request, so it is visible while the wait
        // dialog shows.
        intent = getIntent();
        mId = intent.getStringExtra("orderId");
        mImgUrl = intent.getStringExtra("imgUrl");
        mTitle = intent.getStringExtra("title");
        mNum = intent.getStringExtra("num");
        mPrice = intent.getStringExtra("price");
        type = intent.getIntExtra("type", 0);

        Glide.with(this).load(mImgUrl).apply(new RequestOptions().error(R.drawable.image_fail_show)
                .placeholder(R.drawable.image_fail_show)).into(ivAfterSale);
        ivAfterSale.setType(1);
        tvAfterSaleContent.setText(mTitle);
        tvAfterSaleNum.setText("x" + mNum);
        tvAfterSalePrice.setText("￥" + mPrice);
        hideStatusBar(ll_lnt2);
    }

    @Override
    protected void initBeforeData() {
        // mId is set in initView, so this request depends on initView having run first. The model
        // reports back by calling success or fail on this activity.
        mModel = new ShoppingOrderRefundResultModelImpl(this);
        handler = new Handler();
        progressDialog = DialogHelper.getWaitDialog(this, "数据加载中...");
        mModel.request(this, mId);
        progressDialog.show();
    }

    @Override
    public void success() {
        // The wait dialog stays up 1500 ms after the data arrives. onDestroy removes this post if
        // the screen closes sooner.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        }, 1500);
        // afterSaleOrderInfo is used without a null check, so the model's result must include it.
        // storeBaseInfo may be absent.
        ShoppingOrderRefundBean.DataBean.AfterSaleOrderInfoBean afterSaleOrderInfo = mModel.getData().getAfterSaleOrderInfo();
        ShoppingOrderRefundBean.DataBean.StoreBaseInfoBean storeBaseInfo = mModel.getData().getStoreBaseInfo();
        if (type == 1) {
            tvAfterSaleMl1.setText("换货已完成");
        } else if (type == 2) {
            tvAfterSaleMl1.setText("商家不同意换货");
            tvAfterSaleMl2.setVisibility(View.GONE);
        }

        String cause = afterSaleOrderInfo.getCause();
        tvAfterSaleMn1.setText("换货原因：" + cause);
        tvAfterSaleMn2.setText("申请时间：" + afterSaleOrderInfo.getCreateTime());
        // A way of "0" picks the express exchange label and any other value picks the other label.
        // A null way would throw here.
        if (afterSaleOrderInfo.getWay().equals("0")) {
            tvAfterSaleMn3.setText("换货方式：快递换货");
        } else {
            tvAfterSaleMn3.setText("换货方式：综合体换货");
        }
        tvAfterSaleMn5.setVisibility(View.VISIBLE);
        tvAfterSaleMn4.setText("换货说明：" + afterSaleOrderInfo.getContent());
        // The exchange number shown is the order item id from the record, not the refund code used
        // on the return screen.
        tvAfterSaleMn5.setText("换货编号：" + afterSaleOrderInfo.getOrderItemId());
        // Without store info, both address views keep their layout text.
        if (storeBaseInfo != null) {
            tvAddressContent1.setText(storeBaseInfo.getName() + "  " + storeBaseInfo.getStorePhone());
            tvAddressContent2.setText(storeBaseInfo.getStoreAddress());
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        // On failure the dialog is closed at once and the screen finishes instead of showing empty
        // fields.
        progressDialog.dismiss();
        finish();
    }


    @Override
    protected void onDestroy() {
        // Removing pending posts stops the delayed dismissal from running on a destroyed
        // activity's dialog.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    @OnClick({R.id.public_rht_back, R.id.btn_after_sale_contact})
    public void onViewClicked(View view) {
        // Only the back id has an action here: it closes the screen.
        switch (view.getId()) {
            case R.id.btn_after_sale_contact:
                break;
            case R.id.public_rht_back:
                finish();
                break;
        }
    }
}
