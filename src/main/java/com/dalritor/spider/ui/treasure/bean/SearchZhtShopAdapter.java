/*
 * Shows a list of StoreListBean shop entries in a RecyclerView. Each row is inflated from
 * quality_good_stuff_item, has its icon loaded by Glide from getIco, and shows the shop name and
 * store address. When a listener has been set, tapping a row reports that entry's id as the shop
 * id.
 */
package com.dalritor.spider.ui.treasure.bean;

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
import com.dalritor.spider.R;

public class SearchZhtShopAdapter extends RecyclerAdapter<SearchZhtShopInfo.DataBean.StoreListBean, SearchZhtShopAdapter.ViewHolder> {
    private OnItemCLickListener onItemCLickListener;

    public SearchZhtShopAdapter(Context _context) {
        super(_context);
    }


    @Override
    public SearchZhtShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        return new SearchZhtShopAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.quality_good_stuff_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchZhtShopAdapter.ViewHolder holder, int position) {
        // Marked final so the click listener below can capture this row's entry; at position 2, a
        // tap reports getDataSource().get(2).getId().
        final SearchZhtShopInfo.DataBean.StoreListBean data = getDataSource().get(position);
        Glide.with(context).load(data.getIco()).into(holder.ivIcon);
        holder.tvShopName.setText(isTextEmpty(data.getName()) ? "" : data.getName());
        holder.tvAddress.setText(isTextEmpty(data.getStoreAddress()) ? "" : data.getStoreAddress());
        // The listener is checked at bind time, so setOnItemCLickListener must be called before
        // rows are bound for them to respond to taps.
        if (onItemCLickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemCLickListener.onItemCLickListener(data.getId());
                }
            });
        }
    }
    public void setOnItemCLickListener(OnItemCLickListener onItemCLickListener) {
        this.onItemCLickListener = onItemCLickListener;
    }

    public interface OnItemCLickListener {
        void onItemCLickListener(String shopId);
    }
    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a missing name or address shows as
     * blank text.
     */
    public boolean isTextEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Looks up the three views once per holder, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvShopName;
        private final TextView tvAddress;
        public ViewHolder(View itemView) {
            super(itemView);
            tvAddress = ((TextView) itemView.findViewById(R.id.tv_address));
            tvShopName = ((TextView) itemView.findViewById(R.id.tv_shop_name));
            ivIcon = ((ImageView) itemView.findViewById(R.id.iv_icon));
        }
    }
}
