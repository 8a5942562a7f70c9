/*
 * Shows a plain store list from FoodHomePageBean entries, each row with a rounded image loaded by
 * Glide and the store name. The ViewHolder looks up its views once and also sets the image's type
 * and radius there. onBindViewHolder fills the views by position. A click reports the store's id
 * and name to the OnItemCLickListener, but the handler is attached during binding only if a
 * listener is already set, so it has to be registered before the list shows.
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
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.FoodHomePageBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class ShopeListAdapter extends RecyclerAdapter<FoodHomePageBean.DataBean.ListBeanX.ListBean, ShopeListAdapter.ViewHolder> {
    private OnItemCLickListener onItemCLickListener;

    public ShopeListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shope_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FoodHomePageBean.DataBean.ListBeanX.ListBean listBeanX = getDataSource().get(position);
        Glide.with(context).load(listBeanX.getImgUrl())
                .apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show))
                .into(holder.zivIcon);
        // A missing name becomes empty text, so a recycled row does not keep an earlier store's
        // name.
        holder.tvStoreName.setText(TextUtils.isEmpty(listBeanX.getName()) ? "" : listBeanX.getName());
        if (onItemCLickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the bean captured for this bind, not the holder's current position.
                    onItemCLickListener.onItemClickListener(listBeanX.getId(), listBeanX.getName());
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ZQRoundOvalImageView zivIcon;
        private final TextView tvStoreName;

        public ViewHolder(View itemView) {
            super(itemView);
            zivIcon = itemView.findViewById(R.id.ziv_icon);
            zivIcon.setType(1);
            zivIcon.setRoundRadius(5);
            tvStoreName = itemView.findViewById(R.id.tv_store_name);
        }
    }

    public void setOnItemCLickListener(OnItemCLickListener onItemCLickListener) {
        this.onItemCLickListener = onItemCLickListener;
    }

    public interface OnItemCLickListener {
        void onItemClickListener(String ptStoreId, String name);
    }
}
