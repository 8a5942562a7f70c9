/*
 * Shows the outcome of a goods refund that the merchant did not accept. The product header (image,
 * title, count, price) and the order total come from intent extras. A model request for the order
 * id supplies the after-sale details: times, customer reason, merchant reason, refund amount and
 * refund code. The model object is kept in a field and serves both the success callback and the
 * contact-merchant button. A failed request simply closes the screen.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderRefundBean;
import com.dalritor.spider.ui.user.order.shopping.model.ShoppingOrderRefundResultModelImpl;

/**
 * Acts as the BaseView callback target, so the model reports back through success() or
 * fail(ErrorBean).
 */
public class ShoppingOrderRefundGoodsResultTips5Activity extends BaseActivity implements BaseView {

    @BindView(R.id.public_rht_back)
    ImageView publicRhtBack;
    @BindView(R.id.shopping_order_refund_goods_result_tips5_title_relative_layout)
    RelativeLayout shoppingOrderRefundGoodsResultTips5TitleRelativeLayout;
    @BindView(R.id.shopping_order_refund_goods_result_tips5_top_tips1_text_view)
    TextView shoppingOrderRefundGoodsResultTips5TopTips1TextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips5_top_tips2_text_view)
    TextView shoppingOrderRefundGoodsResultTips5TopTips2TextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips5_top_relative_layout)
    RelativeLayout shoppingOrderRefundGoodsResultTips5TopRelativeLayout;
    @BindView(R.id.shopping_order_refund_goods_result_tips5_logo_image_view)
    ImageView shoppingOrderRefundGoodsResultTips5LogoImageView;
    @BindView(R.id.shopping_order_refund_goods_result_tips5_name_text_view)
    TextView shoppingOrderRefundGoodsResultTips5NameTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips5_price_text_view)
    TextView shoppingOrderRefundGoodsResultTips5PriceTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips5_num_text_view)
    TextView shoppingOrderRefundGoodsResultTips5NumTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips5_reason_text_view)
    TextView shoppingOrderRefundGoodsResultTips5ReasonTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips5_disagree_reason_text_view)
    TextView shoppingOrderRefundGoodsResultTips5DisagreeReasonTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips5_money_text_view)
    TextView shoppingOrderRefundGoodsResultTips5MoneyTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips5_time_text_view)
    TextView shoppingOrderRefundGoodsResultTips5TimeTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips5_sn_text_view)
    TextView shoppingOrderRefundGoodsResultTips5SnTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips5_total_money_text_view)
    TextView shoppingOrderRefundGoodsResultTips5TotalMoneyTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips5_account_money_text_view)
    TextView shoppingOrderRefundGoodsResultTips5AccountMoneyTextView;
    @BindView(R.id.public_rht_title)
    TextView publicRhtTitle;
    @BindView(R.id.shopping_order_refund_goods_result_tips5_bottom_btn_text_view)
    TextView shoppingOrderRefundGoodsResultTips5BottomBtnTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips5_bottom_linear_layout)
    RelativeLayout shoppingOrderRefundGoodsResultTips5BottomLinearLayout;
    /**
     * These six strings are copied from intent extras in initView(); any of them is null when its
     * extra is absent.
     */
    private String mId;
    private String mImgUrl;
    private String mTitle;
    private String mNum;
    private String mPrice;
    private String mPayable;
    //数据
    private ShoppingOrderRefundResultModelImpl mModel;

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_refund_goods_result_tips5_activity;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null for a missing key; mId is the only extra sent to the server,
        // the rest are shown as they are.
        mId=getIntent().getStringExtra("orderId");
        mImgUrl=getIntent().getStringExtra("imgUrl");
        mTitle=getIntent().getStringExtra("title");
        mNum=getIntent().getStringExtra("num");
        mPrice=getIntent().getStringExtra("price");
        mPayable=getIntent().getStringExtra("payable");
        //加载图片
        Glide.with(this)
                .load(mImgUrl)
                .apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show))
                .into(shoppingOrderRefundGoodsResultTips5LogoImageView);
        shoppingOrderRefundGoodsResultTips5NameTextView.setText(mTitle);
        // String concatenation turns a missing count into the literal text "xnull"; a count of "2"
        // shows as "x2".
        shoppingOrderRefundGoodsResultTips5NumTextView.setText("x"+mNum);
        shoppingOrderRefundGoodsResultTips5PriceTextView.setText("￥"+mPrice);
        //适配沉浸式状态栏的方法
        hideStatusBar(shoppingOrderRefundGoodsResultTips5TopRelativeLayout);
        publicRhtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShoppingOrderRefundGoodsResultTips5Activity.this.finish();
            }
        });
        //联系商家
        shoppingOrderRefundGoodsResultTips5BottomBtnTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mModel is created in initBeforeData(), so before that a tap does nothing;
                // afterwards the tap reads the store's IM account from the model's data.
                if(mModel!=null){
                    toIM(mModel.getData().getStoreBaseInfo().getImAccid());
                }
            }
        });
    }

    @Override
    protected void initBeforeData() {
        //请求数据
        mModel = new ShoppingOrderRefundResultModelImpl(this);
        // Sends mId, which is set only in initView(); if this ran first, the request would carry
        // null. Passing this routes the result to success() or fail().
        mModel.request(this,mId);
    }

    @Override
    public void success() {
        //请求数据成功,调用成功的方法
        ShoppingOrderRefundBean.DataBean.AfterSaleOrderInfoBean bean=mModel.getData().getAfterSaleOrderInfo();
        shoppingOrderRefundGoodsResultTips5TopTips2TextView.setText(bean.getModifyTime());
        String reason=bean.getCause();
        shoppingOrderRefundGoodsResultTips5ReasonTextView.setText("退款原因："+reason);
        shoppingOrderRefundGoodsResultTips5DisagreeReasonTextView.setText("商家不同意原因："+bean.getOperationCause());
        // The refund amount here comes from the response.
        shoppingOrderRefundGoodsResultTips5MoneyTextView.setText("退款金额："+bean.getRefundPayment());
        shoppingOrderRefundGoodsResultTips5TimeTextView.setText("申请时间："+bean.getCreateTime());
        shoppingOrderRefundGoodsResultTips5SnTextView.setText("退款编号："+bean.getCode());
        //订单总额
        shoppingOrderRefundGoodsResultTips5TotalMoneyTextView.setText("¥"+mPayable);
        //退款金额
        shoppingOrderRefundGoodsResultTips5AccountMoneyTextView.setText("¥"+bean.getRefundPayment());
    }

    @Override
    public void fail(ErrorBean all) {
        // The ErrorBean is ignored; on any failure the screen is closed, and the user sees no
        // message from here.
        finish();
    }
}
