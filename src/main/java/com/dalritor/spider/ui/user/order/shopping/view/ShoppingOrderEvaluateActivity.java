/*
 * Lets a user rate a finished shopping order. The store's name, address and logo come in through
 * the launching intent. The user then writes a comment of at least ten characters, sets three star
 * ratings and may attach photos. A 4-column grid shows the photos from a list owned by the model,
 * where a null entry stands for the add tile; the adapter's callbacks, the picture dialog and
 * onActivityResult all edit that same list. Submitting checks the input, builds a form map plus a
 * file list and hands both to the model. success() and fail() report the outcome, and success()
 * broadcasts a refresh and closes the screen.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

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
import com.dalritor.spider.widget.TopTabToolView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单评价
 */
public class ShoppingOrderEvaluateActivity extends BaseActivity implements BaseView {

    @BindView(R.id.shopping_order_evaluate_title)
    TopTabToolView shoppingOrderEvaluateTitle;
    @BindView(R.id.rl_shopping_order_evaluate_bottom)
    RelativeLayout rlShoppingOrderEvaluateBottom;
    @BindView(R.id.iv_shopping_order_evaluate_logo)
    ImageView ivShoppingOrderEvaluateLogo;
    @BindView(R.id.tv_shopping_order_evaluate_name)
    TextView tvShoppingOrderEvaluateName;
    @BindView(R.id.tv_shopping_order_evaluate_address)
    TextView tvShoppingOrderEvaluateAddress;
    @BindView(R.id.rb_shopping_order_evaluate)
    RatingBar rbShoppingOrderEvaluate;
    @BindView(R.id.rb_shopping_order_taste)
    RatingBar rbShoppingOrderTaste;
    @BindView(R.id.rb_shopping_order_pack)
    RatingBar rbShoppingOrderPack;
    @BindView(R.id.xcl_shopping_order_evaluate)
    RecyclerView xclShoppingOrderEvaluate;
    @BindView(R.id.tv_shopping_order_evaluate_btn)
    TextView tvShoppingOrderEvaluateBtn;
    @BindView(R.id.et_shopping_order_evaluate)
    EditText etShoppingOrderEvaluate;
    private PictureDialog mPictureDialog;
    /**
     * Owns the photo list that the adapter shares. It is created in initBeforeData and nulled in
     * onDestroy, and both the submit handler and the photo callbacks read it.
     */
    private ShoppingOrderEvaluateModelImpl mModel;
    private ShoppingOrderAddEvaluateAdapter mAdapter;
    /**
     * Order id read from the launching intent and sent as the id field of the evaluation.
     */
    private String mOrderId;

    /**
     * Builds the launch intent. The four extra keys must match the ones initView reads back; a
     * missing extra comes back there as null.
     */
    public static Intent newIntent(Context context, String storeNameStr,
                                   String storeAddressStr, String logImageUrl,String orderId) {
        Intent intent = new Intent(context, ShoppingOrderEvaluateActivity.class);
        intent.putExtra("storeName", storeNameStr);
        intent.putExtra("storeAddress", storeAddressStr);
        intent.putExtra("imageUrl", logImageUrl);
        intent.putExtra("orderId",orderId);
        return intent;
    }

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_evaluate_activity;
    }

    @Override
    protected void initView() {
        String storeNameStr = getIntent().getStringExtra("storeName");
        String storeAddressStr = getIntent().getStringExtra("storeAddress");
        String logImageUrl = getIntent().getStringExtra("imageUrl");
        mOrderId = getIntent().getStringExtra("orderId");
        // Keeps the keyboard hidden when the screen opens, so the comment box doesn't bring it up
        // at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        xclShoppingOrderEvaluate.setLayoutManager(new GridLayoutManager(this,4));
        // Turns off nested scrolling so the photo grid doesn't take nested scroll gestures itself.
        xclShoppingOrderEvaluate.setNestedScrollingEnabled(false);
        shoppingOrderEvaluateTitle.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Glide.with(this).load(logImageUrl).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(ivShoppingOrderEvaluateLogo);
        tvShoppingOrderEvaluateName.setText(storeNameStr);
        tvShoppingOrderEvaluateAddress.setText(storeAddressStr);
        tvShoppingOrderEvaluateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = etShoppingOrderEvaluate.getText().toString();
                // The text must be at least 10 characters long. For example, a 9-character comment
                // is rejected with a toast and nothing is sent.
                if (TextUtils.isEmpty(content) || content.length() < 10) {
                    showCustomToast("请输入评价 至少10个字");
                    return;
                }
                float level = rbShoppingOrderEvaluate.getRating();
                float taste = rbShoppingOrderTaste.getRating();
                float packaging = rbShoppingOrderPack.getRating();
                // All three ratings must be above zero, so a single unrated bar blocks the submit.
                if (level==0||taste==0||packaging==0){
                    showCustomToast("请选择星级");
                    return;
                }
                HashMap<String,String> map=new HashMap<>();
                map.put("id",mOrderId);
                map.put("comment",etShoppingOrderEvaluate.getText().toString());
                // Ratings are sent as whole numbers by an int cast, which drops any fraction: if a
                // bar allows half stars, 3.5 is sent as "3".
                map.put("level",String.valueOf((int) rbShoppingOrderEvaluate.getRating()));
                map.put("taste",String.valueOf((int) rbShoppingOrderTaste.getRating()));
                map.put("packaging",String.valueOf((int) rbShoppingOrderPack.getRating()));
                ArrayList<File> files = new ArrayList<>();
                // The add tile (null) is never uploaded. If the list holds more than 4 entries, no
                // files are sent at all. For example, a 3-entry list uploads entries 0 and 1.
                for(int i = 0;i<mModel.getList().size();i++){
                    if(mModel.getList().size()<=4&&mModel.getList().get(i)!=null){
                        files.add(new File(mModel.getList().get(i)));
                    }
                }
                // Files go under the part name imgs, next to the form fields. The handler returns
                // right after handing the request to the model.
                mModel.request(ShoppingOrderEvaluateActivity.this,map,files,"imgs");
            }
        });
    }

    @Override
    protected void initBeforeData() {
        // The model is created before the adapter because the adapter is fed mModel.getList()
        // below, and the callbacks here edit that list.
        mModel = new ShoppingOrderEvaluateModelImpl(this);
        mAdapter=new ShoppingOrderAddEvaluateAdapter(this, new TakePhotoInterface() {
            @Override
            public void onPhotoClick() {
                showTakePhoto();
            }

            @Override
            public void onPhotoDelete(int position) {
                // The photo is removed at the same position from both the model's list and the
                // adapter, so the two stay aligned.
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
        xclShoppingOrderEvaluate.setAdapter(mAdapter);
    }

    /**
     * The dialog and its listener are built on first use and reused afterwards. Each choice closes
     * the dialog and starts a picker whose request code onActivityResult checks: 11 for the
     * camera, 2 for the album.
     */
    private void showTakePhoto(){
        if (mPictureDialog == null) {
            mPictureDialog = new PictureDialog(this);
            mPictureDialog.setListener(new PictureDialog.onClickListener() {
                @Override
                public void onCameraClick() {
                    mPictureDialog.cancel();
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, 11);
                }

                @Override
                public void onAlbumClick() {
                    mPictureDialog.cancel();
                    Intent albums = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(albums, 2);
                }
            });
        }

        mPictureDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays null when the result is cancelled, carries no data or belongs to another request;
        // in that case the list is left as it is.
        String imagePath = null;
        if (requestCode == 11 && resultCode == RESULT_OK && data != null) {
            //在拍照页面获取路径
            imagePath = CameraUtil.getImageFromCamera(this, data);
        }
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            imagePath = CameraUtil.getImageFromAlbum(this, data);
        }
        if(imagePath!=null){
            // Below four entries, the path goes just before the last entry, the add tile: [a,
            // null] becomes [a, img, null]. This assumes the list is never empty, since size()-1
            // would then be -1.
            if(mModel.getList().size()<4) {
                mModel.getList().add(mModel.getList().size()-1, imagePath);
            }else{
                // At four entries the last one is swapped for the new path: [a, b, c, null]
                // becomes [a, b, c, img], which leaves no add tile and caps the grid at four
                // photos. If four photos are already present, the last photo is replaced.
                mModel.getList().remove(mModel.getList().size()-1);
                mModel.getList().add(imagePath);
            }
            mAdapter.setData(mModel.getList());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model is cleared and dropped after the activity is torn down. The null check covers
        // an onDestroy that runs before initBeforeData created the model.
        if (mModel != null) {
            mModel.clear();
            mModel = null;
        }
    }

    @Override
    public void success() {
        showCustomToast("评价完成");
        // Posts the plain string refresh on the default EventBus so that subscribers elsewhere can
        // reload, then closes the screen.
        EventBus.getDefault().post("refresh");
        finish();
    }

    @Override
    public void fail(ErrorBean bean) {
        // Shows the error bean's message as a toast. The screen stays open with the user's input
        // intact.
        showCustomToast(bean.getMsg());
    }
}
