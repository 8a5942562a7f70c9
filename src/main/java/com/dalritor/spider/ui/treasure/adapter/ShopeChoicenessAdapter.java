/*
 * Shows the featured store list: each row binds one FoodHomePageBean store entry, loads its image
 * with Glide into a rounded image view, and fills in the store name and cuisine. Rows are inflated
 * in onCreateViewHolder. The ViewHolder looks up its three views once, and onBindViewHolder fills
 * them from the data source at the given position. A click reports the store's id and name to an
 * OnItemClickListener, which must be set before rows are bound for them to react.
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

/**
 * 精选adapter
 */
public class ShopeChoicenessAdapter extends RecyclerAdapter<FoodHomePageBean.DataBean.ListBeanX.ListBean, ShopeChoicenessAdapter.ViewHolder> {
    /**
     * Receives row clicks; it is read at bind time, so while it is null, rows bound then get no
     * click handler.
     */
    private OnItemClickListener onItemClickListener;

    public ShopeChoicenessAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shope_choicenessa_dapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final FoodHomePageBean.DataBean.ListBeanX.ListBean listBean = getDataSource().get(position);
        // The same image_fail_show drawable is shown while the image loads and again if loading
        // fails.
        Glide.with(context).load(listBean.getImgUrl()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(holder.zivIcon);
        holder.zivIcon.setType(1);
        // The text is set on every bind, empty when the cuisine is missing, so a recycled row
        // shows nothing from the previous store.
        holder.tvType.setText(TextUtils.isEmpty(listBean.getCuisine()) ? "" : listBean.getCuisine());
        holder.zivIcon.setRoundRadius(6);
        holder.tvStoreName.setText(TextUtils.isEmpty(listBean.getName()) ? "" : listBean.getName());
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the bean captured when this handler was set, not whatever sits at
                    // the holder's position later.
                    onItemClickListener.onItemClickListener(listBean.getId(), listBean.getName());
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ZQRoundOvalImageView zivIcon;
        private final TextView tvStoreName;
        private final TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            zivIcon = itemView.findViewById(R.id.ziv_icon);
            tvStoreName = itemView.findViewById(R.id.tv_store_name);
            tvType = itemView.findViewById(R.id.tv_type);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(String storeId, String name);
    }
}
