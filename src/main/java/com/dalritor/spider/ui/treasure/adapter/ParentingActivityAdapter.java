/*
 * Shows a list of stores with logo, name, business type and address, and passes row clicks to an
 * optional OnItemClickListenter along with the row position.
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
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.treasure.bean.ParentingListBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class ParentingActivityAdapter extends RecyclerAdapter<ParentingListBean.DataBean.ListBean, ParentingActivityAdapter.ViewHolder> {

    /**
     * Holds the same Context that is passed to the base class.
     */
    private Context context;

    public ParentingActivityAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.parenting_activity_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Rows read from the adapter's own data source, set through the RecyclerAdapter base
        // class.
        ParentingListBean.DataBean.ListBean bean = getDataSource().get(position);

        Glide.with(context).load(bean.getStoreImgUrl()).into(holder.ivShopIcon);
        // This request, with image_fail_show as placeholder and error image, is the one the view
        // keeps, because Glide replaces an earlier request on the same target.
        Glide.with(context)
                .load(bean.getStoreImgUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.image_fail_show)
                        .placeholder(R.drawable.image_fail_show))
                .into(holder.ivShopIcon);
        // TextUtils.isEmpty is true for both null and "", so a missing field shows as an empty
        // label.
        holder.tvStoreName.setText(TextUtils.isEmpty(bean.getStoreName()) ? "" : bean.getStoreName());
        holder.tvStoreType.setText(TextUtils.isEmpty(bean.getPropertyName()) ? "" : bean.getPropertyName());
        holder.tvAddress.setText(TextUtils.isEmpty(bean.getAddress()) ? "" : bean.getAddress());
        // A click handler is attached only if a listener is set when the row is bound. Rows bound
        // before setOnItemClickListener get none until they are bound again.
        if (onItemClickListenter != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListenter != null) {
                        // Reports the position captured at bind time.
                        onItemClickListenter.onItemClick(v, position);
                    }
                }
            });
        }
    }


    /**
     * Optional and null by default. It is checked again inside onClick.
     */
    private OnItemClickListenter onItemClickListenter;

    public void setOnItemClickListener(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ZQRoundOvalImageView ivShopIcon; //商家头像（商家logo）
        private final TextView tvStoreName; //商家名称
        private final TextView tvStoreType; //经营面向
        private final TextView tvAddress;


        public ViewHolder(View itemView) {
            super(itemView);
            this.ivShopIcon = (ZQRoundOvalImageView) itemView.findViewById(R.id.iv_shop_icon);
            this.ivShopIcon.setType(1);
            this.tvStoreName = (TextView) itemView.findViewById(R.id.tv_store_name);
            this.tvStoreType = (TextView) itemView.findViewById(R.id.tv_store_type);
            this.tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }


}
