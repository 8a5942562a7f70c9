/*
 * Shows the detail of one shop order. It reads a type and a shop id from the launching intent,
 * then asks ShopDetailModelImpl for the order detail with request headers from Api, and fills the
 * image and text views when a ShopInvestWaitBean with code 200 comes back. The cancel button
 * confirms and then requests a cancel. The try button has two paths. With type 4 it confirms,
 * requests apply, and on success posts "refresh_shop" and finishes. With type 1 it opens
 * WebActivity for a result, and a RESULT_OK return posts the same event and finishes.
 * MyShopActivity listens for that event.
 */
package com.dalritor.spider.ui.user.order.shop.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.user.order.shop.bean.ShopInvestWaitBean;
import com.dalritor.spider.ui.user.order.shop.model.ShopDetailModelImpl;
import com.dalritor.spider.ui.user.order.shopping.dialog.HintDialog;
import com.dalritor.spider.ui.web.WebActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 真实门店订单详情
 */
public class RealShopsDetailActivity<T> extends BaseActivity implements BaseView, OnDataListener<T> {

    @BindView(R.id.shop_invest_wait_cancel_text_view)
    TextView shopInvestWaitCancelTextView;
    @BindView(R.id.shop_invest_wait_try_text_view)
    TextView shopInvestWaitTryTextView;
    @BindView(R.id.shop_invest_wait_image_view)
    ImageView shopInvestWaitImageView;
    @BindView(R.id.shop_invest_wait_sn_text_view)
    TextView shopInvestWaitSnTextView;
    @BindView(R.id.shop_invest_wait_name_text_view)
    TextView shopInvestWaitNameTextView;
    @BindView(R.id.shop_invest_wait_hint_text_view)
    TextView shopInvestWaitHintTextView;
    @BindView(R.id.shop_invest_wait_money_text_view)
    TextView shopInvestWaitMoneyTextView;
    @BindView(R.id.shop_invest_wait_date_text_view)
    TextView shopInvestWaitDateTextView;

    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;

    /**
     * Supplies the request body for the order id and the token headers.
     */
    private Api api;

    /**
     * mDialog confirms the apply for type 4 and mHintDialog confirms the cancel. Each is built on
     * first use and then reused.
     */
    private HintDialog mDialog;
    private HintDialog mHintDialog;

    private ShopDetailModelImpl mModel;
    /**
     * Holds the last detail returned with code 200.
     */
    private ShopInvestWaitBean.DataBean mDataBean;

    /**
     * Defaults to 0 when the intent has no "type" extra. Only types 1 and 4 make the try button do
     * anything.
     */
    private int mType;
    /**
     * Sent in every request and in the web page path; null when the intent has no "shopId" extra.
     */
    private String mShopId;
    private Intent intent;

    @Override
    protected int setMainLayout() {
        return R.layout.fictious_detail_activity;
    }

    @Override
    protected void initView() {
        mType = getIntent().getIntExtra("type", 0);
        mShopId = getIntent().getStringExtra("shopId");
    }

    @Override
    protected void initBeforeData() {
        mModel = new ShopDetailModelImpl();
        api = new Api();
        // Request code 1, with this activity passed as the listener that receives the parsed
        // result.
        mModel.requestPostHeadersModel(1, "http://client.shop-portal.example/api/store/getorderdetail", api.showUserShopsOrderDetail(mShopId), api.showHeadersToken(), this);
    }

    @Override
    public void onSuceess(T t) {
        // The listener is typed by the class parameter T, so the bean type is checked at run time.
        // Other types, and codes other than 200, leave the views as they were.
        if (t instanceof ShopInvestWaitBean) {
            ShopInvestWaitBean listBean = (ShopInvestWaitBean) t;
            if (listBean.getCode() == 200) {
                mDataBean = listBean.getData();
                // One drawable serves as both the placeholder and the error image.
                Glide.with(this)
                        .load(mDataBean.getShopImgUri())
                        .apply(new RequestOptions()
                                .error(R.drawable.image_error_tips2)
                                .placeholder(R.drawable.image_error_tips2))
                        .into(shopInvestWaitImageView);

                // Each value is shown after a fixed label. A null getter result would appear as
                // the text "null".
                shopInvestWaitSnTextView.setText("订单编号：" + mDataBean.getOderNum());
                shopInvestWaitNameTextView.setText("商铺名称：" + mDataBean.getName());
                shopInvestWaitMoneyTextView.setText("投资金额：￥" + mDataBean.getPayment());
                shopInvestWaitDateTextView.setText("订单日期：" + mDataBean.getOderDate());
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        showCustomToast(errorMsg);
    }

    @Override
    public void success() {
        if (shopInvestWaitSnTextView == null) {
            return;
        }
    }

    @Override
    public void fail(ErrorBean errorBean) {
        // Returns when the bound views have been cleared. Otherwise dealErrorHint switches the
        // error layout by error code and the message is also shown as a toast.
        if (layoutErrorImageView == null) {
            return;
        }
        dealErrorHint(errorBean.getCode(), layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        showCustomToast(errorBean.getMsg());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the WebActivity launch for type 1. Any other result code leaves
        // this screen open.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post("refresh_shop");
            finish();
        }
    }


    @OnClick({R.id.shop_invest_wait_cancel_text_view, R.id.shop_invest_wait_try_text_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_invest_wait_cancel_text_view://放弃
                // Listener and texts are set only when the dialog is first built; later clicks
                // just show it again.
                if (mHintDialog == null) {
                    mHintDialog = new HintDialog(this);
                    mHintDialog.setTitle("温馨提示");
                    mHintDialog.setMessage("好铺难得，亲确定要放弃这笔订单吗？");
                    mHintDialog.setListener(new HintDialog.onClickListener() {
                        @Override
                        public void onYesClick() {
                            mHintDialog.cancel();
                            // The activity is passed as context, and shop id identifies the order
                            // to cancel.
                            mModel.requestCancel(RealShopsDetailActivity.this, mShopId, new OnRequestListener() {
                                @Override
                                public void success(Object data) {
                                }

                                @Override
                                public void fail(int showContent, String message, Object errorInfo) {
                                    // The message from the failed cancel request is shown as a
                                    // toast.
                                    showCustomToast(message);
                                }
                            });
                        }

                        @Override
                        public void onNoClick() {
                            mHintDialog.cancel();
                        }
                    });
                }
                mHintDialog.show();
                break;
            case R.id.shop_invest_wait_try_text_view://去试试
                // Type 4 confirms in a dialog and then applies; type 1 goes to the web order page
                // instead.
                if (mType == 4) {
                    if (mDialog == null) {
                        mDialog = new HintDialog(this);
                        mDialog.setTitle("尊敬的用户，您确认对该商铺发起真实交易吗？");
                        mDialog.setMessage("温馨提示：发起后请按要求与产权人沟通交易事宜，否则可能被判定为恶意操作");
                        mDialog.setListener(new HintDialog.onClickListener() {
                            @Override
                            public void onYesClick() {
                                mDialog.cancel();
                                mModel.requestApply(RealShopsDetailActivity.this, mShopId, new OnRequestListener() {
                                    @Override
                                    public void success(Object data) {
                                        // Posting "refresh_shop" sends MyShopActivity back to its
                                        // first page before this screen closes.
                                        showCustomToast("发起交易申请成功");
                                        EventBus.getDefault().post("refresh_shop");
                                        RealShopsDetailActivity.this.finish();
                                    }

                                    @Override
                                    public void fail(int showContent, String message, Object errorInfo) {
                                        showCustomToast(message);
                                    }
                                });
                            }

                            @Override
                            public void onNoClick() {
                                mDialog.cancel();
                            }
                        });
                    }
                    mDialog.show();
                } else if (mType == 1) {
                    // The shop id is placed inside the page path. Launching with code 1 routes the
                    // result to onActivityResult.
                    intent = WebActivity.newIntent(this, "http://192.168.0.44:1010/OrderInfo/" + mShopId + "/1?popVc=1");
                    startActivityForResult(intent, 1);
                }
                break;
        }
    }
}
