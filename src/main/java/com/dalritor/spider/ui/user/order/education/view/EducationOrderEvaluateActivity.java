/*
 * Shows a store's logo, name and address, collects a star rating, review text and up to four
 * photos, and submits them as an evaluation through ShoppingOrderEvaluateModelImpl. The model owns
 * the photo path list. The adapter is given that list, its photo callbacks edit it, and
 * onActivityResult adds paths returned by the camera or album. Tapping the submit text checks the
 * input, builds the form fields and file list, and calls the model's request. Completion comes
 * back through the BaseView methods: success posts a refresh event and closes the screen, and fail
 * shows the error text.
 */
package com.dalritor.spider.ui.user.order.education.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.dalritor.spider.ui.user.order.shopping.model.ShoppingOrderEvaluateModelImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class EducationOrderEvaluateActivity extends BaseActivity implements BaseView {
    @BindView(R.id.tv_edu_orderevaluate_btn)
    TextView tvEduOrderevaluateBtn;
    @BindView(R.id.rl_edu_orderevaluate_bottom)
    RelativeLayout rlEduOrderevaluateBottom;
    @BindView(R.id.iv_edu_orderevaluate_logo)
    ImageView ivEduOrderevaluateLogo;
    @BindView(R.id.tv_edu_orderevaluate_name)
    TextView tvEduOrderevaluateName;
    @BindView(R.id.tv_edu_orderevaluate_address)
    TextView tvEduOrderevaluateAddress;
    @BindView(R.id.rb_edu_orderevaluate)
    RatingBar rbEduOrderevaluate;
    @BindView(R.id.et_edu_orderevaluate)
    EditText etEduOrderevaluate;
    @BindView(R.id.xcl_edu_orderevaluate)
    RecyclerView xclEduOrderevaluate;
    private PictureDialog mPictureDialog;
    private ShoppingOrderAddEvaluateAdapter mAdapter;
    private ShoppingOrderEvaluateModelImpl mModel;
    /**
     * Read from the intent in initView and sent as form fields on submit; getStringExtra gives
     * null if the launching intent left the key out.
     */
    private String mStoreId;
    private String mCourseId;

    /**
     * Packs the five values under the exact keys that initView reads back; a mismatched key would
     * make initView receive null for that extra.
     */
    public static Intent newIntent(Context context, String storeName, String storeAddress,
                                   String mImageUrl, String storeId, String courseId) {
        Intent intent = new Intent(context, EducationOrderEvaluateActivity.class);
        intent.putExtra("storeName", storeName);
        intent.putExtra("storeAddress", storeAddress);
        intent.putExtra("imageUrl", mImageUrl);
        intent.putExtra("storeId", storeId);
        intent.putExtra("courseId", courseId);
        return intent;
    }

    @Override
    protected void initView() {
        String mStoreName = getIntent().getStringExtra("storeName");
        String mStoreAddress = getIntent().getStringExtra("storeAddress");
        String mImageUrl = getIntent().getStringExtra("imageUrl");
        mStoreId = getIntent().getStringExtra("storeId");
        mCourseId = getIntent().getStringExtra("courseId");
        // Hides the soft keyboard whenever the window gains focus, so it does not cover the form
        // when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Four columns match the four-entry cap kept in onActivityResult, so all photo cells fit
        // in one row; nested scrolling is off so the grid moves with its parent instead of
        // scrolling on its own.
        xclEduOrderevaluate.setLayoutManager(new GridLayoutManager(this, 4));
        xclEduOrderevaluate.setNestedScrollingEnabled(false);
        // The same drawable is shown while the image loads and if loading fails.
        Glide.with(this).load(mImageUrl)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.image_fail_show)
                        .error(R.drawable.image_fail_show))
                .into(ivEduOrderevaluateLogo);
        tvEduOrderevaluateName.setText(mStoreName);
        tvEduOrderevaluateAddress.setText(mStoreAddress);
        tvEduOrderevaluateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String evaluateContent = etEduOrderevaluate.getText().toString();
                // A text of 9 characters is rejected and one of 10 passes.
                if (TextUtils.isEmpty(evaluateContent) || evaluateContent.length() < 10) {
                    showCustomToast("请输入评价 至少10个字");
                    return;
                }
                // A rating of 0 means no star was chosen, so submission stops here.
                if (rbEduOrderevaluate.getRating() == 0) {
                    showCustomToast("请选择星级");
                    return;
                }
                HashMap<String, String> prams = new HashMap<>();
                prams.put("storeId", mStoreId);
                prams.put("courseId", mCourseId);
                // Read again from the field; it holds the same text that passed the length check
                // above.
                prams.put("content", etEduOrderevaluate.getText().toString());
                // The float rating is truncated to an int before sending, so 3.5 stars is sent as
                // "3".
                prams.put("course", String.valueOf((int) rbEduOrderevaluate.getRating()));
                ArrayList<File> files = new ArrayList<>();
                // The "+" placeholder (a null entry) is never sent as a file; with four photos it
                // is gone and all four are uploaded. When the list holds more than 4 entries,
                // nothing is uploaded.
                for (int i = 0; i < mModel.getList().size(); i++) {
                    if (mModel.getList().size() <= 4) {
                        if (mModel.getList().get(i) != null) {
                            files.add(new File(mModel.getList().get(i)));
                        }
                    }
                }
                // Files go under the multipart name "images"; if no photo was chosen the list is
                // empty and only the form fields are passed.
                mModel.request(EducationOrderEvaluateActivity.this, prams, files, "images");
            }
        });
    }

    @Override
    protected void initBeforeData() {
        // Created before the adapter because the adapter is handed the model's list and its
        // callbacks use mModel.
        mModel = new ShoppingOrderEvaluateModelImpl(this);
        mAdapter = new ShoppingOrderAddEvaluateAdapter(this, new TakePhotoInterface() {
            @Override
            public void onPhotoClick() {
                showTakePhoto();
            }

            @Override
            public void onPhotoDelete(int position) {
                // Removes the entry from the model's list, which the submit loop reads, and from
                // the adapter, then redraws the whole grid.
                mModel.getList().remove(position);
                mAdapter.removeElement(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setData(mModel.getList());
        xclEduOrderevaluate.setAdapter(mAdapter);
    }

    /**
     * Builds the picker dialog once and reuses it on later taps. Request code 11 marks a camera
     * capture and 2 an album pick; onActivityResult checks these same numbers.
     */
    private void showTakePhoto() {
        if (mPictureDialog == null) {
            mPictureDialog = new PictureDialog(this).setListener(new PictureDialog.onClickListener() {
                @Override
                public void onCameraClick() {
                    // The dialog is cancelled before handing over to the other app, so it is not
                    // left open on return.
                    mPictureDialog.cancel();
                    Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(camera, 11);
                }

                @Override
                public void onAlbumClick() {
                    mPictureDialog.cancel();
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 2);
                }
            });
        }
        mPictureDialog.show();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.edu_order_evaluate_activity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays null when the pick was cancelled, returned no data or used another request code,
        // and then the list is left unchanged.
        String picturePath = null;
        if (requestCode == 11 && resultCode == Activity.RESULT_OK && data != null) {
            picturePath = CameraUtil.getImageFromCamera(EducationOrderEvaluateActivity.this, data);
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            picturePath = CameraUtil.getImageFromAlbum(EducationOrderEvaluateActivity.this, data);
        }
        if (picturePath != null) {
            // Below four entries the path is inserted before the last one, keeping that entry at
            // the end: with [a, b, p] it goes to index 2, giving [a, b, new, p]. At four entries
            // the last one is dropped and the path appended, so the list stays at four: [a, b, c,
            // p] becomes [a, b, c, new].
            if (mModel.getList().size() < 4) {
                mModel.getList().add(mModel.getList().size() - 1, picturePath);
            } else {
                mModel.getList().remove(mModel.getList().size() - 1);
                mModel.getList().add(picturePath);
            }
            // Gives the updated list back to the adapter so the grid shows the new photo.
            mAdapter.setData(mModel.getList());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because mModel is set to null right after clear, so clear runs at most once
        // here.
        if (mModel != null) {
            mModel.clear();
            mModel = null;
        }
    }

    @Override
    public void success() {
        showCustomToast("评价完成");
        // Posts the plain string "refresh_edu"; any subscriber has to compare against this exact
        // value.
        EventBus.getDefault().post("refresh_edu");
        finish();
    }

    @Override
    public void fail(ErrorBean errorBean) {
        // Shows the message carried by the error bean unchanged.
        showCustomToast(errorBean.getMsg());
    }
}
