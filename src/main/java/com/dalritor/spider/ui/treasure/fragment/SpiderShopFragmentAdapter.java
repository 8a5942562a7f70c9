/*
 * Binds shop rows for the grid: each row shows an image loaded with Glide, the shop name and a
 * distance formatted as metres or kilometres. Rows come from the data source held by the
 * RecyclerAdapter base class, and a tap reports the row's id as a string to the listener set by
 * the owning fragment.
 */
package com.dalritor.spider.ui.treasure.fragment;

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
import com.dalritor.spider.ui.treasure.bean.SpiderShopListBean;

import java.text.DecimalFormat;

public class SpiderShopFragmentAdapter extends RecyclerAdapter<SpiderShopListBean.DataBean.ListBean, SpiderShopFragmentAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener onItemClickListener;

    public SpiderShopFragmentAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.spider_shop_fragment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SpiderShopListBean.DataBean.ListBean data = getDataSource().get(position);
        // The same fallback image is used while loading and when loading fails.
        RequestOptions option = new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show);
        Glide.with(context)
                .load(data.getImgUrl())
                .apply(option)
                .into(holder.ivIcon);

        // A null or empty name is shown as an empty string.
        holder.tvShopName.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
        if (!TextUtils.isEmpty("" + data.getDistance())) {
            // Distances above 1000 are shown in km with two decimals, e.g. 1500 gives 1.5 and the
            // text "1.50km"; 1000 and below keep their value with "m", e.g. 800.0 gives "800.0m".
            if (data.getDistance() > 1000) {
                Double value = data.getDistance() / 1000;
                DecimalFormat decimalFormat = new DecimalFormat("#.00");
                holder.tvDistance.setText(decimalFormat.format(value) + "km");
            } else {
                holder.tvDistance.setText(data.getDistance() + "m");
            }
        } else {
            holder.tvDistance.setText("0.0km");
        }
        // The click listener is attached only if one was set before this row was bound; the
        // fragment sets it right after creating the adapter.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is converted with String.valueOf to match the String parameter of the
                    // interface.
                    onItemClickListener.onItemClickListener(String.valueOf(data.getId()));
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvShopName;
        public TextView tvDistance;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvShopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
            tvDistance = (TextView) itemView.findViewById(R.id.tv_distance);
        }
    }

    /**
     * Callback through which the adapter hands the tapped row's id to its owner.
     */
    public interface OnItemClickListener {
        void onItemClickListener(String storeId);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
