/*
 * Lists stores in a RecyclerView: each row loads an icon with Glide and shows a brand name and an
 * address from the DataBean at its position in the base class's data source. An optional listener
 * is told when a row is tapped, without being told which one.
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
import com.dalritor.spider.ui.treasure.bean.QualityGoodStuffBean;

public class QualityGoodStuffAdapter extends RecyclerAdapter<QualityGoodStuffBean.DataBean, QualityGoodStuffAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    public QualityGoodStuffAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false applies the parent's layout params but leaves adding the row
        // to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.quality_good_stuff_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final QualityGoodStuffBean.DataBean dataBean = getDataSource().get(position);
        Glide.with(context).load(dataBean.getIco()).into(holder.ivIcon);

        // TextUtils.isEmpty is true for both null and "", so a null name is shown as an empty
        // string.
        holder.tvShopName.setText(isTextEmpty(dataBean.getBrandName()) ? "" : dataBean.getBrandName());
        holder.tvAddress.setText(isTextEmpty(dataBean.getStoreAddress()) ? "" : dataBean.getStoreAddress());

        // The listener is attached at bind time, so rows bound before setOnItemClickListener get
        // no click handler until they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No position or item is passed, so the receiver cannot tell which row was
                    // tapped.
                    onItemClickListener.onItemClickListener();
                }
            });
        }

    }

    /**
     * Finds the three child views once per inflated row, so rebinding a recycled row skips the
     * lookups.
     */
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

    public interface OnItemClickListener {
        void onItemClickListener();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public boolean isTextEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

}
