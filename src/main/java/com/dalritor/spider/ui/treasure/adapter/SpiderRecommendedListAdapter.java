/*
 * Shows the recommended store list: each row binds one SpiderRecommendBean entry to an icon, name,
 * address and distance in km, plus a container of the store's items built at bind time.
 * onBindViewHolder empties that container and inflates one child view per item. initView fills
 * each child with a picture and a ¥ price and makes it open ZHTCommodityDetailActivity for that
 * item. Clicking the row's linear area passes the shop id as a string to the
 * OnItemButtonClickListener, which is attached only if set before binding. Item clicks go straight
 * to the detail screen and never reach the listener.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.activity.ZHTCommodityDetailActivity;
import com.dalritor.spider.ui.treasure.bean.SpiderRecommendBean;
import com.dalritor.spider.widget.SpiderUtils;

import java.util.List;

/**
 * 推荐列表
 */

public class SpiderRecommendedListAdapter extends RecyclerAdapter<SpiderRecommendBean.DataBean, SpiderRecommendedListAdapter.ViewHolder> {
    private OnItemButtonClickListener onItemButtonClickListener;

    public SpiderRecommendedListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.spider_recommend_item, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SpiderRecommendBean.DataBean dataBean = getDataSource().get(position);
        Glide.with(context).load(dataBean.getIco()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(holder.ivShopIcon);
        holder.tvName.setText(dataBean.getName());
        holder.tvDescribe.setText(TextUtils.isEmpty(dataBean.getStoreAddress()) ? "" : dataBean.getStoreAddress());
        if(!TextUtils.isEmpty(dataBean.getLocation()+"")){
            // 米转换为千米
            double distance =  dataBean.getLocation() / 1000.0;
            holder.tvDistance.setText(SpiderUtils.DoubleFromat2(distance)+"km");
        }

        // Holders are reused, so the previous row's item views must be removed before new ones are
        // added; otherwise they would pile up.
        holder.rlContainer.removeAllViews();
        // Adds one child view per item, in list order; an empty list leaves the container empty.
        for (int i = 0; i < dataBean.getIteminfolist().size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.rela_child_view, null);
            initView(view, dataBean.getIteminfolist(), i);
            holder.rlContainer.addView(view);
        }

        if (onItemButtonClickListener != null) {
            holder.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The numeric shop id is turned into a string for the listener.
                    onItemButtonClickListener.onItemClickListener(TextUtils.isEmpty(dataBean.getShopId() + "") ? "" : String.valueOf(dataBean.getShopId()));
                }
            });
        }
    }


    /**
     * Fills one item child from the list entry at position and makes a tap on it open the
     * commodity detail for that item's id.
     */
    private void initView(View view, final List<SpiderRecommendBean.DataBean.IteminfolistBean> list, final int position) {

        ImageView imageView = (ImageView) view.findViewById(R.id.ic_icon1);
        TextView tv = view.findViewById(R.id.tv_price);
        Glide.with(context).load(list.get(position).getSmallPic()).into(imageView);
        // The price text is the item's price string after a ¥ sign, so "8.00" shows as "¥8.00".
        tv.setText("¥"+list.get(position).getPriceStr());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ZHTCommodityDetailActivity.class);
                // Passes the item's id under the "commodity_id" extra key.
                intent.putExtra("commodity_id",list.get(position).getId());
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the adapter's
                // context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are non-private so the ViewBinding class can assign them.
         */
        @BindView(R.id.iv_shop_icon)
        ImageView ivShopIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.relative)
        RelativeLayout relative;
        @BindView(R.id.linear)
        LinearLayout linear;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.rl_container)
        LinearLayout rlContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.onItemButtonClickListener = onItemButtonClickListener;
    }

    public interface OnItemButtonClickListener {
        void onItemClickListener(String shopId);
    }
}
