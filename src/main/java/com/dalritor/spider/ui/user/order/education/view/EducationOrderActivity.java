/*
 * Shows the parent's education orders in a refreshable, paged list, sends row taps to a result or
 * payment screen, and handles the outcome of payments. initBeforeData() builds the model and an
 * adapter over the model's own list, then loads page 1; the model reports back through success()
 * and fail(). A row tap stores dataBean and payMethod, which the payment callbacks and onSuceess()
 * read later. After a payment, an index-4 status query leads to EducationOrderResultActivity with
 * a jump_type. String events on EventBus reload page 1.
 */
package com.dalritor.spider.ui.user.order.education.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.ui.dialog.EasyProgressDialog;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.R;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.bean.pocket.AlipayInfo;
import com.dalritor.spider.bean.pocket.WxPayInfo;
import com.dalritor.spider.bean.treasure.QzOrderCodeInfo;
import com.dalritor.spider.tool.PayListenerUtils;
import com.dalritor.spider.tool.PayUtils;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.treasure.bean.ConfirmPayStatusInfo;
import com.dalritor.spider.ui.treasure.bean.MakeAppointmentBean;
import com.dalritor.spider.ui.user.account.model.PayPwdModelImpl;
import com.dalritor.spider.ui.user.order.education.adapter.EducationOrderAdapter;
import com.dalritor.spider.ui.user.order.education.bean.EducationOrderBean;
import com.dalritor.spider.ui.user.order.education.model.EducationOrderModelImpl;
import com.dalritor.spider.ui.user.order.shopping.dialog.PayDialog;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 查看订单
 */

public class EducationOrderActivity<T> extends BaseActivity implements BaseView, OnDataListener<T>, PayListenerUtils.PayResultListener {

    /**
     * These four fields are filled by EducationOrderActivity_ViewBinding and set back to null when
     * it unbinds.
     */
    @BindView(R.id.education_order_xcl)
    ZRecyclerContentLayout educationOrderXcl;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;
    private EducationOrderAdapter mAdapter;
    private EducationOrderModelImpl mModel;

    @Override
    protected int setMainLayout() {
        return R.layout.education_order_activity;
    }
    @Override
    protected void initView() {
        iniRecyclerView(educationOrderXcl);
        // Registering here pairs with removeListener in onDestroy; until then onPaySuccess,
        // onPayError and onPayCancel can fire.
        PayListenerUtils.getInstance(this).addListener(this);
    }
    @Override
    protected void initBeforeData() {
        // The check keeps EventBus from being asked to register the same subscriber twice, which
        // it rejects.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The model must exist before iniRecyclerAdapter(), which hands its list to the adapter,
        // and before the refresh listener can fire.
        mModel = new EducationOrderModelImpl(this);
        api = new Api();
        iniRecyclerAdapter();
        mModel.request(this, true, 1);
    }

    private void iniRecyclerView(ZRecyclerContentLayout layout) {
        layout.getRecyclerView().setRefreshEnabled(true);
        layout.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white_f0f0f0));
        layout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                mModel.request(EducationOrderActivity.this, true, 1);
            }

            @Override
            public void onLoadMore(int page) {
                // The next page is taken from the model, not from the page argument: after page 2
                // loaded, this asks for 3; after a failure the model's page is unchanged, so the
                // same page is requested again.
                mModel.request(EducationOrderActivity.this, false, mModel.getCurrentPage() + 1);
            }
        });
        layout.getRecyclerView().verticalLayoutManager(this);
    }
    private void iniRecyclerAdapter() {
        mAdapter = new EducationOrderAdapter(this);
        mAdapter.setData(mModel.getData());
        educationOrderXcl.getRecyclerView().setAdapter(mAdapter);
        // A placeholder of page 1 of 1 until the first reply brings real totals in success().
        educationOrderXcl.getRecyclerView().setPage(1, 1);
    }
    @Override
    public void success() {
        // The bound views are null once the binding is cleared, and a reply can still arrive after
        // that.
        if (educationOrderXcl == null) {
            return;
        }
        educationOrderXcl.refreshState(false);
        // A total of zero shows the "no order" hint instead of the list.
        if (mModel.getTotal() == 0) {
            dealErrorHint(BaseModel.ERROR_NO_ORDER, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        } else {
            // One page in total means nothing more to load; e.g. 25 orders at 10 per page gives 3
            // pages and keeps load-more on.
            if (mModel.getTotalPage() == 1) {
                educationOrderXcl.setCanLoadMore(false);
            } else {
                educationOrderXcl.setCanLoadMore(true);
            }
            educationOrderXcl.getRecyclerView().setPage(mModel.getCurrentPage(), mModel.getTotalPage());
            mAdapter.setData(mModel.getData());
            // The click listener is set again on every successful load; it always reads the
            // model's current list by position.
            mAdapter.setOnItemClickListenter(new OnItemClickListenter() {
                @Override
                public void onItemClick(View view, int position) {
                    EducationOrderBean.DataBean.ListBean listBean = mModel.getData().get(position);
                    dataBean = new MakeAppointmentBean.DataBean();
                    dataBean.setCourseName(listBean.getCourseName());
                    dataBean.setImgUrl(listBean.getCourseImg());
                    dataBean.setOrderNum(listBean.getOrderNum());
                    dataBean.setPhone(listBean.getPhone());
                    dataBean.setStoreAddress(listBean.getStoreAddress());
                    // The store id is turned into text and parsed back as an int, so a non-numeric
                    // value throws NumberFormatException here.
                    dataBean.setStoreId(Integer.parseInt(listBean.getStoreId()+""));
                    dataBean.setUserName(listBean.getUserName());
                    dataBean.setSubscribeTime(listBean.getBeinTime());
                    // payMethod is kept for onSuceess(), which parses the pay reply differently
                    // for 0, 1 and anything else.
                    payMethod = mModel.getData().get(position).getPayType();
                    Intent intent = new Intent(EducationOrderActivity.this, EducationOrderResultActivity.class);
                    intent.putExtra("makeAppointmentBean",dataBean);
                    // Type 0 rows go straight to the result screen: status 1 as jump_type 3, any
                    // other status as 4.
                    if(listBean.getType() == 0){
                        if(listBean.getStatus() == 1){
                            intent.putExtra("jump_type", 3);
                        }else {
                            intent.putExtra("jump_type", 4);
                        }
                        startActivity(intent);
                    }else {
                        // For other types, status 0 opens the payment screen with the whole row, 1
                        // and 4 open the result screen with jump_type 1 and 2, and status 2 or any
                        // other value does nothing.
                        if(listBean.getStatus() == 0){//去支付状态
                            // With dataBean null, the status query that follows a payment is never
                            // sent from this screen.
                            dataBean = null;
                            Intent intent1 = new Intent(EducationOrderActivity.this,ParentChildEducationActivity.class);
                            intent1.putExtra("data",listBean);
                            startActivity(intent1);
                        }else if(listBean.getStatus() == 1){//已支付
                            intent.putExtra("jump_type", 1);
                            startActivity(intent);
                        }else if(listBean.getStatus() == 4){//已取消
                            intent.putExtra("jump_type", 2);
                            startActivity(intent);
                        }else if(listBean.getStatus() == 2){//已消费
                        }
                    }
                }
            });
        }
    }

    private PayDialog mDialog;
    private EasyProgressDialog mProgressDialog;
    /**
     * Filled on a row tap and read by the payment callbacks; it may still be null if no row was
     * tapped.
     */
    private MakeAppointmentBean.DataBean dataBean;
    private Api api;
    private int payMethod;
    /**
     * Choices 0 and 1 pay at once; any other choice first asks for the pay password and pays only
     * after the server accepts it.
     */
    private void showPay(final String content, int payType) {//0 支付宝  1 微信
        if (payType == 0 || payType == 1) {//如果选择的是微信  或者是支付宝
            payNow(content);
        } else {
            if (mDialog == null) {
                mDialog = new PayDialog(this).setListener(new PayDialog.onClickListener() {
                    @Override
                    public void onYesClick(String password) {
                        // The password dialog closes before the progress dialog appears, and the
                        // progress dialog is hidden again by fail, onError or the non-status
                        // branch of onSuceess.
                        mDialog.cancel();
                        if (mProgressDialog == null) {
                            mProgressDialog = new EasyProgressDialog(EducationOrderActivity.this);
                        }
                        mProgressDialog.show();
                        PayPwdModelImpl payPwdModel = new PayPwdModelImpl();//支付密码验证接口
                        payPwdModel.requestPaypwd(password, new OnRequestListener() {
                            @Override
                            public void success(Object data) {
                                payNow(content);
                            }

                            @Override
                            public void fail(int code, String msg, Object data) {
                                showCustomToast(msg);
                                if (mProgressDialog != null) {
                                    mProgressDialog.hide();
                                }
                            }
                        });
                    }

                    @Override
                    public void onNoClick() {
                        mDialog.cancel();
                    }
                });
                mDialog.show();
            }

        }
    }

    private void payNow(final String content) {
        // Index 2 returns the raw reply text, which onSuceess() parses according to payMethod.
        mModel.requestPostHeaderOrdersModel(2, "https://client.app.example/api/parent/offlineParentPay", content, api.showHeadersToken(), this);
    }

    @Override
    public void onSuceess(T data) {
        // Only the index-4 status queries from onPaySuccess and onPayCancel produce a
        // QzOrderCodeInfo.
        if (data instanceof QzOrderCodeInfo) {//查看支付状态返回的
            QzOrderCodeInfo codeInfo = (QzOrderCodeInfo) data;
            // Without code 200 and at least one entry in the list, the reply is ignored and the
            // screen stays.
            if (codeInfo.getCode() == 200 && codeInfo.getData().getList() != null && codeInfo.getData().getList().size() > 0) {
                //现在开始跳转
                Intent intent = new Intent(getBaseContext(), EducationOrderResultActivity.class);
                // The first entry's code is copied into dataBean; dataBean is set here, since the
                // status query is sent only when it is not null.
                dataBean.setCode(codeInfo.getData().getList().get(0).getCodeX());
                intent.putExtra("makeAppointmentBean",dataBean);
                intent.putExtra("jump_type", 1);
                openIntent(intent);
                finish();
            }
        } else {
            // Any other data is the raw string from payNow's index-2 request.
            if (mProgressDialog != null) {
                mProgressDialog.hide();
            }
            if (payMethod == 1) {//微信支付
                try {
                    WxPayInfo wxPayInfo = new Gson().fromJson((String) data, WxPayInfo.class);
                    if(wxPayInfo.getCode() == 200){
                        if(wxPayInfo.getData() != null){
                            // The stored marker is the same string refresh() matches to reload the
                            // list.
                            UtilFileDB.ADDSHAREDDATA("wxStatus","EducationOrderActivity");
                            PayUtils.getInstance(this).toWXPay(wxPayInfo.getData().getPay().getData());
                        }
                    }else {
                        showCustomToast(wxPayInfo.getMsg());
                    }
                } catch (Exception e) {
                    showCustomToast("微信支付失败");
                }
            } else if (payMethod == 0) {//支付宝支付
                AlipayInfo alipayInfo = (JSONObject.parseObject((String) data, AlipayInfo.class));
                if (alipayInfo.getCode() == 200) {
                    // Alipay is started only when the reply carries a non-empty pay string; code
                    // 200 with no pay data still counts as a failure.
                    if (alipayInfo.getData() != null && alipayInfo.getData().getPay() != null && alipayInfo.getData().getPay().length() > 0) {
                        PayUtils.getInstance(this).aliPay(alipayInfo.getData().getPay());
                    } else {
                        showCustomToast("支付宝支付失败");
                    }
                } else {
                    showCustomToast("支付宝支付失败");
                }
            } else {
                //余额支付
                ConfirmPayStatusInfo confirmPayStatusInfo = new Gson().fromJson((String) data, ConfirmPayStatusInfo.class);
                showCustomToast(confirmPayStatusInfo.getMsg());
                //现在开始跳转
                Intent intent = new Intent(getBaseContext(), EducationOrderResultActivity.class);
                if (confirmPayStatusInfo.getCode() == 200) {
                    intent.putExtra("jump_type", 1);
                } else {
                    intent.putExtra("jump_type", 2);
                }
                // The order code is copied only when the reply has data; otherwise dataBean keeps
                // the code it had.
                if (confirmPayStatusInfo.getData() != null) {
                    dataBean.setCode(confirmPayStatusInfo.getData().getCodeX());
                }
                intent.putExtra("makeAppointmentBean",dataBean);
                openIntent(intent);
                finish();
            }
        }
    }

    @Override
    public void onError(String msg) {
        if (mProgressDialog != null) {
            mProgressDialog.hide();
        }
        showCustomToast(msg);
    }

    @Override
    public void onPaySuccess() {
        // A payment started from a row tap (in ParentChildEducationActivity) is not this
        // screen's: it has no dataBean then.
        if (dataBean == null) return;
        new CustomToast(getApplicationContext(), "支付成功");
        //支付后查询订单的支付状态
        String content = api.showUserQinZiCode(dataBean.getOrderNum(), "purchased");
        // Index 4 returns a QzOrderCodeInfo, which onSuceess() uses to open the result screen with
        // the order's code.
        mModel.requestPostHeaderOrdersModel(4,"http://client.app.example/api/parent/getParentOrderDetails", content, api.showHeadersToken(), this);
    }

    @Override
    public void onPayError() {
        new CustomToast(getApplicationContext(), "支付失败");
    }

    @Override
    public void onPayCancel() {
        // Cancel sends the same status query as success, so onSuceess() still opens the result
        // screen if the server returns a code for this order.
        if (dataBean == null) return;
        String content = api.showUserQinZiCode(dataBean.getOrderNum(), "purchased");
        mModel.requestPostHeaderOrdersModel(4,"http://client.app.example/api/parent/getParentOrderDetails", content, api.showHeadersToken(), this);
        new CustomToast(getApplicationContext(), "支付取消");
    }

    @Override
    public void fail(ErrorBean errorBean) {
        if (educationOrderXcl == null) {
            return;
        }
        educationOrderXcl.refreshState(false);
        int code = errorBean.getCode();
        // Only first-load and refresh errors replace the list with an error hint; a failed "load
        // more" just ends the loading state.
        if (errorBean.isRefresh()) {
            dealErrorHint(code, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        }
    }
    @Subscribe
    public void refresh(String wxStatus) {
        if (wxStatus.equals("EducationOrderActivity") || wxStatus.equals("refresh_edu")){
            mModel.request(this, true, 1);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both registrations made during setup are undone, so no EventBus event or pay result
        // reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        PayListenerUtils.getInstance(this).removeListener(this);
    }
}
