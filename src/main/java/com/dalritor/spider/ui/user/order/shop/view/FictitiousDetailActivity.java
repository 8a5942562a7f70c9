/*
 * Shows the detail screen of one shop order, with buttons, texts and a countdown chosen by an
 * integer type and an isVote flag passed in the launching Intent. initView reads the Intent extras
 * and shows, hides or disables the cancel, try, sure and protocol views for each type.
 * initBeforeData then asks ShopInvestWaitModelImpl to load the order by shop id, and the model
 * reports back through this BaseView's success or fail. success fills the order fields, restyles
 * the sure button for type 15 and, for types 12 to 18, starts a one-second CountDownTimer whose
 * remaining time is later handed to the payment screen. Clicks open confirmation dialogs that send
 * cancel, apply or buy requests, open agreement PDFs, or open ShopBuyDetailActivity, and each
 * successful request posts "refresh_shop" on EventBus and closes the screen.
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
import butterknife.OnClick;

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

import org.greenrobot.eventbus.EventBus;

public class FictitiousDetailActivity extends BaseActivity implements BaseView {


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
    @BindView(R.id.shop_invest_wait_protocol_linear_layout)
    LinearLayout shopInvestWaitProtocolLinearLayout;
    @BindView(R.id.shop_invest_wait_hint_linear_layout)
    LinearLayout shopInvestWaitHintLinearLayout;
    @BindView(R.id.shop_invest_wait_sure_text_view)
    TextView shopInvestWaitSureTextView;
    @BindView(R.id.rl_button)
    RelativeLayout rlButton;
    /**
     * Screen state from the "type" extra, defaulting to 0; initView handles 10 to 18, and the try
     * button also reacts to 4 and 11.
     */
    private int mType;
    /**
     * Created in initBeforeData; after success its getData() supplies the order, and it also sends
     * the cancel, apply and buy requests.
     */
    private ShopInvestWaitModelImpl mModel;
    private String mShopId;
    /**
     * Null until success runs; the protocol clicks check for null before reading agreement URLs
     * from it.
     */
    private ShopInvestWaitBean.DataBean mDataBean;
    /**
     * From the "first" extra, default -1; it is read only for type 15 with isVote 1, where 1 keeps
     * the sure button disabled.
     */
    private int first;
    /**
     * Each dialog field is built on its first tap and reused afterwards: this one confirms a real
     * trade for type 4, mHintDialog confirms cancelling the order.
     */
    private HintDialog mDialog;
    private CountDownTimer mTimer;
    /**
     * Last remaining time seen by onTick, in milliseconds; it stays 0 until the first tick and is
     * forwarded as "mills" to the payment screen.
     */
    private long mMillisUntilFinished;
    private int mIsVote;
    /**
     * Reused for every screen this activity launches.
     */
    private Intent intent;
    private HintDialog mHintDialog;


    @Override
    protected int setMainLayout() {
        return R.layout.fictious_detail_activity;
    }

    @Override
    protected void initView() {

        // A missing "type" gives 0, which matches no branch below, so the layout stays as
        // inflated.
        mType = getIntent().getIntExtra("type", 0);
        mShopId = getIntent().getStringExtra("shopId");
        first = getIntent().getIntExtra("first", -1);
        mIsVote = getIntent().getIntExtra("isVote", -1);
        // For type 10, isVote 1 hides the whole button row, while any other isVote hides only the
        // protocol block.
        if(mType==10){
            if(mIsVote==1){
                rlButton.setVisibility(View.GONE);
            }
            else{
                shopInvestWaitProtocolLinearLayout.setVisibility(View.GONE);
            }

        }else if(mType==11){
            // Relabels the try button as "one-click grab shop"; a tap on it with type 11 calls
            // shopPurchase.
            shopInvestWaitTryTextView.setText("一键抢铺");
        }else if(mType==12){
            //12--意向书待我同意
            if(mIsVote==1){
                // Types 12, 13, 16 and 17 replace cancel and try with a disabled sure button,
                // whose text success later overwrites with the countdown; for type 12 an isVote
                // other than 0 or 1 changes nothing.
                shopInvestWaitCancelTextView.setVisibility(View.GONE);
                shopInvestWaitTryTextView.setVisibility(View.GONE);
                shopInvestWaitSureTextView.setVisibility(View.VISIBLE);
                // A disabled view does not deliver clicks, so onViewClicked never runs for this
                // button in these states.
                shopInvestWaitSureTextView.setEnabled(false);
            }
            else if(mIsVote==0){
                shopInvestWaitProtocolLinearLayout.setVisibility(View.GONE);
                shopInvestWaitCancelTextView.setVisibility(View.GONE);
                shopInvestWaitTryTextView.setVisibility(View.GONE);
                shopInvestWaitSureTextView.setVisibility(View.VISIBLE);
                shopInvestWaitSureTextView.setEnabled(false);
            }

        }else if(mType==13){
            //13--其它用户正在抢--不可执行点击
            shopInvestWaitCancelTextView.setVisibility(View.GONE);
            shopInvestWaitTryTextView.setVisibility(View.GONE);
            shopInvestWaitSureTextView.setVisibility(View.VISIBLE);
            shopInvestWaitSureTextView.setEnabled(false);

        }else if(mType==14){
            //14--我正在购买中--可执行点击，进入支付金额选择页面

            shopInvestWaitCancelTextView.setVisibility(View.GONE);
            shopInvestWaitTryTextView.setVisibility(View.GONE);
            shopInvestWaitSureTextView.setVisibility(View.VISIBLE);
            // Types 14 and 18 leave the sure button enabled and give it white text on the
            // rounded-rectangle background; these are the types whose tap opens the payment
            // screen.
            shopInvestWaitSureTextView.setTextColor(getResources().getColor(R.color.white));
            shopInvestWaitSureTextView.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);

        }else if(mType==15){
            //  15--我已签署，待意向书
            if(mIsVote==1){
                // For type 15 the sure button is only made visible here; success decides its style
                // and enabled state once the order has loaded.
                shopInvestWaitCancelTextView.setVisibility(View.GONE);
                shopInvestWaitTryTextView.setVisibility(View.GONE);
                shopInvestWaitSureTextView.setVisibility(View.VISIBLE);
            }
            else if(mIsVote==0){
                shopInvestWaitProtocolLinearLayout.setVisibility(View.GONE);
                shopInvestWaitCancelTextView.setVisibility(View.GONE);
                shopInvestWaitTryTextView.setVisibility(View.GONE);
                shopInvestWaitSureTextView.setVisibility(View.VISIBLE);
            }

        }else if(mType==16){
            //16--其它人抢到--意向书待签署--不可执行点击
            shopInvestWaitCancelTextView.setVisibility(View.GONE);
            shopInvestWaitTryTextView.setVisibility(View.GONE);
            shopInvestWaitSureTextView.setVisibility(View.VISIBLE);
            shopInvestWaitSureTextView.setEnabled(false);

        }else if(mType==17){
            //17--我已抢到--意向书待我确认
            shopInvestWaitCancelTextView.setVisibility(View.GONE);
            shopInvestWaitTryTextView.setVisibility(View.GONE);
            shopInvestWaitSureTextView.setVisibility(View.VISIBLE);
            shopInvestWaitSureTextView.setEnabled(false);

        }else if(mType==18){
            //18--我已签订意向书--可执行点击，进入支付金额选择页面
            shopInvestWaitProtocolLinearLayout.setVisibility(View.GONE);
            shopInvestWaitCancelTextView.setVisibility(View.GONE);
            shopInvestWaitTryTextView.setVisibility(View.GONE);
            shopInvestWaitSureTextView.setVisibility(View.VISIBLE);
            shopInvestWaitSureTextView.setTextColor(getResources().getColor(R.color.white));
            shopInvestWaitSureTextView.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);

        }

    }

    @Override
    protected void initBeforeData() {
        // Passing this activity as the BaseView makes the model call success or fail below when
        // the request for mShopId completes.
        mModel = new ShopInvestWaitModelImpl(this);
        mModel.request(this, mShopId);

    }

    @Override
    public void success() {
        // unbind nulls the bound views, so a response that arrives after that returns without
        // touching the UI.
        if(shopInvestWaitSnTextView==null) return;
        // The loaded bean is read from the model rather than passed in, so success relies on the
        // model having stored it before calling back.
        ShopInvestWaitBean bean = mModel.getData();
        mDataBean = bean.getData();
        // The same drawable serves as placeholder while loading and as the image shown when
        // loading fails.
        Glide
                .with(this)
                .load(mDataBean.getShopImgUri())
                .apply(new RequestOptions()
                        .error(R.drawable.image_error_tips2)
                        .placeholder(R.drawable.image_error_tips2))
                .into(shopInvestWaitImageView);
        shopInvestWaitSnTextView.setText("订单编号：" + mDataBean.getOderNum());
        shopInvestWaitNameTextView.setText("商铺名称：" + mDataBean.getName());
        shopInvestWaitMoneyTextView.setText("投资金额：￥" + mDataBean.getPayment());
        shopInvestWaitDateTextView.setText("订单日期：" + mDataBean.getOderDate());

        // Type 15: with isVote 1, first == 1 (agreement already signed, waiting for review) keeps
        // the button disabled and any other first styles it as active; with any other isVote it is
        // styled and explicitly enabled.
        if(mType==15){
            //  15--我已签署，待意向书--first默认值-1，0--为签署意向书或替我签署，1--已签意向书，
            if(mIsVote==1){
                if(first==1){//已经签意向书，等待审核
                    shopInvestWaitSureTextView.setEnabled(false);
                }else{
                    shopInvestWaitSureTextView.setTextColor(getResources().getColor(R.color.white));
                    shopInvestWaitSureTextView.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);
                }
            }
            else{
                shopInvestWaitSureTextView.setTextColor(getResources().getColor(R.color.white));
                shopInvestWaitSureTextView.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);
                shopInvestWaitSureTextView.setEnabled(true);
            }

        }


        //拿到时间，开始倒计时
        if (mType == 12 || mType == 13 || mType == 14 || mType == 15 || mType == 16 || mType == 17 || mType == 18) {
            long countDown168 = 0;
            long countDown72 = 0;
            long countDown3 = 0;
            // Each type reads one deadline field: 13 and 14 read countDown168, 15 to 18 read
            // countDown72, and 12 reads countDown3.
            if(mType == 13 ||mType == 14){
                countDown168 = mDataBean.getCountDown168();

            }
            if(mType == 17 || mType == 18 || mType == 15||mType==16){
                countDown72 = mDataBean.getCountDown72();

            }
            if(mType==11||mType==12){
                countDown3 = mDataBean.getCountDown3();
            }
            long currentTime = mDataBean.getCurrentTime();
            long finalTime = 0L;
            // Picks the first non-zero deadline in the order 168, 72, 3; because each type fills
            // only one of them, this is that type's deadline, or 0 if the server sent none.
            if (countDown168 != 0)
                finalTime = countDown168;
            else if (countDown72 != 0)
                finalTime = countDown72;
            else if (countDown3 != 0)
                finalTime = countDown3;
            // Deadline and current time are treated as seconds and scaled by 1000 for the timer;
            // for example finalTime 1000 and currentTime 400 give 600, a 600000 ms timer ticking
            // every second.
            long finalI = finalTime - currentTime;
            mTimer = new CountDownTimer(finalI * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Kept so a later sure-button tap can pass the time still left.
                    mMillisUntilFinished = millisUntilFinished;
                    // Each tick replaces the sure button's text with "please wait" plus the
                    // formatted remaining time.
                    shopInvestWaitSureTextView.setText("请等待" + TimeUtil.getElapseTimeForShow(millisUntilFinished));
                }

                @Override
                public void onFinish() {

                }
            };
            // The timer is stored in a field so onDestroy can cancel it.
            mTimer.start();

        }


    }

    @Override
    public void fail(ErrorBean bean) {
        // Same guard as in success, for a failure that arrives after the views were unbound.
        if(layoutErrorImageView==null) return;
        // dealErrorHint, from BaseActivity, fills the error layout according to the code, and the
        // server message is also shown as a toast.
        dealErrorHint(bean.getCode(), layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        showCustomToast(bean.getMsg());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request code 1 refreshes listeners and closes this screen as well.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Other screens that subscribe to the "refresh_shop" string event can reload their
            // shop lists.
            EventBus.getDefault().post("refresh_shop");
            finish();
        }
    }

    @OnClick({R.id.shop_invest_wait_cancel_text_view, R.id.shop_invest_wait_try_text_view, R.id.shop_invest_wait_protocol_tips1_text_view, R.id.shop_invest_wait_protocol_tips2_text_view, R.id.shop_invest_wait_sure_text_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_invest_wait_cancel_text_view:
                // The cancel dialog and its listener are created once; Yes closes the dialog and
                // sends requestCancel, whose success refreshes and closes the screen and whose
                // failure shows the server message.
                if (mHintDialog == null) {
                    mHintDialog = new HintDialog(this);
                    mHintDialog.setTitle("温馨提示");
                    mHintDialog.setMessage("好铺难得，亲确定要放弃这笔订单吗？");
                    mHintDialog.setListener(new HintDialog.onClickListener() {
                        @Override
                        public void onYesClick() {
                            // The dialog closes before the request is sent, so the user cannot
                            // press Yes again while it is pending.
                            mHintDialog.cancel();
                            mModel.requestCancel(FictitiousDetailActivity.this, mShopId, new OnRequestListener() {
                                @Override
                                public void success(Object response) {
                                    EventBus.getDefault().post("refresh_shop");
                                    finish();
                                }

                                @Override
                                public void fail(int code, String msg, Object response) {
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
            case R.id.shop_invest_wait_try_text_view:
                // Only type 4 asks for confirmation of a real trade; types other than 4 and 11 do
                // nothing on this button.
                if (mType == 4) {
                    if (mDialog == null) {
                        mDialog = new HintDialog(this)
                                .setTitle("尊敬的用户，您确认对该商铺发起真实交易吗？")
                                .setMessage("温馨提示：发起后请按要求与产权人沟通交易事宜，否则可能被判定为恶意操作")
                                .setListener(new HintDialog.onClickListener() {
                                    @Override
                                    public void onYesClick() {
                                        // Closing the dialog first, then sending requestApply;
                                        // success shows a toast, refreshes and closes, and failure
                                        // shows the server message.
                                        mDialog.cancel();
                                        //发起交易
                                        mModel.requestApply(
                                                FictitiousDetailActivity.this,
                                                mShopId,
                                                new OnRequestListener() {
                                                    @Override
                                                    public void success(Object response) {
                                                        showCustomToast("发起交易申请成功");
                                                        EventBus.getDefault().post("refresh_shop");
                                                        finish();
                                                    }

                                                    @Override
                                                    public void fail(int code, String msg, Object response) {
                                                        showCustomToast(msg);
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
                } else if (mType == 11) {
                    //抢铺
                    shopPurchase();
                }
                break;
            case R.id.shop_invest_wait_protocol_tips1_text_view:
                // The PDF screen gets a title and the agreement URL from the loaded order data, so
                // before the order has loaded a tap does nothing.
                if (mDataBean == null) {
                    break;
                }
                intent = new Intent(getBaseContext(), ShowPdfViewActivity.class);
                intent.putExtra("name", "商铺认购电子协议");
                intent.putExtra("webUrl", mDataBean.getOfferBuyAgree());
                startActivity(intent);
                break;
            case R.id.shop_invest_wait_protocol_tips2_text_view:
                if (mDataBean == null) {
                    break;
                }
                intent = new Intent(getBaseContext(), ShowPdfViewActivity.class);
                intent.putExtra("name", "商铺委托租赁协议");
                intent.putExtra("webUrl", mDataBean.getEntrustRentAgree());
                startActivity(intent);
                break;
            case R.id.shop_invest_wait_sure_text_view:
                //支付
                if(mType==15){
                    //进入支付金额选择页面
                    intent = new Intent(getBaseContext(), ShopBuyDetailActivity.class);
                    intent.putExtra("type", mType);
                    intent.putExtra("data", mDataBean);
                    intent.putExtra("mills", mMillisUntilFinished);
                    startActivity(intent);
                }
                else if(mType==14||mType==18){
                    //进入支付金额选择页面
                    intent = new Intent(getBaseContext(), ShopBuyDetailActivity.class);
                    intent.putExtra("type", mType);
                    intent.putExtra("data", mDataBean);
                    intent.putExtra("mills", mMillisUntilFinished);
                    startActivity(intent);
                }


                break;

        }
    }

    /**
     * Sends requestBuy for this shop; success shows "shop grabbed", posts the refresh event and
     * closes the screen, and failure shows the server message.
     */
    private void shopPurchase() {
        mModel.requestBuy(this, mShopId, new OnRequestListener() {
            @Override
            public void success(Object response) {
                showCustomToast("已抢铺");
                EventBus.getDefault().post("refresh_shop");
                finish();
            }

            @Override
            public void fail(int code, String msg, Object response) {
                showCustomToast(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTimer is null when no countdown was started; cancelling stops ticks from updating views
        // after the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }




}
