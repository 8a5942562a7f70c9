/*
 * Shows the detail of one booking order and offers two actions on it. initBeforeData reads the
 * order id and type from the intent and calls request. When a network is available, request posts
 * both to the booking reservation endpoint and fills the logo, store, contact, party size, times,
 * remark and order number from the first entry of the reply; with no network or a failed reply it
 * shows the shared error layout instead. The first bottom button asks the model's requestTake for
 * this order and shows a confirmation dialog on success, and the second opens the frequent address
 * list.
 */
package com.dalritor.spider.ui.user.order.food.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.baselibrary.callback.OnOkCallbackListener;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.R;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderSeatBean;
import com.dalritor.spider.ui.user.order.food.model.FoodOrderSeatDetailModelImpl;
import com.dalritor.spider.ui.user.order.shopping.dialog.TakeOutDialog;
import com.dalritor.spider.ui.user.personal.information.address.AddressFrequentlyActivity;
import com.dalritor.spider.widget.TopTabToolView;

import java.util.HashMap;

/**
 * 预约详情
 */

public class FoodOrderBookingDetailTips1Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Builds the intent that starts this screen; the "orderId" and "type" keys must match the ones
     * initBeforeData reads back, and both values are put into the request parameters.
     */
    public static Intent newIntent(Context context, String orderId,String type) {
        Intent intent = new Intent(context, FoodOrderBookingDetailTips1Activity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        return intent;
    }
    @BindView(R.id.food_order_booking_detail_tips1_tttv)
    TopTabToolView foodOrderBookingDetailTips1Tttv;
    @BindView(R.id.food_order_booking_detail_tips1_bottom_btn1_text_view)
    TextView foodOrderBookingDetailTips1BottomBtn1TextView;
    @BindView(R.id.food_order_booking_detail_tips1_bottom_btn2_text_view)
    TextView foodOrderBookingDetailTips1BottomBtn2TextView;
    @BindView(R.id.food_order_booking_detail_tips1_bottom_linear_layout)
    RelativeLayout foodOrderBookingDetailTips1BottomLinearLayout;
    @BindView(R.id.food_order_booking_detail_tips1_logo_image_view)
    ImageView foodOrderBookingDetailTips1LogoImageView;
    @BindView(R.id.food_order_booking_detail_tips1_title_text_view)
    TextView foodOrderBookingDetailTips1TitleTextView;
    @BindView(R.id.food_order_booking_detail_tips1_address_text_view)
    TextView foodOrderBookingDetailTips1AddressTextView;
    @BindView(R.id.food_order_booking_detail_tips1_name_text_view)
    TextView foodOrderBookingDetailTips1NameTextView;
    @BindView(R.id.food_order_booking_detail_tips1_person_num_text_view)
    TextView foodOrderBookingDetailTips1PersonNumTextView;
    @BindView(R.id.food_order_booking_detail_tips1_come_time_text_view)
    TextView foodOrderBookingDetailTips1ComeTimeTextView;
    @BindView(R.id.food_order_booking_detail_tips1_remark_text_view)
    TextView foodOrderBookingDetailTips1RemarkTextView;
    @BindView(R.id.food_order_booking_detail_tips1_sn_text_view)
    TextView foodOrderBookingDetailTips1SnTextView;
    @BindView(R.id.food_order_booking_detail_tips1_take_time_text_view)
    TextView foodOrderBookingDetailTips1TakeTimeTextView;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;

    /**
     * Created on the first successful take request and reused for later ones, so repeated taps do
     * not stack new dialogs.
     */
    private TakeOutDialog mHintDialog;
    private FoodOrderSeatDetailModelImpl mModel;
    private String mOrderId;
    private String mType;

    /**
     * Holds the first order entry of the last successful reply.
     */
    private FoodOrderSeatBean.DataBean.ListBeanX mListBeanX;

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        // The listener is set on the whole toolbar view, so a tap anywhere on it closes the
        // screen.
        foodOrderBookingDetailTips1Tttv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both bottom buttons share this activity as listener; onClick tells them apart by view
        // id.
        foodOrderBookingDetailTips1BottomBtn1TextView.setOnClickListener(this);
        foodOrderBookingDetailTips1BottomBtn2TextView.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initBeforeData() {
        mOrderId = getIntent().getStringExtra("orderId");
        mType = getIntent().getStringExtra("type");
        // Must exist before request and onClick use it, which is why it is created here ahead of
        // the first request.
        mModel = new FoodOrderSeatDetailModelImpl();
        request();
    }

    /**
     * 请求数据
     */
    private void request() {
        // Without a network, the error layout is shown with the internet error type and no request
        // is made.
        if(!NetUtils.isNetworkAvailable(this)){
            dealErrorHint(BaseModel.ERROR_INTERNET,layoutErrorImageView,layoutErrorTextView,layoutErrorRelativeLayout);
            return;
        }
        // The order id and type go into a map that Api turns into the posted parameters.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", mOrderId);
        params.put("type", mType);
        mModel.post()
                .setParam(new Api(this).showHttpParamsCodeWidthId(params))
                .setUrl("https://client.example/api/noWorries/order/bookingReservationOrder")
                .setResponseClass(FoodOrderSeatBean.class)
                .setListener(new OnRequestListener<FoodOrderSeatBean>() {
                    @Override
                    public void success(FoodOrderSeatBean data) {
                        // The view fields are set to null when the bindings are cleared, so a
                        // reply arriving after that returns here without touching views.
                        if (foodOrderBookingDetailTips1TitleTextView == null)
                            return;

                        // Only the first entry of the reply list is shown, so the list must
                        // contain at least one entry.
                        mListBeanX = data.getData().getList().get(0);
                        // Glide shows the same drawable while the store image loads and if loading
                        // fails.
                        Glide.with(FoodOrderBookingDetailTips1Activity.this)
                                .load(mListBeanX.getStoreUrl())
                                .apply(new RequestOptions().placeholder(R.drawable.image_fail_show)
                                        .error(R.drawable.image_fail_show))
                                .into(foodOrderBookingDetailTips1LogoImageView);

                        foodOrderBookingDetailTips1TitleTextView.setText(mListBeanX.getStoreName());

                        foodOrderBookingDetailTips1AddressTextView.setText(mListBeanX.getStoreAddress());

                        foodOrderBookingDetailTips1NameTextView.setText("联系人：" + mListBeanX.getUserName());

                        // The party size is wrapped in a label and a unit; for example, an eat
                        // number of 4 shows as "用餐人数：4人".
                        foodOrderBookingDetailTips1PersonNumTextView.setText("用餐人数：" +
                                mListBeanX.getEatNum() + "人");

                        foodOrderBookingDetailTips1ComeTimeTextView.setText("预约到店时间：" +
                                mListBeanX.getDate_time());
                        // TextUtils.isEmpty is true for both a null and an empty remark, and
                        // either case shows "无" after the label rather than a blank or the text
                        // "null".
                        if(TextUtils.isEmpty(mListBeanX.getRemark()))
                            foodOrderBookingDetailTips1RemarkTextView.setText("备注：无");
                        else
                            foodOrderBookingDetailTips1RemarkTextView.setText("备注：" +
                                    mListBeanX.getRemark());

                        foodOrderBookingDetailTips1SnTextView.setText("订单编号：" +
                                mListBeanX.getOrderNum());

                        foodOrderBookingDetailTips1TakeTimeTextView.setText("下单时间：" +
                                mListBeanX.getTime());
                    }

                    @Override
                    public void fail(int type, String data, FoodOrderSeatBean bean) {
                        // Same guard as in success, tested on an error view, for a reply that
                        // arrives after the bindings are cleared.
                        if (layoutErrorImageView == null)
                            return;

                        // The server's message is shown as a toast, then the error layout is
                        // switched to the error-code state.
                        new CustomToast(getApplicationContext(), data);
                        dealErrorHint(BaseModel.ERROR_CODE,layoutErrorImageView,layoutErrorTextView,layoutErrorRelativeLayout);
                    }
                })
                .build();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.food_order_booking_detail_tips1_bottom_btn1_text_view:
                 // Passes this activity with the stored order id and type; only the success
                 // callback reacts, by showing the dialog.
                 mModel.requestTake(FoodOrderBookingDetailTips1Activity.this,
                         mOrderId,
                 mType,
                 new OnOkCallbackListener() {
                     @Override
                     public void onSuccess(Object o) {
                         if (mHintDialog == null) {
                             mHintDialog = new TakeOutDialog(FoodOrderBookingDetailTips1Activity.this);
                             // The dialog's confirm button only closes the dialog.
                             mHintDialog.setListener(new TakeOutDialog.onClickListener() {
                                 @Override
                                 public void onYesClick() {
                                     mHintDialog.cancel();
                                 }
                             });
                         }

                         mHintDialog.show();
                     }

                     @Override
                     public void onError(String value) {

                     }
                 });
                break;
            case R.id.food_order_booking_detail_tips1_bottom_btn2_text_view:
                // Opens the frequent address screen with no extras.
                openActivity(AddressFrequentlyActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.food_order_booking_detail_tips1_activity;
    }
}
