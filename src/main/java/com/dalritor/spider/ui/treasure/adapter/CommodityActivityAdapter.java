/*
 * Shows commodity rows, each with an image, a name and a price taken from a ListAllBean in the
 * RecyclerAdapter's data source. onCreateViewHolder inflates commodity_item, the ViewHolder's
 * ButterKnife binding fills its three view fields, and onBindViewHolder copies the bean at the
 * given position into them. A listener set through setOnItemClickListener receives the row's id as
 * a string, together with its default item id.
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
import com.dalritor.spider.ui.treasure.bean.CommodityDetailBean;

public class CommodityActivityAdapter extends RecyclerAdapter<CommodityDetailBean.DataBean.ListAllBean, CommodityActivityAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    public CommodityActivityAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.commodity_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is read again on every bind, and the final local lets the click handler below
        // read this row's bean.
        final CommodityDetailBean.DataBean.ListAllBean data = getDataSource().get(position);
        //设置图片
        Glide.with(context).load(data.getSmallPic())
                .apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(holder.ivShopIcon);
        //商品价格
        holder.tvPrice.setText(TextUtils.isEmpty("" + data.getPrice()) ? "" : String.valueOf(data.getPrice()));
        //商品名称
        holder.tvShopName.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
        //点击侦听
        if (onItemClickListener != null) {
            // The handler is only attached if a listener is set when the row is bound. Rows bound
            // while it was null get no handler until they are bound again.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Appending the id to an empty string turns it into text, so an id of 42 is
                    // passed as "42".
                    onItemClickListener.onItemClickListener(data.getId() + "", data.getDefaultItemId());
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(String id, String defaultItemId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_icon)
        ImageView ivShopIcon;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View view) {
            super(view);
            // This fills the @BindView fields through the matching ViewBinding class, so it must
            // run before onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }
}
