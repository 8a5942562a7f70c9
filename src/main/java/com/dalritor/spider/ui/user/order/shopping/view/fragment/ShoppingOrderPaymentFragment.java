/*
 * Lists the user's shopping orders for status "1" and lets the user pay for one by tapping it.
 * Loading and paging work as in the other order lists: OrderModelImpl reports to success() and
 * fail() because this fragment is its BaseView. A tap stores the order's pay type in mType and
 * calls showPay. showPay sends a payment request either at once or after a PayDialog password
 * check, and the reply arrives at onSuceess or onError through OnDataListener. onSuceess picks a
 * parser from mType and starts PayUtils; the payment outcome comes back through the
 * PayListenerUtils callbacks, which are added in initView and removed in onDestroy.
 */
package com.dalritor.spider.ui.user.order.shopping.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.bean.pocket.AlipayInfo;
import com.dalritor.spider.bean.pocket.WxPayInfo;
import com.dalritor.spider.tool.PayListenerUtils;
import com.dalritor.spider.tool.PayUtils;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.account.model.PayPwdModelImpl;
import com.dalritor.spider.ui.user.order.shopping.adapter.OrderAdapter;
import com.dalritor.spider.ui.user.order.shopping.dialog.PayDialog;
import com.dalritor.spider.ui.user.order.shopping.model.OrderModelImpl;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单
 * 待支付
 */

public class ShoppingOrderPaymentFragment<T> extends BaseFragment implements BaseView, OnDataListener<T>, PayListenerUtils.PayResultListener {

    @BindView(R.id.shopping_order_all_recycler_view)
    ZRecyclerContentLayout shoppingOrderAllRecyclerView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    private OrderModelImpl mModel;
    private OrderAdapter mAdapter;

    /**
     * Builds the payment request body and the token headers that showPay sends.
     */
    private Api api;
    /**
     * Set on every tap and read later by onSuceess, so each reply is parsed by the type of the
     * most recently tapped order.
     */
    private int mType;//支付方式



    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_all_fragment;
    }

    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        iniRecyclerView(shoppingOrderAllRecyclerView);
        // Registers this fragment so the onPaySuccess, onPayError and onPayCancel callbacks below
        // are called; onDestroy removes it.
        PayListenerUtils.getInstance(getActivity()).addListener(this);
    }

    @Override
    protected void initBeforeData() {
        mModel = new OrderModelImpl(this);
        iniRecyclerAdapter();
        // Must exist before the first tap, because showPay uses it for every payment request.
        api = new Api();
        mModel.request(getActivity(),"1",true,1);
    }

    private void iniRecyclerView(ZRecyclerContentLayout recyclerView) {
        recyclerView.getRecyclerView().setRefreshEnabled(true);
        recyclerView.getRecyclerView().horizontalDivider(R.color.white_f0f0f0, R.dimen.x4);
        recyclerView.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white));
        recyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                mModel.request(getActivity(), "1", true, 1);
            }

            @Override
            public void onLoadMore(int pagenum) {
                // Requests the page after the model's current one with the refresh flag off; for
                // example, current page 1 requests page 2.
                mModel.request(getActivity(), "1", false, mModel.getCurrentPage() + 1);
            }
        });
        recyclerView.getRecyclerView().verticalLayoutManager(getContext());
    }

    private void iniRecyclerAdapter() {
        mAdapter = new OrderAdapter(getActivity(), mModel);
        mAdapter.setData(mModel.getData());
        shoppingOrderAllRecyclerView.getRecyclerView().setAdapter(mAdapter);
        shoppingOrderAllRecyclerView.getRecyclerView().setPage(1, 1);
    }


    @Override
    public void success() {
        // Null views mean unbind has already run, so the late reply is dropped.
        if (shoppingOrderAllRecyclerView == null) return;
            shoppingOrderAllRecyclerView.refreshState(false);
            if (mModel.getTotal() == 0) {
                dealErrorHint(BaseModel.ERROR_NO_ORDER, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
                return;
            } else {
                // Load-more is turned off only when totalPage is exactly 1.
                if (mModel.getTotalPage() == 1){
                    shoppingOrderAllRecyclerView.setCanLoadMore(false);
                } else {
                    shoppingOrderAllRecyclerView.setCanLoadMore(true);
                }
                shoppingOrderAllRecyclerView.getRecyclerView().setPage(mModel.getCurrentPage(), mModel.getTotalPage());
                mAdapter.setData(mModel.getData());
                // The click listener is set again after every successful load. It looks up the
                // tapped position in the model's data list at the moment of the tap.
                mAdapter.setOnItemClickListenter(new OnItemClickListenter() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // payType is held as a string; Integer.valueOf gives the number that
                        // showPay and onSuceess branch on.
                        mType = Integer.valueOf(mModel.getData().get(position).getPayType());
                        showPay(mType, mModel.getData().get(position).getPayOrderNo());
                    }
                });
            }

    }

    private void showPay(final int type, final String payOrderNum){
        // Types 1 and 0 send the payment request at once with first argument 2. Any other type
        // first asks for the pay password, and only a confirmed password sends the same request
        // with 3.
        if (type == 1 || type == 0){
            mModel.requestPostHeadersModel(2, "https://client.shop.example/api/order/dualPayment",
                    api.showUserOrderShopPayment(String.valueOf(type), payOrderNum), api.showHeadersToken(), this);
        }else{
            // A new dialog on every tap: it pays the order tapped.
            {
                // Confirm closes the dialog and shows progress before the password is checked;
                // cancel only closes the dialog.
                mDialog = new PayDialog(getActivity()).setListener(new PayDialog.onClickListener() {
                    @Override
                    public void onYesClick(String paypwd) {
                        mDialog.cancel();
                        // A single progress dialog is created on first use and reused for later
                        // payments.
                        if (mProgressDialog == null){
                            mProgressDialog = new EasyProgressDialog(getActivity());
                        }
                        mProgressDialog.show();
                        // The payment request is sent only from this success callback, so a
                        // rejected password never reaches it.
                        new PayPwdModelImpl().requestPaypwd(paypwd, new OnRequestListener() {
                            @Override
                            public void success(Object info) {
                                mModel.requestPostHeadersModel(3, "https://client.shop.example/api/order/dualPayment",
                                        api.showUserOrderShopPayment(String.valueOf(type), payOrderNum), api.showHeadersToken(), ShoppingOrderPaymentFragment.this);
                            }

                            @Override
                            public void fail(int code, String msg, Object data) {
                                // A rejected password shows the server message and hides the
                                // progress; the list is left unchanged.
                                showCustomToast(msg);
                                if (mProgressDialog != null ){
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
            }
            // Shown after the listener is attached, so both buttons are already wired when the
            // user sees the dialog.
            mDialog.show();

        }
    }

    @Override
    public void fail(ErrorBean errorBean) {
        if (shoppingOrderAllRecyclerView == null) return;
        shoppingOrderAllRecyclerView.refreshState(false);
        int code=errorBean.getCode();
        // Only a failed refresh shows the error layout; a failed load-more just stops the
        // indicator.
        if (errorBean.isRefresh()){
            dealErrorHint(code,layoutErrorImageView,layoutErrorTextView,layoutErrorRelativeLayout);
        }
    }

    /**
     * Handles the payment response. A BaseBean shows its message, hides the progress and, on 200,
     * reloads the list. A String is parsed
     * according to mType: 1 with Gson as WxPayInfo, 0 with fastjson as AlipayInfo.
     */
    @Override
    public void onSuceess(T info) {
        WxPayInfo wxPayInfo = null;
        if (info instanceof BaseBean){
            BaseBean bean = (BaseBean) info;
            showCustomToast(bean.getMsg());
            mProgressDialog.hide();
            // A 200 code reloads page 1 so the list shows the state after the payment.
            if (bean.getCode() == 200) mModel.request(getActivity(), "1", true, 1);
        }else{
            // A String reply when mType is neither 1 nor 0 is ignored.
            if (mType == 1){
                try {
                    Gson gson = new Gson();
                    wxPayInfo = gson.fromJson((String) info,WxPayInfo.class);
                    // toWXPay starts only on a 200 code with non-null data; a 200 with null data
                    // does nothing, and any other code shows the server message.
                    if (wxPayInfo.getCode() == 200){
                        if (wxPayInfo.getData() != null){
                            // Stores the key "wxStatus" with this fragment's class name through
                            // UtilFileDB before toWXPay starts.
                            UtilFileDB.ADDSHAREDDATA("wxStatus","ShoppingOrderPaymentFragment");
                            PayUtils.getInstance(getActivity()).toWXPay(wxPayInfo.getData().getPay().getData());
                        }
                    }else{
                        showCustomToast(wxPayInfo.getMsg());
                    }
                }catch (Exception e){
                    showCustomToast("微信支付失败");
                }
            }else if (mType == 0){
                AlipayInfo alipayInfo = JSONObject.parseObject((String) info,AlipayInfo.class);
                if (alipayInfo.getCode() == 200){
                    // aliPay starts only when the pay string is present and non-empty; otherwise,
                    // and also on a non-200 code, the same fixed failure toast is shown.
                    if (alipayInfo.getData() != null && alipayInfo.getData().getPay() != null && alipayInfo.getData().getPay().length() > 0){
                        PayUtils.getInstance(getActivity()).aliPay(alipayInfo.getData().getPay());
                    }else{
                        showCustomToast("支付宝支付失败");
                    }
                }else{
                    showCustomToast("支付宝支付失败");
                }
            }
        }
    }

    @Override
    public void onError(String msg) {
        // Shows the request error and hides the progress dialog if one has been created.
        showCustomToast(msg);
        if (mProgressDialog != null){
            mProgressDialog.hide();
        }
    }

    /**
     * Used only by the password path in showPay. The progress dialog is created lazily, the pay
     * dialog on every tap.
     */
    private EasyProgressDialog mProgressDialog;
    private PayDialog mDialog;
    @Override
    public void onPaySuccess() {
        // A finished payment reloads page 1 of status "1".
        mModel.request(getActivity(),"1",true,1);
        // The CustomToast constructor is called only for its effect; the object is not kept.
        new CustomToast(getActivity().getApplicationContext(),"支付成功");
    }

    @Override
    public void onPayError() {
        // Failure and cancel only show a toast; the list is not reloaded.
        Toast.makeText(getContext().getApplicationContext(), "支付失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPayCancel() {
        Toast.makeText(getContext().getApplicationContext(), "支付取消", Toast.LENGTH_LONG).show();
    }

    /**
     * Runs on the main thread. Only the string "1" reloads this list, so a "refresh_shopping"
     * post, which the other order lists answer, leaves it alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String refresh){
        if ("1".equals(refresh)){
            mModel.request(getActivity(),"1",true,1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result on to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the addListener call in initView, so the pay utility stops calling back into
        // this fragment once it is destroyed.
        PayListenerUtils.getInstance(getActivity()).removeListener(this);
        EventBus.getDefault().unregister(this);
    }
}
