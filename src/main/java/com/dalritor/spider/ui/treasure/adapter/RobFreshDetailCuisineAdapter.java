/*
 * Shows a detail page's special dishes as a RecyclerView list in which each row has a Glide-loaded
 * picture, a dish name and a ¥ price. Rows are inflated from rob_fresh_detail_cuisine_item, and
 * the ViewHolder looks up their views once. onBindViewHolder then fills them from the SpecialBean
 * at the bound position of the adapter's data source.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.RobFreshDetailBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class RobFreshDetailCuisineAdapter extends RecyclerAdapter<RobFreshDetailBean.DataBean.SpecialBean,RobFreshDetailCuisineAdapter.ViewHolder> {

    public RobFreshDetailCuisineAdapter(Context context) {
        super(context);
    }

    @Override
    public RobFreshDetailCuisineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row root's layout params are kept.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rob_fresh_detail_cuisine_item,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RobFreshDetailBean.DataBean.SpecialBean data=getDataSource().get(position);
        // Glide ties the request to the target view, so a recycled row's earlier load is replaced
        // instead of showing the previous dish's picture.
        Glide.with(context).load(data.getImgUrl()).into(holder.zivIcon);
        // A null or empty name becomes an empty string, so a recycled row never keeps the previous
        // item's text.
        holder.tvFoodName.setText(TextUtils.isEmpty(data.getFoodsName())?"":data.getFoodsName());
        // The price is shown as ¥ followed by String.valueOf of the price, e.g. 12.5 becomes
        // ¥12.5.
        holder.tvFoodPrice.setText(TextUtils.isEmpty(data.getPrice()+"")?"":"¥"+String.valueOf(data.getPrice()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvFoodName;
        private final ZQRoundOvalImageView zivIcon;
        private final TextView tvFoodPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            zivIcon=itemView.findViewById(R.id.ziv_icon);
            // Shape settings are applied once per inflated row here rather than on every bind.
            zivIcon.setType(1);
            zivIcon.setRoundRadius(5);
            tvFoodName=itemView.findViewById(R.id.tv_food_name);
            tvFoodPrice=itemView.findViewById(R.id.tv_food_price);
        }
    }
}
