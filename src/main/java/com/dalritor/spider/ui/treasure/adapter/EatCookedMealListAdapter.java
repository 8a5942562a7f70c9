/*
 * Lists cooked-meal stores in rows inflated from eat_cooked_meal_list_item, each showing a
 * ListBean's image, star rating, name, room tag, food series, spend per person and distance.
 * onBindViewHolder turns the raw bean values into display text: it picks the room tag's text and
 * style from a 0 or 1 flag, and it formats the distance in metres or kilometres. Two callbacks can
 * be set. A row tap passes the store id and room flag, and a tap on the map area passes the
 * address and coordinates.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.EatCookedMealBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

import java.text.DecimalFormat;

public class EatCookedMealListAdapter extends RecyclerAdapter<EatCookedMealBean.DataBean.StoreListBean.ListBean, EatCookedMealListAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private OnJumMapClickListener onJumMapClickListener;
    /**
     * The pattern keeps exactly two decimals. It is applied below only to values of at least 1.0,
     * so 1000 metres shows as "1.00" and 1234 metres as "1.23".
     */
    private DecimalFormat df = new DecimalFormat("###.00");//保留两位小数点

    public EatCookedMealListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.eat_cooked_meal_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EatCookedMealBean.DataBean.StoreListBean.ListBean data = getDataSource().get(position);
        //设置图片
        Glide.with(context).load(data.getIco()).
                apply(new RequestOptions().error(R.drawable.image_fail_show)
                        .placeholder(R.drawable.image_fail_show)).into(holder.zivIcon);
        //评分
        holder.ratingBar.setRating(data.getTheStar());
        //店铺名称
        holder.tvStoreName.setText(TextUtils.isEmpty(data.getStoreName())?"":data.getStoreName());
        //是否有包间
        if (data.getPrivateRoom()==0) {
            // A flag of 0 gives the gray "no room" tag and 1 gives the yellow "has room" tag. Any
            // other value leaves the tag as the layout or an earlier bind set it.
            holder.tvHaveRooms.setText("无包间");
            holder.tvHaveRooms.setTextColor(context.getResources().getColor(R.color.dark_999999));
            holder.tvHaveRooms.setBackground(context.getResources().getDrawable(R.drawable.gray_text_view_bg));
        } else if (data.getPrivateRoom()==1) {
            holder.tvHaveRooms.setText("有包间");
            holder.tvHaveRooms.setTextColor(context.getResources().getColor(R.color.yellow_F9BC04));
            holder.tvHaveRooms.setBackground(context.getResources().getDrawable(R.drawable.yellow_text_view_bg));
        }
        //菜系系列
        holder.tvStoreType.setText(TextUtils.isEmpty(data.getFoodseries())?"":data.getFoodseries());
        //人均消费
        if (!TextUtils.isEmpty(data.getPerSpend()+"")) {
            // The amount follows the ¥ sign without formatting, so a spend of 35 reads "人均消费：¥35".
            holder.tvConsumption.setText("人均消费：¥"+data.getPerSpend());
        }
        //距离
        if (data.getDistance()>0) {
            // Distance is in metres: 1530 becomes 1.53 and shows as "1.53km", 850 shows as "850米",
            // and zero or a negative value clears the text.
            if ((data.getDistance()>=1000)) {
                // Dividing by 1000.0 keeps the fraction even when getDistance returns an integer
                // type.
                double distance = data.getDistance()/1000.0;
                holder.tvDistance.setText(df.format(distance)+"km");
            }else if (data.getDistance()<1000) {
                holder.tvDistance.setText(data.getDistance()+"米");
            }
        } else {
            holder.tvDistance.setText("");
        }
        //点击侦听
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The room flag is passed on unchanged as roomStatus, so the receiver gets the
                    // same 0 or 1 that chose the tag.
                    onItemClickListener.onItemClickListener(data.getStoreId(),data.getPrivateRoom());
                }
            });
        }
        //跳转地图
        if (onJumMapClickListener != null) {
            // Only the map area gets this handler, so a tap there goes to the map listener and not
            // to the row listener.
            holder.llJumpMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The arguments go in the order address, longitude, latitude, with the
                    // coordinates taken from the bean as Double values.
                    onJumMapClickListener.onJumpMapClickListener(data.getStoreAdd(), data.getLongitude(), data.getLatitude());
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Existing handlers read this field on each click, so a replacement listener takes effect for
     * rows that are already bound.
     */
    public void setOnJumMapClickListener(OnJumMapClickListener onJumMapClickListener) {
        this.onJumMapClickListener = onJumMapClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int storeId,int roomStatus);
    }

    public interface OnJumMapClickListener {
        void onJumpMapClickListener(String address, Double longitude, Double latitude);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ZQRoundOvalImageView zivIcon;
        private final TextView tvConsumption;
        private final TextView tvDistance;
        private final TextView tvStoreType;
        private final TextView tvStoreName;
        private final TextView tvHaveRooms;
        private final LinearLayout llJumpMap;
        private final RatingBar ratingBar;

        public ViewHolder(View view) {
            super(view);
            zivIcon = (ZQRoundOvalImageView) view.findViewById(R.id.ziv_icon);
            zivIcon.setType(1);
            zivIcon.setRoundRadius(5);
            tvConsumption = (TextView) view.findViewById(R.id.tv_consumption);
            tvDistance = (TextView) view.findViewById(R.id.tv_distance);
            tvStoreType = (TextView) view.findViewById(R.id.tv_store_type);
            tvStoreName = (TextView) view.findViewById(R.id.tv_store_name);
            tvHaveRooms = (TextView) view.findViewById(R.id.tv_have_rooms);
            llJumpMap = (LinearLayout) view.findViewById(R.id.ll_jump_map);
            ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
        }
    }
}
