/*
 * Shows a list of food orders as recycled rows and routes taps on a row or its action button to
 * the matching screen. onCreateViewHolder inflates the row and ButterKnife binds its views.
 * onBindViewHolder delegates to the holder, which reads the item at its adapter position and fills
 * the logo, name, diner count, price, time and remark. Two integer codes drive each row: foodsType
 * picks the label before the time, and orderType picks the state text and whether the action
 * button and time views are shown. Click handlers are reattached on every bind and capture that
 * bind's item.
 */
package com.dalritor.spider.ui.user.order.food.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderSeatBean;
import com.dalritor.spider.ui.user.order.food.view.FoodOrderBookingDetailTips2Activity;
import com.dalritor.spider.ui.user.order.food.view.FoodOrderDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderEvaluateActivity;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

/**
 * 订餐订单列表Adapter
 */
public class FoodOrderBookingAdapter extends RecyclerAdapter<FoodOrderSeatBean.DataBean.ListBeanX, FoodOrderBookingAdapter.ViewHolder> {

    /**
     * Optional callback, invoked only from the action button when the order's payStatus is not 1.
     * When it is null, such taps do nothing.
     */
    private OnItemClickListenter onItemClickListenter;

    public FoodOrderBookingAdapter(Context _context) {
        super(_context);
    }

    public void setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_food_order_booking, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position argument is not used; the holder looks its item up through
        // getAdapterPosition instead.
        holder.bindViewHolder();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_foot_order_booking_logo_image_view)
        ZQRoundOvalImageView itemFootOrderBookingLogoImageView;
        @BindView(R.id.item_foot_order_booking_title_text_view)
        TextView itemFootOrderBookingTitleTextView;
        @BindView(R.id.item_foot_order_booking_cancel_text_view)
        TextView itemFootOrderBookingCancelTextView;
        @BindView(R.id.item_foot_order_booking_date_text_view)
        TextView itemFootOrderBookingDateTextView;
        @BindView(R.id.item_foot_order_booking_title_order_wait_text_view)
        TextView itemFootOrderBookingTitleOrderWaitTextView;
        @BindView(R.id.item_foot_order_booking_order_wait_time_text_view)
        TextView itemFootOrderBookingOrderWaitTimeTextView;
        @BindView(R.id.item_foot_order_sort_title_total_text_view)
        TextView itemFootOrderSortTitleTotalTextView;
        @BindView(R.id.item_foot_order_sort_need_wait_time_text_view)
        TextView itemFootOrderSortNeedWaitTimeTextView;
        @BindView(R.id.item_foot_order_booking_hint_text_view)
        TextView itemFootOrderBookingHintTextView;
        @BindView(R.id.item_foot_order_booking_evaluate_text_view)
        TextView itemFootOrderBookingEvaluateTextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindViewHolder() {
            // Captured as final so both click listeners below act on the item bound here; the next
            // bind replaces the listeners along with it.
            final FoodOrderSeatBean.DataBean.ListBeanX listBean = getDataSource().get(getAdapterPosition());
            itemFootOrderBookingLogoImageView.setType(1);
            Glide.with(context).load(listBean.getStoreUrl()).into(itemFootOrderBookingLogoImageView);
            itemFootOrderBookingTitleTextView.setText(listBean.getStoreName());//商店名称
            itemFootOrderBookingDateTextView.setText("用餐人数：" + listBean.getEatNum() + "人");//用餐人数
            itemFootOrderSortNeedWaitTimeTextView.setText("\uffe5" + listBean.getPrice());//消费金额
            itemFootOrderBookingOrderWaitTimeTextView.setText(listBean.getTime());//就餐时间
            int orderType = listBean.getOrderType();//订单类型（0待付款，1待配送，2待自提，3未就餐，4已完成，5已失效）
            // Null or empty remarks show 无 rather than a blank line.
            if (TextUtils.isEmpty(listBean.getRemark())) {
                itemFootOrderBookingHintTextView.setText("无");
            } else {
                itemFootOrderBookingHintTextView.setText(listBean.getRemark());//留言
            }
            // Hidden on every bind because a recycled row may still show the button from an
            // earlier order. Only orderType 0, or orderType 4 with status 1, turns it back on
            // below.
            itemFootOrderBookingEvaluateTextView.setVisibility(View.GONE);//评价按钮状态
            // 复用的条目可能已隐藏预约时间，先恢复显示
            itemFootOrderBookingTitleOrderWaitTextView.setVisibility(View.VISIBLE);
            itemFootOrderBookingOrderWaitTimeTextView.setVisibility(View.VISIBLE);
            // A foodsType other than 1, 2 or 3 leaves the label text unchanged, so a recycled row
            // keeps whatever label it had before.
            switch (listBean.getFoodsType()) {
                case 1:
                    itemFootOrderBookingTitleOrderWaitTextView.setText("预约就餐时间：");
                    break;
                case 2:
                    itemFootOrderBookingTitleOrderWaitTextView.setText("预约自提时间：");
                    break;
                case 3:
                    itemFootOrderBookingTitleOrderWaitTextView.setText("预约送达时间：");
                    break;
            }
            // An orderType outside 0 to 5 likewise keeps the state text from the previous binding.
            // For example, orderType 4 with status 0 shows 已完成, keeps the button hidden and hides
            // both time views.
            switch (orderType) {
                case 0:
                    itemFootOrderBookingCancelTextView.setText("待付款");
                    itemFootOrderBookingEvaluateTextView.setText("立即付款");
                    itemFootOrderBookingEvaluateTextView.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    itemFootOrderBookingCancelTextView.setText("待配送");
                    break;
                case 2:
                    itemFootOrderBookingCancelTextView.setText("待自提");
                    break;
                case 3:
                    itemFootOrderBookingCancelTextView.setText("未就餐");
                    break;
                case 4:
                    itemFootOrderBookingCancelTextView.setText("已完成");
                    if (listBean.getStatus() == 1) {//可评价时显示评价按钮
                        itemFootOrderBookingEvaluateTextView.setText("评价");
                        itemFootOrderBookingEvaluateTextView.setVisibility(View.VISIBLE);
                    }
                    itemFootOrderBookingTitleOrderWaitTextView.setVisibility(View.GONE);//预约时间
                    itemFootOrderBookingOrderWaitTimeTextView.setVisibility(View.GONE);//预约时间
                    break;
                case 5:
                    itemFootOrderBookingCancelTextView.setText("已失效");
                    itemFootOrderBookingTitleOrderWaitTextView.setVisibility(View.GONE);//预约时间
                    itemFootOrderBookingOrderWaitTimeTextView.setVisibility(View.GONE);//预约时间
                    break;
            }

            // The click is decided by payStatus, not by the button text. If payStatus is not 1,
            // the tap and current position go to the listener. If payStatus is 1 and status is 1,
            // the evaluate screen opens with the store name, an empty second argument, the logo
            // url and the order id. If payStatus is 1 with any other status, nothing happens.
            itemFootOrderBookingEvaluateTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listBean.getPayStatus() != 1) {//未付款
                        if (onItemClickListenter != null) {
                            onItemClickListenter.onItemClick(v, getAdapterPosition());
                        }
                    } else {//已付款
                        if (listBean.getStatus() == 1) {//去评价
                            Intent intent = ShoppingOrderEvaluateActivity.newIntent(context, listBean.getStoreName(), "", listBean.getStoreUrl(), listBean.getOrderId());
                            context.startActivity(intent);
                        }
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns early if the tap arrives after the list was cleared or while this
                    // row has no adapter position.
                    if (data == null || getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // For orders that are not expired, the screen is chosen by the payStatus of
                    // the item now at this position. Paid orders open the detail tips screen with
                    // foodsType, orderId, type and orderType. Unpaid orders open the order detail
                    // screen with extras orderId and orderNum. Expired orders (orderType 5)
                    // construct a CustomToast with 已失效 and open nothing.
                    if (listBean.getOrderType() != 5) {//5为已失效
                        if (data.get(getAdapterPosition()).getPayStatus() == 1) {//已经支付
                            Intent intent = FoodOrderBookingDetailTips2Activity.newIntent(context, listBean.getFoodsType(), listBean.getOrderId(), listBean.getType(), listBean.getOrderType());
                            context.startActivity(intent);
                        } else {//未支付
                            Intent intent = new Intent(context, FoodOrderDetailActivity.class);
                            intent.putExtra("orderId", data.get(getAdapterPosition()).getOrderId());
                            intent.putExtra("orderNum", data.get(getAdapterPosition()).getOrderNum());
                            context.startActivity(intent);
                        }
                    } else {
                        new CustomToast(context, "已失效");
                    }

                }
            });
        }

    }
}
