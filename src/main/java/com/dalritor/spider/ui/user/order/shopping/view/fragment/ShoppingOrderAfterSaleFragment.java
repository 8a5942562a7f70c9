/*
 * Shows after-sale orders in a refreshable, paged list and opens a detail screen chosen by the
 * tapped order's after-sale state. initView registers the fragment for EventBus events and sets up
 * the list, and its refresh and load-more callbacks call the model. initBeforeData creates
 * OrderModelImpl with this fragment as its view, gives the adapter the model's list and requests
 * the first page. The model reports back through success or fail: success updates paging, the
 * adapter data and the click handling, and fail may show an error hint. A "refresh_shopping" event
 * reloads page one, and onDestroy unregisters the fragment.
 */
package com.dalritor.spider.ui.user.order.shopping.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.order.shop.bean.OrderBeanInfo;
import com.dalritor.spider.ui.user.order.shopping.adapter.AfterSaleAdapter;
import com.dalritor.spider.ui.user.order.shopping.model.OrderModelImpl;
import com.dalritor.spider.ui.user.order.shopping.view.detail.aftersale.AfterSaleOrderDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.aftersale.AfterSaleOrderExchangeGoodsDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.aftersale.AfterSaleReturnOrderDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.aftersale.AfterSaleReturnOrderDetailMActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.aftersale.ExchangeGoodsDetailTrueActivity;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShoppingOrderAfterSaleFragment extends BaseFragment implements BaseView {

    /**
     * These fields are filled by the fragment's ViewBinding and set to null when it unbinds;
     * success and fail check the list for null for this reason.
     */
    @BindView(R.id.shopping_order_all_recycler_view)
    ZRecyclerContentLayout shoppingOrderAllRecyclerView;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;

    /**
     * Holds the fetched order list and the total, current-page and total-page counters that
     * success reads; created in initBeforeData, and the list callbacks need it.
     */
    private OrderModelImpl mModel;
    private AfterSaleAdapter afterSaleAdapter;
    /**
     * Reused by every tap; each branch that opens a screen builds a new Intent first.
     */
    private Intent intent;

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_all_fragment;
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again without error.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        iniRecyclerView(shoppingOrderAllRecyclerView);
    }

    @Override
    protected void initBeforeData() {
        mModel = new OrderModelImpl(this);
        iniRecyclerAdapter();
        // Passes true with page 1 for a fresh load, the same as a pull-to-refresh; load-more
        // passes false with the next page.
        mModel.afterRequest(getActivity(),true,1);
    }

    private void iniRecyclerView(ZRecyclerContentLayout layout) {
        layout.getRecyclerView().setRefreshEnabled(true);
        layout.getRecyclerView().horizontalDivider(R.color.white_f0f0f0, R.dimen.x4);
        layout.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white_f0f0f0));
        // Refresh always restarts at page 1.
        layout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                mModel.afterRequest(getActivity(),true,1);
            }

            @Override
            public void onLoadMore(int page) {
                // Asks for the page after the model's current one; for example, current page 2
                // requests page 3.
                mModel.afterRequest(getActivity(),false,mModel.getCurrentPage()+1);
            }
        });
        layout.getRecyclerView().verticalLayoutManager(getContext());
    }

    private void iniRecyclerAdapter() {
        afterSaleAdapter = new AfterSaleAdapter(getActivity());
        // Gives the adapter the model's list before any response, so the list has data bound from
        // the start.
        afterSaleAdapter.setData(mModel.getData());
        shoppingOrderAllRecyclerView.getRecyclerView().setAdapter(afterSaleAdapter);
        // Starts at page 1 of 1 until success supplies the real counters.
        shoppingOrderAllRecyclerView.getRecyclerView().setPage(1, 1);
    }

    @Override
    public void success() {
        // A response may arrive after the views are unbound; in that case it is ignored.
        if (shoppingOrderAllRecyclerView == null) return;
        // Stops the refresh indicator on both outcomes, success and fail.
        shoppingOrderAllRecyclerView.refreshState(false);
        // A total of zero shows the no-order hint instead of updating the list.
        if (mModel.getTotal() == 0) {
            dealErrorHint(BaseModel.ERROR_NO_ORDER, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        } else {
            // Load-more is turned off when only one page exists; for example, a total page count
            // of 1 disables it and 3 enables it.
            if (mModel.getTotalPage() == 1) {
                shoppingOrderAllRecyclerView.setCanLoadMore(false);
            } else {
                shoppingOrderAllRecyclerView.setCanLoadMore(true);
            }
            shoppingOrderAllRecyclerView.getRecyclerView().setPage(mModel.getCurrentPage(), mModel.getTotalPage());
            afterSaleAdapter.setData(mModel.getData());
            // The listener is set again on every success; it reads the model's current list at tap
            // time.
            afterSaleAdapter.setOnItemClickListenter(new OnItemClickListenter() {
                @Override
                public void onItemClick(View view, int position) {
                    // Only the first shop order of the tapped entry decides the screen, so that
                    // entry's shop order list must not be empty.
                    OrderBeanInfo.DataBean.ListBean.ShopOrderModelListBean bean = mModel.getData().get(position).getShopOrderModelList().get(0);
                    // Nulls become empty strings so the comparisons below cannot fail, and only
                    // "1" lets a tap open anything.
                    String show = bean.getShowAfterSale()==null?"":bean.getShowAfterSale().toString();
                    if (show.equals("1")) {
                        String afterType = bean.getAfterType()==null?"":bean.getAfterType().toString();//1 退货 2 换货 0 退款
                        // The operation type is the state that picks the extra "type" passed to
                        // the screen.
                        String state = bean.getOperationType()==null?"":bean.getOperationType().toString();
                        // A refund always opens the same screen and varies only the "type" extra;
                        // a state other than 0 to 3 builds the Intent but opens nothing.
                        if (afterType.equals("0")) {
                            intent = new Intent(getActivity(), AfterSaleOrderDetailActivity.class);
                            // Id, number and price are turned into strings with String.valueOf, so
                            // the receiving screen reads these as strings, while "type" is sent as
                            // an int.
                            intent.putExtra("orderId", String.valueOf(bean.getOrderItemId()));
                            intent.putExtra("imgUrl", bean.getPicUrl());
                            intent.putExtra("title", bean.getItemName());
                            intent.putExtra("num", String.valueOf(bean.getNumber()));
                            intent.putExtra("price", String.valueOf(bean.getPrice()));
                            // States "0" and "3" share type 0; for example, state "3" opens the
                            // screen with type 0.
                            if (state.equals("0")||state.equals("3")) {
                                intent.putExtra("type", 0);
                                openIntent(intent);
                            } else if (state.equals("1")) {
                                intent.putExtra("type", 1);
                                openIntent(intent);
                            } else if (state.equals("2")) {
                                intent.putExtra("type", 2);
                                openIntent(intent);
                            }
                        } else if (afterType.equals("1")) {
                            // For a return, states "0", "3" and "2" open
                            // AfterSaleReturnOrderDetailActivity with type 0 or 2, while state "1"
                            // opens the separate M screen with type 1.
                            if (state.equals("0")||state.equals("3")) {
                                intent = new Intent(getActivity(), AfterSaleReturnOrderDetailActivity.class);
                                intent.putExtra("orderId", String.valueOf(bean.getOrderItemId()));
                                intent.putExtra("imgUrl", bean.getPicUrl());
                                intent.putExtra("title", bean.getItemName());
                                intent.putExtra("num", String.valueOf(bean.getNumber()));
                                intent.putExtra("price", String.valueOf(bean.getPrice()));
                                intent.putExtra("type", 0);
                                openIntent(intent);
                            } else if (state.equals("1")) {
                                intent = new Intent(getActivity(), AfterSaleReturnOrderDetailMActivity.class);
                                intent.putExtra("orderId", String.valueOf(bean.getOrderItemId()));
                                intent.putExtra("imgUrl", bean.getPicUrl());
                                intent.putExtra("title", bean.getItemName());
                                intent.putExtra("num", String.valueOf(bean.getNumber()));
                                intent.putExtra("price", String.valueOf(bean.getPrice()));
                                intent.putExtra("type", 1);
                                openIntent(intent);
                            } else if (state.equals("2")) {
                                intent = new Intent(getActivity(), AfterSaleReturnOrderDetailActivity.class);
                                intent.putExtra("orderId", String.valueOf(bean.getOrderItemId()));
                                intent.putExtra("imgUrl", bean.getPicUrl());
                                intent.putExtra("title", bean.getItemName());
                                intent.putExtra("num", String.valueOf(bean.getNumber()));
                                intent.putExtra("price", String.valueOf(bean.getPrice()));
                                intent.putExtra("type", 2);
                                openIntent(intent);
                            }
                        } else if (afterType.equals("2")) {
                            // An exchange also checks the type state, and the order of the tests
                            // matters because the first test also accepts a type state of "0".
                            String typeState = bean.getTypeState()==null?"":bean.getTypeState().toString();
                            // Examples: state "2" with type state "0" opens this screen with type
                            // 0, not 2. State "1" with type state "1" reaches the next branch.
                            // State "1" with an empty type state opens nothing.
                            if (state.equals("0")||state.equals("3")||typeState.equals("0")) {
                                intent = new Intent(getActivity(), AfterSaleOrderExchangeGoodsDetailActivity.class);
                                intent.putExtra("orderId", String.valueOf(bean.getOrderItemId()));
                                intent.putExtra("imgUrl", bean.getPicUrl());
                                intent.putExtra("title", bean.getItemName());
                                intent.putExtra("num", String.valueOf(bean.getNumber()));
                                intent.putExtra("price", String.valueOf(bean.getPrice()));
                                intent.putExtra("type", 0);
                                openIntent(intent);
                            } else if (state.equals("1") && typeState.equals("1")) {
                                // Only state "1" together with type state "1" reaches the exchange
                                // detail screen that ExchangeGoodsDetailTrueActivity_ViewBinding
                                // binds.
                                intent = new Intent(getActivity(), ExchangeGoodsDetailTrueActivity.class);
                                intent.putExtra("orderId", String.valueOf(bean.getOrderItemId()));
                                intent.putExtra("imgUrl", bean.getPicUrl());
                                intent.putExtra("title", bean.getItemName());
                                intent.putExtra("num", String.valueOf(bean.getNumber()));
                                intent.putExtra("price", String.valueOf(bean.getPrice()));
                                intent.putExtra("type", 1);
                                openIntent(intent);
                            } else if (state.equals("2")) {
                                intent = new Intent(getActivity(), AfterSaleOrderExchangeGoodsDetailActivity.class);
                                intent.putExtra("orderId", String.valueOf(bean.getOrderItemId()));
                                intent.putExtra("imgUrl", bean.getPicUrl());
                                intent.putExtra("title", bean.getItemName());
                                intent.putExtra("num", String.valueOf(bean.getNumber()));
                                intent.putExtra("price", String.valueOf(bean.getPrice()));
                                intent.putExtra("type", 2);
                                openIntent(intent);
                            }
                        }

                    }

                }
            });
        }
    }

    @Override
    public void fail(ErrorBean error) {
        if (shoppingOrderAllRecyclerView == null) return;
        shoppingOrderAllRecyclerView.refreshState(false);
        int code = error.getCode();
        // The error hint appears only for refresh failures, so a failed load-more leaves the list
        // that is already shown.
        if (error.isRefresh()) {
            dealErrorHint(code, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
        }
    }

    /**
     * Receives any String posted on the default EventBus, but only the exact text
     * "refresh_shopping" reloads page 1.
     */
    @Subscribe
    public void refresh(String str) {
        if (str.equals("refresh_shopping")) {
            mModel.afterRequest(getActivity(),true,1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the destroyed fragment gets no more events.
        EventBus.getDefault().unregister(this);
    }
}
