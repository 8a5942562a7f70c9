/*
 * Shows the status of a refund request for one order item. It reads the order ID, product details,
 * payable amount and a status type from the starting intent and shows the product at once. It then
 * asks ShoppingOrderRefundResultModelImpl for the refund record and fills the reason, amount, time
 * and code when success() is called back. For type 0 it also runs a per-second countdown to
 * automatic agreement. A failed request closes the screen, and onDestroy() stops any running
 * countdown.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.os.CountDownTimer;
import android.util.Log;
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

public class ShoppingOrderRefundResultTips1Activity extends BaseActivity implements BaseView {
    @BindView(R.id.public_rht_back)
    ImageView publicRhtBack;
    @BindView(R.id.shopping_order_refund_result_account_money_text_view)
    TextView shoppingOrderRefundResultAccountMoneyTextView;
    @BindView(R.id.shopping_order_refund_result_bottom_btn_text_view)
    TextView shoppingOrderRefundResultBottomBtnTextView;
    @BindView(R.id.shopping_order_refund_result_bottom_linear_layout)
    RelativeLayout shoppingOrderRefundResultBottomLinearLayout;
    @BindView(R.id.shopping_order_refund_result_money_text_view)
    TextView shoppingOrderRefundResultMoneyTextView;
    @BindView(R.id.shopping_order_refund_result_reason_text_view)
    TextView shoppingOrderRefundResultReasonTextView;
    @BindView(R.id.shopping_order_refund_result_sn_text_view)
    TextView shoppingOrderRefundResultSnTextView;
    @BindView(R.id.shopping_order_refund_result_time_text_view)
    TextView shoppingOrderRefundResultTimeTextView;
    @BindView(R.id.shopping_order_refund_result_tips1_relative_layout)
    RelativeLayout shoppingOrderRefundResultTips1RelativeLayout;
    @BindView(R.id.shopping_order_refund_result_tips2_relative_layout)
    RelativeLayout shoppingOrderRefundResultTips2RelativeLayout;
    @BindView(R.id.shopping_order_refund_result_title_relative_layout)
    RelativeLayout shoppingOrderRefundResultTitleRelativeLayout;
    @BindView(R.id.shopping_order_refund_result_top_relative_layout)
    RelativeLayout shoppingOrderRefundResultTopRelativeLayout;
    @BindView(R.id.shopping_order_refund_result_top_tips1_text_view)
    TextView shoppingOrderRefundResultTopTips1TextView;
    @BindView(R.id.shopping_order_refund_result_top_tips2_text_view)
    TextView shoppingOrderRefundResultTopTips2TextView;
    @BindView(R.id.shopping_order_refund_result_top_tips3_text_view)
    TextView shoppingOrderRefundResultTopTips3TextView;
    @BindView(R.id.shopping_order_refund_result_top_tips4_text_view)
    TextView shoppingOrderRefundResultTopTips4TextView;
    @BindView(R.id.shopping_order_refund_result_top_tips5_text_view)
    TextView shoppingOrderRefundResultTopTips5TextView;
    @BindView(R.id.shopping_order_refund_result_total_money_text_view)
    TextView shoppingOrderRefundResultTotalMoneyTextView;
    @BindView(R.id.public_rht_title)
    TextView publicRhtTitle;
    @BindView(R.id.item_shopping_order_all_logo_image_view)
    ImageView itemShoppingOrderAllLogoImageView;
    @BindView(R.id.item_shopping_order_all_name_text_view)
    TextView itemShoppingOrderAllNameTextView;
    @BindView(R.id.item_shopping_order_all_num_text_view)
    TextView itemShoppingOrderAllNumTextView;
    @BindView(R.id.item_shopping_order_all_price_text_view)
    TextView itemShoppingOrderAllPriceTextView;
    /**
     * Order ID from the "orderId" extra; it is the only argument sent with the model request.
     */
    private String mId;
    /**
     * Status from the "type" extra: 1 shows refund success, 2 shows that the merchant declined, 0
     * (also used when the extra is absent) starts the countdown in success(); any other value
     * leaves the layout's default text and visibility.
     */
    private int mType;
    /**
     * Stays null until initBeforeData(), which is why the bottom button checks it.
     */
    private ShoppingOrderRefundResultModelImpl mModel;
    /**
     * Created only when mType is 0 and data has arrived, so it may still be null in onDestroy().
     */
    private CountDownTimer mTimer;
    /**
     * Order total from the "payable" extra, shown as is without any calculation.
     */
    private String mPayable;
    private String mImgUrl;
    private String mTitle;
    private String mNum;
    private String mPrice;

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_refund_result_activity;
    }

    @Override
    protected void initView() {
        // getIntExtra falls back to 0, so a caller that omits "type" gets the countdown behaviour.
        mType = getIntent().getIntExtra("type", 0);
        mId = getIntent().getStringExtra("orderId");
        mImgUrl = getIntent().getStringExtra("imgUrl");
        mTitle = getIntent().getStringExtra("title");
        mNum = getIntent().getStringExtra("num");
        mPrice = getIntent().getStringExtra("price");
        mPayable = getIntent().getStringExtra("payable");
        hideStatusBar(shoppingOrderRefundResultTopRelativeLayout);
        // The same drawable serves as placeholder and error image, so a missing or failed URL
        // shows the fallback picture instead of an empty view.
        Glide.with(this).load(mImgUrl).apply(new RequestOptions().
                error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(itemShoppingOrderAllLogoImageView);
        itemShoppingOrderAllNameTextView.setText(mTitle);
        itemShoppingOrderAllNumTextView.setText("x" + mNum);
        itemShoppingOrderAllPriceTextView.setText("￥" + mPrice);
        publicRhtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Types 1 and 2 both swap the first tips block for the second one and differ only in the
        // heading text.
        switch (mType) {
            case 1:
                shoppingOrderRefundResultTopTips4TextView.setText("退款成功");
                shoppingOrderRefundResultTips1RelativeLayout.setVisibility(View.GONE);
                shoppingOrderRefundResultTips2RelativeLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                shoppingOrderRefundResultTopTips4TextView.setText("商家不同意退款");
                shoppingOrderRefundResultTips1RelativeLayout.setVisibility(View.GONE);
                shoppingOrderRefundResultTips2RelativeLayout.setVisibility(View.VISIBLE);
                break;
        }
        // Opens a chat with the store using the IM account taken from the loaded refund data.
        shoppingOrderRefundResultBottomBtnTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards clicks that come before the model has been created.
                if (mModel != null) {
                    toIM(mModel.getData().getStoreBaseInfo().getImAccid());
                }
            }
        });
    }

    @Override
    protected void initBeforeData() {
        // The model gets this activity as its view, so it reports back through success() or
        // fail().
        mModel = new ShoppingOrderRefundResultModelImpl(this);
        mModel.request(this, mId);
    }

    @Override
    public void success() {
        // All server-side values below come from this single after-sale record.
        ShoppingOrderRefundBean.DataBean.AfterSaleOrderInfoBean info = mModel.getData().getAfterSaleOrderInfo();
        if (mType == 0) {
            // Count down until the refund is agreed automatically
            long current = info.getCurrentTime();
            // The duration is the server's agree time minus the server's current time, so the
            // device clock does not matter; for example, 1,000 and 3,601,000 give 3,600,000 ms,
            // one hour, ticking every 1,000 ms.
            long future = info.getOperatorAgreeTime();
            mTimer = new CountDownTimer(future - current, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick reformats the remaining milliseconds and rewrites the second top
                    // tip as "<time> until automatic agreement".
                    String time = TimeUtil.getElapseTimeForShow(millisUntilFinished);
                    Log.d("haha", millisUntilFinished + "--" + time);
                    shoppingOrderRefundResultTopTips2TextView.setText(time + "后自动同意");
                }

                // Nothing happens when the countdown ends, so the text from the last tick stays on
                // screen.
                @Override
                public void onFinish() {

                }
            };
            mTimer.start();
        }
        // The reason line shows the cause text exactly as the server sent it, after a fixed label.
        String cause = info.getCause();
        shoppingOrderRefundResultReasonTextView.setText("退款原因：" + cause);
        // The refund amount and the account amount below come from the server response; the
        // total comes from the "payable" intent extra.
        shoppingOrderRefundResultMoneyTextView.setText("退款金额：" + info.getRefundPayment());
        shoppingOrderRefundResultTimeTextView.setText("申请时间：" + info.getCreateTime());
        shoppingOrderRefundResultSnTextView.setText("退款编号：" + info.getCode());
        // Unlike the other amounts, the total uses the intent extra, not the response.
        shoppingOrderRefundResultTotalMoneyTextView.setText("¥" + mPayable);
        shoppingOrderRefundResultAccountMoneyTextView.setText("¥" + info.getRefundPayment());
    }

    @Override
    public void fail(ErrorBean bean) {
        // Any request error closes the screen, so there is no retry or error view here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the views of a destroyed activity.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
