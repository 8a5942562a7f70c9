/*
 * Screen for applying to exchange an ordered item. It reads the item's details from the
 * "bundleAfter" bundle and shows them, and it asks ShoppingOrderApplyExchangeGoodsModelImpl for
 * the exchange ways, the reasons and a default address, which success() puts on screen. The user
 * picks a way with the two tips rows (dealSelect), a reason through ExchangeDialog, and a receiver
 * through AddressFrequentlyActivity. Photos from the camera or album go into the model's list,
 * which is capped at four entries and handed to the adapter again after each change. On commit,
 * the chosen way and reason keys are mapped to their values and sent, and a success posts
 * "refresh_shopping" and finishes with RESULT_OK.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.CameraUtil;
import com.dalritor.spider.ui.user.order.shopping.adapter.ShoppingOrderAddEvaluateAdapter;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderDefaultAddressBean;
import com.dalritor.spider.ui.user.order.shopping.dialog.ExchangeDialog;
import com.dalritor.spider.ui.user.order.shopping.dialog.PictureDialog;
import com.dalritor.spider.ui.user.order.shopping.inter.TakePhotoInterface;
import com.dalritor.spider.ui.user.order.shopping.model.ShoppingOrderApplyExchangeGoodsModelImpl;
import com.dalritor.spider.ui.user.personal.information.address.AddressFrequentlyActivity;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：申请换货
 */
public class ShoppingOrderApplyExchangeGoodsActivity extends BaseActivity implements View.OnClickListener,
    BaseView{


  @BindView(R.id.shopping_order_apply_exchange_goods_empty_address_relative_layout)
  RelativeLayout shoppingOrderApplyExchangeGoodsEmptyAddressRelativeLayout;
  @BindView(R.id.shopping_order_apply_exchange_goods_name_text_view)
  TextView shoppingOrderApplyExchangeGoodsNameTextView;
  @BindView(R.id.shopping_order_apply_exchange_goods_address_text_view)
  TextView shoppingOrderApplyExchangeGoodsAddressTextView;
  @BindView(R.id.shopping_order_apply_exchange_goods_address_relative_layout)
  RelativeLayout shoppingOrderApplyExchangeGoodsAddressRelativeLayout;
  @BindView(R.id.item_shopping_order_all_logo_image_view)
  ImageView itemShoppingOrderAllLogoImageView;
  @BindView(R.id.item_shopping_order_all_name_text_view)
  TextView itemShoppingOrderAllNameTextView;
  @BindView(R.id.item_shopping_order_all_price_text_view)
  TextView itemShoppingOrderAllPriceTextView;
  @BindView(R.id.item_shopping_order_all_num_text_view)
  TextView itemShoppingOrderAllNumTextView;
  @BindView(R.id.shopping_order_apply_exchange_goods_xlc)
  XRecyclerContentLayout shoppingOrderApplyExchangeGoodsXlc;
  @BindView(R.id.shopping_order_apply_exchange_goods_receive_info_text_view)
  TextView shoppingOrderApplyExchangeGoodsReceiveInfoTextView;
  @BindView(R.id.shopping_order_apply_exchange_goods_tips1_image_view)
  ImageView shoppingOrderApplyExchangeGoodsTips1ImageView;
  @BindView(R.id.shopping_order_apply_exchange_goods_tips1_text_view)
  TextView shoppingOrderApplyExchangeGoodsTips1TextView;
  @BindView(R.id.shopping_order_apply_exchange_goods_tips1_linear_layout)
  LinearLayout shoppingOrderApplyExchangeGoodsTips1LinearLayout;
  @BindView(R.id.shopping_order_apply_exchange_goods_tips3_image_view)
  ImageView shoppingOrderApplyExchangeGoodsTips3ImageView;
  @BindView(R.id.shopping_order_apply_exchange_goods_tips3_text_view)
  TextView shoppingOrderApplyExchangeGoodsTips3TextView;
  @BindView(R.id.shopping_order_apply_exchange_goods_tips2_linear_layout)
  LinearLayout shoppingOrderApplyExchangeGoodsTips2LinearLayout;
  @BindView(R.id.shopping_order_apply_exchange_goods_reason_text_view)
  TextView shoppingOrderApplyExchangeGoodsReasonTextView;
  @BindView(R.id.shopping_order_apply_exchange_goods_reason_relative_layout)
  RelativeLayout shoppingOrderApplyExchangeGoodsReasonRelativeLayout;
  @BindView(R.id.shopping_order_apply_exchange_goods_reason_edit_text)
  EditText shoppingOrderApplyExchangeGoodsReasonEditText;
  @BindView(R.id.shopping_order_apply_exchange_goods_commit_text_view)
  TextView shoppingOrderApplyExchangeGoodsCommitTextView;
  @BindView(R.id.layout_error_image_view)
  ImageView layoutErrorImageView;
  @BindView(R.id.layout_error_text_view)
  TextView layoutErrorTextView;


  //拍照弹出框
  private PictureDialog mPictureDialog;
  /**
   * Shows mModel.getList() as a four-column grid of photo tiles.
   */
  private ShoppingOrderAddEvaluateAdapter mAdapter;
  private ShoppingOrderApplyExchangeGoodsModelImpl mModel;
  /**
   * 0 selects the first exchange way and 1 the second; it starts at 0, which matches the default
   * mWaySelect set in success().
   */
  private int mSelectPosition;
  Bundle bundle;

  /**
   * Copied from the launching bundle in initBeforeData; mOrderId is sent as "orderItemId".
   */
  private String mServiceType;
  private String mImgUrl;
  private String mTitle;
  private String mNum;
  private String mPrice;
  private String mOrderId;

  /**
   * Filled either from the default address in success() or from the address picker's result; all
   * three are sent on commit and are still null if neither has happened.
   */
  private String mReceiverName;
  private String mReceiverMobile;
  private String mReceiverAddress;
  /**
   * 换货方式选择
   */
  private String mWaySelect;
  /**
   * 换货原因选择
   */
  private String mReasonSelect;

  /**
   * Needs the bound views and the bundle. getBundleExtra returns null when "bundleAfter" is
   * absent, and the next line would then throw.
   */
  @Override protected void initBeforeData() {
    //接受传递过来的数据
    bundle = getIntent().getBundleExtra("bundleAfter");
    mServiceType = bundle.getString("serviceType");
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
            .placeholder(R.drawable.image_fail_show)
        )
        .into(itemShoppingOrderAllLogoImageView);
    itemShoppingOrderAllNameTextView.setText(mTitle);
    // For example, num "2" shows "x2" and price "9.90" shows "￥9.90".
    itemShoppingOrderAllNumTextView.setText("x"+mNum);
    itemShoppingOrderAllPriceTextView.setText("￥"+mPrice);
    // The model must exist before iniRecyclerAdapter, which hands its list to the adapter.
    mModel = new ShoppingOrderApplyExchangeGoodsModelImpl(this);
    iniRecyclerAdapter();
    //请求换货方式和换货原因数据
    mModel.request(this,mServiceType,mOrderId);
    // Two requests are issued back to back; success() checks the way keys and the address bean for
    // null separately, so it copes with either one still missing.
    mModel.request(this);
  }

  @Override protected int setMainLayout() {
    return R.layout.shopping_order_apply_exchange_goods_activity;
  }

  @Override protected void initView() {
    // Keeps the keyboard hidden on entry even though the screen holds an EditText.
    getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    iniRecyclerView(shoppingOrderApplyExchangeGoodsXlc);
    shoppingOrderApplyExchangeGoodsTips1ImageView.setOnClickListener(this);
    shoppingOrderApplyExchangeGoodsTips3ImageView.setOnClickListener(this);
    shoppingOrderApplyExchangeGoodsReasonRelativeLayout.setOnClickListener(this);
    shoppingOrderApplyExchangeGoodsCommitTextView.setOnClickListener(this);
    //获取地址，申请换货，到时申请换货需要传递一个地址；
    shoppingOrderApplyExchangeGoodsEmptyAddressRelativeLayout.setOnClickListener(this);
    shoppingOrderApplyExchangeGoodsAddressRelativeLayout.setOnClickListener(this);
  }

  /**
   * 描述: 收集用户上传的图片
   *
   */
  private void iniRecyclerView(XRecyclerContentLayout recyclerView) {
    //初始化RecyclerView
    recyclerView.getRecyclerView().setRefreshEnabled(false);
    recyclerView.getRecyclerView().setNestedScrollingEnabled(false);
    recyclerView.getRecyclerView().setHasFixedSize(true);
    recyclerView.getSwipeRefreshLayout()
        .setColorSchemeResources(R.color.colorPrimaryDark,
            R.color.colorPrimaryDark,
            R.color.colorPrimaryDark);
    // The four columns match the four-entry cap on the photo list in onActivityResult.
    recyclerView.getRecyclerView().gridLayoutManager(this, 4);
  }

  private void iniRecyclerAdapter() {
    // Both callbacks work on the model's list directly, then reload the adapter from it.
    mAdapter = new ShoppingOrderAddEvaluateAdapter(this, new TakePhotoInterface() {
      @Override
      public void onPhotoClick() {
        showTakePhoto();
      }

      @Override
      public void onPhotoDelete(final int position) {
        Log.i("aaaa",mModel.getList().size()+"--"+position);
        // Removes by index, so the adapter's positions must line up with the model list.
        mModel.getList().remove(position);
        // A null entry is the add tile. Deleting one of four photos brings it back.
        if (!mModel.getList().contains(null)) {
          mModel.getList().add(null);
        }
        // Clears and refills the adapter so the removed tile disappears from the grid.
        mAdapter.clearData();
        mAdapter.setData(mModel.getList());
        mAdapter.notifyDataSetChanged();
      }
    });
    mAdapter.setData(mModel.getList());
    shoppingOrderApplyExchangeGoodsXlc.getRecyclerView().setAdapter(mAdapter);
  }

  private void showTakePhoto() {
    // The dialog is built once and reused on later taps.
    if (mPictureDialog == null) {
      //添加图片
      mPictureDialog = new PictureDialog(ShoppingOrderApplyExchangeGoodsActivity.this).setListener(new PictureDialog.onClickListener() {
        @Override
        public void onCameraClick() {
          mPictureDialog.cancel();
          // Request code 11 marks a camera result and 2 an album result; onActivityResult branches
          // on these codes.
          Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
          //启动相机程序
          startActivityForResult(intent, 11);
        }

        @Override
        public void onAlbumClick() {
          //添加图片
          mPictureDialog.cancel();
          Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
          startActivityForResult(intent, 2);
        }
      });
    }
    mPictureDialog.show();
  }

  @Override
  public void onClick(View view) {
    // Each branch is chosen by the clicked view's id; any other id does nothing.
    switch (view.getId()) {
      case R.id.shopping_order_apply_exchange_goods_address_relative_layout:
      case R.id.shopping_order_apply_exchange_goods_empty_address_relative_layout:
        //选择地址
        Intent intent = new Intent(this, AddressFrequentlyActivity.class);
        // The value 5 is passed as given to the address picker, whose answer comes back under
        // request code 1.
        intent.putExtra("type", 5);
        startActivityForResult(intent, 1);
        break;
      case R.id.shopping_order_apply_exchange_goods_tips1_image_view:
        //快递换货
        if (mSelectPosition != 0) {
          // Switching back to the first way happens only when two ways exist; with one way,
          // mSelectPosition stays 0.
          if(mModel.getExchangeWayKeys().size()==2){
            mSelectPosition = 0;
            dealSelect();
          }
        }
        break;
      case R.id.shopping_order_apply_exchange_goods_tips3_image_view:
        //到店换货
        if (mSelectPosition != 1) {
          // dealSelect then reads way key index 1.
          mSelectPosition = 1;
          dealSelect();
        }
        break;
      case R.id.shopping_order_apply_exchange_goods_reason_relative_layout:
        //换货原因
        if(mModel.getExchangeReasonMap()!=null){
          // The dialog receives the reason keys and the current pick; the chosen key is kept in
          // mReasonSelect and shown as it is.
          new ExchangeDialog(this, "退款原因", mReasonSelect, mModel.getExchangeReasonKeys(),
              new ExchangeDialog.onClickListener() {
                @Override
                public void onClick(String type) {
                  mReasonSelect = type;
                  shoppingOrderApplyExchangeGoodsReasonTextView.setText(mReasonSelect);
                }
              }).show();
        }
        break;
      case R.id.shopping_order_apply_exchange_goods_commit_text_view:
        //提交
        if(mReasonSelect==null){
          // Only the reason is checked here; the way and receiver fields are sent as they stand.
          showCustomToast("请选择换货原因");
          return;
        }
        HashMap<String,String> mMap = new HashMap<>();
        mMap.put("orderItemId",mOrderId);
        mMap.put("serviceType",mServiceType);
        // mWaySelect and mReasonSelect hold display keys; the maps turn them into the values that
        // are sent, so a reason key picked in the dialog is replaced by its map value.
        mMap.put("exchangeWay",mModel.getExchangeWayMap().get(mWaySelect));
        mMap.put("exchangeReason",mModel.getExchangeReasonMap().get(mReasonSelect));
        mMap.put("explain",shoppingOrderApplyExchangeGoodsReasonEditText.getText().toString());
        mMap.put("receiverName",mReceiverName);
        mMap.put("receiverMobile",mReceiverMobile);
        mMap.put("receiverAddress",mReceiverAddress);
        mModel.request(this, mMap, new OnRequestListener() {
          @Override
          public void success(Object result) {
            // Every subscriber to the "refresh_shopping" string event is told before this screen
            // closes.
            EventBus.getDefault().post("refresh_shopping");
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
          }

          @Override
          public void fail(int code, String o1, Object o2) {
            // Shows the failure message o1 and keeps the screen open, so the user can submit
            // again.
            showCustomToast(o1);
          }
        });
        break;
    }
  }

  /**
   * Applies mSelectPosition: it stores the matching way key in mWaySelect and swaps the radio
   * images and text colours. The first way shows the receiver info and the address row; the second
   * hides them. Any position other than 0 or 1 changes nothing.
   */
  private void dealSelect(){
    switch (mSelectPosition){
      case 0:
        //快递换货
        mWaySelect = mModel.getExchangeWayKeys().get(0);
        shoppingOrderApplyExchangeGoodsTips1ImageView.setImageResource(R.drawable.circle_select);
        shoppingOrderApplyExchangeGoodsTips3ImageView.setImageResource(R.drawable.circle_unselected);
        shoppingOrderApplyExchangeGoodsTips1TextView.setTextColor(getResources().getColor(R.color.dark));
        shoppingOrderApplyExchangeGoodsTips3TextView.setTextColor(getResources().getColor(R.color.textColor));
        shoppingOrderApplyExchangeGoodsReceiveInfoTextView.setVisibility(View.VISIBLE);
        shoppingOrderApplyExchangeGoodsAddressRelativeLayout.setVisibility(View.VISIBLE);
        break;
      case 1:
        //到店换货
        mWaySelect = mModel.getExchangeWayKeys().get(1);
        shoppingOrderApplyExchangeGoodsTips1ImageView.setImageResource(R.drawable.circle_unselected);
        shoppingOrderApplyExchangeGoodsTips3ImageView.setImageResource(R.drawable.circle_select);
        shoppingOrderApplyExchangeGoodsTips1TextView.setTextColor(getResources().getColor(R.color.textColor));
        shoppingOrderApplyExchangeGoodsTips3TextView.setTextColor(getResources().getColor(R.color.dark));
        shoppingOrderApplyExchangeGoodsReceiveInfoTextView.setVisibility(View.GONE);
        shoppingOrderApplyExchangeGoodsAddressRelativeLayout.setVisibility(View.GONE);
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode,int resultCode,Intent intent){
    super.onActivityResult(requestCode, resultCode, intent);
    switch (requestCode) {
      case 11:
        //拍照选择图片
        if (resultCode == RESULT_OK && intent != null) {
          String mImagePath = CameraUtil.getImageFromCamera(this, intent);
          if(mImagePath!=null){
            // Below four entries, the new path goes in front of the last entry, which stays at the
            // end: [p1, null] becomes [p1, p2, null]. At four entries, the last entry is dropped
            // and the path appended: [p1, p2, p3, null] becomes [p1, p2, p3, p4].
            if(mModel.getList().size()<4){
              mModel.getList()
                  .add(mModel.getList().size() - 1,
                      mImagePath);
            }else{
              mModel.getList().remove(mModel
                  .getList().size() - 1);
              mModel.getList()
                  .add(
                      mImagePath);
            }
            mAdapter.setData(mModel.getList());
          }
        }
        break;
      case 2:
        if (resultCode == RESULT_OK && intent != null) {
          //相册中选择图片
          String mImagePath = CameraUtil.getImageFromAlbum(this, intent);
          if(mImagePath!=null){
            // Same insertion rule as the camera branch, applied to a path taken from the album.
            if(mModel.getList().size()<4){
              mModel.getList()
                  .add(mModel.getList().size() - 1,
                      mImagePath);
            }else{
              mModel.getList().remove(mModel
                  .getList().size() - 1);
              mModel.getList()
                  .add(
                      mImagePath);
            }
            mAdapter.setData(mModel.getList());
          }
        }
        break;
      case 1:
        //选择地址返回
        if (resultCode == 12) {
          mReceiverName = intent.getStringExtra("name");
          mReceiverMobile = intent.getStringExtra("phone");
          mReceiverAddress = intent.getStringExtra("address");
          shoppingOrderApplyExchangeGoodsEmptyAddressRelativeLayout.setVisibility(View.GONE);
          shoppingOrderApplyExchangeGoodsAddressRelativeLayout.setVisibility(View.VISIBLE);
          // Name and phone are joined by three spaces, the same format that success() uses.
          shoppingOrderApplyExchangeGoodsNameTextView.setText(mReceiverName+ "   " + mReceiverMobile);
          shoppingOrderApplyExchangeGoodsAddressTextView.setText(mReceiverAddress);
        }
        break;
    }
  }



  @Override public void onDestroy() {
    super.onDestroy();
    // mModel is null if initBeforeData never ran; otherwise clear() is called once and the
    // reference is dropped.
    if (mModel != null) {
      mModel.clear();
      mModel = null;
    }
  }

  /**
   * Fills in the way rows and the address from what the model holds.
   */
  @Override public void success() {
    if(mModel.getExchangeWayKeys()!=null){
      List<String> mList = mModel.getExchangeWayKeys();
      // Two ways show both rows with their layout labels. One way shows only the first row,
      // relabelled with that key, and the address views follow whether the key equals "快递换货".
      if(mList.size()==2){
        shoppingOrderApplyExchangeGoodsTips1LinearLayout.setVisibility(View.VISIBLE);
        shoppingOrderApplyExchangeGoodsTips2LinearLayout.setVisibility(View.VISIBLE);
      }else if(mList.size()==1){
        shoppingOrderApplyExchangeGoodsTips1LinearLayout.setVisibility(View.VISIBLE);
        shoppingOrderApplyExchangeGoodsTips1TextView.setText(mList.get(0));
        if(mList.get(0).equals("快递换货")){
          shoppingOrderApplyExchangeGoodsReceiveInfoTextView.setVisibility(View.VISIBLE);
          shoppingOrderApplyExchangeGoodsAddressRelativeLayout.setVisibility(View.VISIBLE);
        }else{
          shoppingOrderApplyExchangeGoodsReceiveInfoTextView.setVisibility(View.GONE);
          shoppingOrderApplyExchangeGoodsAddressRelativeLayout.setVisibility(View.GONE);
        }
      }
      // The first key becomes the default way, which matches mSelectPosition 0.
      mWaySelect = mModel.getExchangeWayKeys().get(0);
    }
    ShoppingOrderDefaultAddressBean.DataBean dataBean = mModel.getDataBean();
    if(dataBean!=null){
      shoppingOrderApplyExchangeGoodsEmptyAddressRelativeLayout.setVisibility(View.GONE);
      // The address row is shown unless the only way offered is something other than "快递换货", so a
      // default address does not reveal the row in that case.
      if (mModel.getExchangeWayKeys() == null || mModel.getExchangeWayKeys().size() != 1
          || mModel.getExchangeWayKeys().get(0).equals("快递换货")) {
        shoppingOrderApplyExchangeGoodsAddressRelativeLayout.setVisibility(View.VISIBLE);
      }
      shoppingOrderApplyExchangeGoodsNameTextView.setText(dataBean.getRealName()+ "   " + dataBean.getPhone());
      Log.d("haha",dataBean.getProvide()+dataBean.getCity()+dataBean.getCountry()+dataBean.getStreet());
      // The parts are joined with no separator: getProvide "A", getCity "B", getCountry "C" and
      // getStreet "D" give "ABCD", and mReceiverAddress holds the same string.
      shoppingOrderApplyExchangeGoodsAddressTextView.setText(dataBean.getProvide() + dataBean.getCity() + dataBean.getCountry() + dataBean.getStreet());
      mReceiverName = dataBean.getRealName();
      mReceiverMobile = dataBean.getPhone();
      mReceiverAddress = dataBean.getProvide() + dataBean.getCity() + dataBean.getCountry() + dataBean.getStreet();
    }
  }

  @Override public void fail(ErrorBean errorBean) {

  }

}
