/*
 * Shows one shop order for the shop id passed in the intent, loads its details through
 * ShopInvestWaitModelImpl and receives the outcome through the BaseView success and fail
 * callbacks. The intent's type picks the layout. Type 0 keeps the buy and cancel buttons. Types 1
 * to 4 show the wait button instead, and for any non-zero type the loaded data starts a countdown
 * whose remaining time is shown on that button. Buying or cancelling calls the model; on success
 * the screen posts the "refresh_shop" event on EventBus and finishes. The request in
 * initBeforeData uses the mShopId that initView reads, so initView has to run first.
 */
package com.dalritor.spider.ui.user.order.shop.view;

import android.content.Intent;
import android.os.CountDownTimer;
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
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.user.order.shop.bean.ShopInvestWaitBean;
import com.dalritor.spider.ui.user.order.shop.model.ShopInvestWaitModelImpl;
import com.dalritor.spider.ui.user.order.shopping.dialog.HintDialog;
import com.dalritor.spider.ui.web.WebViewActivity;
import com.dalritor.spider.widget.TopTabToolView;

import org.greenrobot.eventbus.EventBus;

public class ShopRobActivity extends BaseActivity implements View.OnClickListener, BaseView {

    @BindView(R.id.shop_rob_tool_view)
    TopTabToolView shopRobToolView;
    @BindView(R.id.shop_rob_cancel_text_view)
    TextView shopRobCancelTextView;
    @BindView(R.id.shop_rob_try_text_view)
    TextView shopRobTryTextView;
    @BindView(R.id.shop_invest_relative_layout)
    RelativeLayout shopInvestRelativeLayout;
    @BindView(R.id.shop_rob_sn_text_view)
    TextView shopRobSnTextView;
    @BindView(R.id.shop_rob_name_text_view)
    TextView shopRobNameTextView;
    @BindView(R.id.shop_rob_money_text_view)
    TextView shopRobMoneyTextView;
    @BindView(R.id.shop_rob_date_text_view)
    TextView shopRobDateTextView;
    @BindView(R.id.shop_rob_protocol_text_view)
    TextView shopRobProtocolTextView;
    @BindView(R.id.shop_rob_protocol_linear_layout)
    LinearLayout shopRobProtocolLinearLayout;
    @BindView(R.id.shop_rob_hint_linear_layout)
    LinearLayout shopRobHintLinearLayout;
    @BindView(R.id.shop_rob_wait_text_view)
    TextView shopRobWaitTextView;
    @BindView(R.id.shop_rob_image_view)
    ImageView shopRobImageView;
    @BindView(R.id.shop_rob_protocol_tips2_text_view)
    TextView shopRobProtocolTips2TextView;
    @BindView(R.id.shop_rob_state_text_view)
    TextView shopRobStateTextView;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;
    /**
     * 0 可以购买，其他值显示倒计时
     */
    private int mType;
    /**
     * Sends the load, buy and cancel requests and holds the loaded response; it is created in
     * initBeforeData, so every click handler that uses it assumes that step has already run.
     */
    private ShopInvestWaitModelImpl mModel;
    /**
     * Read from the "shopId" intent extra and passed unchanged to every model request.
     */
    private String mShopId;
    /**
     * Created on the first cancel click and reused for later clicks, so its listener is attached
     * only once.
     */
    private HintDialog mHintDialog;

    /**
     * Only created when mType is non-zero and the order data has loaded, which is why onDestroy
     * null-checks it.
     */
    private CountDownTimer mTimer;
    /**
     * The whole model response serialized as JSON and handed to ShopBuyDetailActivity as the
     * "data" extra; it stays null until success runs.
     */
    private String mData;
    private ShopInvestWaitBean.DataBean mDataBean;
    /**
     * Last remaining time reported by onTick, forwarded as the "mills" extra; it stays 0 until the
     * first tick.
     */
    private long mMillisUntilFinished;

    /**
     * 设置界面布局
     */
    @Override
    protected int setMainLayout() {
        return R.layout.shop_rob_activity;
    }

    /**
     * 控件的初始化
     */
    @Override
    protected void initView() {
        // A missing "type" extra falls back to 0, which keeps the buy layout.
        mType = getIntent().getIntExtra("type", 0);
        mShopId = getIntent().getStringExtra("shopId");
        shopRobToolView.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        shopRobProtocolTips2TextView.setOnClickListener(this);
        shopRobProtocolTextView.setOnClickListener(this);

        // Type 1 only swaps the buttons. Types 2 and 3 also give the wait button white text on the
        // rounded background. Type 4 does the same and also hides the protocol row. Any other
        // value, including 0, keeps the layout as the XML defines it.
        switch (mType) {
            case 1:
                shopRobWaitTextView.setVisibility(View.VISIBLE);
                shopRobCancelTextView.setVisibility(View.GONE);
                shopRobTryTextView.setVisibility(View.GONE);
                break;
            case 2:
                shopRobWaitTextView.setVisibility(View.VISIBLE);
                shopRobCancelTextView.setVisibility(View.GONE);
                shopRobTryTextView.setVisibility(View.GONE);
                shopRobWaitTextView.setTextColor(getResources().getColor(R.color.white));
                shopRobWaitTextView.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);
                break;
            case 3:
                shopRobWaitTextView.setVisibility(View.VISIBLE);
                shopRobCancelTextView.setVisibility(View.GONE);
                shopRobTryTextView.setVisibility(View.GONE);
                shopRobWaitTextView.setTextColor(getResources().getColor(R.color.white));
                shopRobWaitTextView.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);
                break;
            case 4:
                shopRobWaitTextView.setVisibility(View.VISIBLE);
                shopRobCancelTextView.setVisibility(View.GONE);
                shopRobTryTextView.setVisibility(View.GONE);
                shopRobProtocolLinearLayout.setVisibility(View.GONE);
                shopRobWaitTextView.setTextColor(getResources().getColor(R.color.white));
                shopRobWaitTextView.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);
                break;
        }

        shopRobWaitTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only types 2 to 4 open the detail screen, so taps in type 1 do nothing; the
                // detail screen always gets type 1, whatever this screen's type is.
                switch (mType) {
                    case 2:
                    case 3:
                    case 4:
                        Intent intent = new Intent(ShopRobActivity.this, ShopBuyDetailActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("data", mData);
                        intent.putExtra("mills", mMillisUntilFinished);
                        startActivity(intent);
                        break;
                }
            }
        });

        shopRobTryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only in type 0, the one type whose layout keeps this button
                // visible.
                if (mType == 0) {
                    mModel.requestBuy(ShopRobActivity.this, mShopId, new OnRequestListener() {
                        @Override
                        public void success(Object tData) {
                            showCustomToast("已抢铺");
                            // Posted before finish so subscribers listening for this string can
                            // reload their order lists.
                            EventBus.getDefault().post("refresh_shop");
                            finish();
                        }

                        @Override
                        public void fail(int code, String msg, Object tData) {
                            showCustomToast(msg);
                        }
                    });
                }
            }
        });

        shopRobCancelTextView.setOnClickListener(this);
    }

    /**
     * 初始化
     */
    @Override
    protected void initBeforeData() {
        mModel = new ShopInvestWaitModelImpl(this);
        mModel.request(this, mShopId);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Both protocol links open WebViewActivity with nothing but a title extra; only the title
        // differs between them.
        switch (v.getId()) {
            case R.id.shop_rob_protocol_tips2_text_view:
//                商铺委托租赁
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "商铺委托租赁协议");
                startActivity(intent);
                break;
            case R.id.shop_rob_protocol_text_view:
//                商铺认购电子协议
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "商铺认购电子协议");
                startActivity(intent);
                break;
            case R.id.shop_rob_cancel_text_view:
                // The listener below reads mHintDialog through the field, which is already
                // assigned by the time any button can be clicked.
                if (mHintDialog == null) {
                    mHintDialog = new HintDialog(this);
                    mHintDialog.setTitle("温馨提示");
                    mHintDialog.setMessage("好铺难得，亲确定要放弃这笔订单吗？");
                    mHintDialog.setListener(new HintDialog.onClickListener() {
                        @Override
                        public void onYesClick() {
                            // The dialog is dismissed before the request starts, so it is not left
                            // on screen while the request runs.
                            mHintDialog.cancel();

                            mModel.requestCancel(ShopRobActivity.this, mShopId, new OnRequestListener() {
                                @Override
                                public void success(Object tData) {
                                    showCustomToast("已取消订单");
                                    EventBus.getDefault().post("refresh_shop");
                                    finish();
                                }

                                @Override
                                public void fail(int code, String msg, Object tData) {
                                    showCustomToast(msg);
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
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only for non-zero types after the data has loaded; cancelling it stops
        // onTick from updating the wait view once the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public void success() {
        // Bound views are set to null when the bindings are cleared, so a response that arrives
        // after that returns here instead of touching null views.
        if (null == shopRobNameTextView) {
            return;
        }
        mDataBean = mModel.getData().getData();
        Glide.with(this).load(mDataBean.getShopImgUri()).apply(new RequestOptions().error(R.drawable.image_error_tips2).placeholder(R.drawable.image_error_tips2)).into(shopRobImageView);
        // Serialized here so the wait button's click can pass the full response on to the detail
        // screen.
        mData = JSON.toJSONString(mModel.getData());
        shopRobSnTextView.setText("订单编号：" + mDataBean.getOderNum());
        shopRobNameTextView.setText("商铺名称：" + mDataBean.getName());
        shopRobMoneyTextView.setText("投资金额：￥" + mDataBean.getTrasaction());
        shopRobDateTextView.setText("订单日期：" + mDataBean.getOderDate());
        // Type 0 gets no countdown, so mTimer stays null and mMillisUntilFinished stays 0.
        if (mType != 0) {
            /**
             * 计算剩余时间
             */
            long deadLine = mDataBean.getCountDown3() != 0 ? mDataBean.getCountDown3() : (mDataBean.getCountDown72() != 0 ? mDataBean.getCountDown72() : mDataBean.getCountDown168());
            // The deadline is the first non-zero of countDown3, countDown72 and countDown168. For
            // example, with countDown3 = 0, countDown72 = 5,000,000 and a current time of
            // 2,000,000, the timer runs for 3,000,000 milliseconds.
            long deltaTime = deadLine - mDataBean.getCurrentTime();
            // CountDownTimer counts in milliseconds; with a 1000 interval, onTick fires about once
            // a second and receives the time that remains.
            mTimer = new CountDownTimer(deltaTime, 1000) {
                @Override
                public void onTick(long l) {
                    mMillisUntilFinished = l;
                    // Type 1 puts the waiting prefix in front of the time; the other types show
                    // the time alone.
                    if (mType == 1) {
                        shopRobWaitTextView.setText("请等待" + TimeUtil.getElapseTimeForShow(l));
                    } else {
                        shopRobWaitTextView.setText(TimeUtil.getElapseTimeForShow(l));
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            mTimer.start();
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        // Same guard as in success: if the error views have already been cleared, nothing is done.
        if (null == layoutErrorImageView) {
            return;
        }
        // The error code and the three error-layout views go to BaseActivity's dealErrorHint, and
        // the server's message is then shown as a toast.
        dealErrorHint(bean.getCode(), layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        showCustomToast(bean.getMsg());
    }
}
