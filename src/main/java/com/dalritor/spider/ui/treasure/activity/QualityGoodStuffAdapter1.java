/*
 * Lists stores in a RecyclerView from StoreInfoBean items, showing each one's icon, name and
 * address. The icon is loaded with Glide, with one drawable used both while loading and when
 * loading fails. A tap on a row reports that row's shopId to an optional listener.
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
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.adapter.QualityGoodStuffBean1;

public class QualityGoodStuffAdapter1 extends RecyclerAdapter<QualityGoodStuffBean1.DataBean.StoreInfoBean, QualityGoodStuffAdapter1.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    public QualityGoodStuffAdapter1(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.quality_good_stuff_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final QualityGoodStuffBean1.DataBean.StoreInfoBean data = getDataSource().get(position);
        // The same image_fail_show drawable serves as the placeholder during loading and as the
        // error image, so a slow load and a failed one look alike.
        Glide.with(context).load(data.getIco()).apply(new RequestOptions()
                .error(R.drawable.image_fail_show).
                placeholder(R.drawable.image_fail_show)).into(holder.ivIcon);

        // TextUtils.isEmpty treats null like "", so a missing name or address is shown as an empty
        // string.
        holder.tvShopName.setText(isTextEmpty(data.getName()) ? "" : data.getName());
        holder.tvAddress.setText(isTextEmpty(data.getStoreAddress()) ? "" : data.getStoreAddress());

        // Checked at bind time, so the listener has to be set before rows bind for them to be
        // clickable.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // data is captured per bind, so each row reports its own shopId, and a
                    // recycled row gets a new listener with its new item when it is bound again.
                    onItemClickListener.onItemClickListener(data.getShopId());
                }
            });
        }

    }

    /**
     * Caches the three child views once per inflated row, so that rebinding does no further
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
        /**
         * Receives the shopId exactly as the bean holds it; nothing here checks it for null or
         * empty.
         */
        void onItemClickListener(String shopId)   ;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public boolean isTextEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

}
