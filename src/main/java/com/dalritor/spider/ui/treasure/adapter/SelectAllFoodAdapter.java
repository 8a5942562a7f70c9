/*
 * Shows a store's dishes as rows of picture, name and ¥ price, filled from
 * StoreFoodBena.DataBean.ListBean items in the adapter's data source. Rows come from the
 * selet_all_food_adapter layout, and the ViewHolder finds its three views once with findViewById.
 * onBindViewHolder then sets them for each position, loading the picture through Glide.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.StoreFoodBena;

public class SelectAllFoodAdapter extends RecyclerAdapter<StoreFoodBena.DataBean.ListBean,SelectAllFoodAdapter.ViewHolder> {

    public SelectAllFoodAdapter(Context context) {
        super(context);
    }

    @Override
    public SelectAllFoodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.selet_all_food_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StoreFoodBena.DataBean.ListBean data=getDataSource().get(position);

        // image_fail_show is used while loading and on failure, so a recycled row never flashes
        // the previous dish's picture.
        Glide.with(context).load(data.getImgUrl()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(holder.ivShopIcon);
        // A null or empty dish name shows as empty text.
        holder.tvDishName.setText(TextUtils.isEmpty(data.getFoodsName())?"":data.getFoodsName());
        // The price is joined onto ¥ by string concatenation, so its format, such as decimal
        // places, comes from the bean's price type.
        holder.tvDishPrice.setText(TextUtils.isEmpty(data.getPrice()+"")?"":"¥"+data.getPrice());
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvDishName;
        private final TextView tvDishPrice;
        private final ImageView ivShopIcon;

        /**
         * The views are found once here and reused for every item this holder shows.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvDishName=itemView.findViewById(R.id.tv_dish_name);
            tvDishPrice=itemView.findViewById(R.id.tv_dish_price);
            ivShopIcon=itemView.findViewById(R.id.iv_shop_icon);
        }
    }
}
