/*
 * Lists the items of a store detail, one SpiderStoreDetailBean entry per row, each with a Glide
 * image, a name and a price prefixed with ¥. ButterKnife fills the ViewHolder's views through the
 * matching ViewBinding class, and onBindViewHolder then sets them from the data source. A row
 * click passes the item's id and its default item id, both as strings, to the OnItemClickListener.
 * The handler is attached only if the listener was set before the row was bound.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.SpiderStoreDetailBean;

public class ShopeDetailActivityAdapter extends RecyclerAdapter<SpiderStoreDetailBean.DataBean.ListAllBean, ShopeDetailActivityAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * Keeps the constructor's context; onCreateViewHolder and onBindViewHolder in this class both
     * read this field.
     */
    private Context context;

    public ShopeDetailActivityAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shope_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SpiderStoreDetailBean.DataBean.ListAllBean listAllBean = getDataSource().get(position);
        Glide.with(context).load(listAllBean.getSmallPic()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(holder.ivShopIcon);
        holder.tvShopName.setText(TextUtils.isEmpty(listAllBean.getName()) ? "" : listAllBean.getName());
        // A price of "12.50" shows as "¥12.50"; a null or empty price shows nothing, not even the
        // sign.
        holder.tvPrice.setText(TextUtils.isEmpty(listAllBean.getPriceStr()) ? "" : "¥" + listAllBean.getPriceStr());
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The numeric ids are turned into strings with + "" and String.valueOf before
                    // they reach the listener.
                    onItemClickListener.onItemClickListener(listAllBean.getId() + "", TextUtils.isEmpty(listAllBean.getDefaultItemId() + "") ? "" : String.valueOf(listAllBean.getDefaultItemId()));
                }
            });
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields stay non-private because the binding class assigns them directly.
         */
        @BindView(R.id.iv_shop_icon)
        ImageView ivShopIcon;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClickListener(String id, String itemId);
    }
}
