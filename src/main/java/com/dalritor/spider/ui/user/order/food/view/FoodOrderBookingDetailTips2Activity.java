/*
 * Shows the detail of one booked food order. The screen reads the order id, type and display flags
 * from its launch Intent and sends one request through FoodOrderDetailModelImpl. It acts as the
 * OnDataListener, so replies come back through onSuceess or onError. A FoodOrderSeatBean reply
 * fills the store header, one inflated row per ordered dish, the totals and a QR code built from
 * the user and order ids. Any other reply is read as JSON text and handled as the result of the
 * status update sent by the first bottom button. The load, the delayed dismiss and onDestroy all
 * share handler and progressDialog.
 */
package com.dalritor.spider.ui.user.order.food.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.WriterException;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.tool.CodeUtil;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderSeatBean;
import com.dalritor.spider.ui.user.order.food.model.FoodOrderDetailModelImpl;
import com.dalritor.spider.ui.user.order.shopping.dialog.TakeOutDialog;
import com.dalritor.spider.widget.DialogHelper;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class FoodOrderBookingDetailTips2Activity<T> extends BaseActivity implements OnDataListener<T> {

    @BindView(R.id.food_order_booking_detail_tips2_logo_image_view)
    ZQRoundOvalImageView foodOrderBookingDetailTips2LogoImageView;
    @BindView(R.id.food_order_booking_detail_tips2_title_text_view)
    TextView foodOrderBookingDetailTips2TitleTextView;
    @BindView(R.id.food_order_booking_detail_tips2_address_text_view)
    TextView foodOrderBookingDetailTips2AddressTextView;
    @BindView(R.id.food_order_booking_detail_tips2_name_text_view)
    TextView foodOrderBookingDetailTips2NameTextView;
    @BindView(R.id.food_order_booking_detail_tips2_person_num_text_view)
    TextView foodOrderBookingDetailTips2PersonNumTextView;
    @BindView(R.id.food_order_booking_detail_tips2_come_time_text_view)
    TextView foodOrderBookingDetailTips2ComeTimeTextView;
    @BindView(R.id.food_order_booking_detail_tips2_remark_text_view)
    TextView foodOrderBookingDetailTips2RemarkTextView;
    @BindView(R.id.food_order_booking_detail_tips2_linear_layout)
    LinearLayout foodOrderBookingDetailTips2LinearLayout;
    @BindView(R.id.food_order_booking_detail_tips2_total_text_view)
    TextView foodOrderBookingDetailTips2TotalTextView;
    @BindView(R.id.food_order_booking_detail_tips2_sn_text_view)
    TextView foodOrderBookingDetailTips2SnTextView;
    @BindView(R.id.food_order_booking_detail_tips2_time_text_view)
    TextView foodOrderBookingDetailTips2TimeTextView;
    @BindView(R.id.food_order_booking_detail_tips2_discounts_text_view)
    TextView foodOrderBookingDetailTips2DiscountsTextView;
    @BindView(R.id.food_order_booking_detail_tips2_qrcode_text_view)
    ImageView foodOrderBookingDetailTips2QrcodeTextView;
    @BindView(R.id.food_order_booking_detail_tips2_bottom_linear_layout)
    RelativeLayout food_order_booking_detail_tips2_bottom_linear_layout;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;


    private Handler handler;
    private ProgressDialog progressDialog;
    private Api api;
    private FoodOrderDetailModelImpl foodOrderDetailModel;
    private FoodOrderSeatBean foodOrderSeatBean;
    private int mFoodsType;
    private String mOrderId;
    private String mType;
    private int orderType;
    private TakeOutDialog mHintDialog;
    @BindView(R.id.tv_booking_detail_time)
    TextView tv_booking_detail_time;


    /**
     * The four extra keys here must match the ones read in initView and initBeforeData. foodsType
     * picks the time label in onSuceess (1, 2 or 3; other values set none). An orderType of 3 is
     * the only value that shows the bottom button bar.
     */
    public static Intent newIntent(Context context, int foodsType, String orderId, String type, int orderType) {
        Intent intent = new Intent(context, FoodOrderBookingDetailTips2Activity.class);
        intent.putExtra("foodsType", foodsType);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        intent.putExtra("orderType", orderType);
        return intent;
    }

    @Override
    protected int setMainLayout() {
        return R.layout.food_order_booking_detail_tips2_activity;
    }

    @Override
    protected void initView() {
        foodOrderBookingDetailTips2LogoImageView.setType(1);
        // Only orderType 3 makes the bottom bar visible. Any other value, including the default 0
        // when the extra is absent, leaves the visibility set by the layout.
        orderType = getIntent().getIntExtra("orderType", 0);
        if (orderType == 3) {
            food_order_booking_detail_tips2_bottom_linear_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initBeforeData() {
        // Missing extras give foodsType 0, which matches no case of the label switch, and null
        // orderId and type strings, which are passed on to the request and the QR text as they
        // are.
        mFoodsType = getIntent().getIntExtra("foodsType", 0);
        mOrderId = getIntent().getStringExtra("orderId");
        mType = getIntent().getStringExtra("type");
        handler = new Handler();
        progressDialog = DialogHelper.getWaitDialog(this, "数据加载中...");
        api = new Api();
        foodOrderDetailModel = new FoodOrderDetailModelImpl();
        // The load starts here, so the dialog, api and model above must already be set, since
        // showLoadRequest uses all three.
        showLoadRequest();
    }

    private void showLoadRequest() {
        // Without a network the request is not sent, no wait dialog appears, and the error layout
        // is shown with ERROR_INTERNET.
        if (NetUtils.isNetworkAvailable(this)) {
            // Request id 1 loads the order detail from the order id and type, with the token
            // headers. This activity receives the reply as the listener.
            foodOrderDetailModel.requestPostHeadersModel(1,
                    "https://client.app.example/api/noWorries/order/bookingReservationOrder",
                    api.showUserOrderBookingContent(mOrderId, mType), api.showHeadersToken(), this);
            // The dialog is closed later by onError, by a non-200 code, or 1500 ms after a 200
            // reply.
            progressDialog.show();
        } else {
            dealErrorHint(BaseModel.ERROR_INTERNET, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        }
    }


    @OnClick({R.id.food_order_booking_detail_tips2_bottom_btn1_text_view,
            R.id.food_order_booking_detail_tips2_bottom_btn2_text_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.food_order_booking_detail_tips2_bottom_btn1_text_view:
                // This asks the server to change the order's type, passing "2" and two empty
                // values. The reply reaches onSuceess as a non-bean response. No wait dialog is
                // shown for this call.
                foodOrderDetailModel.requestPostHeadersModelm(2,
                        "https://client.app.example/api/noWorries/order/updateOrderType", api
                        .showUserOrderupdateOrderType(mOrderId, "2", "", ""), api.showHeadersToken(), this);
                break;
            case R.id.food_order_booking_detail_tips2_bottom_btn2_text_view:
                break;
        }
    }

    @Override
    public void onError(String error) {
        // Errors from either request close the wait dialog and show the message. Unlike a non-200
        // code, the error layout is not shown.
        progressDialog.dismiss();
        showCustomToast(error);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Removing all callbacks keeps the 1500 ms delayed dismiss from running after the
            // screen is gone. A dialog still showing is dismissed directly so it is not left on a
            // destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onSuceess(T response) {
        // The reply's class picks the branch. A FoodOrderSeatBean is treated as the detail load;
        // anything else goes to the JSON branch below.
        if (response instanceof FoodOrderSeatBean) {
            foodOrderSeatBean = (FoodOrderSeatBean) response;
            if (foodOrderSeatBean.getCode() == 200) {
                // On success the wait dialog stays for 1500 ms while the views below are filled.
                // This is posted before the null check, and it is removed when the screen is destroyed.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();

                    }
                }, 1500);
                // A null bound view means unbind has already cleared the fields, so no view below
                // may be touched.
                if (foodOrderBookingDetailTips2LinearLayout == null) {
                    return;
                }

                // Only the first entry of data.list is displayed; its own inner list holds the
                // dishes.
                FoodOrderSeatBean.DataBean.ListBeanX listBeanX = foodOrderSeatBean.getData().getList().get(0);
                List<FoodOrderSeatBean.DataBean.ListBeanX.ListBean> list = listBeanX.getList();
                // One row is inflated per dish with attachToRoot false and then added, so rows
                // stack in list order. For example, two dishes give two rows, each showing the
                // name, "×" with the count (e.g. ×3) and the price text.
                for (int i = 0; i < list.size(); i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_order_booking_detail_tips2, foodOrderBookingDetailTips2LinearLayout, false);
                    TextView itemFootOrderBookingNameTextView = view.findViewById(R.id.item_foot_order_booking_name_text_view);
                    TextView itemFootOrderBookingNumTextView = view.findViewById(R.id.item_foot_order_booking_num_text_view);
                    TextView itemFootOrderBookingPriceTextView = view.findViewById(R.id.item_foot_order_booking_price_text_view);
                    itemFootOrderBookingNameTextView.setText(list.get(i).getFoodName());
                    itemFootOrderBookingNumTextView.setText("×" + list.get(i).getFoodNum());
                    itemFootOrderBookingPriceTextView.setText(list.get(i).getPrice());
                    foodOrderBookingDetailTips2LinearLayout.addView(view);
                }
                foodOrderBookingDetailTips2TitleTextView.setText(listBeanX.getStoreName());
                foodOrderBookingDetailTips2AddressTextView.setText(listBeanX.getStoreAddress());
                foodOrderBookingDetailTips2NameTextView.setText("联系人：" + listBeanX.getUserName());
                foodOrderBookingDetailTips2PersonNumTextView.setText("需要餐具：" + listBeanX.getEatNum() + "份");
                // mFoodsType picks one of three label prefixes for the same date_time value. Any
                // other value leaves the view with its layout text.
                switch (mFoodsType) {
                    case 1:
                        foodOrderBookingDetailTips2ComeTimeTextView.setText("预约到店就餐时间：" + listBeanX.getDate_time());
                        break;
                    case 2:
                        foodOrderBookingDetailTips2ComeTimeTextView.setText("餐厅营业时间：" + listBeanX.getDate_time());
                        break;
                    case 3:
                        foodOrderBookingDetailTips2ComeTimeTextView.setText("预计送达时间：" + listBeanX.getDate_time());
                        break;
                }
                // The same image serves as placeholder and error image, so a missing or failing
                // store URL still shows it.
                Glide.with(this).load(listBeanX.getStoreUrl()).apply(new RequestOptions().placeholder(R.drawable.image_fail_show).error(R.drawable.image_fail_show)).into(foodOrderBookingDetailTips2LogoImageView);
                // An empty or null remark shows a fixed text after the remark prefix instead of a
                // blank value.
                if (TextUtils.isEmpty(listBeanX.getRemark())) {
                    foodOrderBookingDetailTips2RemarkTextView.setText("备注：无");
                } else {
                    foodOrderBookingDetailTips2RemarkTextView.setText("备注：" + listBeanX.getRemark());
                }
                try {
                    // The QR text embeds the login user id, or "1" when that id is empty, together
                    // with mOrderId. A WriterException is only logged, which leaves the QR view
                    // without a bitmap.
                    String userId = UtilFileDB.LOGINUID();
                    Bitmap bitmap = CodeUtil.createCode(this, "{\"userId\":" + "\"" + (TextUtils.isEmpty(userId) ? "1" : userId) + "\";" + "\"orderId\":" + "\"" + mOrderId + "\";" + "}");
                    foodOrderBookingDetailTips2QrcodeTextView.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                // The discount and price fields are shown as returned, each after a currency sign.
                foodOrderBookingDetailTips2DiscountsTextView.setText("优惠：¥" + listBeanX.getDisTotal());
                foodOrderBookingDetailTips2TotalTextView.setText("￥" + listBeanX.getPrice());
                foodOrderBookingDetailTips2SnTextView.setText("订单编号：" + listBeanX.getOrderNum());
                foodOrderBookingDetailTips2TimeTextView.setText("下单时间：" + listBeanX.getTime());
            } else {
                // A non-200 code shows the server message and closes the dialog at once. If views
                // are still bound, it also shows the error layout with ERROR_CODE.
                showCustomToast(foodOrderSeatBean.getMsg());
                progressDialog.dismiss();
                if (layoutErrorImageView != null) {
                    dealErrorHint(BaseModel.ERROR_CODE, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
                }
            }

        } else {
            // These empty defaults mean a reply that is not valid JSON fails the code check and
            // shows an empty message.
            String code = "";
            String msg = "";
            String data = "";
            try {
                JSONObject jsonObject =
                        new JSONObject(String.valueOf(response));
                code = jsonObject.optString("code");
                msg = jsonObject.optString("msg");
                data = jsonObject.optString("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (code.equals("200")) {
                // On success a "refresh" string event is posted on the default EventBus, and a
                // dialog then shows the returned data after the opening-hours label.
                EventBus.getDefault().post("refresh");
                // The dialog is built once and reused. Its message is set only at creation, so a
                // later success would show the first data again.
                if (mHintDialog == null) {
                    mHintDialog = new TakeOutDialog(this);
                    mHintDialog.setMessage("餐厅营业时间：" + data);
                    mHintDialog.setListener(new TakeOutDialog.onClickListener() {
                        @Override
                        public void onYesClick() {
                            // Confirming closes this screen and then cancels the dialog.
                            finish();
                            mHintDialog.cancel();
                        }
                    });
                }
                mHintDialog.show();
            } else {
                showCustomToast(msg);
            }

        }
    }
}
