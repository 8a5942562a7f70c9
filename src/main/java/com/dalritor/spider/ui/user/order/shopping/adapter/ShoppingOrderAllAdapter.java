/*
 * Shows each shopping order as a RecyclerView row and turns the order's status into its status
 * label, its visible action buttons and the screen opened on tap. onBindViewHolder passes the
 * position to the holder. The holder reads that order from the adapter's data source, fills the
 * views, parses the size and color JSON into a display string, and installs fresh click listeners
 * that capture that order. Buttons either start another activity with order fields as string
 * extras, or call the model given to the constructor to send a request. A pay-password dialog and
 * a confirm dialog are created on first use and then shared by every row.
 */
package com.dalritor.spider.ui.user.order.shopping.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dalritor.spider.ui.user.account.model.PayPwdModelImpl;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderBean;
import com.dalritor.spider.ui.user.order.shopping.dialog.HintDialog;
import com.dalritor.spider.ui.user.order.shopping.dialog.PayDialog;
import com.dalritor.spider.ui.user.order.shopping.model.ShoppingOrderAllModelImpl;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderAddEvaluateActivity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderApplyAfterSaleActivity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderExchangeGoodsResultTips1Activity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderExchangeGoodsResultTips2Activity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderExchangeGoodsResultTips5Activity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderRefundGoodsResultTips1Activity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderRefundGoodsResultTips2Activity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderRefundGoodsResultTips5Activity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderRefundResultTips1Activity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.ShoppingOrderAlreadyDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.ShoppingOrderExtractDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.ShoppingOrderFinishDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.ShoppingOrderLogisticsDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.ShoppingOrderWaitDetailActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功    能:购物订单适配器
 */
public class ShoppingOrderAllAdapter extends RecyclerAdapter<ShoppingOrderBean.DataBean.ListBean, ShoppingOrderAllAdapter.ViewHolder> {

    /**
     * Created on the first confirm-receipt click and reused for every later click from any row.
     * Each click replaces its listener, so the callbacks act on the order that was clicked last.
     */
    private PayDialog mPayDialog;
    /**
     * Uses the same create-once, shared pattern as mPayDialog, for the extend-delivery button.
     */
    private HintDialog mHintDialog;
    /**
     * Model supplied by the caller. Reminders, delivery extensions and the final pay request all
     * go through it, always with the adapter's context.
     */
    private ShoppingOrderAllModelImpl mModel;

    /**
     * The base class keeps context, which is used here for inflation, image loading, resources and
     * starting activities.
     */
    public ShoppingOrderAllAdapter(Context context, ShoppingOrderAllModelImpl model) {
        super(context);
        this.mModel = model;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take the parent's layout params
        // while leaving the actual attach to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_order_all, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All binding work lives in the holder, so its listeners can reach both the holder's views
        // and the adapter's fields.
        holder.bindViewHolder(position);
    }

    /**
     * An inner class rather than a static one, so it can read the adapter's context, data source,
     * dialogs and model.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shopping_order_all_title_text_view)
        TextView itemShoppingOrderAllTitleTextView;
        @BindView(R.id.item_shopping_order_all_state_text_view)
        TextView itemShoppingOrderAllStateTextView;
        @BindView(R.id.item_shopping_order_all_date_text_view)
        TextView itemShoppingOrderAllDateTextView;
        @BindView(R.id.item_shopping_order_all_sn_text_view)
        TextView itemShoppingOrderAllSnTextView;
        @BindView(R.id.item_shopping_order_all_logo_image_view)
        ImageView itemShoppingOrderAllLogoImageView;
        @BindView(R.id.item_shopping_order_all_name_text_view)
        TextView itemShoppingOrderAllNameTextView;
        @BindView(R.id.item_shopping_order_all_price_text_view)
        TextView itemShoppingOrderAllPriceTextView;
        @BindView(R.id.item_shopping_order_all_num_text_view)
        TextView itemShoppingOrderAllNumTextView;
        @BindView(R.id.item_shopping_order_all_info_text_view)
        TextView itemShoppingOrderAllInfoTextView;
        @BindView(R.id.item_shopping_order_all_discounts_text_view)
        TextView itemShoppingOrderAllDiscountsTextView;
        @BindView(R.id.item_shopping_order_all_total_text_view)
        TextView itemShoppingOrderAllTotalTextView;
        @BindView(R.id.item_shopping_order_all_btn1_text_view)
        TextView itemShoppingOrderAllBtn1TextView;
        @BindView(R.id.item_shopping_order_all_btn2_text_view)
        TextView itemShoppingOrderAllBtn2TextView;
        @BindView(R.id.item_shopping_order_all_btn3_text_view)
        TextView itemShoppingOrderAllBtn3TextView;
        @BindView(R.id.item_shopping_order_all_btn4_text_view)
        TextView itemShoppingOrderAllBtn4TextView;
        @BindView(R.id.item_shopping_order_all_bottom_relative_layout)
        RelativeLayout itemShoppingOrderAllBottomRelativeLayout;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class. Every annotated id
            // must exist in item_shopping_order_all.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Called on every bind, including for recycled holders, so each view property that some
         * status changes is first reset to a default and then set for this order.
         */
        void bindViewHolder(int position) {
            // The row is read at the position being bound.
            final ShoppingOrderBean.DataBean.ListBean listBean = getDataSource().get(position);
            itemShoppingOrderAllTitleTextView.setText(listBean.getName());
            itemShoppingOrderAllDateTextView.setText(listBean.getCreateTime());
            //加载商品图片
            Glide.with(context)
                    .load(listBean.getImgUrl())
                    .apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show))
                    .into(itemShoppingOrderAllLogoImageView);
            // Price and count are joined as their string form with no formatting. For example, a
            // price of 59.9 and num 2 show as "¥59.9" and "x2".
            itemShoppingOrderAllPriceTextView.setText("¥" + listBean.getPrice());
            itemShoppingOrderAllNumTextView.setText("x" + listBean.getNum());

            //获取尺寸颜色
            final StringBuilder builder = new StringBuilder();
            // getSizeColor must hold a JSON object text. If parsing fails, the stack trace is
            // printed and builder stays empty. Each key adds "key:value,", so
            // {"color":"red","size":"L"} builds "color:red,size:L," in the iterator's key order.
            try {
                JSONObject object = new JSONObject(listBean.getSizeColor());
                Iterator<String> iterator = object.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    builder.append(key + ":" + object.optString(key) + ",");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Drops the trailing comma, so the example becomes "color:red,size:L"; an empty
            // builder gives "". The same info string is also sent as the sizeColor extra to the
            // detail screens.
            final String info = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
            // A single parsed pair is at least ":" plus ",", two characters, so this branch shows
            // info exactly when something was parsed.
            if (builder.length() > 1) {
                itemShoppingOrderAllInfoTextView.setText(info);
            } else {
                itemShoppingOrderAllInfoTextView.setText("");
            }
            itemShoppingOrderAllDiscountsTextView.setText("优惠：¥" + listBean.getDiscountAmount());
            // Only null or the exact text "0.00" hides the discount line. Other spellings of zero,
            // such as "0", leave it visible.
            if (listBean.getDiscountAmount() == null || listBean.getDiscountAmount().equals("0.00")) {
                itemShoppingOrderAllDiscountsTextView.setVisibility(View.GONE);
            } else {
                itemShoppingOrderAllDiscountsTextView.setVisibility(View.VISIBLE);
            }
            itemShoppingOrderAllTotalTextView.setText("合计：¥" + listBean.getPayable());
            // Restores the defaults before the status switch: bottom bar and buttons 2 to 4
            // visible, button 1 white on the filled background. Without this, a recycled holder
            // would keep the visibility or colors set for an earlier order's status.
            itemShoppingOrderAllBottomRelativeLayout.setVisibility(View.VISIBLE);
            itemShoppingOrderAllBtn2TextView.setVisibility(View.VISIBLE);
            itemShoppingOrderAllBtn3TextView.setVisibility(View.VISIBLE);
            itemShoppingOrderAllBtn4TextView.setVisibility(View.VISIBLE);
            itemShoppingOrderAllBtn1TextView.setTextColor(context.getResources().getColor(R.color.white));
            itemShoppingOrderAllBtn1TextView.setBackgroundResource(R.drawable.shape_round_rectangle_f54e37);

            //订单状态   2待发货 3已发货 5已完成 6售后中 7待自提
            switch (listBean.getStatus()) {
                // Statuses 0 and 1, like any unlisted value, blank the label and hide the whole
                // action bar. Statuses 6 and 7 also hide the bar but keep a label.
                case 0:
                    itemShoppingOrderAllStateTextView.setText("");
                    itemShoppingOrderAllBottomRelativeLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    itemShoppingOrderAllStateTextView.setText("");
                    itemShoppingOrderAllBottomRelativeLayout.setVisibility(View.GONE);
                    break;

                // Only button 1 stays visible, restyled as an outlined button with the normal text
                // color. Buttons 2 to 4 are hidden.
                case 2:
                    itemShoppingOrderAllStateTextView.setText("待发货");
                    itemShoppingOrderAllBtn1TextView.setText("提醒发货");
                    itemShoppingOrderAllBtn1TextView.setTextColor(context.getResources().getColor(R.color.textColor));
                    itemShoppingOrderAllBtn1TextView.setBackgroundResource(R.drawable.shape_round_rectangle_hollow_666666);
                    itemShoppingOrderAllBtn2TextView.setVisibility(View.GONE);
                    itemShoppingOrderAllBtn3TextView.setVisibility(View.GONE);
                    itemShoppingOrderAllBtn4TextView.setVisibility(View.GONE);
                    break;
                // Buttons 1 to 3 keep the default styling with new labels; button 4 is hidden.
                case 3:
                    itemShoppingOrderAllStateTextView.setText("已发货");
                    itemShoppingOrderAllBtn1TextView.setText("确认收货");
                    itemShoppingOrderAllBtn2TextView.setText("延长发货");
                    itemShoppingOrderAllBtn3TextView.setText("查看物流");
                    itemShoppingOrderAllBtn4TextView.setVisibility(View.GONE);
                    break;
                // Buttons 1 and 2 keep the default styling; buttons 3 and 4 are hidden.
                case 5:
                    itemShoppingOrderAllStateTextView.setText("已完成");
                    itemShoppingOrderAllBtn1TextView.setText("申请售后");
                    itemShoppingOrderAllBtn2TextView.setText("追加评价");
                    itemShoppingOrderAllBtn3TextView.setVisibility(View.GONE);
                    itemShoppingOrderAllBtn4TextView.setVisibility(View.GONE);
                    break;
                case 6:
                    itemShoppingOrderAllStateTextView.setText("售后中");
                    itemShoppingOrderAllBottomRelativeLayout.setVisibility(View.GONE);
                    break;
                case 7:
                    itemShoppingOrderAllStateTextView.setText("待自提");
                    itemShoppingOrderAllBottomRelativeLayout.setVisibility(View.GONE);
                    break;
                default:
                    itemShoppingOrderAllStateTextView.setText("");
                    itemShoppingOrderAllBottomRelativeLayout.setVisibility(View.GONE);
                    break;
            }
            // getOrderId is shown here, and String.valueOf of it is what the listeners below send
            // as the orderNo or orderId extra.
            itemShoppingOrderAllSnTextView.setText("订单编号：" + listBean.getOrderId());
            itemShoppingOrderAllNameTextView.setText(listBean.getTitle());

            //订单列表点击
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (listBean.getStatus()) {
                        case 2:
                            // The wait-detail screen receives the order number inside a nested
                            // Bundle under "listWaitDetail", not as a top-level extra, along with
                            // the raw operation type and the item fields.
                            Intent intent2 = new Intent(context, ShoppingOrderWaitDetailActivity.class);
                            intent2.putExtra("sizeColor", info);
                            intent2.putExtra("type", listBean.getOperationType());
                            Bundle waitBundle = new Bundle();
                            waitBundle.putString("orderNo", String.valueOf(listBean.getOrderId()));
                            intent2.putExtra("listWaitDetail", waitBundle);
                            intent2.putExtra("imgUrl", listBean.getImgUrl());
                            intent2.putExtra("title", listBean.getTitle());
                            intent2.putExtra("num", String.valueOf(listBean.getNum()));
                            intent2.putExtra("price", String.valueOf(listBean.getPrice()));
                            context.startActivity(intent2);
                            break;
                        case 3:
                            Intent intent3 = new Intent(context, ShoppingOrderAlreadyDetailActivity.class);
                            intent3.putExtra("orderNo", String.valueOf(listBean.getOrderId()));
                            intent3.putExtra("imgUrl", listBean.getImgUrl());
                            intent3.putExtra("sizeColor", info);
                            context.startActivity(intent3);
                            break;
                        case 5:
                            Intent intent5 = new Intent(context, ShoppingOrderFinishDetailActivity.class);
                            intent5.putExtra("orderNo", String.valueOf(listBean.getOrderId()));
                            intent5.putExtra("imgUrl", listBean.getImgUrl());
                            intent5.putExtra("sizeColor", info);
                            context.startActivity(intent5);
                            break;
                        case 6:


                            // An after-sale row picks its screen from afterType and operationType.
                            // afterType "0" opens the refund result. "1" opens a refund-goods
                            // result and any other value opens an exchange-goods result, each
                            // chosen by operationType "0", "1" or anything else. A null afterType
                            // opens nothing.
                            if (listBean.getAfterType() != null) {

                                if (listBean.getAfterType().equals("0")) {
                                    Intent intentA = new Intent(context, ShoppingOrderRefundResultTips1Activity.class);
                                    // Here the operation type is sent as an int, so
                                    // getOperationType must be a decimal integer string; otherwise
                                    // Integer.parseInt throws NumberFormatException.
                                    intentA.putExtra("type", Integer.parseInt(listBean.getOperationType()));
                                    intentA.putExtra("orderId", String.valueOf(listBean.getOrderId()));
                                    intentA.putExtra("imgUrl", listBean.getImgUrl());
                                    intentA.putExtra("title", listBean.getTitle());
                                    intentA.putExtra("num", String.valueOf(listBean.getNum()));
                                    intentA.putExtra("price", String.valueOf(listBean.getPrice()));
                                    intentA.putExtra("payable", String.valueOf(listBean.getPayable()));
                                    context.startActivity(intentA);
                                } else if (listBean.getAfterType().equals("1")) {
                                    // getOperationType is compared with equals, so it must be
                                    // non-null whenever afterType is not "0".
                                    if (listBean.getOperationType().equals("0")) {
                                        Intent intent7 = new Intent(context, ShoppingOrderRefundGoodsResultTips1Activity.class);
                                        intent7.putExtra("orderId", String.valueOf(listBean.getOrderId()));
                                        intent7.putExtra("imgUrl", listBean.getImgUrl());
                                        intent7.putExtra("title", listBean.getTitle());
                                        intent7.putExtra("num", String.valueOf(listBean.getNum()));
                                        intent7.putExtra("price", String.valueOf(listBean.getPrice()));
                                        intent7.putExtra("payable", String.valueOf(listBean.getPayable()));
                                        context.startActivity(intent7);
                                    } else if (listBean.getOperationType().equals("1")) {
                                        Intent intent8 = new Intent(context, ShoppingOrderRefundGoodsResultTips2Activity.class);
                                        intent8.putExtra("orderId", String.valueOf(listBean.getOrderId()));
                                        intent8.putExtra("imgUrl", listBean.getImgUrl());
                                        intent8.putExtra("title", listBean.getTitle());
                                        intent8.putExtra("num", String.valueOf(listBean.getNum()));
                                        intent8.putExtra("price", String.valueOf(listBean.getPrice()));
                                        intent8.putExtra("payable", String.valueOf(listBean.getPayable()));
                                        context.startActivity(intent8);
                                    } else {
                                        Intent intent9 = new Intent(context, ShoppingOrderRefundGoodsResultTips5Activity.class);
                                        intent9.putExtra("orderId", String.valueOf(listBean.getOrderId()));
                                        intent9.putExtra("imgUrl", listBean.getImgUrl());
                                        intent9.putExtra("title", listBean.getTitle());
                                        intent9.putExtra("num", String.valueOf(listBean.getNum()));
                                        intent9.putExtra("price", String.valueOf(listBean.getPrice()));
                                        intent9.putExtra("payable", String.valueOf(listBean.getPayable()));
                                        context.startActivity(intent9);
                                    }
                                } else {
                                    // Follows the same three-way split for exchange results. The
                                    // Tips2 and Tips5 exchange screens receive no payable extra.
                                    if (listBean.getOperationType().equals("0")) {
                                        Intent intentB = new Intent(context, ShoppingOrderExchangeGoodsResultTips1Activity.class);
                                        intentB.putExtra("orderId", String.valueOf(listBean.getOrderId()));
                                        intentB.putExtra("imgUrl", listBean.getImgUrl());
                                        intentB.putExtra("title", listBean.getTitle());
                                        intentB.putExtra("num", String.valueOf(listBean.getNum()));
                                        intentB.putExtra("price", String.valueOf(listBean.getPrice()));
                                        intentB.putExtra("payable", String.valueOf(listBean.getPayable()));
                                        context.startActivity(intentB);
                                    } else if (listBean.getOperationType().equals("1")) {
                                        Intent intentC = new Intent(context, ShoppingOrderExchangeGoodsResultTips2Activity.class);
                                        intentC.putExtra("orderId", String.valueOf(listBean.getOrderId()));
                                        intentC.putExtra("imgUrl", listBean.getImgUrl());
                                        intentC.putExtra("title", listBean.getTitle());
                                        intentC.putExtra("num", String.valueOf(listBean.getNum()));
                                        intentC.putExtra("price", String.valueOf(listBean.getPrice()));
                                        context.startActivity(intentC);
                                    } else {
                                        Intent intentD = new Intent(context, ShoppingOrderExchangeGoodsResultTips5Activity.class);
                                        intentD.putExtra("orderId", String.valueOf(listBean.getOrderId()));
                                        intentD.putExtra("imgUrl", listBean.getImgUrl());
                                        intentD.putExtra("title", listBean.getTitle());
                                        intentD.putExtra("num", String.valueOf(listBean.getNum()));
                                        intentD.putExtra("price", String.valueOf(listBean.getPrice()));
                                        context.startActivity(intentD);
                                    }
                                }
                            }
                            // Sets the label again to the same text bindViewHolder gave status 6.
                            // It runs whether or not a screen was opened.
                            itemShoppingOrderAllStateTextView.setText("售后中");

                            break;
                        case 7:
                            // Uses the same nested "listWaitDetail" Bundle as status 2, so the
                            // extract-detail screen reads the order number the same way.
                            Intent intent7 = new Intent(context, ShoppingOrderExtractDetailActivity.class);
                            Bundle extractBundle = new Bundle();
                            extractBundle.putString("orderNo", String.valueOf(listBean.getOrderId()));
                            intent7.putExtra("listWaitDetail", extractBundle);
                            intent7.putExtra("imgUrl", listBean.getImgUrl());
                            intent7.putExtra("sizeColor", info);
                            context.startActivity(intent7);
                            break;
                    }
                }
            });

            //订单按钮点击
            itemShoppingOrderAllBtn1TextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (listBean.getStatus()) {
                        case 2://提醒发货
                            // Sends the reminder through the model with the raw order id. Nothing
                            // here updates the row afterwards.
                            mModel.request(context, listBean.getOrderId());

                            break;
                        case 3://确认收货
                            // The pay dialog is created on first use and kept on the adapter, then
                            // reused by later clicks from any row. Its listener is set on each click.
                            if(mPayDialog == null){
                                mPayDialog = new PayDialog(context);
                            }
                            // The listener is replaced on each click so its callbacks use this
                            // row's listBean, even though the dialog is shared.
                            mPayDialog.setListener(new PayDialog.onClickListener() {

                                    @Override
                                    public void onYesClick(String pwd) {
                                        // The dialog closes before the password check. The pay
                                        // request is sent only if requestPaypwd reports success,
                                        // passing the order id and current status as strings. A
                                        // failure shows the returned message in a toast.
                                        mPayDialog.cancel();
                                        new PayPwdModelImpl().requestPaypwd(pwd, new OnRequestListener() {
                                            @Override
                                            public void success(Object result) {
                                                if (mModel != null) {
                                                    mModel.requestPay(context,
                                                            String.valueOf(listBean.getOrderId()),
                                                            String.valueOf(listBean.getStatus()));
                                                }

                                            }

                                            @Override
                                            public void fail(int code, String message, Object data) {
                                                new CustomToast(context, message);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onNoClick() {
                                        mPayDialog.cancel();
                                    }
                                });
                            mPayDialog.show();

                            break;
                        case 5://申请售后
                            Intent intent = new Intent(context, ShoppingOrderApplyAfterSaleActivity.class);
                            intent.putExtra("orderId", String.valueOf(listBean.getOrderId()));
                            // The same order id is sent under both orderId and orderNo.
                            intent.putExtra("orderNo", String.valueOf(listBean.getOrderId()));
                            intent.putExtra("imgUrl", listBean.getImgUrl());
                            intent.putExtra("title", listBean.getTitle());
                            intent.putExtra("num", String.valueOf(listBean.getNum()));
                            intent.putExtra("price", String.valueOf(listBean.getPrice()));
                            context.startActivity(intent);

                            break;

                    }
                }
            });
            // Button 2 acts only for statuses 3 and 5, the only statuses that leave it visible.
            itemShoppingOrderAllBtn2TextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (listBean.getStatus()) {
                        case 3://延长发货
                            if (mHintDialog == null) {
                                mHintDialog = new HintDialog(context);
                            }
                            mHintDialog.setListener(new HintDialog.onClickListener() {

                                    @Override
                                    public void onYesClick() {
                                        // Yes sends the extend request first and then closes the
                                        // dialog; No only closes it.
                                        mModel.requestProlong(context, listBean.getOrderId());

                                        mHintDialog.cancel();
                                    }

                                    @Override
                                    public void onNoClick() {
                                        mHintDialog.cancel();
                                    }
                                });
                            mHintDialog.show();
                            break;

                        case 5://追加评价
                            Intent intent = new Intent(context, ShoppingOrderAddEvaluateActivity.class);
                            intent.putExtra("orderId", String.valueOf(listBean.getOrderId()));
                            intent.putExtra("imgUrl", listBean.getImgUrl());
                            intent.putExtra("title", listBean.getTitle());
                            intent.putExtra("num", String.valueOf(listBean.getNum()));
                            intent.putExtra("price", String.valueOf(listBean.getPrice()));
                            context.startActivity(intent);
                            break;
                    }

                }
            });
            // Button 3 is visible only for status 3. The logistics screen is opened with no
            // extras, so it gets no order identifier from here.
            itemShoppingOrderAllBtn3TextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (listBean.getStatus()) {
                        case 3://查看物流
                            Intent intent = new Intent(context, ShoppingOrderLogisticsDetailActivity.class);
                            context.startActivity(intent);
                            break;

                    }
                }
            });
        }
    }
}
