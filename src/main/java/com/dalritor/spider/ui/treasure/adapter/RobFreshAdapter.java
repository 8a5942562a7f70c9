/*
 * Lists stores in a RecyclerView, one row per ListBean from the base adapter's data source. Each
 * bind loads the store icon with Glide and fills the name, reservation count, address, distance,
 * rating and cuisine. It then sets the booking button's background and enabled state from the
 * remaining places and the store type. A registered OnItemClickListener receives the store id when
 * the row or the button is clicked. The holder finds its views directly with findViewById rather
 * than through ButterKnife.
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
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.RobFreshBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class RobFreshAdapter extends RecyclerAdapter<RobFreshBean.DataBean.StoreListBean.ListBean,RobFreshAdapter.ViewHolder>{

    /**
     * Checked only at bind time, so rows bound while it is null get no click handlers.
     */
    private OnItemClickListener onItemClickListener;

    public RobFreshAdapter(Context context) {
        super(context);
    }

    @Override
    public RobFreshAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RobFreshAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.rob_fresh_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RobFreshAdapter.ViewHolder holder, int position) {
        // Final so the click handlers below keep the item this row was bound to.
        final RobFreshBean.DataBean.StoreListBean.ListBean data = getDataSource().get(position);
        // The same drawable is shown while loading and when loading fails.
        Glide.with(context).load(data.getIco())
                .apply(new RequestOptions()
                        .error(R.drawable.image_fail_show)
                        .placeholder(R.drawable.image_fail_show)).into(holder.zivIcon);
        holder.tvStoreName.setText(TextUtils.isEmpty(data.getStoreName()) ? "" : data.getStoreName());
        // The count gets a suffix, so 12 shows as "12人已定".
        holder.tvNum.setText(TextUtils.isEmpty(data.getReservationNum()+"") ? "" : (data.getReservationNum()+"人已定"));
        holder.tvDddress.setText(data.getStoreAdd()+" ");
        // A distance of 3 shows as "3km".
        holder.tvDistance.setText(data.getDistance()+"km");
        holder.ratingBar.setRating(data.getTheStar());
        holder.tvCooking.setText(TextUtils.isEmpty(data.getFoodseries()) ? "" : data.getFoodseries());
        //type为1可以预定，否则不可预定
        if (data.getEarlyAdoptersPlaces()>0){
            // Places above zero enable the button only when the type is 1. Exactly zero places
            // disables it. Negative places match neither branch, so the button keeps the
            // background and enabled state of the reused row.
            if (data.getType() == 1){
                holder.tvEatFood.setBackground(context.getResources().getDrawable(R.drawable.commodiy_shopping_car_bg));
                holder.tvEatFood.setEnabled(true);
            }else{
                holder.tvEatFood.setBackground(context.getResources().getDrawable(R.drawable.preenting_textview3_bg));
                holder.tvEatFood.setEnabled(false);
            }
        }else if (data.getEarlyAdoptersPlaces() == 0){
            holder.tvEatFood.setBackground(context.getResources().getDrawable(R.drawable.preenting_textview3_bg));
            holder.tvEatFood.setEnabled(false);
        }

        if (onItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row click passes getStoreId unchanged. The button below passes it after
                    // string concatenation.
                    onItemClickListener.onItemClickListener(data.getStoreId());
                }
            });
            holder.tvEatFood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onButtonclickListener(data.getStoreId()+"");
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Two callbacks, both keyed by store id: one for the whole row and one for the booking button.
     */
    public interface OnItemClickListener{
        void onItemClickListener(String storeId);
        void onButtonclickListener(String storeId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private final ZQRoundOvalImageView zivIcon;
        private final TextView tvEatFood;
        private final TextView tvDddress;
        private final TextView tvNum;
        private final TextView tvStoreName;
        private final RatingBar ratingBar;
        private final TextView tvCooking;
        private final TextView tvDistance;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, and the icon's type and corner radius are set
            // here rather than on each bind.
            zivIcon = (ZQRoundOvalImageView) itemView.findViewById(R.id.ziv_icon);
            zivIcon.setType(1);
            zivIcon.setRoundRadius(5);
            tvEatFood = (TextView) itemView.findViewById(R.id.tv_eat_food);
            tvDddress = (TextView) itemView.findViewById(R.id.tv_address);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tvStoreName = (TextView) itemView.findViewById(R.id.tv_store_name);
            ratingBar = (RatingBar) itemView.findViewById(R.id.rating_bar);
            tvCooking = (TextView) itemView.findViewById(R.id.tv_cooking);
            tvDistance = (TextView) itemView.findViewById(R.id.tv_distance);
        }
    }
}
