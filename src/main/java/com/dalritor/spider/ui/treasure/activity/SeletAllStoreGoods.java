/*
 * A RecyclerView adapter that shows a store's goods as cells with an image, a name and a price.
 * Clicking a cell passes that item's id, as a string, to the registered listener. Data comes in
 * through the library RecyclerAdapter base class, which getDataSource reads.
 */
package com.dalritor.spider.ui.treasure.activity;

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
import com.dalritor.spider.ui.treasure.bean.SeletAllStoreGoodsBean;

/**
 * Each row is bound to one SeletAllStoreGoodsBean.DataBean.
 */
public class SeletAllStoreGoods extends RecyclerAdapter<SeletAllStoreGoodsBean.DataBean, SeletAllStoreGoods.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    public SeletAllStoreGoods(Context context) {
        super(context);
    }

    public boolean isTextEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView can attach the row itself, while parent
        // still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.select_all_store_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SeletAllStoreGoodsBean.DataBean dataBean = getDataSource().get(position);

        // Glide loads the small picture URL into the icon.
        Glide.with(context).load(dataBean.getSmallPic()).into(holder.ivIcon);

        // A null or empty name or price shows as blank text.
        holder.tvShopName.setText(TextUtils.isEmpty(dataBean.getSpuName()) ? "" : dataBean.getSpuName());
        holder.tvPrice.setText(TextUtils.isEmpty(dataBean.getPriceStr()) ? "" : dataBean.getPriceStr());

        // The click handler is only attached if a listener was set before this row was bound. Rows
        // bound earlier get one the next time they are rebound.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item id is passed to the listener as a string.
                    onItemClickListener.onItemClickListener(TextUtils.isEmpty( dataBean.getId()+"")?"":String.valueOf(dataBean.getId()));
                }
            });
        }
    }

    /**
     * Keeps the three child views found once when the holder is created, so binding does not look
     * them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvShopName;
        private final ImageView ivIcon;
        private final TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            tvShopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the clicked item's id as a string.
         */
        void onItemClickListener(String commodityId);
    }
}
