/*
 * Drives the screen where a user applies to return or exchange one ordered item. initBeforeData
 * reads the item's details from the launching intent, shows them, builds the photo grid over the
 * model's list and asks the model for refund data; the activity is handed to the model as its
 * BaseView. success() fills in the amount, the refund-way rows and a default way, and fail() shows
 * the error layout. The user picks a reason in a dialog, one of up to two ways, and photos from
 * the camera or album. On a successful commit the screen broadcasts "refresh_shopping" and
 * finishes with RESULT_OK.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.CameraUtil;
import com.dalritor.spider.ui.user.order.shopping.adapter.ShoppingOrderAddEvaluateAdapter;
import com.dalritor.spider.ui.user.order.shopping.dialog.ExchangeDialog;
import com.dalritor.spider.ui.user.order.shopping.dialog.PictureDialog;
import com.dalritor.spider.ui.user.order.shopping.inter.TakePhotoInterface;
import com.dalritor.spider.ui.user.order.shopping.model.ShoppingOrderApplyRefundGoodsModelImpl;
import com.dalritor.spider.widget.TopTabToolView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物订单申请退换货
 */
public class ShoppingOrderApplyRefundGoodsActivity extends BaseActivity implements View.OnClickListener,BaseView {
    @BindView(R.id.shopping_order_apply_refund_goods_tool_view)
    TopTabToolView shoppingOrderApplyRefundGoodsToolView;
    @BindView(R.id.shopping_order_apply_refund_goods_money_text_view)
    TextView shoppingOrderApplyRefundGoodsMoneyTextView;
    @BindView(R.id.shopping_order_apply_refund_goods_hint_money_text_view)
    TextView shoppingOrderApplyRefundGoodsHintMoneyTextView;
    @BindView(R.id.shopping_order_apply_refund_goods_reason_edit_text)
    EditText shoppingOrderApplyRefundGoodsReasonEditText;
    @BindView(R.id.shopping_order_apply_refund_goods_xlc)
    XRecyclerContentLayout shoppingOrderApplyRefundGoodsXlc;
    @BindView(R.id.shopping_order_apply_refund_goods_reason_text_view)
    TextView shoppingOrderApplyRefundGoodsReasonTextView;
    @BindView(R.id.item_shopping_order_all_logo_image_view)
    ImageView itemShoppingOrderAllLogoImageView;
    @BindView(R.id.item_shopping_order_all_name_text_view)
    TextView itemShoppingOrderAllNameTextView;
    @BindView(R.id.item_shopping_order_all_num_text_view)
    TextView itemShoppingOrderAllNumTextView;
    @BindView(R.id.item_shopping_order_all_price_text_view)
    TextView itemShoppingOrderAllPriceTextView;
    @BindView(R.id.shopping_order_apply_refund_goods_reason_relative_layout)
    RelativeLayout shoppingOrderApplyRefundGoodsReasonRelativeLayout;


    @BindView(R.id.shopping_order_apply_refund_goods_bottom_relative_layout)
    RelativeLayout shoppingOrderApplyRefundGoodsBottomRelativeLayout;
    @BindView(R.id.shopping_order_apply_refund_goods_commit_text_view)
    TextView shoppingOrderApplyRefundGoodsCommitTextView;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.shopping_order_apply_refund_goods_tips1_linear_layout)
    LinearLayout shoppingOrderApplyRefundGoodsTips1LinearLayout;
    @BindView(R.id.shopping_order_apply_refund_goods_tips1_text_view)
    TextView shoppingOrderApplyRefundGoodsTips1TextView;
    @BindView(R.id.shopping_order_apply_refund_goods_tips1_image_view)
    ImageView shoppingOrderApplyRefundGoodsTips1ImageView;
    @BindView(R.id.shopping_order_apply_refund_goods_tips2_linear_layout)
    LinearLayout shoppingOrderApplyRefundGoodsTips2LinearLayout;
    @BindView(R.id.shopping_order_apply_refund_goods_tips3_text_view)
    TextView shoppingOrderApplyRefundGoodsTips3TextView;
    @BindView(R.id.shopping_order_apply_refund_goods_tips3_image_view)
    ImageView shoppingOrderApplyRefundGoodsTips3ImageView;

    /**
     * Holds the photo list shared with mAdapter, the amounts, and the reason and way maps. It is
     * created in initBeforeData and cleared in onDestroy.
     */
    private ShoppingOrderApplyRefundGoodsModelImpl mModel;
    private ShoppingOrderAddEvaluateAdapter mAdapter;
    /**
     * Index of the chosen refund way, 0 or 1, matching positions in getRefundWayKeys(). It starts
     * at 0 to agree with the default way set in success().
     */
    private int mSelectPosition = 0;
    private PictureDialog mPictureDialog;
    /**
     * Both hold a displayed key, not the value that is sent; commit maps each one through the
     * model's reason or way map. mReasonSelect stays null until a reason is picked, and while it
     * is null commit is blocked.
     */
    private String mReasonSelect,mWaySelect;
    private Api api;
    Bundle bundle;
    /**
     * All are read as strings from the intent bundle in initBeforeData. mOrderId is sent as
     * orderItemId.
     */
    private String mOrderId,mTitle,mNum,mPrice,mImgUrl,mServiceType;

    @Override
    protected void initView() {
        //进入页面时始终隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        shoppingOrderApplyRefundGoodsToolView.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Refresh is turned off and photos are laid out four per row, which matches the four-photo
        // cap in onActivityResult.
        iniRecyclerView(shoppingOrderApplyRefundGoodsXlc);
        shoppingOrderApplyRefundGoodsTips1ImageView.setOnClickListener(this);
        shoppingOrderApplyRefundGoodsTips3ImageView.setOnClickListener(this);
        shoppingOrderApplyRefundGoodsReasonRelativeLayout.setOnClickListener(this);
        shoppingOrderApplyRefundGoodsCommitTextView.setOnClickListener(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_apply_refund_goods_activity;
    }

    @Override
    protected void initBeforeData() {
        api=new Api();
        // The intent must carry a bundle under "bundleAfter". Otherwise getBundleExtra returns
        // null and the reads below throw.
        bundle=this.getIntent().getBundleExtra("bundleAfter");
        mServiceType=bundle.getString("serviceType");
        mOrderId = bundle.getString("orderId");
        mImgUrl = bundle.getString("imgUrl");
        mTitle = bundle.getString("title");
        mNum = bundle.getString("num");
        mPrice = bundle.getString("price");
        Log.i(mOrderId,mPrice);
        Glide.with(this)
                .load(mImgUrl)
                .apply(new RequestOptions()
                        .error(R.drawable.image_fail_show)
                        .placeholder(R.drawable.image_fail_show))
                .into(itemShoppingOrderAllLogoImageView);
        itemShoppingOrderAllNameTextView.setText(mTitle);
        // Count and price get fixed prefixes. For example, num "2" shows as "x2" and price "15.00"
        // shows as "￥15.00".
        itemShoppingOrderAllNumTextView.setText("x"+mNum);
        itemShoppingOrderAllPriceTextView.setText("￥"+mPrice);

        // The model must exist before iniRecyclerAdapter, which hands mModel.getList() to the
        // adapter. The request goes last so its results find the adapter and views ready.
        mModel = new ShoppingOrderApplyRefundGoodsModelImpl(this);
        iniRecyclerAdapter();
        mModel.request(this,mServiceType, mOrderId);
    }

    // 初始化recycleview
    private void iniRecyclerView(XRecyclerContentLayout xRecyclerContentLayout) {
        xRecyclerContentLayout.getRecyclerView().setRefreshEnabled(false);
        xRecyclerContentLayout.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimaryDark, R.color.colorPrimaryDark, R.color.colorPrimaryDark);
        xRecyclerContentLayout.getRecyclerView().gridLayoutManager(this, 4);
    }

    // 初始化recyclerview适配
    private void iniRecyclerAdapter() {
        // The adapter reports taps on the add tile and on a photo's delete control. Both handlers
        // edit mModel.getList() directly, so the adapter and the model share one list.
        mAdapter = new ShoppingOrderAddEvaluateAdapter(this, new TakePhotoInterface() {
            @Override
            public void onPhotoClick() {
                showTakePhoto();
            }

            @Override
            public void onPhotoDelete(int position) {
                Log.i("aaaa", mModel.getList().size()+"--"+position);
                mModel.getList().remove(position);
                // A null entry is the add tile. Deleting one of four photos brings it back.
                if (!mModel.getList().contains(null)) {
                    mModel.getList().add(null);
                }
                // Clearing, resetting and then calling notifyDataSetChanged redraws every cell.
                // That way the positions passed to later delete callbacks match the list again.
                mAdapter.clearData();
                mAdapter.setData(mModel.getList());
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setData(mModel.getList());
        shoppingOrderApplyRefundGoodsXlc.getRecyclerView().setAdapter(mAdapter);
    }

    /**
     * 弹出拍照或相册选择框
     */
    private void showTakePhoto() {
        // The dialog is built once and reused. Each button closes it before starting the picker.
        if (mPictureDialog == null){
            mPictureDialog = new PictureDialog(this).setListener(new PictureDialog.onClickListener() {
                @Override
                public void onCameraClick() {
                    mPictureDialog.cancel();
                    Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Request code 11 marks a camera result and 2 marks an album result in
                    // onActivityResult.
                    startActivityForResult(intentFromCapture,11);
                }

                @Override
                public void onAlbumClick() {
                    mPictureDialog.cancel();
                    Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent,2);
                }
            });
        }
        mPictureDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopping_order_apply_refund_goods_reason_relative_layout:// 退款原因
                // The dialog opens only when the model has a reason map. Its keys are the choices,
                // and the current pick is passed in so the dialog can show it.
                if (mModel.getRefundReasonMap() != null) {
                    new ExchangeDialog(this, "退款原因", mReasonSelect, mModel.getRefundReasonKeys(),new ExchangeDialog.onClickListener() {
                        @Override
                        public void onClick(String select) {
                            mReasonSelect = select;
                            shoppingOrderApplyRefundGoodsReasonTextView.setText(mReasonSelect);
                        }
                    }).show();
                }
                break;
            // 第一种退款方式
            case R.id.shopping_order_apply_refund_goods_tips1_image_view:
                // The tips1 image selects way 0 and the tips3 image selects way 1. Tapping the one
                // already chosen does nothing.
                if (mSelectPosition != 0) {
                    mSelectPosition = 0;
                    dealSelect();
                }
                break;
            // 第二种退款方式
            case R.id.shopping_order_apply_refund_goods_tips3_image_view:
                if (mSelectPosition != 1) {
                    mSelectPosition = 1;
                    dealSelect();
                }
                break;
            // 提交
            case R.id.shopping_order_apply_refund_goods_commit_text_view:
                if (mReasonSelect == null){
                    showCustomToast("请选择退款原因");
                    return;
                }
                // Reason and way go out as the map values for the chosen keys. explain is the free
                // text, which may be empty.
                HashMap mParams = new HashMap<>();
                mParams.put("orderItemId", mOrderId);
                mParams.put("serviceType", mServiceType);
                mParams.put("refundWay",mModel.getRefundWayMap().get(mWaySelect));
                mParams.put("refundReason", mModel.getRefundReasonMap().get(mReasonSelect));
                mParams.put("explain", shoppingOrderApplyRefundGoodsReasonEditText.getText().toString());

                mModel.request(this, mParams, new OnRequestListener() {
                    @Override
                    public void success(Object data) {
                        // Subscribers on EventBus receive this string before this screen closes
                        // with RESULT_OK.
                        EventBus.getDefault().post("refresh_shopping");
                        Intent data2 = new Intent();
                        setResult(RESULT_OK, data2);
                        finish();
                    }

                    @Override
                    public void fail(int code, String err, Object error) {
                        // On failure the screen stays open with every choice kept, so the user can
                        // submit again.
                        showCustomToast(err);

                    }
                });
                break;
        }
    }
    private void dealSelect() {
        // Sets mWaySelect to the key at the chosen index, and swaps the selected and unselected
        // circle and text colour between the two rows.
        switch (mSelectPosition) {
            case 0:
                mWaySelect=mModel.getRefundWayKeys().get(0);
                shoppingOrderApplyRefundGoodsTips1ImageView.setImageResource(R.drawable.circle_select);
                shoppingOrderApplyRefundGoodsTips3ImageView.setImageResource(R.drawable.circle_unselected);
                shoppingOrderApplyRefundGoodsTips1TextView.setTextColor(getResources().getColor(R.color.dark));
                shoppingOrderApplyRefundGoodsTips3TextView.setTextColor(getResources().getColor(R.color.textColor));
                break;
            case 1:
                mWaySelect=mModel.getRefundWayKeys().get(1);
                shoppingOrderApplyRefundGoodsTips1ImageView.setImageResource(R.drawable.circle_unselected);
                shoppingOrderApplyRefundGoodsTips3ImageView.setImageResource(R.drawable.circle_select);
                shoppingOrderApplyRefundGoodsTips1TextView.setTextColor(getResources().getColor(R.color.textColor));
                shoppingOrderApplyRefundGoodsTips3TextView.setTextColor(getResources().getColor(R.color.dark));
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        // Each branch needs RESULT_OK and non-null data. A cancelled picker leaves path null and
        // the list unchanged.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK && data != null) {
            path = CameraUtil.getImageFromCamera(this, data);
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            path = CameraUtil.getImageFromAlbum(this, data);
        }
        if (path != null){
            // Below four entries the last slot is the add tile, so the photo goes just before it:
            // [a, null] becomes [a, p, null]. At four entries, [a, b, c, null] loses the tile and
            // becomes [a, b, c, p], which is the cap of four photos.
            if (mModel.getList().size() < 4) {
                mModel.getList().add(mModel.getList().size()-1,path);
            } else {
                mModel.getList().remove(mModel.getList().size() -1);
                mModel.getList().add(path);
            }
            mAdapter.setData(mModel.getList());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the model and drops the reference. Any callback after this point finds mModel
        // null.
        if (mModel != null) {
            mModel.clear();
            mModel = null;
        }
    }

    @Override
    public void success() {

        // The hint repeats the payment as the maximum refund and states the postage included in
        // it.
        shoppingOrderApplyRefundGoodsMoneyTextView.setText("￥"+mModel.getPayment());
        shoppingOrderApplyRefundGoodsHintMoneyTextView.setText("最多￥"+ mModel.getPayment()+"，含发货邮费￥"+mModel.getPostFee());
        List<String> list = mModel.getRefundWayKeys();
        // With two keys both way rows are shown, and with one key only the first row is. Any other
        // count leaves the rows as the layout has them.
        if (list.size() == 2){
            shoppingOrderApplyRefundGoodsTips1LinearLayout.setVisibility(View.VISIBLE);
            shoppingOrderApplyRefundGoodsTips1TextView.setText(list.get(0));
            shoppingOrderApplyRefundGoodsTips2LinearLayout.setVisibility(View.VISIBLE);
            shoppingOrderApplyRefundGoodsTips3TextView.setText(list.get(1));
        }else if(list.size()==1){
            shoppingOrderApplyRefundGoodsTips1LinearLayout.setVisibility(View.VISIBLE);
            shoppingOrderApplyRefundGoodsTips1TextView.setText(list.get(0));
        }
        // Defaults to the first way, so a commit made without tapping a row still sends a way.
        mWaySelect=mModel.getRefundWayKeys().get(0);
    }

    @Override
    public void fail(ErrorBean errObj) {
        // Skips the error display when the error views are null, which is the state after the
        // layout fields are cleared.
        if(layoutErrorImageView==null){
            return;
        }
        dealErrorHint(errObj.getCode(),layoutErrorImageView,layoutErrorTextView,layoutErrorRelativeLayout);
        showCustomToast(errObj.getMsg());
    }

}
