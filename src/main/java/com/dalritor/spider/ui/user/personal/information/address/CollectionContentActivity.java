/*
 * Shows one pickup store's details and lets the user unbind it after a confirmation dialog. The
 * detail request from initBeforeData and the unbind request from the dialog both report to this
 * activity as the same OnDataListener, so onSuceess tells them apart by the reply's class. A
 * successful unbind sets result code 1 and finishes, which is the signal the list screen waits for
 * before reloading.
 */
package com.dalritor.spider.ui.user.personal.information.address;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.user.personal.ConectionContentInfo;
import com.dalritor.spider.tool.GlideImageLoader;
import com.dalritor.spider.ui.user.personal.information.model.AddressModelImpl;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

/**
 * 代收自提店铺详情，可解除绑定
 */
public class CollectionContentActivity<T> extends BaseActivity implements OnDataListener<T> {

    @BindView(R.id.iv_collection_logo)
    ZQRoundOvalImageView ivCollectionLogo;
    @BindView(R.id.iv_collection_name)
    TextView ivCollectionName;
    @BindView(R.id.iv_collection_type)
    TextView ivCollectionType;
    @BindView(R.id.iv_collection_address)
    TextView ivCollectionAddress;
    @BindView(R.id.iv_collection_phone)
    TextView ivCollectionPhone;
    private String collectionId;
    private Intent intent;
    private AddressModelImpl addressModel;
    private Api api;

    @Override
    protected int setMainLayout() {
        return R.layout.conllection_content_acativity;
    }

    @Override
    protected void initView() {
        // Store id from the list screen; both the detail request and the unbind request send it.
        collectionId = getIntent().getStringExtra("collectionId");
        ivCollectionLogo.setType(1);

    }

    @Override
    protected void initBeforeData() {
        addressModel = new AddressModelImpl();
        api = new Api();
        addressModel.requestPostHeadersModel(4, "https://client.app.example/api/netAttention/getdetailById", api.showHttpCollectionUserListContent(collectionId),api.showHeadersToken(),  this);

    }

    @Override
    public void onSuceess(T mData) {
        // The ConectionContentInfo check comes first, so a detail reply is shown as details even
        // if that type also passes the BaseBean check below.
        if (mData instanceof ConectionContentInfo) {
            ConectionContentInfo data = (ConectionContentInfo) mData;
            ivCollectionName.setText(data.getData().getStore().getName());
            new GlideImageLoader().displayImage(ivCollectionLogo.getContext(), data.getData().getStore().getImgUrl(), ivCollectionLogo);
            // The address is shown after a fixed label prefix.
            ivCollectionAddress.setText("地址："+data.getData().getStore().getAdress());
        } else if (mData instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) mData;
            // Only code 200 closes the screen with result 1; any other code shows the server
            // message and leaves the screen open so the user can try again.
            if (baseBean.getCode() == 200) {
                showCustomToast(baseBean.getMsg());
                setResult(1);
                finish();
            } else {
                showCustomToast(baseBean.getMsg());
            }
        }
    }

    @Override
    public void onError(String mess) {
        showCustomToast(mess);
    }

    @OnClick(R.id.collection_comment_submit)
    public void onViewClicked() {
        // Nothing is sent until the positive button is pressed; the negative button has no
        // listener and only closes the dialog.
        getMessageDialog(CollectionContentActivity.this, "您是否确认解除绑定该店铺", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addressModel.requestPostHeadersModel(2, "https://client.app.example/api/netAttention/unBind", api.showHttpCollectionUserUnBindContent(collectionId),api.showHeadersToken(), CollectionContentActivity.this);
            }
        }).show();
    }

    // alert message dialog
    public AlertDialog.Builder getMessageDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = getDialog(context);
        builder.setMessage(message);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton("确定", listener);
        builder.setNegativeButton("取消", null);
        return builder;
    }

    public AlertDialog.Builder getDialog(Context context) {
        return new AlertDialog.Builder(context);
    }

}
