/*
 * Shows shopping orders as RecyclerView rows, each with store, time, order number, totals, its
 * items and a bar of up to three action buttons chosen by the order's status string.
 * onBindViewHolder stores the position and the holder fills itself, picking a single-item layout
 * or a grid for several items. Button taps look the order up again by adapter position and then
 * call an outside listener, open a password or hint dialog that sends a request through the order
 * model, or start the logistics screen. A tap on the row itself opens a detail screen chosen by
 * status.
 */
package com.dalritor.spider.ui.user.order.shopping.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.callback.OnStringItemClickListener;
import com.dalritor.spider.ui.user.account.model.PayPwdModelImpl;
import com.dalritor.spider.ui.user.order.shop.bean.OrderBeanInfo;
import com.dalritor.spider.ui.user.order.shopping.dialog.HintDialog;
import com.dalritor.spider.ui.user.order.shopping.dialog.PayDialog;
import com.dalritor.spider.ui.user.order.shopping.model.OrderModelImpl;
import com.dalritor.spider.ui.user.order.shopping.view.detail.OrderPendingPaymentDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.ShoppingOrderAlreadyDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.ShoppingOrderExtractDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.ShoppingOrderFinishDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.ShoppingOrderLogisticsDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.ShoppingOrderWaitDetailActivity;
import com.dalritor.spider.widget.ZQRoundOvalImageView;
import com.dalritor.spider.widget.ZQScrollGridView;

import java.util.HashMap;
import java.util.List;

public class OrderAdapter extends RecyclerAdapter<OrderBeanInfo.DataBean.ListBean, OrderAdapter.ViewHolder> {
    /**
     * Gets button 1 taps for statuses "1" and "7", with the tapped view and the current adapter
     * position.
     */
    private OnItemClickListenter onItemClickListenter;
    /**
     * Gets the button 1 tap for status "2", with the order id as text; while unset, that tap does
     * nothing.
     */
    private OnStringItemClickListener onStringItemClickListeneron;

    public void setOnStringItemClickListeneron(OnStringItemClickListener onStringItemClickListeneron) {
        this.onStringItemClickListeneron = onStringItemClickListeneron;
    }

    public void setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }

    /**
     * Order model from the constructor; the confirm-receipt pay request and the prolong request go
     * through it.
     */
    private OrderModelImpl mModel;
    /**
     * Each button tap replaces these with a new dialog, and that dialog's callbacks close it
     * through the field.
     */
    private HintDialog mHintDialog;
    private PayDialog mPayDialog;

    public OrderAdapter(Context context, OrderModelImpl model) {
        // The base adapter keeps the context, which the holder uses for inflating rows, dialogs,
        // Glide and intents.
        super(context);
        mModel = model;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; every view type gets
        // the same row layout.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shopping_order_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stored before binding because bindViewHolder reads its order from the data source at
        // this index.
        holder.bindPosition = position;
        holder.bindViewHolder();
    }

    /**
     * One order row. It listens to taps on the three status buttons itself, while binding sets a
     * separate listener on the whole row.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_shopping_order_title)
        TextView itemShoppingOrderTitle;
        @BindView(R.id.item_shopping_order_state)
        TextView itemShoppingOrderState;
        @BindView(R.id.item_shopping_order_time)
        TextView itemShoppingOrderTime;
        @BindView(R.id.item_shopping_order_no)
        TextView itemShoppingOrderNo;
        @BindView(R.id.rl_layout_order_model_logo)
        ZQRoundOvalImageView rlLayoutOrderModelLogo;
        @BindView(R.id.rl_layout_order_model_name)
        TextView rlLayoutOrderModelName;
        @BindView(R.id.rl_layout_order_model_price)
        TextView rlLayoutOrderModelPrice;
        @BindView(R.id.rl_layout_order_model_num)
        TextView rlLayoutOrderModelNum;
        @BindView(R.id.rl_layout_order_model_rule)
        TextView rlLayoutOrderModelRule;
        @BindView(R.id.rl_layout_order_model)
        RelativeLayout rlLayoutOrderModel;
        @BindView(R.id.gv_layout_order_model_item_list)
        ZQScrollGridView gvLayoutOrderModelItemList;
        @BindView(R.id.ll_layout_order_model_item_num)
        TextView llLayoutOrderModelItemNum;
        @BindView(R.id.ll_layout_order_model)
        LinearLayout llLayoutOrderModel;
        @BindView(R.id.item_shopping_order_discount_amount)
        TextView itemShoppingOrderDiscountAmount;
        @BindView(R.id.item_shopping_order_payment)
        TextView itemShoppingOrderPayment;
        @BindView(R.id.rl_layout_order_model_status)
        RelativeLayout rl_layout_order_model_status;
        @BindView(R.id.item_shopping_order_model_status1)
        TextView item_shopping_order_model_status1;
        @BindView(R.id.item_shopping_order_model_status2)
        TextView item_shopping_order_model_status2;
        @BindView(R.id.item_shopping_order_model_status3)
        TextView item_shopping_order_model_status3;

        /**
         * Valid only for the current bind; clicks use getAdapterPosition, which follows later
         * inserts and removals.
         */
        private int bindPosition;
        /**
         * Button 1's look as inflated, kept so that a recycled row restyled for a status "2" order
         * can be put back on the next bind.
         */
        private Drawable mStatus1Background;
        private ColorStateList mStatus1TextColors;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after ButterKnife.bind, because the button field is null until that call.
            mStatus1Background = item_shopping_order_model_status1.getBackground();
            mStatus1TextColors = item_shopping_order_model_status1.getTextColors();
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, not taken from the bind, so a row that has been
            // removed or is still waiting for layout (NO_POSITION) ignores the tap.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            final OrderBeanInfo.DataBean.ListBean listBean = getDataSource().get(position);
            // The tapped button picks the branch; for button 1 the order's status then picks the
            // action.
            switch (v.getId()) {
                case R.id.item_shopping_order_model_status1:
                    // Status "1" gives the tapped view and the current adapter position to the
                    // item listener.
                    if (listBean.getStatus().equals("1")) {//待付款，立即付款
                        onItemClickListenter.onItemClick(v, getAdapterPosition());
                    } else if (listBean.getStatus().equals("2")) {//待发货，提醒发货
                        if (onStringItemClickListeneron != null) {

                            // The numeric id is sent as text, so id 42 becomes "42".
                            onStringItemClickListeneron.onItemClick(v, String.valueOf(listBean.getId()));
                        } else {
                            return;
                        }
                    } else if (listBean.getStatus().equals("3")) {//已发货，确定收货
                        // Confirming receipt asks for the payment password first. The model's pay
                        // call runs only after the password request succeeds, and it gets the
                        // order number and status.
                        // A new dialog on every tap: it confirms the order tapped.
                        {
                            mPayDialog = new PayDialog(context);
                            mPayDialog.setListener(new PayDialog.onClickListener() {
                                @Override
                                public void onYesClick(String s) {
                                    // The dialog closes before the password check starts; a failed
                                    // check only shows a toast, and the user has to tap again to
                                    // retry.
                                    mPayDialog.cancel();
                                    PayPwdModelImpl mPayPwdModel = new PayPwdModelImpl();
                                    mPayPwdModel.requestPaypwd(s, new OnRequestListener() {
                                        @Override
                                        public void success(Object o) {
                                            if (mModel != null) {
                                                // The status passes through String.valueOf
                                                // unchanged, and in this branch it is always "3".
                                                mModel.requestPay(context, listBean.getOrderNo(), String.valueOf(listBean.getStatus()));
                                            }
                                        }

                                        @Override
                                        public void fail(int i, String s, Object o) {
                                            new CustomToast(context, s);
                                        }
                                    });
                                }

                                @Override
                                public void onNoClick() {
                                    mPayDialog.cancel();

                                }
                            });
                        }
                        mPayDialog.show();

                    } else if (listBean.getStatus().equals("7")) {//待自提，确定提货
                        Log.i("aa", "ddddd");
                        // Status "7" also goes to the item listener; any other status makes button
                        // 1 do nothing here.
                        onItemClickListenter.onItemClick(v, getAdapterPosition());
                    }
                    break;
                case R.id.item_shopping_order_model_status2:
                    // Button 2 is hidden for statuses "1", "2" and "7". Confirming the hint dialog
                    // sends the prolong request for the order number, then closes the dialog.
                    // A new dialog on every tap: it extends the order tapped.
                    {
                        mHintDialog = new HintDialog(context);
                        mHintDialog.setListener(new HintDialog.onClickListener() {
                            @Override
                            public void onYesClick() {
                                mModel.requestProlong(context, listBean.getOrderNo());
                                mHintDialog.cancel();
                            }

                            @Override
                            public void onNoClick() {
                                mHintDialog.cancel();
                            }
                        });
                    }
                    // show() comes after the listener is set, so the dialog answers its first tap.
                    mHintDialog.show();
                    break;
                case R.id.item_shopping_order_model_status3://查看物流
                    // The logistics screen opens with no extras, so it gets no order id or number
                    // from this row.
                    Intent intent = new Intent(context, ShoppingOrderLogisticsDetailActivity.class);
                    context.startActivity(intent);
                    break;
            }
        }

        void bindViewHolder() {
            // Fills one row from the order at the position being bound.
            final OrderBeanInfo.DataBean.ListBean listBean = getDataSource().get(bindPosition);
            // Every text field is written on each bind, so no text from a recycled row carries
            // over.
            itemShoppingOrderTitle.setText(listBean.getStoreName());
            itemShoppingOrderTime.setText(listBean.getCreateTime());
            itemShoppingOrderNo.setText("订单编号：" + listBean.getOrderNo());
            itemShoppingOrderDiscountAmount.setText("优惠：¥" + listBean.getDiscountAmount());
            // Prefixes are added here, so a payment of 99.00 reads "合计：¥99.00".
            itemShoppingOrderPayment.setText("合计：¥" + listBean.getPayment());
            List<OrderBeanInfo.DataBean.ListBean.ShopOrderModelListBean> shopOrderModelListBeen = listBean.getShopOrderModelList();
            // A null or empty item list hides the item area entirely.
            if (shopOrderModelListBeen != null && listBean.getShopOrderModelList().size() > 0) {
                int size = listBean.getShopOrderModelList().size();
                // More than one item switches to the grid; exactly one item uses the detailed
                // single-item layout.
                if (size > 1) {
                    rlLayoutOrderModel.setVisibility(View.GONE);
                    llLayoutOrderModel.setVisibility(View.VISIBLE);
                    // A new grid adapter is built on every bind from this order's item list.
                    OrderItemGridAdapter gridAdapter = new OrderItemGridAdapter(context, listBean.getShopOrderModelList());
                    int listMall = listBean.getShopOrderModelList().size();
                    // The column count is the item count capped at three: 2 items give 2 columns,
                    // 5 items give 3.
                    int columns = listMall > 3 ? 3 : listMall;
                    gvLayoutOrderModelItemList.setNumColumns(columns);
                    gvLayoutOrderModelItemList.setAdapter(gridAdapter);
                    // The label shows the full item count, so 4 items read "等4件商品".
                    llLayoutOrderModelItemNum.setText("等" + size + "件商品");
                } else {
                    final OrderBeanInfo.DataBean.ListBean.ShopOrderModelListBean orderModelListBean = shopOrderModelListBeen.get(0);
                    rlLayoutOrderModel.setVisibility(View.VISIBLE);
                    llLayoutOrderModel.setVisibility(View.GONE);
                    rlLayoutOrderModelLogo.setType(1);
                    // The same fallback image shows while the picture loads and when loading
                    // fails.
                    Glide.with(context).load(orderModelListBean.getPicUrl())
                            .apply(new RequestOptions().
                                    error(R.drawable.image_fail_show).
                                    placeholder(R.drawable.image_fail_show)).
                            into(rlLayoutOrderModelLogo);
                    rlLayoutOrderModelName.setText(orderModelListBean.getItemName());
                    rlLayoutOrderModelPrice.setText("¥" + orderModelListBean.getPrice());
                    rlLayoutOrderModelNum.setText("x" + orderModelListBean.getNumber());
                    String text = "";
                    HashMap<String, String> proPerty = orderModelListBean.getSize();
                    // Joins each property value followed by ";", so the values red and L give
                    // "red;L;". Keys are dropped, and HashMap iteration decides the order.
                    for (String string : proPerty.keySet()) {
                        text += proPerty.get(string) + ";";
                    }
                    rlLayoutOrderModelRule.setText(text);
                }
            } else {
                rlLayoutOrderModel.setVisibility(View.GONE);
                llLayoutOrderModel.setVisibility(View.GONE);
            }
            // Status sets the state text and the buttons. Status "3" keeps all three buttons and
            // listens on each, and "5" hides the whole button bar. Other statuses change nothing
            // here. A recycled row first shows what another status may have hidden and restores
            // the first button's background and text colour.
            rl_layout_order_model_status.setVisibility(View.VISIBLE);
            item_shopping_order_model_status1.setBackgroundDrawable(mStatus1Background);
            item_shopping_order_model_status1.setTextColor(mStatus1TextColors);
            item_shopping_order_model_status2.setVisibility(View.VISIBLE);
            item_shopping_order_model_status3.setVisibility(View.VISIBLE);
            switch (listBean.getStatus()) {
                case "1"://待付款
                    item_shopping_order_model_status1.setText("立即付款");
                    item_shopping_order_model_status2.setVisibility(View.GONE);
                    item_shopping_order_model_status3.setVisibility(View.GONE);
                    itemShoppingOrderState.setText("待付款");
                    // Button listeners are set only for statuses "1", "2", "3" and "7". A row
                    // bound for "5" keeps any listener from an earlier bind, but its button bar is
                    // hidden.
                    item_shopping_order_model_status1.setOnClickListener(this);
                    break;
                case "2"://待发货
                    item_shopping_order_model_status1.setText("提醒发货");
                    item_shopping_order_model_status2.setVisibility(View.GONE);
                    item_shopping_order_model_status3.setVisibility(View.GONE);
                    // Status "2" restyles button 1 with a hollow outline and the plain text
                    // colour; the reset before the switch undoes this on the next bind.
                    item_shopping_order_model_status1.setBackgroundResource(R.drawable.shape_round_rectangle_hollow_666666);
                    item_shopping_order_model_status1.setTextColor(itemShoppingOrderState.getContext().getResources().getColor(R.color.textColor));
                    itemShoppingOrderState.setText("待发货");
                    item_shopping_order_model_status1.setOnClickListener(this);
                    break;
                case "3"://待收货
                    item_shopping_order_model_status1.setText("确认收货");
                    itemShoppingOrderState.setText("已发货");
                    item_shopping_order_model_status1.setOnClickListener(this);
                    // Status "3" is the only case that connects buttons 2 and 3 to this holder.
                    item_shopping_order_model_status2.setOnClickListener(this);
                    item_shopping_order_model_status3.setOnClickListener(this);
                    break;
                case "7"://待自提
                    itemShoppingOrderState.setText("待自提");
                    item_shopping_order_model_status1.setText("确认提货");
                    item_shopping_order_model_status2.setVisibility(View.GONE);
                    item_shopping_order_model_status3.setVisibility(View.GONE);
                    item_shopping_order_model_status1.setOnClickListener(this);
                    break;
                case "5"://已完成
                    rl_layout_order_model_status.setVisibility(View.GONE);
                    itemShoppingOrderState.setText("已完成");
                    itemShoppingOrderState.setTextColor(itemShoppingOrderState.getContext().getResources().getColor(R.color.textColor));
                    break;
            }
            // A new row listener is set on each bind and holds this bind's order, so a tap opens
            // the order the row last showed. A status not listed below opens nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (listBean.getStatus()) {
                        case "1"://待付款
                            Intent pendingpaymentintent = new Intent(context, OrderPendingPaymentDetailActivity.class);
                            // The id is sent as text (id + "") next to the order number, directly
                            // on the intent.
                            pendingpaymentintent.putExtra("orderId", listBean.getId() + "");
                            pendingpaymentintent.putExtra("orderNo", listBean.getOrderNo());
                            context.startActivity(pendingpaymentintent);
                            break;
                        case "2"://待发货
                            // Reads the first item for its picture URL, so this case relies on the
                            // order having at least one item.
                            final OrderBeanInfo.DataBean.ListBean.ShopOrderModelListBean orderModelListBean = listBean.getShopOrderModelList().get(0);
                            Intent alreadyintent = new Intent(context, ShoppingOrderWaitDetailActivity.class);
                            // Statuses "2" and "7" wrap their extras in a Bundle under the key
                            // "listWaitDetail", while the other statuses put them on the intent
                            // directly.
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", listBean.getId() + "");
                            bundle.putString("orderNo", listBean.getOrderNo());
                            bundle.putString("imgUrl", orderModelListBean.getPicUrl().toString());
                            alreadyintent.putExtra("listWaitDetail", bundle);
                            context.startActivity(alreadyintent);
                            break;
                        case "3"://待收货
                            Intent alreadyWaitintent = new Intent(context, ShoppingOrderAlreadyDetailActivity.class);
                            alreadyWaitintent.putExtra("orderId", listBean.getId() + "");
                            alreadyWaitintent.putExtra("orderNo", listBean.getOrderNo());
                            context.startActivity(alreadyWaitintent);
                            break;
                        case "7"://待自提
                            Intent extractintent = new Intent(context, ShoppingOrderExtractDetailActivity.class);
                            Bundle extractbundle = new Bundle();
                            extractbundle.putString("orderId", listBean.getId() + "");
                            extractbundle.putString("orderNo", listBean.getOrderNo());
                            // The extract screen uses the same bundle key as the wait screen, but
                            // gets no image URL.
                            extractintent.putExtra("listWaitDetail", extractbundle);
                            context.startActivity(extractintent);
                            break;
                        case "5"://已完成
                            Intent finishintent = new Intent(context, ShoppingOrderFinishDetailActivity.class);
                            finishintent.putExtra("orderId", listBean.getId() + "");
                            finishintent.putExtra("orderNo", listBean.getOrderNo());
                            context.startActivity(finishintent);
                            break;
                    }
                }
            });
        }

    }
}
