/*
 * Shows recommended goods on a commodity detail: each row binds a ZHTCommodityDetailBean
 * recommended item to a rounded image, a price prefixed with ¥ and the item name. The ViewHolder
 * finds its views and sets the image's type and radius once, at creation. onBindViewHolder then
 * fills the views for each position. Every row gets a click handler that checks for the listener
 * only when clicked, so a listener set after binding still receives the item id.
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
import com.dalritor.spider.ui.treasure.bean.ZHTCommodityDetailBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

/**
 * 卖品
 */
public class ShopeGoodsAdapter extends RecyclerAdapter<ZHTCommodityDetailBean.DataBean.RecommendItemBean, ShopeGoodsAdapter.ViewHolder> {
    private OnItemCLickListener onItemCLickListener;

    public ShopeGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shope_goods_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ZHTCommodityDetailBean.DataBean.RecommendItemBean recommendItemBean = getDataSource().get(position);
        Glide.with(context).load(recommendItemBean.getSmallPic())
                .apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(holder.zivIcon);
        // An empty price gives empty text; otherwise "9.9" becomes "¥9.9".
        holder.tvPrice.setText(TextUtils.isEmpty(recommendItemBean.getPriceStr()) ? "" : "¥" + recommendItemBean.getPriceStr());
        holder.tvGoodsName.setText(TextUtils.isEmpty(recommendItemBean.getSpuName()) ? "" : recommendItemBean.getSpuName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking for null at click time makes the listener optional and lets it be
                // replaced after rows are bound.
                if (onItemCLickListener != null) {
                    onItemCLickListener.onItemClickListener(recommendItemBean.getId());
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ZQRoundOvalImageView zivIcon;
        private final TextView tvPrice;
        private final TextView tvGoodsName;

        public ViewHolder(View itemView) {
            super(itemView);
            zivIcon = itemView.findViewById(R.id.ziv_icon);
            // Type and radius are set once per holder because they do not depend on the bound
            // item.
            zivIcon.setType(1);
            zivIcon.setRoundRadius(5);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
        }
    }

    public void setOnItemCLickListener(OnItemCLickListener onItemCLickListener) {
        this.onItemCLickListener = onItemCLickListener;
    }

    public interface OnItemCLickListener {
        void onItemClickListener(String id);
    }
}
