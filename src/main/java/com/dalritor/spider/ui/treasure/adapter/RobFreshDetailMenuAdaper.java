/*
 * Lists the full set of special dishes of a detail page, each row showing a Glide-loaded picture,
 * the dish name and a ¥ price. Rows come from rob_fresh_detail_menu_item, and the ViewHolder finds
 * and shapes its image once. onBindViewHolder fills the three views from the SpecialAllBean at the
 * bound position in the adapter's data source.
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

public class RobFreshDetailMenuAdaper extends RecyclerAdapter<RobFreshDetailBean.DataBean.SpecialAllBean,RobFreshDetailMenuAdaper.ViewHolder> {
    public RobFreshDetailMenuAdaper(Context context) {
        super(context);
    }

    @Override
    public RobFreshDetailMenuAdaper.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView adds the row itself; passing parent keeps the
        // root's layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rob_fresh_detail_menu_item,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RobFreshDetailBean.DataBean.SpecialAllBean data=getDataSource().get(position);
        // Loading into the holder's view replaces any request still running for that recycled
        // view.
        Glide.with(context).load(data.getImgUrl()).into(holder.zivIcon);

        // Null or empty names are written as empty text so no stale name survives recycling.
        holder.tvFoodName.setText(TextUtils.isEmpty(data.getFoodsName())?"":data.getFoodsName());
        // The price text is ¥ plus String.valueOf of the price, e.g. 9.9 gives ¥9.9.
        holder.tvFoodPrice.setText(TextUtils.isEmpty(data.getPrice()+"")?"":"¥"+String.valueOf(data.getPrice()));
    }

   public class ViewHolder extends RecyclerView.ViewHolder{

       private final TextView tvFoodName;
       private final ZQRoundOvalImageView zivIcon;
       private final TextView tvFoodPrice;

       public ViewHolder(View itemView) {
           super(itemView);
           zivIcon=itemView.findViewById(R.id.ziv_icon);
           // The image's shape is fixed per holder, so binding only sets content.
           zivIcon.setType(1);
           zivIcon.setRoundRadius(5);
           tvFoodName=itemView.findViewById(R.id.tv_food_name);
           tvFoodPrice=itemView.findViewById(R.id.tv_food_price);
       }
   }
}
