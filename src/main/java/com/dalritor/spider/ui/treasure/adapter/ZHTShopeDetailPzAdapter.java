/*
 * Lists a shop's items with picture, name and price in the zhtshope_detail_pz_adapter layout,
 * whose views ViewHolder binds with ButterKnife. onBindViewHolder loads the small picture with
 * Glide, using image_fail_show as placeholder and error image. It then sets the name, hides the
 * secondary name label and shows the price. A listener set through setOnItemClickListener before
 * binding receives the tapped item's id.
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
import com.dalritor.spider.ui.treasure.bean.ZHTShopeDetailBean;

public class ZHTShopeDetailPzAdapter extends RecyclerAdapter<ZHTShopeDetailBean.DataBean.IteminfolistBean, ZHTShopeDetailPzAdapter.ViewHolder> {

    public ZHTShopeDetailPzAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.zhtshope_detail_pz_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ZHTShopeDetailBean.DataBean.IteminfolistBean data = getDataSource().get(position);

        Glide.with(context)
                .load(data.getSmallPic())
                .apply(new RequestOptions()
                        .error(R.drawable.image_fail_show)
                        .placeholder(R.drawable.image_fail_show))
                .into(holder.ivIcon);

        holder.tvGoodsName.setText(TextUtils.isEmpty(data.getSpuName()) ? "" : data.getSpuName());
        // Hidden on every bind, so the label in the shared row layout is never shown by this
        // adapter.
        holder.tvZhtName.setVisibility(View.GONE);
        // A price of "12.50" becomes "¥12.50". A null or empty price leaves the text empty rather
        // than showing a lone currency sign.
        holder.tvPrice.setText(TextUtils.isEmpty(data.getPriceStr()) ? "":"\u00A5"+data.getPriceStr());

        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // data is final, so the handler reports the id of the item bound to this row
                    // at bind time.
                    onItemClickListener.onItemClickListener(data.getId());
                }
            });
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_zht_name)
        TextView tvZhtName;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setOnItemClickListener is called; rows bound while it is null are not clickable.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(String itemId);
    }

}
