/*
 * Shows coupon rows from a list that it shares with its caller, and inflates one item view per
 * entry. Each ViewHolder caches the name's original text colors and the row background when it is
 * built, so onBindViewHolder can put them back when a reused holder moves from a gray, unusable
 * coupon to a usable one. A click reaches the listener only when the coupon at that position has
 * isCanUsed equal to 1. addList appends to the same list object that the caller passed in, then
 * redraws every row.
 */
package com.dalritor.spider.ui.user.coupon.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.order.ticket.bean.MyTicketBean;

import java.util.List;

/**
 * 优惠券
 */

public class ShopCouponAdapter extends RecyclerView.Adapter<ShopCouponAdapter.ViewHolder> {


    /**
     * Null until setOnItemClickListenter is called; clicks on usable rows are dropped while it is
     * null.
     */
    private OnItemClickListenter onItemClickListenter;


    public void setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }

    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * The caller's list is kept as given, so rows the caller adds or removes show up after the
     * next notify.
     */
    private List<MyTicketBean.DataBean.ListBean> listBeans;

    public ShopCouponAdapter(Context context,  List<MyTicketBean.DataBean.ListBean> listBeans) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.listBeans = listBeans;

    }

    @Override
    public int getItemCount() {
        // The list must not be null; no check is made here.
        return listBeans.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.shop_coupon_fragment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyTicketBean.DataBean.ListBean bean=listBeans.get(position);
        // String.valueOf makes setText receive text, whatever type getMoney returns.
        holder.item_shop_coupon_money.setText(String.valueOf(bean.getMoney()));
        holder.item_shop_coupon_name.setText(bean.getTitle());
        holder.item_shop_coupon_content.setText(bean.getComment());
        holder.item_shop_coupon_time.setText(bean.getOverTime()+"到期");
        // Both branches set every styled property, because a recycled holder keeps whatever style
        // its previous bind gave it.
        if(bean.getIsCanUsed()==1){
            holder.item_shop_coupon_state.setText("未使用");
            holder.item_shop_coupon_status.setVisibility(View.GONE);
            holder.item_shop_coupon_name.setTextColor(holder.nameColors);
            // Restores the background captured in the ViewHolder, which undoes a ticket_gray left
            // by an earlier bind.
            holder.ll_model_back.setBackgroundDrawable(holder.modelBack);
        }else {
            holder.item_shop_coupon_state.setText("未使用");
            holder.item_shop_coupon_status.setVisibility(View.GONE);
            holder.item_shop_coupon_name.setTextColor(context.getResources().getColor(R.color.dark_999999));
            holder.ll_model_back.setBackgroundResource(R.drawable.ticket_gray);
        }


    }


    /**
     * Appends to the shared list and rebinds every row, not only the new ones.
     */
    public void addList(List<MyTicketBean.DataBean.ListBean> list) {
        listBeans.addAll(list);
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_shop_coupon_money, item_shop_coupon_name, item_shop_coupon_content, item_shop_coupon_time, item_shop_coupon_state, item_shop_coupon_status;
        LinearLayout ll_model_back;
        ColorStateList nameColors;
        Drawable modelBack;

        public ViewHolder(View itemView) {
            super(itemView);

            item_shop_coupon_money = (TextView) itemView.findViewById(R.id.item_shop_coupon_money);
            item_shop_coupon_name = (TextView) itemView.findViewById(R.id.item_shop_coupon_name);
            item_shop_coupon_content = (TextView) itemView.findViewById(R.id.item_shop_coupon_content);
            item_shop_coupon_time = (TextView) itemView.findViewById(R.id.item_shop_coupon_time);
            item_shop_coupon_state = (TextView) itemView.findViewById(R.id.item_shop_coupon_state);
            item_shop_coupon_status = (TextView) itemView.findViewById(R.id.item_shop_coupon_status);
            ll_model_back = (LinearLayout) itemView.findViewById(R.id.ll_model_back);
            // Captured once, before any bind changes the color, so the usable branch can restore
            // it later.
            nameColors = item_shop_coupon_name.getTextColors();
            modelBack = ll_model_back.getBackground();


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Usability is read at click time from the current position, so rows that are
                    // not usable never reach the listener.
                    if (listBeans.get(getAdapterPosition()).getIsCanUsed() == 1) {
                        if (onItemClickListenter != null) {
                            onItemClickListenter.onItemClick(v, getAdapterPosition());


                        }
                    }


                }
            });


        }


    }

}
