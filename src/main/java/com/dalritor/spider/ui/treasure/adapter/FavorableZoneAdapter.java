/*
 * Binds store entries to rows that show an icon, name, address, distance and up to two activity
 * remarks, and reports a tap with the store's id. onCreateViewHolder inflates one row layout, and
 * its ViewHolder looks up the views once and sets the icon's shape options. onBindViewHolder fills
 * those views from the inherited data list at each position. A caller registers an
 * OnItemClickListener through setOnItemClickListener, and rows bound after that point forward
 * their store id to it.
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
import com.dalritor.spider.ui.treasure.bean.FavorableZoneBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

import java.util.List;

public class FavorableZoneAdapter extends RecyclerAdapter<FavorableZoneBean.DataBean.StoreInfoBean, FavorableZoneAdapter.ViewHolder> {


    public FavorableZoneAdapter(Context _context) {
        super(_context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.favorable_zone_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The entry is read straight from the inherited list, so position must lie within the data
        // the caller supplied.
        FavorableZoneBean.DataBean.StoreInfoBean data = getDataSource().get(position);

        Glide.with(context).load(data.getIco()).into(holder.zivIcon);
        holder.tvStoreName.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());

        List<FavorableZoneBean.DataBean.StoreInfoBean.StoreActivitiesBean> storeActivities = data.getStoreActivities();

        // At most two remarks are shown: with three activities the loop visits the third but no
        // branch displays it. The second slot is hidden first, so a recycled row that showed two
        // remarks drops the second when this store has only one.
        if (storeActivities != null && storeActivities.size() > 0) {
            holder.tvCoupneCount2.setVisibility(View.GONE);
            for (int i = 0; i < storeActivities.size(); i++) {

                if (i == 0) {
                    holder.tvCoupneCount1.setVisibility(View.VISIBLE);
                    holder.tvCoupneCount1.setText(storeActivities.get(i).getRemark());

                } else if (i == 1) {
                    holder.tvCoupneCount2.setVisibility(View.VISIBLE);
                    holder.tvCoupneCount2.setText(storeActivities.get(i).getRemark());
                }

            }
        } else {
            // A null list and an empty list both take this branch and hide both remark views.
            holder.tvCoupneCount1.setVisibility(View.GONE);
            holder.tvCoupneCount2.setVisibility(View.GONE);

        }
        holder.tvBuildName.setText(TextUtils.isEmpty(data.getStoreAddress()) ? "" : data.getStoreAddress());
        // The unit is added only to a non-empty distance, so "1.2" becomes "1.2km", while an empty
        // or null value shows nothing.
        holder.tvStoreDistance.setText(TextUtils.isEmpty(data.getDistance()) ? "" : data.getDistance() + "km");
        // The handler is attached only if a listener exists at bind time, so rows bound before
        // setOnItemClickListener is called get no handler from this bind.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClickListener(data.getStoreId());
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ZQRoundOvalImageView zivIcon;
        private final TextView tvStoreName;
        private final TextView tvCoupneCount1;
        private final TextView tvCoupneCount2;
        private final TextView tvBuildName;
        private final TextView tvStoreDistance;


        public ViewHolder(View itemView) {
            super(itemView);
            zivIcon = itemView.findViewById(R.id.ziv_icon);
            // The shape options are set once per inflated row rather than on every bind.
            zivIcon.setType(1);
            zivIcon.setRoundRadius(5);
            tvStoreName = itemView.findViewById(R.id.tv_store_name);
            tvBuildName = itemView.findViewById(R.id.tv_build_name);
            tvStoreDistance = itemView.findViewById(R.id.tv_store_distance);
            tvCoupneCount1 = itemView.findViewById(R.id.tv_coupne_count1);
            tvCoupneCount2 = itemView.findViewById(R.id.tv_coupne_count2);

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Receives the tapped store's id as a string.
     */
    public interface OnItemClickListener {
        void onItemClickListener(String s);
    }

}
