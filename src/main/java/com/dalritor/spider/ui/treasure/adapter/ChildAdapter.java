/*
 * Shows shop entries, each with a rounded icon and a name. Tapping an entry opens
 * ZHTShopeDetailActivity with the shop id under the "store_id" extra. The icon loads through
 * Glide, and the failure image serves as both placeholder and error image.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.dalritor.spider.ui.treasure.activity.ZHTShopeDetailActivity;
import com.dalritor.spider.ui.treasure.bean.LowerModularBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class ChildAdapter extends RecyclerAdapter<LowerModularBean.DataBean.ShopsBean.ShoplistBean,ChildAdapter.ViewHolder> {
    public ChildAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.major_suit_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final LowerModularBean.DataBean.ShopsBean.ShoplistBean data = getDataSource().get(position);
        // The same drawable is used while loading and on failure, so a missing or broken icon URL
        // still fills the slot.
        Glide.with(context).load(data.getIco()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(holder.ziv_icon);
        // TextUtils.isEmpty treats null as empty, so a null name is shown as blank text rather
        // than passed to setText.
        holder.tvBrandName.setText(TextUtils.isEmpty(data.getName())?"":data.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness test runs on the string form of the id, but the extra below
                // carries the raw getShopId() value. The receiving activity must therefore read
                // "store_id" with that value's type.
                String shopId = data.getShopId()+"";
                if (TextUtils.isEmpty(shopId)){return;}
                Intent intent = new Intent(context, ZHTShopeDetailActivity.class);
                intent.putExtra("store_id",data.getShopId());
                // The adapter's context starts the activity, so it must be able to launch
                // activities.
                context.startActivity(intent);

            }
        });
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ZQRoundOvalImageView ziv_icon;
        private final TextView tvBrandName;

        public ViewHolder(View view) {
            super(view);
            ziv_icon = (ZQRoundOvalImageView) view.findViewById(R.id.ziv_icon);
            // The rounding settings are applied once, when the holder is created, not on every
            // bind.
            ziv_icon.setType(1);
            ziv_icon.setRoundRadius(5);
            tvBrandName = (TextView) view.findViewById(R.id.tv_brandName);
        }
    }
}
