/*
 * Lists search results as rows with a thumbnail and a product name, using the
 * quality_good_stuff_item layout. onBindViewHolder takes the item at the position and loads its
 * small picture with Glide. It sets the name through isTextEmpty, so a null or empty name shows as
 * empty text. If a listener of the shared OnItemClickListenter type was set before binding,
 * tapping a row passes the clicked view and the row's position to it.
 */
package com.dalritor.spider.ui.treasure.adapter;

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
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.treasure.bean.TreasureContentSearchInfo;

public class TreasureSeachZhtShopAdapter extends RecyclerAdapter<TreasureContentSearchInfo.DataBean, TreasureSeachZhtShopAdapter.ViewHolder> {

    public TreasureSeachZhtShopAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.quality_good_stuff_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TreasureContentSearchInfo.DataBean bean = getDataSource().get(position);

        Glide.with(context).load(bean.getSmallPic()).into(holder.ivIcon);
        holder.tvShopName.setText(isTextEmpty(bean.getSpuName()) ? "" : bean.getSpuName());

        if (onItemClickListenter != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This is the position captured when the row was bound; the listener maps it
                    // back into the data source to find the tapped result.
                    onItemClickListenter.onItemClick(view, position);

                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvAddress;
        private final TextView tvShopName;
        private final ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);

            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            tvShopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
        }
    }

    /**
     * Null until setOnItemClickListener is called, and rows bound while it is null get no click
     * handler.
     */
    private OnItemClickListenter onItemClickListenter;

    public void setOnItemClickListener(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }

    public interface OnItemClickListener {
        void onItemClickListener();
    }

    /**
     * Returns true for null as well as for a zero-length string.
     */
    public boolean isTextEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
