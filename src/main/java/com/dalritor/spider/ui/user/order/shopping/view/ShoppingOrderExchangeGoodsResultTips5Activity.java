/*
 * Shows an after-sale request that the merchant refused: the goods summary comes from the
 * launching intent, and the refusal details come from a refund-result model. initView reads the
 * intent extras, fills the image, name, quantity and price, and wires the back and bottom buttons.
 * initBeforeData builds the model and requests with the order id that initView read, so initView
 * has to run first. The model then calls success, which copies the after-sale fields into the text
 * views, or fail, which closes the screen.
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
 * @describe 退换货结果（商家不同意）页面
 */

public class ShoppingOrderExchangeGoodsResultTips5Activity extends BaseActivity implements BaseView {

    @BindView(R.id.public_rht_back)
    ImageView publicRhtBack;
    @BindView(R.id.public_rht_title)
    TextView publicRhtTitle;
    @BindView(R.id.shopping_order_exchange_goods_result_tips5_bottom_linear_layout)
    RelativeLayout shoppingOrderExchangeGoodsResultTips5BottomLinearLayout;
    @BindView(R.id.shopping_order_exchange_goods_result_tips5_title_relative_layout)
    RelativeLayout shoppingOrderExchangeGoodsResultTips5TitleRelativeLayout;
    @BindView(R.id.shopping_order_exchange_goods_result_tips5_top_tips1_text_view)
    TextView shoppingOrderExchangeGoodsResultTips5TopTips1TextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips5_top_tips2_text_view)
    TextView shoppingOrderExchangeGoodsResultTips5TopTips2TextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips5_top_relative_layout)
    RelativeLayout shoppingOrderExchangeGoodsResultTips5TopRelativeLayout;
    @BindView(R.id.shopping_order_exchange_goods_result_tips5_logo_image_view)
    ImageView shoppingOrderExchangeGoodsResultTips5LogoImageView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips5_name_text_view)
    TextView shoppingOrderExchangeGoodsResultTips5NameTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips5_price_text_view)
    TextView shoppingOrderExchangeGoodsResultTips5PriceTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips5_num_text_view)
    TextView shoppingOrderExchangeGoodsResultTips5NumTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips5_reason_text_view)
    TextView shoppingOrderExchangeGoodsResultTips5ReasonTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips5_disagree_reason_text_view)
    TextView shoppingOrderExchangeGoodsResultTips5DisagreeReasonTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips5_time_text_view)
    TextView shoppingOrderExchangeGoodsResultTips5TimeTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips5_sn_text_view)
    TextView shoppingOrderExchangeGoodsResultTips5SnTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips5_bottom_btn_text_view)
    TextView shoppingOrderExchangeGoodsResultTips5BottomBtnTextView;

    /**
     * Set from intent extras in initView; an extra the caller did not put stays null.
     */
    private String mId,mTitle,mNum,mPrice,mImgUrl,mPayable;

    /**
     * Created in initBeforeData and read later by success and the bottom button; null before that.
     */
    private ShoppingOrderRefundResultModelImpl mModel;

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_exchange_goods_result_tips5_activity;
    }

    @Override
    protected void initView() {
        // These keys must match the ones the launching code puts into the intent; mId is later the
        // argument of the model request.
        mId = getIntent().getStringExtra("orderId");
        mImgUrl = getIntent().getStringExtra("imgUrl");
        mTitle = getIntent().getStringExtra("title");
        mNum = getIntent().getStringExtra("num");
        mPrice = getIntent().getStringExtra("price");

        // The same fail image is shown while the picture loads and again if loading fails.
        Glide.with(this).load(mImgUrl).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show))
                .into(shoppingOrderExchangeGoodsResultTips5LogoImageView);
        shoppingOrderExchangeGoodsResultTips5NameTextView.setText(mTitle);
        // Quantity gets an x prefix and price a yuan sign; by string concatenation, a null extra
        // appears as the text null.
        shoppingOrderExchangeGoodsResultTips5NumTextView.setText("x"+mNum);
        shoppingOrderExchangeGoodsResultTips5PriceTextView.setText("￥"+mPrice);

        hideStatusBar(shoppingOrderExchangeGoodsResultTips5TopRelativeLayout);

        publicRhtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        shoppingOrderExchangeGoodsResultTips5BottomBtnTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check ignores taps before initBeforeData has created the model; the
                // chat account comes from the store info in the model's loaded data.
                if(mModel != null){
                    toIM(mModel.getData().getStoreBaseInfo().getImAccid());
                }
            }
        });
    }

    @Override
    protected void initBeforeData() {
        mModel = new ShoppingOrderRefundResultModelImpl(this);
        // The model reports back through this activity's success or fail, since the activity is
        // passed as the BaseView.
        mModel.request(this,mId);
    }

    @Override
    public void success() {
        // Reads the after-sale record only once the model has signalled success, when its data is
        // expected to be filled.
        ShoppingOrderRefundBean.DataBean.AfterSaleOrderInfoBean bean = mModel.getData().getAfterSaleOrderInfo();
        shoppingOrderExchangeGoodsResultTips5TopTips2TextView.setText(bean.getModifyTime());

        // Each line below gets a fixed Chinese label before the value: refund reason, the
        // merchant's reason for refusing, application time and refund number.
        String cause = bean.getCause();
        shoppingOrderExchangeGoodsResultTips5ReasonTextView.setText("退款原因："+cause);

        shoppingOrderExchangeGoodsResultTips5DisagreeReasonTextView.setText("商家不同意原因："+bean.getOperationCause());

        shoppingOrderExchangeGoodsResultTips5TimeTextView.setText("申请时间："+bean.getCreateTime());

        shoppingOrderExchangeGoodsResultTips5SnTextView.setText("退款编号："+bean.getCode());
    }

    @Override
    public void fail(ErrorBean bean) {
        // Any failure closes the screen without showing the contents of the error bean.
        finish();
    }
}
