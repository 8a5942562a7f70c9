/*
 * Screen that shows a pending refund request for one order item and counts down to the moment the
 * request is agreed automatically. initView reads the order id and item details from the launching
 * intent, draws the item, and wires the back and contact buttons. initBeforeData then asks
 * ShoppingOrderRefundResultModelImpl for the refund record with that id, passing this activity as
 * the BaseView callback. The model answers through success, which fills the reason, amounts, time,
 * code and return method and starts the timer, or through fail, which closes the screen. mId is
 * read in initView and used by initBeforeData, so initView has to run first.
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

public class ShoppingOrderRefundGoodsResultTips1Activity extends BaseActivity implements BaseView{

    /**
     * All six values are string extras. A missing extra is null, and string concatenation then
     * prints the word null; for example, "x" + null gives xnull.
     */
    private String mId,mImgUrl,mTitle,mNum,mPrice,mPayable;
    /**
     * Created only in success, so it stays null if the request fails or has not answered yet,
     * which is why onDestroy checks it.
     */
    private CountDownTimer mTimer;
    private ShoppingOrderRefundResultModelImpl mModel;

    @BindView(R.id.shopping_order_refund_goods_result_tips1_bottom_btn_text_view)
    TextView shoppingOrderRefundGoodsResultTips1BottomBtnTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips1_bottom_linear_layout)
    RelativeLayout shoppingOrderRefundGoodsResultTips1BottomLinearLayout;
    @BindView(R.id.public_rht_back)
    ImageView publicRhtBack;
    @BindView(R.id.public_rht_title)
    TextView publicRhtTitle;
    @BindView(R.id.shopping_order_refund_goods_result_tips1_title_relative_layout)
    RelativeLayout shoppingOrderRefundGoodsResultTips1TitleRelativeLayout;
    @BindView(R.id.shopping_order_refund_goods_result_tips1_top_tips1_text_view)
    TextView shoppingOrderRefundGoodsResultTips1TopTips1TextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips1_top_tips2_text_view)
    TextView shoppingOrderRefundGoodsResultTips1TopTips2TextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips1_top_relative_layout)
    RelativeLayout shoppingOrderRefundGoodsResultTips1TopRelativeLayout;
    @BindView(R.id.shopping_order_refund_goods_result_tips1_logo_image_view)
    ImageView shoppingOrderRefundGoodsResultTips1LogoImageView;
    @BindView(R.id.shopping_order_refund_goods_result_tips1_name_text_view)
    TextView shoppingOrderRefundGoodsResultTips1NameTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips1_price_text_view)
    TextView shoppingOrderRefundGoodsResultTips1PriceTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips1_num_text_view)
    TextView shoppingOrderRefundGoodsResultTips1NumTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips1_reason_text_view)
    TextView shoppingOrderRefundGoodsResultTips1ReasonTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips1_money_text_view)
    TextView shoppingOrderRefundGoodsResultTips1MoneyTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips1_time_text_view)
    TextView shoppingOrderRefundGoodsResultTips1TimeTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips1_sn_text_view)
    TextView shoppingOrderRefundGoodsResultTips1SnTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips1_total_money_text_view)
    TextView shoppingOrderRefundGoodsResultTips1TotalMoneyTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips1_account_money_text_view)
    TextView shoppingOrderRefundGoodsResultTips1AccountMoneyTextView;
    @BindView(R.id.shopping_order_refund_goods_result_tips1_type_text_view)
    TextView shoppingOrderRefundGoodsResultTips1TypeTextView;

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_refund_goods_result_tips1_activity;
    }

    @Override
    protected void initView() {

        mId = getIntent().getStringExtra("orderId");
        mImgUrl = getIntent().getStringExtra("imgUrl");
        mTitle = getIntent().getStringExtra("title");
        mNum = getIntent().getStringExtra("num");
        mPrice = getIntent().getStringExtra("price");
        mPayable = getIntent().getStringExtra("payable");//payment

        // The same drawable serves as the placeholder while loading and as the error image if the
        // load fails.
        Glide.with(this).load(mImgUrl).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(shoppingOrderRefundGoodsResultTips1LogoImageView);
        shoppingOrderRefundGoodsResultTips1NameTextView.setText(mTitle);
        shoppingOrderRefundGoodsResultTips1NumTextView.setText("x" + mNum);
        shoppingOrderRefundGoodsResultTips1PriceTextView.setText("￥" + mPrice);

        hideStatusBar(shoppingOrderRefundGoodsResultTips1TopRelativeLayout);

        publicRhtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        shoppingOrderRefundGoodsResultTips1BottomBtnTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mModel is assigned in initBeforeData. The button opens a chat by passing the
                // store's IM account from the loaded refund data to the inherited toIM.
                if (mModel != null) {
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

        ShoppingOrderRefundBean.DataBean.AfterSaleOrderInfoBean afterSaleOrderInfo = mModel.getData().getAfterSaleOrderInfo();

        long currentTime = afterSaleOrderInfo.getCurrentTime();
        long operatorAgreeTime = afterSaleOrderInfo.getOperatorAgreeTime();
        // The duration is the agree time minus the current time, both read from the same server
        // record. For example, 3,600,000 minus 3,000,000 gives a 600,000 ms countdown ticking
        // about once a second. If the difference is zero or negative, CountDownTimer finishes
        // without any tick, and the tips text view keeps its layout text.
        mTimer = new CountDownTimer(operatorAgreeTime - currentTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // On each tick, TimeUtil formats the remaining milliseconds, and the result is
                // placed in front of a fixed suffix.
                String timeString = TimeUtil.getElapseTimeForShow(millisUntilFinished);
                shoppingOrderRefundGoodsResultTips1TopTips2TextView.setText(timeString + "后自动同意");
            }

            @Override
            public void onFinish() {

            }
        };
        mTimer.start();

        String cause = afterSaleOrderInfo.getCause();
        shoppingOrderRefundGoodsResultTips1ReasonTextView.setText("退款原因：" + cause);

        // The refund amount and the credited amount below come from the server record; the total
        // shows the payable value passed in by the caller.
        shoppingOrderRefundGoodsResultTips1MoneyTextView.setText("退款金额：" + afterSaleOrderInfo.getRefundPayment());
        shoppingOrderRefundGoodsResultTips1TimeTextView.setText("申请时间：" + afterSaleOrderInfo.getCreateTime());
        shoppingOrderRefundGoodsResultTips1SnTextView.setText("退款编号：" + afterSaleOrderInfo.getCode());

        shoppingOrderRefundGoodsResultTips1TotalMoneyTextView.setText("¥" + mPayable);

        // The credited-account line repeats the same refund payment value shown in the refund
        // amount label.
        shoppingOrderRefundGoodsResultTips1AccountMoneyTextView.setText("¥" + afterSaleOrderInfo.getRefundPayment());

        // Only the exact string "0" selects the first label; any other value, including an empty
        // string, shows the second label.
        if (afterSaleOrderInfo.getWay().equals("0")) {
            shoppingOrderRefundGoodsResultTips1TypeTextView.setText("退货方式：快递");
        } else {
            shoppingOrderRefundGoodsResultTips1TypeTextView.setText("退货方式：综合体");
        }

    }

    @Override
    public void fail(ErrorBean bean) {
        // Any request error closes the screen, so nothing is shown for a failed lookup.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls from writing to this activity's views after it is
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

}
