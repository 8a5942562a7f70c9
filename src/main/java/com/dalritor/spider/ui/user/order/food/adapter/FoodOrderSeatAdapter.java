/*
 * Shows seat reservation orders as recycled rows with the logo, name, diner count, state, days
 * remaining, reserved time and remark. onBindViewHolder delegates to the holder, which reads the
 * item at its adapter position. orderType and status together decide the state text, and tapping a
 * row that is not expired opens the reservation detail tips screen.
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
import com.dalritor.spider.R;
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderSeatBean;
import com.dalritor.spider.ui.user.order.food.view.FoodOrderBookingDetailTips1Activity;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class FoodOrderSeatAdapter extends RecyclerAdapter<FoodOrderSeatBean.DataBean.ListBeanX, FoodOrderSeatAdapter.ViewHolder> {

    public FoodOrderSeatAdapter(Context _context) {
        super(_context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_food_order_seat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position argument is ignored; the holder resolves its item through
        // getAdapterPosition.
        holder.bindViewHolder();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_foot_order_seat_logo_image_view)
        ZQRoundOvalImageView itemFootOrderSeatLogoImageView;
        @BindView(R.id.item_foot_order_seat_title_text_view)
        TextView itemFootOrderSeatTitleTextView;
        @BindView(R.id.item_foot_order_seat_state_text_view)
        TextView itemFootOrderSeatStateTextView;
        @BindView(R.id.item_foot_order_seat_last_day_text_view)
        TextView itemFootOrderSeatLastDayTextView;
        @BindView(R.id.item_foot_order_seat_date_text_view)
        TextView itemFootOrderSeatDateTextView;
        @BindView(R.id.item_foot_order_seat_title_order_wait_text_view)
        TextView itemFootOrderSeatTitleOrderWaitTextView;
        @BindView(R.id.item_foot_order_seat_order_wait_time_text_view)
        TextView itemFootOrderSeatOrderWaitTimeTextView;
        @BindView(R.id.item_foot_order_seat_hint_text_view)
        TextView itemFootOrderSeatHintTextView;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindViewHolder() {
            // Every text view is written on each bind, so a recycled row carries over no text from
            // an earlier order.
            final FoodOrderSeatBean.DataBean.ListBeanX listBean = getDataSource().get(getAdapterPosition());
            itemFootOrderSeatLogoImageView.setType(1);
            Glide.with(context).load(listBean.getStoreUrl()).into(itemFootOrderSeatLogoImageView);
            itemFootOrderSeatTitleTextView.setText(listBean.getStoreName());
            itemFootOrderSeatDateTextView.setText("用餐人数：" + listBean.getEatNum() + "人");
            int orderType = listBean.getOrderType();//订单类型（0待商家确认，1未使用或已过时，2已完成，3已失效）
            String orderTypeStr;
            // Every branch sets or clears the remaining-days text.
            switch (orderType) {
                case 0:
                    orderTypeStr = "待商家确认";
                    itemFootOrderSeatLastDayTextView.setText("");
                    break;
                case 1:
                    // Only orderType 1 depends on the day count. A count above zero shows 未使用 with
                    // the remaining days (3 gives 还有3天), while zero or a negative count shows 已过时
                    // with no day text.
                    if (Integer.valueOf(listBean.getDay())>0) {
                        orderTypeStr = "未使用";
                        itemFootOrderSeatLastDayTextView.setText("还有" + listBean.getDay()+"天");//剩余天数
                    } else {
                        orderTypeStr = "已过时";
                        itemFootOrderSeatLastDayTextView.setText("");
                    }
                    break;
                case 2:
                    orderTypeStr = "已完成";
                    itemFootOrderSeatLastDayTextView.setText("");
                    break;
                case 3:
                    orderTypeStr = "已失效";
                    itemFootOrderSeatLastDayTextView.setText("");
                    break;
                // Any unlisted orderType is shown as 已完成.
                default:
                    orderTypeStr = "已完成";
                    itemFootOrderSeatLastDayTextView.setText("");
                    break;
            }
            itemFootOrderSeatStateTextView.setText(orderTypeStr);
            // Status 1 overrides whatever the switch chose: for example, orderType 2 with status 1
            // shows 未使用 instead of 已完成. The day text set above is left as it is.
            if (listBean.getStatus() == 1) {
                itemFootOrderSeatStateTextView.setText("未使用");
            }
            itemFootOrderSeatOrderWaitTimeTextView.setText(listBean.getTime());//预约时间
            // Null or empty remarks show 无.
            if (TextUtils.isEmpty(listBean.getRemark())) {
                itemFootOrderSeatHintTextView.setText("无");
            } else {
                itemFootOrderSeatHintTextView.setText(listBean.getRemark());//留言
            }

            // Reattached on every bind so it acts on the item captured in listBean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expired orders (orderType 3) ignore the tap entirely. All others pass only
                    // orderId and type to the detail tips screen.
                    if (listBean.getOrderType() != 3) {//3为已失效
                        Intent intent = FoodOrderBookingDetailTips1Activity.newIntent(context, listBean.getOrderId(), listBean.getType());
                        context.startActivity(intent);
                    }
                }
            });
        }

    }
}
