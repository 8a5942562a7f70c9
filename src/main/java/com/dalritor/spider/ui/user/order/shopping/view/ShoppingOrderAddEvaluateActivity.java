/*
 * Screen for reviewing one order item with text and up to four photos. Item details arrive as
 * intent extras and are shown at the top. Photos come from the camera or the gallery through
 * PictureDialog and onActivityResult, and are kept as file paths in the model's list, which the
 * grid adapter mirrors. In that list a null entry stands for the add tile. Submitting turns the
 * non-null paths into files and hands them with the text to the model, whose callbacks either
 * close the screen on success or show the error.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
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
import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.CameraUtil;
import com.dalritor.spider.ui.user.order.shopping.adapter.ShoppingOrderAddEvaluateAdapter;
import com.dalritor.spider.ui.user.order.shopping.dialog.PictureDialog;
import com.dalritor.spider.ui.user.order.shopping.inter.TakePhotoInterface;
import com.dalritor.spider.ui.user.order.shopping.model.ShoppingOrderAddEvaluateModelImpl;
import com.dalritor.spider.widget.TopTabToolView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ShoppingOrderAddEvaluateActivity extends BaseActivity implements BaseView {


    @BindView(R.id.shopping_order_add_evaluate_tool_view)
    TopTabToolView shoppingOrderAddEvaluateToolView;
    @BindView(R.id.shopping_order_add_evaluate_commit_text_view)
    TextView shoppingOrderAddEvaluateCommitTextView;
    @BindView(R.id.shopping_order_add_evaluate_xcl)
    XRecyclerContentLayout shoppingOrderAddEvaluateXcl;
    @BindView(R.id.shopping_order_add_evaluate_bottom_relative_layout)
    RelativeLayout shoppingOrderAddEvaluateBottomRelativeLayout;
    @BindView(R.id.item_shopping_order_all_logo_image_view)
    ImageView itemShoppingOrderAllLogoImageView;
    @BindView(R.id.item_shopping_order_all_name_text_view)
    TextView itemShoppingOrderAllNameTextView;
    @BindView(R.id.item_shopping_order_all_price_text_view)
    TextView itemShoppingOrderAllPriceTextView;
    @BindView(R.id.item_shopping_order_all_num_text_view)
    TextView itemShoppingOrderAllNumTextView;
    @BindView(R.id.shopping_order_add_evaluate_edit_text)
    EditText shoppingOrderAddEvaluateEditText;

    private PictureDialog mPictureDialog;
    private ShoppingOrderAddEvaluateModelImpl mModel;
    private ShoppingOrderAddEvaluateAdapter mAdapter;
    private String mOrderId;
    private String mImgUrl;
    private String mTitle;
    private String mNum;
    private String mPrice;

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_add_evaluate_activity;
    }

    @Override
    protected void initView() {
        // Keeps the keyboard closed on entry so it does not cover the item header and the photo
        // grid.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mOrderId = getIntent().getStringExtra("orderId");
        mImgUrl = getIntent().getStringExtra("imgUrl");
        mTitle = getIntent().getStringExtra("title");
        mNum = getIntent().getStringExtra("num");
        mPrice = getIntent().getStringExtra("price");
        shoppingOrderAddEvaluateToolView.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iniRecyclerView(shoppingOrderAddEvaluateXcl);

        Glide.with(this).load(mImgUrl).apply(new RequestOptions()
                .error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(itemShoppingOrderAllLogoImageView);
        itemShoppingOrderAllNameTextView.setText(mTitle);
        // Quantity and price are shown as given, with prefixes added; a num of "2" shows as "x2".
        itemShoppingOrderAllNumTextView.setText("x" + mNum);
        itemShoppingOrderAllPriceTextView.setText("￥" + mPrice);
        shoppingOrderAddEvaluateCommitTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = shoppingOrderAddEvaluateEditText.getText().toString();
                // A one-entry list counts as no photo, since that entry is the add tile. So either
                // text or at least one photo is required.
                if (TextUtils.isEmpty(content) && mModel.getList().size() == 1) {
                    showCustomToast("请至少选择一种评价");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                // The item id is sent under the key orderItemId, although it was read from the
                // orderId extra.
                map.put("orderItemId", mOrderId);
                map.put("content", content);
                ArrayList<File> list = new ArrayList<>();
                // Null entries (the add tile) are skipped, so only chosen photo paths become
                // files.
                for (int i = 0; i < mModel.getList().size(); i++) {
                    if (mModel.getList().size()>4||mModel.getList().get(i)==null){

                    }else {
                        list.add(new File(mModel.getList().get(i)));
                    }
                }
                mModel.request(ShoppingOrderAddEvaluateActivity.this, map, list);
            }
        });

    }

    @Override
    protected void initBeforeData() {
        // The model is created here because the adapter built next reads its list.
        mModel = new ShoppingOrderAddEvaluateModelImpl(this);
        iniRecyclerAdapter();
    }

    private void iniRecyclerView(XRecyclerContentLayout xRecyclerContentLayout) {
        xRecyclerContentLayout.getRecyclerView().setRefreshEnabled(false);
        xRecyclerContentLayout.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimaryDark, R.color.colorPrimaryDark, R.color.colorPrimaryDark);
        // Four columns give one row for the four photo slots.
        xRecyclerContentLayout.getRecyclerView().gridLayoutManager(this, 4);
        xRecyclerContentLayout.getRecyclerView().setNestedScrollingEnabled(false);
    } // 初始化列表


    private void iniRecyclerAdapter() {
        mAdapter = new ShoppingOrderAddEvaluateAdapter(this, new TakePhotoInterface() {
            @Override
            public void onPhotoClick() {
                showTakePhoto();
            }

            @Override
            public void onPhotoDelete(int position) {
                // remove is given an index here, so the entry at that position is dropped from
                // both the model and the adapter.
                mModel.getList().remove(position);
                mAdapter.removeElement(position);
                // A null entry is the add tile. Deleting one of four photos brings it back.
                if (!mModel.getList().contains(null)) {
                    mModel.getList().add(null);
                    mAdapter.setData(mModel.getList());
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setData(mModel.getList());
        shoppingOrderAddEvaluateXcl.getRecyclerView().setAdapter(mAdapter);

    }

    /**
     * 获取图片弹窗
     */
    private void showTakePhoto() {
        // The dialog is built once and reused. Each choice cancels it before starting the picker.
        if (mPictureDialog == null) {
            mPictureDialog = new PictureDialog(this).setListener(new PictureDialog.onClickListener() {
                @Override
                public void onCameraClick() {
                    mPictureDialog.cancel();
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Request code 11 must match the camera branch in onActivityResult.
                    startActivityForResult(intent, 11);
                }

                @Override
                public void onAlbumClick() {
                    mPictureDialog.cancel();
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 2 must match the album branch in onActivityResult.
                    startActivityForResult(intent, 2);
                }
            });
        }

        mPictureDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays null on cancel, on a null intent or for any other request code, and then the list
        // is left unchanged.
        String pickPhotoPath = null;
        if (requestCode == 11 && resultCode == RESULT_OK && data != null) {
            pickPhotoPath = CameraUtil.getImageFromCamera(this, data); // 获取照相机照片
        }
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            pickPhotoPath = CameraUtil.getImageFromAlbum(this, data); // 获取相册照片
        }
        if (pickPhotoPath != null) {
            // Below four entries, the photo is inserted just before the trailing add tile, so [a,
            // b, null] becomes [a, b, c, null]. At four entries, the tile is dropped and the photo
            // appended, so [a, b, c, null] becomes [a, b, c, d]. This caps the grid at four
            // photos.
            if (mModel.getList().size() < 4) {
                mModel.getList().add(mModel.getList().size() - 1, pickPhotoPath);
            } else {
                mModel.getList().remove(mModel.getList().size() - 1);
                mModel.getList().add(pickPhotoPath);
            }
            // The list is handed to the adapter again so the grid redraws with the new photo.
            mAdapter.setData(mModel.getList());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because mModel is only set once initBeforeData has run. It is cleared and the
        // reference dropped as the screen goes away.
        if (mModel != null) {
            mModel.clear();
            mModel = null;
        }
    }

    @Override
    public void success() {
        showCustomToast("评价完成");
        // Result code 1 is returned to the opener before the screen closes.
        setResult(1);
        finish();
    }

    @Override
    public void fail(ErrorBean errorBean) {
        // On failure the screen stays open with its text and photos, so the user can submit again.
        showCustomToast(errorBean.getMsg());
    }
}
