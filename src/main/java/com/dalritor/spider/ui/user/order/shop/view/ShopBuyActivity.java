/*
 * Shows one shop order fetched from the server and counts down a wait time on the confirm button
 * while the page is open. initView reads the "type" and "shopId" extras and wires the click
 * handlers. initBeforeData then posts the shop id, fills the order rows from the reply and starts
 * a one-second CountDownTimer, keeping the latest remaining time in mMillisUntilFinished. For type
 * 3 the confirm button opens ShopBuyDetailActivity, passing the reply as a JSON string and that
 * remaining time so the next page carries on the same countdown. onDestroy cancels the timer.
 */
package com.dalritor.spider.ui.user.order.shop.view;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.order.shop.bean.ShopInvestWaitBean;
import com.dalritor.spider.ui.web.WebViewActivity;

import java.util.HashMap;

/**
 * 商厅买活动 投资
 */
public class ShopBuyActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.shop_buy_sure_text_view)
    TextView shopBuySureTextView;
    @BindView(R.id.shop_buy_sn_text_view)
    TextView shopBuySnTextView;
    @BindView(R.id.shop_buy_name_text_view)
    TextView shopBuyNameTextView;
    @BindView(R.id.shop_buy_money_text_view)
    TextView shopBuyMoneyTextView;
    @BindView(R.id.shop_buy_date_text_view)
    TextView shopBuyDateTextView;
    @BindView(R.id.shop_buy_protocol_text_view)
    TextView shopBuyProtocolTextView;
    @BindView(R.id.shop_buy_protocol_linear_layout)
    LinearLayout shopBuyProtocolLinearLayout;
    @BindView(R.id.shop_buy_hint_linear_layout)
    LinearLayout shopBuyHintLinearLayout;
    @BindView(R.id.shop_buy_state_text_view)
    TextView shopBuyStateTextView;
    @BindView(R.id.shop_buy_head_image_view)
    ImageView shopBuyHeadImageView;
    @BindView(R.id.shop_buy_protocol_tips2_text_view)
    TextView shopBuyProtocolTips2TextView;

    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;

    /**
     * Order kind from the "type" extra, 0 when absent. It decides which countdown field is read,
     * the button's text prefix and whether the button opens the detail page.
     */
    private int mType;
    private String mShopId;
    /**
     * The whole reply serialized back to JSON and forwarded as the "data" extra; null until a
     * reply has succeeded.
     */
    private String mData;

    private ShopInvestWaitBean.DataBean mDataBean;

    private CountDownTimer mTimer;

    /**
     * Milliseconds left at the latest tick, 0 before the first one; handed to the detail page as
     * "mills".
     */
    private long mMillisUntilFinished;

    @Override
    protected int setMainLayout() {
        return R.layout.shop_buy_activity;
    }

    @Override
    protected void initView() {
        Log.i("aaa", System.currentTimeMillis() + "s");
        mType = getIntent().getIntExtra("type", 0);
        mShopId = getIntent().getStringExtra("shopId");

        shopBuyProtocolTips2TextView.setOnClickListener(this);
        shopBuyProtocolTextView.setOnClickListener(this);

        // Types 1, 2 and 3 all hide the state label; any other value leaves it as the layout sets
        // it.
        switch (mType) {
            case 1:
                shopBuyStateTextView.setVisibility(View.GONE);
                break;
            case 2:
                shopBuyStateTextView.setVisibility(View.GONE);
                break;
            case 3:
                shopBuyStateTextView.setVisibility(View.GONE);
                break;
        }
        shopBuySureTextView.setTextColor(getResources().getColor(R.color.white));
        shopBuySureTextView.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);
        shopBuySureTextView.setOnClickListener(this);
    }

    @Override
    protected void initBeforeData() {
        // With no network the error layout is shown and no request is made, so the order rows keep
        // their layout text and no timer is started.
        if (!NetUtils.isNetworkAvailable(this)) {
            dealErrorHint(BaseModel.ERROR_INTERNET, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("shopId", mShopId);

        // Posts the shop id after passing the map through Api's showHttpParamsCodeWidthId, and
        // parses the reply into ShopInvestWaitBean; the callbacks below update the views.
        new BaseModel().post().setUrl("http://client.shop-app.example/api/store/getorderdetail").setParam(new Api().showHttpParamsCodeWidthId(params)).setResponseClass(ShopInvestWaitBean.class).setListener(new OnRequestListener<ShopInvestWaitBean>() {
            @Override
            public void success(ShopInvestWaitBean bean) {
                // The bound views are null once the binding's unbind has run, so a reply arriving
                // after that is dropped instead of writing to cleared fields.
                if (shopBuyNameTextView == null) {
                    return;
                }

                mDataBean = bean.getData();
                // The whole bean is serialized, not just its data part, because the detail page
                // parses the string back as ShopInvestWaitBean and then calls getData.
                mData = JSON.toJSONString(bean);

                Glide.with(ShopBuyActivity.this).load(mDataBean.getShopImgUri()).apply(new RequestOptions().error(R.drawable.image_error_tips2).placeholder(R.drawable.image_error_tips2)).into(shopBuyHeadImageView);

                shopBuySnTextView.setText("订单编号：" + mDataBean.getOderNum());

                shopBuyNameTextView.setText("商铺名称：" + mDataBean.getName());

                shopBuyMoneyTextView.setText("投资金额：￥" + mDataBean.getPayment());

                shopBuyDateTextView.setText("订单日期：" + mDataBean.getOderDate());

                // Only type 1 subtracts getCountDown3. For other types countDown stays 0 and the
                // whole getCurrentTime value is used.
                long countDown = 0;
                if (mType == 1) {
                    countDown = mDataBean.getCountDown3();
                }
                long currentTime = mDataBean.getCurrentTime();
                Log.i("aaa", currentTime + "----" + countDown);
                // The values are treated as seconds: currentTime 1000 and countDown3 400 give time
                // 600, so the timer runs 600000 ms and ticks every 1000 ms.
                long time = (currentTime - countDown);
                Log.i("aaa", time + "s");
                mTimer = new CountDownTimer(time * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Stored on every tick so a click on the confirm button forwards the time
                        // left at that moment.
                        mMillisUntilFinished = millisUntilFinished;
                        // Type 3 shows only the remaining time; other types put a wait notice in
                        // front of it.
                        if (mType == 3) {
                            shopBuySureTextView.setText(TimeUtil.getElapseTimeForShow(millisUntilFinished));
                        } else {
                            shopBuySureTextView.setText("请等待" + TimeUtil.getElapseTimeForShow(millisUntilFinished));
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                };
                mTimer.start();

            }

            @Override
            public void fail(int code, String message, ShopInvestWaitBean bean) {
                // Same guard as in success: all work is skipped once the views are unbound.
                if (layoutErrorImageView == null) {
                    return;
                }

                showCustomToast(message);
                dealErrorHint(BaseModel.ERROR_CODE, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
            }
        }).build();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.shop_buy_protocol_text_view:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "商铺认购电子协议");
                startActivity(intent);
                break;
            case R.id.shop_buy_protocol_tips2_text_view:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "商铺委托租赁协议");
                startActivity(intent);
                break;
            case R.id.shop_buy_sure_text_view:
                // Only type 3 leads on; for other types the confirm button does nothing.
                if (mType == 3) {
                    intent = new Intent(this, ShopBuyDetailActivity.class);
                    // Type 0 sends the detail page into its non-15 branch, which shows the
                    // lock-success text.
                    intent.putExtra("type", 0);
                    intent.putExtra("data", mData);
                    intent.putExtra("mills", mMillisUntilFinished);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The timer is null when no reply succeeded. Cancelling it stops ticks from writing to the
        // button after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
