/*
 * Shows one order item's picture, title, quantity and price, lets the user pick a goods state and
 * a refund reason from options loaded by the model, attach photos, and submit a refund request.
 * Values arrive in the launching intent's bundle; initBeforeData fills the header and asks
 * ShoppingOrderApplyRefundModelImpl for the refund data, and success() then shows the refundable
 * amount. The model's photo-path list is shared with the adapter: a null entry is the add tile,
 * and onActivityResult and the delete callback both edit that list in place. Submitting sends the
 * codes mapped from the chosen labels and, on success, returns RESULT_OK and closes.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.baselibrary.callback.OnDataListener;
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
import com.dalritor.spider.ui.user.order.shopping.model.OrderContentModelImpl;
import com.dalritor.spider.ui.user.order.shopping.model.ShoppingOrderApplyRefundModelImpl;
import com.dalritor.spider.widget.TopTabToolView;

import java.util.HashMap;

public class ShoppingOrderApplyRefundActivity<T> extends BaseActivity implements View.OnClickListener, BaseView,OnDataListener<T> {
    private Api api;
    @BindView(R.id.shopping_order_apply_refund_tool_view)
    TopTabToolView shoppingOrderApplyRefundToolView;
    @BindView(R.id.shopping_order_apply_refund_xlc)
    XRecyclerContentLayout shoppingOrderApplyRefundXlc;

    @BindView(R.id.shopping_order_apply_refund_money_text_view)
    TextView shoppingOrderApplyRefundMoneyTextView;
    @BindView(R.id.shopping_order_apply_refund_hint_money_text_view)
    TextView shoppingOrderApplyRefundHintMoneyTextView;
    @BindView(R.id.shopping_order_apply_refund_state_relative_layout)
    RelativeLayout shoppingOrderApplyRefundStateRelativeLayout;
    @BindView(R.id.shopping_order_apply_refund_state_text_view)
    TextView shoppingOrderApplyRefundStateTextView;
    @BindView(R.id.shopping_order_apply_refund_reason_relative_layout)
    RelativeLayout shoppingOrderApplyRefundReasonRelativeLayout;
    @BindView(R.id.shopping_order_apply_refund_reason_edit_text)
    EditText shoppingOrderApplyRefundReasonEditText;
    @BindView(R.id.shopping_order_apply_refund_reason_text_view)
    TextView shoppingOrderApplyRefundReasonTextView;
    @BindView(R.id.shopping_order_apply_refund_bottom_relative_layout)
    RelativeLayout shoppingOrderApplyRefundBottomRelativeLayout;
    @BindView(R.id.shopping_order_apply_refund_commit_text_view)
    TextView shoppingOrderApplyRefundCommitTextView;
    @BindView(R.id.item_shopping_order_all_logo_image_view)
    ImageView itemShoppingOrderAllLogoImageView;
    @BindView(R.id.item_shopping_order_all_name_text_view)
    TextView itemShoppingOrderAllNameTextView;
    @BindView(R.id.item_shopping_order_all_price_text_view)
    TextView itemShoppingOrderAllPriceTextView;
    @BindView(R.id.item_shopping_order_all_num_text_view)
    TextView itemShoppingOrderAllNumTextView;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;

    /**
     * Labels chosen in the two dialogs; they stay null until the user picks one, which the commit
     * check relies on, and on submit they are looked up as keys in the model's state and reason
     * maps.
     */
    private String mStateSelect;
    private String mReasonSelect;
    private ShoppingOrderApplyRefundModelImpl mModel;
    private OrderContentModelImpl orderContentModel;
    private PictureDialog mPictureDialog;
    private ShoppingOrderAddEvaluateAdapter mAdapter;

    /**
     * Filled once from the intent bundle in initBeforeData; mOrderId is sent as orderItemId, and
     * mServiceType goes with both model requests.
     */
    private String mImgUrl;
    private String mTitle;
    private String mPrice;
    private String mNum;
    private String mOrderId;
    private String mServiceType;
    Bundle bundle;
    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_apply_refund_activity;
    }

    @Override
    protected void initView() {
        // Keeps the soft keyboard hidden when the window gains focus, so the reason EditText does
        // not open it as the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        shoppingOrderApplyRefundToolView.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iniRecyclerView(shoppingOrderApplyRefundXlc);
        shoppingOrderApplyRefundStateRelativeLayout.setOnClickListener(this);
        shoppingOrderApplyRefundReasonRelativeLayout.setOnClickListener(this);
        shoppingOrderApplyRefundCommitTextView.setOnClickListener(this);
    }

    @Override
    protected void initBeforeData() {
        api = new Api();
        orderContentModel = new OrderContentModelImpl();
        // The launching intent must carry a bundle under "bundleAfter"; every header value and
        // both request parameters below are read from it.
        bundle = getIntent().getBundleExtra("bundleAfter");
        mServiceType = bundle.getString("serviceType");
        mOrderId = bundle.getString("orderId");
        mImgUrl = bundle.getString("imgUrl");
        mTitle = bundle.getString("title");
        mNum = bundle.getString("num");
        mPrice = bundle.getString("price");
        // The same drawable serves as both placeholder and error image, so a slow load and a
        // failed load look alike.
        Glide.with(this)
                .load(mImgUrl)
                .apply(new RequestOptions()
                        .error(R.drawable.image_fail_show)
                        .placeholder(R.drawable.image_fail_show))
                .into(itemShoppingOrderAllLogoImageView);
        itemShoppingOrderAllNameTextView.setText(mTitle);
        itemShoppingOrderAllNumTextView.setText("x"+mNum);
        itemShoppingOrderAllPriceTextView.setText("￥"+mPrice);
        // The model is created before the adapter because iniRecyclerAdapter hands
        // mModel.getList() to it; swapping these two steps would dereference a null mModel.
        mModel = new ShoppingOrderApplyRefundModelImpl(this);

        iniRecyclerAdapter();
        // Loads the refund details for this item; until they arrive the state and reason maps can
        // be null, which is why onClick returns early on those rows.
        mModel.request(this,mServiceType,mOrderId);
    }

    private void iniRecyclerView(XRecyclerContentLayout xlc) {
        // Pull-to-refresh is off, and the grid set below has four columns, matching the most
        // entries onActivityResult lets the photo list hold.
        xlc.getRecyclerView().setRefreshEnabled(false);
        //设置颜色 这个在三方框架有封装
        xlc.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimaryDark
                , R.color.colorPrimaryDark, R.color.colorPrimaryDark);
        //设置布局管理器
        xlc.getRecyclerView().gridLayoutManager(this, 4);
    }

    private void iniRecyclerAdapter() {
        mAdapter = new ShoppingOrderAddEvaluateAdapter(this, new TakePhotoInterface() {
            @Override
            public void onPhotoClick() {
                showTakePhoto();
            }

            @Override
            public void onPhotoDelete(int position) {
                Log.i("aaaa", mModel.getList().size()+"--"+position);
                // For example, deleting position 1 of a full list [a, b, c, d] leaves [a, c, d];
                // no null is left, so the tile is appended, giving [a, c, d, null]. From [a, b,
                // null] the list becomes [b, null] and nothing is appended.
                mModel.getList().remove(position);
                // A null entry is the add tile. Deleting one of four photos brings it back.
                if (!mModel.getList().contains(null)) {
                    mModel.getList().add(null);
                }
                // The adapter's data is cleared and set again from the same list, then redrawn, so
                // it shows the removal and any re-added tile.
                mAdapter.clearData();
                mAdapter.setData(mModel.getList());
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setData(mModel.getList());
        shoppingOrderApplyRefundXlc.getRecyclerView().setAdapter(mAdapter);
    }

    private void showTakePhoto() {
            // The dialog is built once and reused; its listener launches the camera with request
            // code 11 or the gallery picker with code 2, the codes that onActivityResult matches.
            if (mPictureDialog == null) {
                mPictureDialog = new PictureDialog(this).setListener(new PictureDialog.onClickListener() {
                    @Override
                    public void onCameraClick() {
                        // Dismissed before the picker starts, so it is not still showing when the
                        // user returns.
                        mPictureDialog.cancel();
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(cameraIntent, 11);
                    }

                    @Override
                    public void onAlbumClick() {
                        mPictureDialog.cancel();
                        Intent intent = new Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 2);
                    }
                });
            }
            mPictureDialog.show();
    }

    @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        // A path is taken only from a successful result that carries data; a cancelled pick leaves
        // path null and the photo list untouched.
        if (requestCode == 11 && resultCode == RESULT_OK && null != data) {
            path = CameraUtil.getImageFromCamera(this, data);
        }
        if (requestCode == 2 && resultCode == RESULT_OK && null != data) {
            path = CameraUtil.getImageFromAlbum(this, data);
        }
        if (path != null) {
            // The last entry is expected to be the null add tile. With fewer than four entries the
            // photo goes just before it, e.g. [a, null] becomes [a, path, null]; with four, the
            // tile is dropped and the photo appended, e.g. [a, b, c, null] becomes [a, b, c,
            // path], a full list with no add tile.
            if (mModel.getList().size()<4) {
                mModel.getList().add(mModel.getList().size() - 1, path);
            } else {
                mModel.getList().remove(mModel.getList().size() - 1);
                mModel.getList().add(path);
            }
            mAdapter.setData(mModel.getList());
        }
    }

    @Override
    public void onError(String msg) {
        showCustomToast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.shopping_order_apply_refund_state_relative_layout:
                // The options map is null until the model has loaded the refund data, so a tap
                // before that does nothing.
                if (mModel.getRefundStateMap()==null)
                    return;
                // The dialog gets the current selection and the state labels; the picked label is
                // stored and shown, and on submit it is mapped back to a code.
                ExchangeDialog dialog = new ExchangeDialog(this, "货物状态", mStateSelect,
                        mModel.getRefundStateKeys(), new ExchangeDialog.onClickListener() {
                    @Override
                    public void onClick(String select) {
                        mStateSelect = select;
                        shoppingOrderApplyRefundStateTextView.setText(mStateSelect);
                    }
                });
                dialog.show();
                break;
            case R.id.shopping_order_apply_refund_reason_relative_layout:
                // Same flow as the state row, using the reason labels and the reason map.
                if (mModel.getRefundReasonMap()==null)
                    return;
                ExchangeDialog dialog2 = new ExchangeDialog(this, "退款原因", mReasonSelect,
                        mModel.getRefundReasonKeys(), new ExchangeDialog.onClickListener() {
                    @Override
                    public void onClick(String select) {
                        mReasonSelect = select;
                        shoppingOrderApplyRefundReasonTextView.setText(mReasonSelect);
                    }
                });
                dialog2.show();
                break;
            case R.id.shopping_order_apply_refund_commit_text_view:
                // Both selections are required before submitting; the explanation text is optional
                // and is sent even when empty.
                if (mStateSelect==null) {
                    showCustomToast("请选择货物状态");
                    return;
                }
                if (mReasonSelect==null){
                    showCustomToast("请选择退款原因");
                    return;
                }
                //申请退款
                HashMap<String,String> map = new HashMap<>();
                map.put("orderItemId",mOrderId);
                map.put("serviceType",mServiceType);
                // The model's maps turn the displayed labels into the values the request expects;
                // both maps exist here because a label can only be chosen once they have loaded.
                map.put("refundState",mModel.getRefundStateMap().get(mStateSelect));
                map.put("refundReason",mModel.getRefundReasonMap().get(mReasonSelect));
                Log.d("haha",mModel.getRefundStateMap().get(mStateSelect)+"--"+mModel.getRefundReasonMap().get(mReasonSelect));
                map.put("explain",shoppingOrderApplyRefundReasonEditText.getText().toString());
                // On success the activity returns RESULT_OK with an empty intent and closes, so
                // the caller can tell a refund was filed; on failure it stays open and shows the
                // message.
                mModel.request(this, map, new OnRequestListener() {
                    @Override
                    public void success(Object obj) {
                        Log.i("aaa", "3333333");
                        Intent data = new Intent();
                        setResult(RESULT_OK, data);
                        finish();
                    }

                    @Override
                    public void fail(int status, String msg, Object obj) {
                        showCustomToast(msg);
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model is cleared and dropped on destroy; the null check covers a destroy that comes
        // before initBeforeData created it.
        if (mModel!=null){
            mModel.clear();
            mModel = null;
        }
    }

    @Override
    public void success() {
        // Shows the payment as the refund amount and again as the upper limit in the hint, which
        // also states the included postage; e.g. payment 100 and post fee 10 give ￥100 and
        // 最多￥100，含发货邮费￥10.
        shoppingOrderApplyRefundMoneyTextView.setText("￥"+mModel.getPayment());
        shoppingOrderApplyRefundHintMoneyTextView.setText("最多￥"+mModel.getPayment()+"，含发货邮费￥"+mModel.getPostFee());
    }

    @Override
    public void fail(ErrorBean errorBean) {
        if (layoutErrorImageView == null)//childView还没加载，页面关掉会空
            return;
        // The error code decides how the error views are shown through dealErrorHint, and the
        // error's message is also shown as a toast.
        dealErrorHint(errorBean.getCode(), layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        showCustomToast(errorBean.getMsg());
    }

    @Override
    public void onSuceess(T t) {

    }
}
