/*
 * Lists restaurants in rows inflated from diningroom_list_adapter_item, filling the icon, name,
 * rating, cuisine, distance and spend per person from each ListBean in the data source. The
 * ViewHolder resolves its views once and sets the icon's rounding, and onBindViewHolder copies the
 * bean at the given position into them. Two independent callbacks can be set: one fires when the
 * row is tapped and gets the restaurant id, the other fires when the address icon is tapped and
 * gets the bean's coordinates.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.DiningroomListBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class DiningroomListAdapter extends RecyclerAdapter<DiningroomListBean.DataBean.ListBean, DiningroomListAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * This is optional. While it is null, the address icon gets no click handler at bind time.
     */
    private OnAddressClickListtener onAddressClickListtener;

    public DiningroomListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.diningroom_list_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so that both anonymous click handlers below can read this row's bean.
        final DiningroomListBean.DataBean.ListBean data = getDataSource().get(position);
        //设置图片
        Glide.with(context).load(data.getIco()).into(holder.zivIcon);
        //餐馆名称
        holder.tvRestaurantName.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
        //评分
        holder.ratingBar.setRating(data.getRank());
        //类型
        holder.tvRestaurantType.setText(TextUtils.isEmpty(data.getCuisine()) ? "" : data.getCuisine());
        //距离
        holder.tvDistance.setText(TextUtils.isEmpty(data.getDistanst()) ? "" : data.getDistanst());
        //人均消费
        holder.tvConsumptionPrice.setText(TextUtils.isEmpty("" + data.getPerSpend()) ? "" : "人均消费：" + data.getPerSpend() + "/人");
        //查看店铺侦听
        if (onItemClickListener != null) {
            // The row and the address icon are wired separately, so a tap on the icon goes to its
            // own handler and a tap anywhere else on the row goes here.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClickListener(data.getId());
                }
            });
        }
        //跳转地图侦听
        if (onAddressClickListtener != null) {
            holder.ivAddressIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Longitude comes first and latitude second, matching the interface, so a bean
                    // at longitude 10.5 and latitude 20.25 calls onAddressClickListener(10.5,
                    // 20.25).
                    onAddressClickListtener.onAddressClickListener(data.getLongitude(), data.getLatitude());
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Existing handlers read this field when clicked, so a replacement takes effect for rows
     * already bound. Rows bound while the field was null get a handler only when they are bound
     * again.
     */
    public void setOnAddressClickListtener(OnAddressClickListtener onAddressClickListtener) {
        this.onAddressClickListtener = onAddressClickListtener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(String id);
    }

    public interface OnAddressClickListtener {
        void onAddressClickListener(double longitude, double latitude);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ZQRoundOvalImageView zivIcon;
        private final TextView tvRestaurantName;
        private final TextView tvRestaurantType;
        private final TextView tvConsumptionPrice;
        private final TextView tvDistance;
        private final RatingBar ratingBar;
        private final ImageView ivAddressIcon;

        public ViewHolder(View view) {
            super(view);
            zivIcon = (ZQRoundOvalImageView) view.findViewById(R.id.ziv_icon);
            zivIcon.setType(1);
            zivIcon.setRoundRadius(5);
            tvRestaurantName = (TextView) view.findViewById(R.id.tv_restaurant_name);
            tvRestaurantType = (TextView) view.findViewById(R.id.tv_restaurant_type);
            tvConsumptionPrice = (TextView) view.findViewById(R.id.tv_consumption_price);
            tvDistance = (TextView) view.findViewById(R.id.tv_distance);
            ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
            // The address icon is looked up only so it can receive the map click handler; no bean
            // data is bound into it.
            ivAddressIcon = (ImageView) view.findViewById(R.id.iv_address_icon);
        }
    }
}
