/*
 * Shows a restaurant's special dishes, one RestaurantDetailBean special per row, each with an
 * image loaded by Glide and the dish name. The ViewHolder finds the two views and sets the image's
 * type and radius once; onBindViewHolder only fills them by position. Rows have no click handling.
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
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.RestaurantDetailBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class SpecialityAdapter extends RecyclerAdapter<RestaurantDetailBean.DataBean.SpecialBean, SpecialityAdapter.ViewHolder> {
    public SpecialityAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.speciality_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RestaurantDetailBean.DataBean.SpecialBean specialBean = getDataSource().get(position);
        // The same image_fail_show drawable is shown while loading and after a failed load.
        Glide.with(context).load(specialBean.getImgUrl())
                .apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(holder.zivIcon);

        // A null or empty dish name clears the text instead of leaving a recycled row's old name.
        holder.tvName.setText(TextUtils.isEmpty(specialBean.getFoodName()) ? "" : specialBean.getFoodName());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ZQRoundOvalImageView zivIcon;
        private final TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            zivIcon = itemView.findViewById(R.id.ziv_food_icon);
            zivIcon.setType(1);
            zivIcon.setRoundRadius(5);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
