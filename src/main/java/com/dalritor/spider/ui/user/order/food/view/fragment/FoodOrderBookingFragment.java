/*
 * Lists the user's booking orders page by page and lets the user pay for one. The model is built
 * with the fragment as its view: its list feeds the adapter, and success and fail update the list
 * state. Tapping an order picks a payment path from the order's pay method. Methods 0 and 1
 * request payment data at once; any other method first asks for the pay password in a dialog and
 * checks it. Server answers come to onSuceess, which either reloads page 1 or passes Alipay or
 * WeChat data to PayUtils. The pay-result callbacks and EventBus string events also reload page 1.
 */
package com.dalritor.spider.ui.user.order.food.view.fragment;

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
import com.dalritor.spider.ui.user.order.food.adapter.FoodOrderBookingAdapter;
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderSeatBean;
import com.dalritor.spider.ui.user.order.food.model.FoodOrderBookingModelImpl;
import com.dalritor.spider.ui.user.order.shopping.dialog.PayDialog;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FoodOrderBookingFragment<T> extends BaseFragment implements BaseView,OnDataListener<T>,PayListenerUtils.PayResultListener{

    @BindView(R.id.fragment_food_order_booting_recycler_view)
    ZRecyclerContentLayout fragmentFoodOrderBootingRecyclerView;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;//　错误提示图片
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;//错误提示文字
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;

    private FoodOrderBookingModelImpl mModel;
    private FoodOrderBookingAdapter mAdapter;
    private PayDialog mDialog;
    private EasyProgressDialog mProgressDialog;
    /**
     * The pay method of the last tapped order, kept so that onSuceess knows how to parse the
     * answer that follows.
     */
    private int payMethod;
    private Api api;

    @Override
    protected int setMainLayout() {
        return R.layout.food_order_booking_fragment;
    }

    @Override
    protected void initView() {
        iniRecyclerView(fragmentFoodOrderBootingRecyclerView);
        PayListenerUtils.getInstance(getActivity()).addListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A fragment without its activity must not hear pay results (getActivity() is null then).
        PayListenerUtils.getInstance(getActivity()).removeListener(this);
    }

    @Override
    protected void initBeforeData() {
        // EventBus throws when the same subscriber registers twice, so the check lets
        // initBeforeData run more than once.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        api=new Api();
        mModel=new FoodOrderBookingModelImpl(this);
        iniRecyclerAdapter();
        // The first load is a refresh of page 1; iniRecyclerAdapter must run first so the adapter
        // already holds the model's list.
        mModel.request(getActivity(),true, 1, FoodOrderSeatBean.class);
    }

    /*****************加载初始化数据***************/
    private void iniRecyclerView(ZRecyclerContentLayout xRecyclerView) {
        xRecyclerView.getRecyclerView().setRefreshEnabled(true);
        xRecyclerView.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white_f0f0f0));
        xRecyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView
                .OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                mModel.request(getActivity(),true, 1, FoodOrderSeatBean.class);
            }

            @Override
            public void onLoadMore(int page) {
                // The next page comes from the model's current page and not from the listener's
                // page argument: after page 2, it asks for page 3.
                mModel.request(getActivity(),false, mModel.getCurrentPage() + 1, FoodOrderSeatBean.class);
            }
        });
        xRecyclerView.getRecyclerView().verticalLayoutManager(getContext());
    }

    private void iniRecyclerAdapter() {
        mAdapter = new FoodOrderBookingAdapter(getActivity());
        mAdapter.setData(mModel.getData());
        fragmentFoodOrderBootingRecyclerView.getRecyclerView().setAdapter(mAdapter);
        // Until the first answer arrives, the list treats itself as page 1 of 1.
        fragmentFoodOrderBootingRecyclerView.getRecyclerView().setPage(1, 1);
    }

    /**************成功或者失败的方法处理******************/
    @Override
    public void success() {
        if (null == fragmentFoodOrderBootingRecyclerView) return;
        fragmentFoodOrderBootingRecyclerView.refreshState(false);
        // A total of zero shows the no-order hint, and the adapter and click listener are left
        // unchanged.
        if (mModel.getTotal()==0){
            dealErrorHint(BaseModel.ERROR_NO_ORDER,layoutErrorImageView,layoutErrorTextView,layoutErrorRelativeLayout);
        }else {
            // For example, a total of 3 pages after page 1 enables load more, and the next load
            // asks for page 2.
            if (mModel.getTotalPage() == 1) {
                fragmentFoodOrderBootingRecyclerView.setCanLoadMore(false);
            } else {
                fragmentFoodOrderBootingRecyclerView.setCanLoadMore(true);
            }
            fragmentFoodOrderBootingRecyclerView.getRecyclerView().setPage(mModel.getCurrentPage(), mModel.getTotalPage());
            mAdapter.setData(mModel.getData());
            // The listener reads the model's list at tap time, so a position always refers to the
            // list as it is now shown.
            mAdapter.setOnItemClickListenter(new OnItemClickListenter() {
                @Override
                public void onItemClick(View view, int position) {
                    //0:支付宝支付,1:微信支付,其他:钱包支付
                    payMethod=mModel.getData().get(position).getPayMethod();
                    showPay(mModel.getData().get(position).getOrderId(),
                        mModel.getData().get(position).getPayMethod(),
                        mModel.getData().get(position).getOrderNum());
                }
            });
        }
    }
    private void showPay(final String orderId,final int mType,final String payOrderNum) {
        // Methods 0 and 1 go straight to the pay request with code 2, and the answer reaches
        // onSuceess through this fragment as the listener.
        if (mType==0||mType==1)mModel.requestPostHeadersModel(2,
                "https://client.booking-service.example/api/noWorries/orderToPay",
                api.showUserOrderBookingPayment(orderId,
                        String.valueOf(mType),
                        payOrderNum), api.showHeadersToken(), this);
        else {
            // A new dialog on every tap: it shows each time and pays the order tapped.
            {
                mDialog = new PayDialog(getActivity()).setListener(new PayDialog.onClickListener() {
                    @Override
                    public void onYesClick(String password) {
                        // The pay dialog is closed before the progress dialog appears, so the two
                        // are never shown at once.
                        mDialog.cancel();
                        // The progress dialog is created once and reused; onSuceess and onError
                        // only hide it.
                        if (mProgressDialog == null) {
                            mProgressDialog = new EasyProgressDialog(getActivity());
                        }
                        mProgressDialog.show();
                        new PayPwdModelImpl().requestPaypwd(password, new OnRequestListener() {
                            @Override
                            public void success(Object data) {
                                // Only a password that passes the check leads to the pay request,
                                // sent with code 3.
                                mModel.requestPostHeadersModel(3,
                                        "https://client.booking-service.example/api/noWorries/orderToPay",
                                        api.showUserOrderBookingPayment(orderId,
                                                String.valueOf(mType),
                                                payOrderNum), api.showHeadersToken(), FoodOrderBookingFragment.this);
                            }

                            @Override
                            public void fail(int code, String msg, Object data) {
                                showCustomToast(msg);
                                // A failed password check hides the progress dialog here; a
                                // payment answer hides it in onSuceess.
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
    @Override
    public void fail(ErrorBean errorBean) {
        // The view is null once it is destroyed, so a late answer is ignored.
        if (null == fragmentFoodOrderBootingRecyclerView) return;
        fragmentFoodOrderBootingRecyclerView.refreshState(false);
        int code=errorBean.getCode();
        // Only a failed refresh shows the error layout; a failed load-more just stops the loading
        // indicator.
        if (errorBean.isRefresh()) {
            dealErrorHint(code,layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        }
    }

    @Override
    public void onSuceess(T t) {
        // A BaseBean response shows its message, hides the progress and, on 200, reloads the list.
        // Any other result is treated as a JSON string and parsed according to payMethod.
        if (t instanceof BaseBean){
            BaseBean bean=(BaseBean)t;
            showCustomToast(bean.getMsg());
            if (mProgressDialog != null) mProgressDialog.hide();
            // Code 200 reloads page 1 so the paid order shows its new state; any other code only
            // shows the message.
            if (bean.getCode() == 200) mModel.request(getActivity(), true, 1, FoodOrderSeatBean.class);
        }else {
            // For a pay method other than 0 or 1, a non-BaseBean result does nothing.
            if (payMethod == 1) {//微信支付
                try {
                    // A parse error, a wrong type or a null nested field all land in the catch and
                    // show the WeChat failure toast.
                    WxPayInfo wxPayInfo = new Gson().fromJson((String) t, WxPayInfo.class);
                    if (wxPayInfo.getCode() == 200) {
                        if (wxPayInfo.getData()!=null){
                            // Before WeChat opens, this screen's name is stored under the wxStatus
                            // key.
                            UtilFileDB.ADDSHAREDDATA("wxStatus", "FoodOrderBookingFragment");
                            PayUtils.getInstance(getActivity()).toWXPay(wxPayInfo.getData().getPay().getData());
                        }
                    }else showCustomToast(wxPayInfo.getMsg());
                } catch (Exception e) {
                    showCustomToast("微信支付失败");
                }
            } else if(payMethod == 0) {//支付宝支付
                // The Alipay path has no try, and it goes on only when the pay string is present
                // and not empty.
                AlipayInfo aliPayInfo = JSONObject.parseObject((String) t, AlipayInfo.class);
                if (aliPayInfo.getCode() == 200) {
                    if (aliPayInfo.getData()!=null&&aliPayInfo.getData().getPay()!=null&&aliPayInfo.getData().getPay().length() > 0) {
                        PayUtils.getInstance(getActivity()).aliPay(aliPayInfo.getData().getPay());
                    } else showCustomToast("支付宝支付失败");
                } else showCustomToast("支付宝支付失败");
            }
        }
    }

    @Override
    public void onError(String msg) {
        showCustomToast(msg);
        // A failed request also hides the progress dialog, so a password payment never leaves it
        // spinning.
        if (mProgressDialog != null) mProgressDialog.hide();
    }

    @Override
    public void onPaySuccess() {
        new CustomToast(getActivity().getApplicationContext(), "支付成功");
        // A successful payment reloads page 1 so the order list shows the change.
        mModel.request(getActivity(), true, 1, FoodOrderSeatBean.class);

    }

    @Override
    public void onPayError() {
        // A payment error does not reload the list, while success and cancel both do.
        new CustomToast(getActivity().getApplicationContext(), "支付失败");
    }

    @Override
    public void onPayCancel() {
        // Cancelling reloads page 1 before the toast appears.
        mModel.request(getActivity(), true, 1, FoodOrderSeatBean.class);
        new CustomToast(getActivity().getApplicationContext(), "支付取消");
    }

    /**************成功或者失败的方法处理*************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String source) {
        // "FoodOrderDetailActivity" (paid) and "refresh" (dine-in confirmed, rated) trigger a reload;
        // it is delivered on the main thread.
        if ("FoodOrderDetailActivity".equals(source) || "refresh".equals(source)) mModel.request(getActivity(), true, 1, FoodOrderSeatBean.class);
    }
}
