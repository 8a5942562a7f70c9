/*
 * Shows one booking order. It reads the order id and booking type from the launching Intent and
 * posts them to the booking-order endpoint. From the answer it fills the shop logo, name, address,
 * deadline, order number and order time, a horizontal list of order items, and a QR code built
 * from the user id and order id. initView prepares the list before initBeforeData starts the
 * request, and the adapter is attached only after data arrives. With no network, or when the
 * request fails, the shared error layout is shown instead.
 */
package com.dalritor.spider.ui.user.order.food.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.WriterException;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.R;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.tool.CodeUtil;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.order.food.adapter.FoodOrderShopDetailAdapter;
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderSeatBean;
import com.dalritor.spider.ui.user.order.food.model.FoodOrderShopDetailModelImpl;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

import java.util.HashMap;
import java.util.List;

/**
 * 预约订座详情
 */
public class FoodOrderShopDetailActivity extends BaseActivity {

    @BindView(R.id.food_order_shop_detail_logo_image_view)
    ZQRoundOvalImageView foodOrderShopDetailLogoImageView;//店铺的logo
    @BindView(R.id.food_order_shop_detail_title_text_view)
    TextView foodOrderShopDetailTitleTextView;//店铺标题
    @BindView(R.id.food_order_shop_detail_address_text_view)
    TextView foodOrderShopDetailAddressTextView;//店铺地址
    @BindView(R.id.food_order_shop_detail_xcl)
    XRecyclerContentLayout foodOrderShopDetailXcl;//订单明细列表
    @BindView(R.id.food_order_shop_detail_qrcode_image_view)
    ImageView foodOrderShopDetailQrcodeImageView;//二维码
    @BindView(R.id.food_order_shop_detail_can_uset_time_text_view)
    TextView foodOrderShopDetailCanUsetTimeTextView;//截止日期
    @BindView(R.id.food_order_shop_detail_sn_text_view)
    TextView foodOrderShopDetailSnTextView;//订单编号
    @BindView(R.id.food_order_shop_detail_time_text_view)
    TextView foodOrderShopDetailTimeTextView;//下单时间
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;//　错误提示图片
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;//错误提示文字
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;
    /**
     * Order id and booking type from the launching Intent; both are sent unchanged as the request
     * parameters.
     */
    private String mOrderId;
    private String mType;//预约的类型
    private FoodOrderShopDetailModelImpl mModel;

    /*****************加载初始化数据***************/
    public static Intent newIntent(Context mContext, String orderId, String type) {
        Intent orderIntent = new Intent(mContext, FoodOrderShopDetailActivity.class);
        orderIntent.putExtra("orderId", orderId);
        orderIntent.putExtra("type", type);
        return orderIntent;
    }

    @Override
    protected int setMainLayout() {
        return R.layout.food_order_shop_detail_activity;
    }

    @Override
    protected void initView() {
        foodOrderShopDetailLogoImageView.setType(1);
        iniRecyclerView(foodOrderShopDetailXcl);
    }

    @Override
    protected void initBeforeData() {
        mOrderId = getIntent().getStringExtra("orderId");
        mType = getIntent().getStringExtra("type");
        // The model must exist before request runs, since request uses it both to post and to hold
        // the item list.
        mModel = new FoodOrderShopDetailModelImpl();
        request();
    }

    private void request() {
        // With no network the error layout is shown and no request is made.
        if (!NetUtils.isNetworkAvailable(this)) {
            dealErrorHint(BaseModel.ERROR_INTERNET, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", mOrderId);
        params.put("type", mType);
        mModel.post().setParam(new Api(this).showHttpParamsCodeWidthId(params))
                .setUrl("https://client.booking-service.example/api/noWorries/order/bookingReservationOrder")
                .setResponseClass(FoodOrderSeatBean.class)
                .setListener(new OnRequestListener<FoodOrderSeatBean>() {
                    @Override
                    public void success(FoodOrderSeatBean data) {
                        // Every bound field is set to null by the binding's unbind, so a null
                        // title view means a late response arrives with nothing left to fill, and
                        // it returns early.
                        if (foodOrderShopDetailTitleTextView == null) {
                            return;
                        }
                        // Only the first entry of the response list is shown; its own nested list
                        // holds the items for the horizontal list.
                        FoodOrderSeatBean.DataBean.ListBeanX dataBean = data.getData().getList().get(0);
                        List<FoodOrderSeatBean.DataBean.ListBeanX.ListBean> listBeans = dataBean.getList();
                        // The items are appended to the model's list, and that same list is handed
                        // to the adapter created next.
                        mModel.getData().addAll(listBeans);
                        iniRecyclerAdapter();
                        foodOrderShopDetailTitleTextView.setText(dataBean.getStoreName());
                        foodOrderShopDetailAddressTextView.setText(dataBean.getStoreAddress());
                        foodOrderShopDetailCanUsetTimeTextView.setText("截止日期："+dataBean.getDay());
                        Glide.with(FoodOrderShopDetailActivity.this).load(dataBean.getStoreUrl()).apply (new RequestOptions().placeholder(R.drawable.image_fail_show).error(R.drawable
                                .image_fail_show)).into(foodOrderShopDetailLogoImageView);
                        try {
                            String uid = UtilFileDB.LOGINUID();
                            // An empty login id is replaced by a fixed value, so the QR text
                            // always has a user field.
                            if (TextUtils.isEmpty(uid))uid="1";
                            //二维码内容：用户id与订单id
                            String usCodeContent="{\"userId\":\""+uid+"\";\"orderId\":\""+ mOrderId +"\";}";
                            Bitmap mBitmap=CodeUtil.createCode(FoodOrderShopDetailActivity.this,usCodeContent);
                            foodOrderShopDetailQrcodeImageView.setImageBitmap(mBitmap);
                        }catch (WriterException e){
                            e.printStackTrace();
                        }
                        foodOrderShopDetailSnTextView.setText("订单编号："+dataBean.getOrderNum());
                        foodOrderShopDetailTimeTextView.setText("下单时间："+dataBean.getTime());
                    }

                    @Override
                    public void fail(int code, String msg, FoodOrderSeatBean errorData) {
                        // The bound view is checked so that no toast or error hint is attempted
                        // after the bindings are cleared.
                        if (layoutErrorImageView != null) {
                            showCustomToast(msg);
                            dealErrorHint(BaseModel.ERROR_CODE, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
                        }
                    }
                }).build();
    }

    /*******************显示加载***********/
    private void iniRecyclerView(XRecyclerContentLayout xRecyc) {
        // The detail loads once, so pull-to-refresh is off and the colour scheme only styles the
        // unused spinner.
        xRecyc.getRecyclerView().setRefreshEnabled(false);
        xRecyc.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimaryDark, R.color.colorPrimaryDark,
                R.color.colorPrimaryDark);
        xRecyc.getRecyclerView().horizontalLayoutManager(this);
    }

    /**
     * Called from the success callback after the model's list is filled; each call attaches a
     * fresh adapter over that list.
     */
    private void iniRecyclerAdapter() {
        FoodOrderShopDetailAdapter mAdapter = new FoodOrderShopDetailAdapter(this);
        mAdapter.setData(mModel.getData());
        foodOrderShopDetailXcl.getRecyclerView().setAdapter(mAdapter);
    }


    /*******************销毁数据***************/
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model is cleared and then set to null, so a repeated destroy passes the null check
        // without touching it.
        if (mModel != null) {
            mModel.clear();
            mModel = null;
        }
    }
}
