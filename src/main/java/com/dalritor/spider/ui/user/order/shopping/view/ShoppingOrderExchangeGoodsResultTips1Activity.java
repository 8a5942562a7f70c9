/*
 * Shows the result of an exchange (swap-goods) after-sales request. The item's image, title, count
 * and price come from the launching Intent's extras. The reason, apply time, exchange number,
 * exchange method and a countdown come from a ShoppingOrderRefundResultModelImpl request keyed by
 * the order id. initView reads the extras and wires up the buttons, and initBeforeData then sends
 * the request with mId, so mId must already be read by then or the request carries null. The model
 * reports back through success or fail: success starts a countdown timer that onDestroy cancels,
 * and both the back button and fail close the screen.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderRefundBean;
import com.dalritor.spider.ui.user.order.shopping.model.ShoppingOrderRefundResultModelImpl;

public class ShoppingOrderExchangeGoodsResultTips1Activity extends BaseActivity implements BaseView {

    @BindView(R.id.shopping_order_exchange_goods_result_tips1_bottom_btn_text_view)
    TextView shoppingOrderExchangeGoodsResultTips1BottomBtnTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips1_bottom_linear_layout)
    RelativeLayout shoppingOrderExchangeGoodsResultTips1BottomLinearLayout;
    @BindView(R.id.public_rht_back)
    ImageView publicRhtBack;
    @BindView(R.id.public_rht_title)
    TextView publicRhtTitle;
    @BindView(R.id.shopping_order_exchange_goods_result_tips1_title_relative_layout)
    RelativeLayout shoppingOrderExchangeGoodsResultTips1TitleRelativeLayout;

    @BindView(R.id.shopping_order_exchange_goods_result_tips1_top_tips1_text_view)
    TextView shoppingOrderExchangeGoodsResultTips1TopTips1TextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips1_top_tips2_text_view)
    TextView shoppingOrderExchangeGoodsResultTips1TopTips2TextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips1_top_relative_layout)
    RelativeLayout shoppingOrderExchangeGoodsResultTips1TopRelativeLayout;

    @BindView(R.id.shopping_order_exchange_goods_result_tips1_logo_image_view)
    ImageView shoppingOrderExchangeGoodsResultTips1LogoImageView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips1_name_text_view)
    TextView shoppingOrderExchangeGoodsResultTips1NameTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips1_price_text_view)
    TextView shoppingOrderExchangeGoodsResultTips1PriceTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips1_num_text_view)
    TextView shoppingOrderExchangeGoodsResultTips1NumTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips1_reason_text_view)
    TextView shoppingOrderExchangeGoodsResultTips1ReasonTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips1_time_text_view)
    TextView shoppingOrderExchangeGoodsResultTips1TimeTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips1_type_text_view)
    TextView shoppingOrderExchangeGoodsResultTips1TypeTextView;
    @BindView(R.id.shopping_order_exchange_goods_result_tips1_sn_text_view)
    TextView shoppingOrderExchangeGoodsResultTips1SnTextView;
    /**
     * Created in initBeforeData and read again by success and by the bottom button; it stays null
     * until then, which the button's click handler checks.
     */
    private ShoppingOrderRefundResultModelImpl mModel;
    /**
     * Set only once success runs, so onDestroy must check for null before cancelling it.
     */
    private CountDownTimer mTimer;
    /**
     * The order id from the "orderId" extra, sent as the request key; it is null if the extra is
     * absent.
     */
    private String mId;
    private String mImgUrl;
    private String mTitle;
    private String mNum;
    private String mPrice;

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_exchange_goods_result_tips1_activity;
    }

    @Override
    protected void initView() {
        mId = this.getIntent().getStringExtra("orderId");
        mImgUrl = this.getIntent().getStringExtra("imgUrl");
        mTitle = this.getIntent().getStringExtra("title");
        mNum = this.getIntent().getStringExtra("num");
        mPrice = this.getIntent().getStringExtra("price");
        // The same drawable serves as the placeholder while loading and as the error image, so a
        // missing or failed URL leaves it showing.
        Glide.with(this)
                .load(mImgUrl)
                .apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show))
                .into(shoppingOrderExchangeGoodsResultTips1LogoImageView);
        shoppingOrderExchangeGoodsResultTips1NameTextView.setText(mTitle);
        shoppingOrderExchangeGoodsResultTips1NumTextView.setText("x"+mNum);
        shoppingOrderExchangeGoodsResultTips1PriceTextView.setText("￥"+mPrice);
        hideStatusBar(shoppingOrderExchangeGoodsResultTips1TopRelativeLayout);
        publicRhtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Opens a chat using the store's IM account id from the loaded data; clicks that arrive
        // before initBeforeData creates the model do nothing.
        shoppingOrderExchangeGoodsResultTips1BottomBtnTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mModel!=null){
                    toIM(mModel.getData().getStoreBaseInfo().getImAccid());
                }

            }
        });
    }

    @Override
    protected void initBeforeData() {
        mModel = new ShoppingOrderRefundResultModelImpl(this);
        mModel.request(this, mId);
    }

    @Override
    public void success() {
        // Every field filled in below is taken from the after-sales order info of the response.
        ShoppingOrderRefundBean.DataBean.AfterSaleOrderInfoBean afterSaleOrderInfo = mModel.getData().getAfterSaleOrderInfo();
        long currentTime = afterSaleOrderInfo.getCurrentTime();
        long operatorAgreeTime = afterSaleOrderInfo.getOperatorAgreeTime();
        // Counts down over the gap between the agree time and the current time, both taken from
        // the response, and ticks every 1000 ms. For example, an agree time 3,600,000 above the
        // current time gives a one-hour countdown. Because both values come from the response, the
        // device clock does not affect the length.
        mTimer = new CountDownTimer(operatorAgreeTime-currentTime,1000L) {
            @Override
            public void onTick(long l) {
                // Each tick receives the remaining milliseconds, which TimeUtil formats; the
                // result is shown followed by the auto-agree text.
                String s1 = TimeUtil.getElapseTimeForShow(l);
                shoppingOrderExchangeGoodsResultTips1TopTips2TextView.setText(s1+"后自动同意");
            }

            @Override
            public void onFinish() {

            }
        };
        mTimer.start();
        String cause = afterSaleOrderInfo.getCause();
        shoppingOrderExchangeGoodsResultTips1ReasonTextView.setText("换货原因"+cause);
        shoppingOrderExchangeGoodsResultTips1TimeTextView.setText("申请时间："+afterSaleOrderInfo.getCreateTime());
        shoppingOrderExchangeGoodsResultTips1SnTextView.setText("换货编号："+afterSaleOrderInfo.getCode());
        // Way "0" selects the express-delivery label, and any other value selects the alternative
        // label.
        if (afterSaleOrderInfo.getWay().equals("0")){
            shoppingOrderExchangeGoodsResultTips1TypeTextView.setText("换货方式：快递");
        }else {
            shoppingOrderExchangeGoodsResultTips1TypeTextView.setText("换货方式：综合体");
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        // Any error closes the screen instead of showing partly filled views.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to views of a destroyed activity; the timer is
        // still null if success never ran.
        if (mTimer!=null){
            mTimer.cancel();
        }
    }
}
