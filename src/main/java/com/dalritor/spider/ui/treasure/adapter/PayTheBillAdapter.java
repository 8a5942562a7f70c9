/*
 * Lists ordered food items, one row per TypeFoodListBean from the base adapter's data source,
 * showing name, count, price and picture. onCreateViewHolder inflates a row, and onBindViewHolder
 * passes the filling to the holder, which looks up its own item.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.NumberOfMealsDetailBean;

public class PayTheBillAdapter extends RecyclerAdapter<NumberOfMealsDetailBean.DataBean.TypeFoodListBean,PayTheBillAdapter.ViewHolder>{

    public PayTheBillAdapter(Context context) {
        super(context);
    }

    @Override
    public PayTheBillAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PayTheBillAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.pay_the_bill_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PayTheBillAdapter.ViewHolder holder, int position) {
        // The position argument is not passed on. The holder finds its item through its own
        // adapter position instead.
        holder.bindViewHolder();
    }

    /**
     * An inner class, so it can use the outer adapter's data source and its inherited context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pay_the_bill_name_tv)
        TextView payTheBillNameTv;
        @BindView(R.id.pay_the_bill_num_tv)
        TextView payTheBillNumTv;
        @BindView(R.id.pay_the_bill_price_tv)
        TextView payTheBillPriceTv;
        @BindView(R.id.iv_shop_icon)
        ImageView ivShopIcon;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }

        public void bindViewHolder() {
            // getAdapterPosition gives the holder's current index in the adapter, and an item must
            // exist at that index.
            NumberOfMealsDetailBean.DataBean.TypeFoodListBean typeFoodListBean = getDataSource().get(getAdapterPosition());
            payTheBillNameTv.setText(typeFoodListBean.getFoodName());
            // Count 2 shows as "×2", and below, price 15 shows as "¥15".
            payTheBillNumTv.setText("×"+typeFoodListBean.getCount());
            payTheBillPriceTv.setText("¥"+ typeFoodListBean.getPrice());
            Glide.with(context).load(typeFoodListBean.getUrl()).into(ivShopIcon);


        }
    }
}
