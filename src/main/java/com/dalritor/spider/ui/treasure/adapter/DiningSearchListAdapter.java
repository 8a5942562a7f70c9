/*
 * Lists restaurant search results in rows inflated from diningroom_list_adapter_item, each filled
 * from a ListBean with its icon URL, name, rating and spend per person. The ViewHolder looks up
 * its views once and gives the icon its rounded shape, and onBindViewHolder copies the bean at the
 * given position into those views on every bind. Tapping a row passes the bean's id to the
 * listener set through setOnItemClickListener.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.DiningSearchListBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class DiningSearchListAdapter extends RecyclerAdapter<DiningSearchListBean.DataBean.ListBean, DiningSearchListAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    public DiningSearchListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.diningroom_list_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so that the anonymous click handler below can read this row's bean.
        final DiningSearchListBean.DataBean.ListBean data = getDataSource().get(position);
        //设置图片
        Glide.with(context).load(data.getIco()).into(holder.zivIcon);
        //餐馆名称
        holder.tvRestaurantName.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
        //评分
        holder.ratingBar.setRating(data.getRank());
        //人均消费
        holder.tvConsumptionPrice.setText(TextUtils.isEmpty("" + data.getPerSpend()) ? "" : "人均消费：" + data.getPerSpend() + "/人");
        //点击侦听
        if (onItemClickListener != null) {
            // The handler is attached only if a listener exists when the row is bound, so
            // setOnItemClickListener should be called before data is shown. The handler reads the
            // field again at click time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id reaches the listener unchanged, as the String the bean holds.
                    onItemClickListener.onItemClickListener(data.getId());
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(String id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ZQRoundOvalImageView zivIcon;
        private final TextView tvRestaurantName;
        private final TextView tvRestaurantType;
        private final TextView tvConsumptionPrice;
        private final TextView tvDistance;
        private final RatingBar ratingBar;

        public ViewHolder(View view) {
            super(view);
            zivIcon = (ZQRoundOvalImageView) view.findViewById(R.id.ziv_icon);
            // The icon's shape settings are applied once per holder rather than on every bind,
            // since they do not depend on the bean.
            zivIcon.setType(1);
            zivIcon.setRoundRadius(5);
            tvRestaurantName = (TextView) view.findViewById(R.id.tv_restaurant_name);
            tvRestaurantType = (TextView) view.findViewById(R.id.tv_restaurant_type);
            tvConsumptionPrice = (TextView) view.findViewById(R.id.tv_consumption_price);
            tvDistance = (TextView) view.findViewById(R.id.tv_distance);
            ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
        }
    }
}
