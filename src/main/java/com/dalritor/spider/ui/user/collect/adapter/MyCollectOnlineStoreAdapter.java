/*
 * Shows the user's collected online stores in a RecyclerView, one item_my_collect_online_store row
 * per list entry. The inner holder is non-static, so it reads the adapter's context and data
 * source directly. It fills a logo, a name and a proName text from the entry at its current
 * adapter position. A click on a row goes to whichever listener the setter last stored, together
 * with the row's position.
 */
package com.dalritor.spider.ui.user.collect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.collect.bean.MyCollectOnlineStoreBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class MyCollectOnlineStoreAdapter extends RecyclerAdapter<MyCollectOnlineStoreBean.DataBean.ListBean , MyCollectOnlineStoreAdapter.ViewHolder> {

    /**
     * Read when a row is clicked, not when it is bound, so it can be set after the list is shown.
     * It stays null until setOnItemClickListenter is called.
     */
    private OnItemClickListenter onItemClickListenter;

    public MyCollectOnlineStoreAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_collect_online_store, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position argument is not used; the holder looks its entry up through
        // getAdapterPosition itself.
        holder.bindViewHolder();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_my_collect_online_store_logo_image_view)
        ZQRoundOvalImageView itemMyCollectOnlineStoreLogoImageView;
        @BindView(R.id.item_foot_order_sort_title_text_view)
        TextView itemFootOrderSortTitleTextView;
        @BindView(R.id.item_foot_order_sort_type_text_view)
        TextView itemFootOrderSortTypeTextView;

        ViewHolder(View itemView) {
            super(itemView);
            // Finds and runs the matching ViewHolder_ViewBinding, so the three @BindView fields
            // are filled before any bind call.
            ButterKnife.bind(this, itemView);
        }

        void bindViewHolder() {
            MyCollectOnlineStoreBean.DataBean.ListBean listBean = getDataSource().get(getAdapterPosition());
            Glide.with(context).load(listBean.getIco()).into(itemMyCollectOnlineStoreLogoImageView);
            itemFootOrderSortTitleTextView.setText(listBean.getName());
            itemFootOrderSortTypeTextView.setText(listBean.getProName());

            // Each bind of a recycled row replaces the old listener. getAdapterPosition is read at
            // click time, so the reported index follows later moves in the list.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListenter.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }

    public void setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }
}
