/*
 * Binds search result entries into grid cells. Each cell shows the entry's image loaded with
 * Glide, its name, and its distance formatted by UtilTools.setShowTimeStyle with "km" appended. A
 * tap on a cell passes the entry's id, as a string, to the registered OnItemClickListener.
 */
package com.dalritor.spider.ui.treasure.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilTools;
import com.dalritor.spider.ui.treasure.bean.SearchSpiderShopInfo;

public class SearchSpiderShopFragmentAdapter extends RecyclerAdapter<SearchSpiderShopInfo.DataBean.ListBean, SearchSpiderShopFragmentAdapter.ViewHolder> {

    private Context context;
    /**
     * Optional. It is checked on each bind, so rows bound before it is set get no click handler
     * until they are bound again.
     */
    private OnItemClickListener onItemClickListener;

    public SearchSpiderShopFragmentAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate( R.layout.spider_shop_fragment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        try {
            // Rows are read from the adapter's data source by position. An exception anywhere in
            // this block is caught, and the row keeps whatever was set before it.
            final SearchSpiderShopInfo.DataBean.ListBean data = getDataSource().get(position);
            //设置图片
            Glide.with(context).load(data.getImgUrl()).into(holder.ivIcon);
            holder.tvShopName.setText(data.getName());
            holder.tvDistance.setText(UtilTools.setShowTimeStyle(data.getDistance())+"km");
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is converted with String.valueOf, so whatever type getId returns
                        // reaches the listener as text.
                        onItemClickListener.onItemClickListener(String.valueOf(data.getId()));
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Looks up the three child views once when the holder is created, so binding does not search
     * the layout again.
     */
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(String storeId);
    }
}
