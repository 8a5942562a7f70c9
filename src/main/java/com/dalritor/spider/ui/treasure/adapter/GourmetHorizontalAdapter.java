/*
 * Shows cuisine entries as image-and-name tiles and reports a tap with the entry's id and name.
 * Binding reads the entry at the position from the inherited data list, loads its image with Glide
 * and fills in the name. A click handler is attached only if setOnItemClickListener was called
 * before that row was bound.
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
import com.dalritor.spider.ui.treasure.bean.FoodHomePageBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class GourmetHorizontalAdapter extends RecyclerAdapter<FoodHomePageBean.DataBean.CuisineBean, GourmetHorizontalAdapter.ViewHolder> {


    public GourmetHorizontalAdapter(Context _context) {
        super(_context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.gourmet_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FoodHomePageBean.DataBean.CuisineBean data = getDataSource().get(position);

        // The rounded shape options are applied on every bind, not once when the holder is built.
        holder.zivIcon.setType(1);
        holder.zivIcon.setRoundRadius(5);
        // The same drawable serves as the placeholder while loading and as the error image when
        // loading fails.
        Glide.with(context).load(data.getImgUrl()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(holder.zivIcon);
        holder.tvName.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id and name come from the entry captured at bind time, so a tap reports
                    // the data this row showed when it was last bound.
                    onItemClickListener.onItemClickListener(data.getId(), data.getName());
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ZQRoundOvalImageView zivIcon;
        private final TextView tvName;


        public ViewHolder(View itemView) {
            super(itemView);

            zivIcon = itemView.findViewById(R.id.ziv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * The listener gets the entry's id and its display name, both as strings.
     */
    public interface OnItemClickListener {
        void onItemClickListener(String id, String restaurantName);
    }

}
