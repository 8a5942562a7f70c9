/*
 * Shows one shop investment order that is waiting for action. The intent's type and shopId decide
 * which buttons and protocol links are visible, then a model loads the order, and success() or
 * fail() fills in the details or the error layout. Cancel, and the type 4 trade application, each
 * ask for confirmation in their own lazily built HintDialog before calling the model, while for
 * type 1 the try button opens a web page for a result. Each path that changes the order posts the
 * string "refresh_shop" on the default EventBus and closes the screen. Bound view fields can be
 * null after unbinding, which both result callbacks check.
 */
package com.dalritor.spider.ui.user.order.shop.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.user.order.shop.bean.ShopInvestWaitBean;
import com.dalritor.spider.ui.user.order.shop.model.ShopInvestWaitModelImpl;
import com.dalritor.spider.ui.user.order.shopping.dialog.HintDialog;
import com.dalritor.spider.ui.web.WebActivity;
import com.dalritor.spider.ui.web.WebViewActivity;
import com.dalritor.spider.widget.TopTabToolView;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves both as the click listener for four views and as the BaseView given to the model that
 * loads the order.
 */
public class ShopInvestWaitActivity extends BaseActivity implements View.OnClickListener, BaseView {

    @BindView(R.id.shop_invest_wait_tool_view)
    TopTabToolView shopInvestWaitToolView;
    @BindView(R.id.shop_invest_relative_layout)
    RelativeLayout shopInvestRelativeLayout;
    @BindView(R.id.shop_invest_wait_sn_text_view)
    TextView shopInvestWaitSnTextView;
    @BindView(R.id.shop_invest_wait_name_text_view)
    TextView shopInvestWaitNameTextView;
    @BindView(R.id.shop_invest_wait_money_text_view)
    TextView shopInvestWaitMoneyTextView;
    @BindView(R.id.shop_invest_wait_date_text_view)
    TextView shopInvestWaitDateTextView;
    @BindView(R.id.shop_invest_wait_sure_text_view)
    TextView shopInvestWaitSureTextView;
    @BindView(R.id.shop_invest_wait_cancel_text_view)
    TextView shopInvestWaitCancelTextView;
    @BindView(R.id.shop_invest_wait_try_text_view)
    TextView shopInvestWaitTryTextView;
    @BindView(R.id.shop_invest_wait_protocol_linear_layout)
    LinearLayout shopInvestWaitProtocolLinearLayout;
    @BindView(R.id.shop_invest_wait_hint_linear_layout)
    LinearLayout shopInvestWaitHintLinearLayout;
    @BindView(R.id.shop_invest_wait_image_view)
    ImageView shopInvestWaitImageView;
    @BindView(R.id.shop_invest_wait_protocol_tips1_text_view)
    TextView shopInvestWaitProtocolTips1TextView;
    @BindView(R.id.shop_invest_wait_protocol_tips2_text_view)
    TextView shopInvestWaitProtocolTips2TextView;
    @BindView(R.id.shop_invest_wait_hint_text_view)
    TextView shopInvestWaitHintTextView;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;

    /**
     * Order id from the intent, sent with the load, cancel and apply requests and put into the
     * type 1 web page address.
     */
    private String mShopId;
    /**
     * Order type from the intent, 0 when the extra is absent; it is set once and checked again in
     * onClick, so the try button acts by type.
     */
    private int mType;
    private ShopInvestWaitModelImpl mModel;
    /**
     * Cancel confirmation, built on the first tap and reused after that.
     */
    private HintDialog mHintDialog;
    /**
     * Loaded order details, null until success() runs.
     */
    private ShopInvestWaitBean.DataBean mDataBean;
    /**
     * Trade-application confirmation for type 4, kept apart from mHintDialog because each
     * HintDialog holds its own title, message and listener.
     */
    private HintDialog mDialog;

    @Override
    protected int setMainLayout() {
        return R.layout.shop_invest_wait_activity;
    }

    @Override
    protected void initView() {
        // A missing extra gives type 0, which shows the hint text; a missing shopId gives null,
        // and that null is passed on to every request.
        mType =getIntent().getIntExtra("type",0);
        mShopId =getIntent().getStringExtra("shopId");
        shopInvestWaitToolView.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // the order type decides which actions are shown
        switch (mType){
            case 0:
                shopInvestWaitHintTextView.setVisibility(View.VISIBLE);
                break;
            // Type 1 offers cancel plus the try button, which opens the web page in onClick.
            case 1:
                shopInvestWaitSureTextView.setVisibility(View.GONE);
                shopInvestWaitCancelTextView.setVisibility(View.VISIBLE);
                shopInvestWaitTryTextView.setVisibility(View.VISIBLE);
                break;
            case 2:
                shopInvestWaitProtocolLinearLayout.setVisibility(View.VISIBLE);
                shopInvestWaitSureTextView.setVisibility(View.GONE);
                shopInvestWaitCancelTextView.setVisibility(View.GONE);
                shopInvestWaitTryTextView.setVisibility(View.GONE);
                break;
            case 3:
                shopInvestWaitSureTextView.setVisibility(View.GONE);
                shopInvestWaitCancelTextView.setVisibility(View.GONE);
                shopInvestWaitTryTextView.setVisibility(View.GONE);
                break;
            // Type 4 relabels the try button and reuses it as the trade-application action handled
            // in onClick.
            case 4:
                shopInvestWaitTryTextView.setText("发起交易申请");
                shopInvestWaitProtocolLinearLayout.setVisibility(View.VISIBLE);
                shopInvestWaitHintLinearLayout.setVisibility(View.VISIBLE);
                shopInvestWaitSureTextView.setVisibility(View.GONE);
                shopInvestWaitCancelTextView.setVisibility(View.VISIBLE);
                shopInvestWaitTryTextView.setVisibility(View.VISIBLE);
                break;
            // Other values keep the visibilities set in the layout file.
            default:
                break;
        }
        // Only these four views are routed to onClick below.
        shopInvestWaitCancelTextView.setOnClickListener(this);
        shopInvestWaitProtocolTips1TextView.setOnClickListener(this);
        shopInvestWaitProtocolTips2TextView.setOnClickListener(this);
        shopInvestWaitTryTextView.setOnClickListener(this);
    }

    @Override
    protected void initBeforeData() {
        // The model gets this activity as its BaseView; success() later reads the loaded data back
        // through mModel.getData().
        mModel =new ShopInvestWaitModelImpl(this);
        mModel.request(this,mShopId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.shop_invest_wait_cancel_text_view:
                // Built once, so later taps show the same dialog again with its listener already
                // set.
                if (mHintDialog ==null){
                    mHintDialog =new HintDialog(this);
                    mHintDialog.setTitle("温馨提示");
                    mHintDialog.setMessage("好铺难得，亲确定要放弃这笔订单吗？");
                    mHintDialog.setListener(new HintDialog.onClickListener() {
                        @Override
                        public void onYesClick() {
                            // The dialog closes before the request starts, so on failure only a
                            // toast appears and the user can tap cancel again.
                            mHintDialog.cancel();
                            mModel.requestCancel(ShopInvestWaitActivity.this, mShopId, new OnRequestListener() {
                                @Override
                                public void success(Object data) {
                                    showCustomToast("已取消订单");
                                    finish();
                                   // Posted after finish(); finish() only schedules the close, so
                                   // the event is still sent.
                                   EventBus.getDefault().post("refresh_shop");
                                }

                                @Override
                                public void fail(int code, String message, Object data) {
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
            case R.id.shop_invest_wait_protocol_tips1_text_view: // 认购电子协议
                // Both protocol links open the same WebViewActivity and differ only in the title
                // extra.
                startActivity(new Intent(this, WebViewActivity.class).putExtra("title","商铺认购电子协议"));
                break;
            case R.id.shop_invest_wait_protocol_tips2_text_view: // 委托租赁协议
                startActivity(new Intent(this, WebViewActivity.class).putExtra("title","商铺委托租赁协议"));
                break;
            case R.id.shop_invest_wait_try_text_view:
                // Only types 4 and 1 give the try button an action; for every other type a tap
                // does nothing.
                if (mType == 4){ // 发起交易申请
                   if (mDialog ==null){
                       mDialog =new HintDialog(this)
                               .setTitle("尊敬的用户，您确认对该商铺发起真实交易吗？")
                               .setMessage("温馨提示：发起后请按要求与产权人沟通交易事宜，否则可能被判定为恶意操作")
                               .setListener(new HintDialog.onClickListener() {
                                   @Override
                                   public void onYesClick() {
                                       mDialog.cancel();
                                       mModel.requestApply(ShopInvestWaitActivity.this, mShopId, new OnRequestListener() {
                                           @Override
                                           public void success(Object data) {
                                               showCustomToast("发起交易申请成功");
                                               EventBus.getDefault().post("refresh_shop");
                                               finish();
                                           }

                                           @Override
                                           public void fail(int code, String message, Object data) {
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

                }else if (mType == 1){

                    // Request code 1 is what onActivityResult matches to refresh and close on
                    // RESULT_OK.
                    startActivityForResult(WebActivity.newIntent(this, "http://192.168.0.44:1010/OrderInfo/"+mShopId+"/1?popVc=1"),1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void success() {
        // unbind() nulls the views, so a result that arrives after the screen is torn down is
        // dropped here instead of throwing.
        if (shopInvestWaitSnTextView == null) {
            return;
        }
        // getData() returns the response wrapper; its inner DataBean holds the fields shown below.
        mDataBean =mModel.getData().getData();
        // One drawable serves both as the placeholder while loading and as the image shown when
        // the load fails.
        Glide.with(this).load(mDataBean.getShopImgUri())
                .apply(new RequestOptions().error(R.drawable.image_error_tips2).placeholder(R.drawable.image_error_tips2))
                .into(shopInvestWaitImageView);
        shopInvestWaitSnTextView.setText("订单编号："+mDataBean.getOderNum());
        shopInvestWaitNameTextView.setText("商铺名称："+mDataBean.getName());
        shopInvestWaitMoneyTextView.setText("投资金额：￥"+mDataBean.getTrasaction());
        shopInvestWaitDateTextView.setText("订单日期："+mDataBean.getOderDate());

    }

    @Override
    public void fail(ErrorBean bean) {
        // Uses the same unbind guard as success(); dealErrorHint gets the error code and the three
        // error views to update.
        if (layoutErrorImageView != null) {
            dealErrorHint(bean.getCode(), layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
            showCustomToast(bean.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code 1 from the type 1 web page; a cancelled or any other result
        // leaves the screen open.
        if (requestCode == 1 && resultCode == RESULT_OK){
            EventBus.getDefault().post("refresh_shop");
            finish();
        }
    }
}
