/*
 * Fills one row per ordered dish in an order detail list with the dish name, quantity and unit
 * price. Rows are inflated through a single inflater created from the constructor's context.
 */
package com.dalritor.spider.ui.user.order.food.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderDetailBean;

/**
 * 订单详情商品列表Adapter
 */
public class FoodOrderDetailAdapter extends RecyclerAdapter<FoodOrderDetailBean.DataBean.ListBeanX.ListBean, FoodOrderDetailAdapter.ViewHolder> {

    private final LayoutInflater layout;
    public FoodOrderDetailAdapter(Context _context) {
        super(_context);
        layout = LayoutInflater.from(_context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layout.inflate(R.layout.foot_order_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FoodOrderDetailBean.DataBean.ListBeanX.ListBean bean = getDataSource().get(position);
        // A null or empty name shows as an empty string.
        holder.tvFoodName.setText(TextUtils.isEmpty(bean.getFoodName())?"":bean.getFoodName());
        // Concatenating the count with an empty string never yields an empty string, so the check
        // never takes the empty branch and the x-prefixed count always shows; for example, 2 gives
        // x2. The price line below works the same way and always puts its prefix character before
        // the price.
        holder.tvFoodNum.setText(TextUtils.isEmpty(bean.getFoodNum()+"")?"":"x"+String.valueOf(bean.getFoodNum()));//商品数量
        holder.tvNum.setText(TextUtils.isEmpty(bean.getPrice()+"")?"":"\u00a5" + bean.getPrice());//商品单价
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvNum,tvFoodNum,tvFoodName;

        public ViewHolder(View view) {
            super(view);

            tvNum = (TextView) view.findViewById(R.id.tv_num);
            tvFoodNum = (TextView) view.findViewById(R.id.tv_food_num);
            tvFoodName = (TextView) view.findViewById(R.id.tv_food_name);
        }
    }
}
