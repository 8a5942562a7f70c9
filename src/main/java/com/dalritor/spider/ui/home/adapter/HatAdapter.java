/*
 * Shows HatInfo list items in cells built from select_dress_up_item, with the image loaded through
 * GlideImageLoader. When isLnt is true, the cell's overlay becomes transparent and the energy text
 * is hidden. Otherwise the overlay is half opaque and the text shows the energy number followed by
 * "能量". Clicks on the cell's RelativeLayout go to the registered OnItemClickListenter with the
 * bound position.
 */
package com.dalritor.spider.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.bean.home.HatInfo;
import com.dalritor.spider.tool.GlideImageLoader;
import com.dalritor.spider.ui.callback.OnItemClickListenter;

public class HatAdapter extends RecyclerAdapter<HatInfo.DataBean.ListBean, HatAdapter.ViewHolder> {
    /**
     * Stays null until setOnItemClickListenter is called. Until then, cell clicks do nothing.
     */
    private OnItemClickListenter onItemClickListenter;

    public HatAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params without the row being attached. RecyclerView attaches
        // it later.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.select_dress_up_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Visibility is set in both branches because holders are reused. A row hidden for one item
        // would otherwise stay hidden for the next.
        if (getDataSource().get(position).isLnt()) {
            holder.view.setAlpha(0f);
            holder.textView.setVisibility(View.GONE);
        } else {
            holder.view.setAlpha(0.5f);
            // For example, an energy number of 15 shows "15能量". The text is set only when it will
            // be visible.
            holder.textView.setText(getDataSource().get(position).getEnergyNum() + "能量");
            holder.textView.setVisibility(View.VISIBLE);
        }
        new GlideImageLoader().displayImage(context, getDataSource().get(position).getOssUrl(), holder.imageView);
        // The listener is replaced on each bind and reports the position this holder was bound
        // with.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListenter != null) {
                    onItemClickListenter.onItemClick(v, position);
                }
            }
        });

    }

    /**
     * Finds the image, text, overlay and clickable container once, when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView;
        public View view;
        private RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_item_home_style);
            textView = itemView.findViewById(R.id.iv_item_home_num);
            view = itemView.findViewById(R.id.view);
            relativeLayout = itemView.findViewById(R.id.rl_home_list_item);
        }
    }

    public void setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }
}
