/*
 * Binds each order item in a store's nested list: a Glide-loaded image, the title, a
 * spec-and-quantity line and the price. The spec line is built by joining every value in the
 * item's spec map and appending the count after "*".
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
import com.dalritor.spider.ui.treasure.bean.ListItemsDetailsBean;

public class ChiladBuyNowAdapter extends RecyclerAdapter<ListItemsDetailsBean.DataBean.ListBean.OrderItemVoBean,ChiladBuyNowAdapter.ViewHolder> {
    public ChiladBuyNowAdapter(Context context) {
        super(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.buy_now_child_view, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ListItemsDetailsBean.DataBean.ListBean.OrderItemVoBean data = getDataSource().get(position);
        Glide.with(context).load(data.getImage()).into(holder.ivShopIcon);
        holder.tvCommodityName.setText(TextUtils.isEmpty(data.getTitle())?"":data.getTitle());

        // The spec line is set only when the count's string form is non-empty and the spec map has
        // at least one entry. getSpec() must therefore return a non-null map.
        if (!TextUtils.isEmpty(data.getItemCount()+"") && data.getSpec().size()>0){
            String itemCount = data.getItemCount()+"";

            String norm = "";
            // Values are joined in the map's iteration order with no separator; for example,
            // values "Red" and "L" give "RedL".
            for (String key:data.getSpec().keySet()){
                String gg = data.getSpec().get(key);
                norm = norm+gg;
            }

            // With that spec and a count of 2, the text is the fixed prefix followed by "RedL*2".
            holder.tvGoodsNum.setText("规格:"+norm+"*"+itemCount );
        }
        // The price is converted to its string form before display; it is blank only if that
        // string is empty.
        holder.tvPrice.setText(TextUtils.isEmpty(data.getPrice()+"")?"":(data.getPrice()+""));

    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivShopIcon;
        private final TextView tvCommodityName;
        private final TextView tvGoodsNum;
        private final TextView tvPrice;

        public ViewHolder(View view) {
            super(view);
            ivShopIcon = (ImageView) view.findViewById(R.id.iv_shop_icon);
            tvCommodityName = (TextView) view.findViewById(R.id.tv_commodity_name);
            tvGoodsNum = (TextView) view.findViewById(R.id.tv_goods_num);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
        }
    }

}
