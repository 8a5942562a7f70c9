/*
 * Lists the user's collected products in a RecyclerView, with each row inflated from
 * item_my_collect_product. Each holder shows the entry's image, title and collect count, and
 * toggles a marker image from its stock flag. Binding runs in the non-static holder, which reads
 * the adapter's context and data source for the entry at its current adapter position. Row clicks
 * go to the listener stored by the setter, with that position.
 */
package com.dalritor.spider.ui.user.collect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.collect.bean.MyCollectProductBean;

public class MyCollectProductAdapter extends RecyclerAdapter<MyCollectProductBean.DataBean.ListBean , MyCollectProductAdapter.ViewHolder> {

    private OnItemClickListenter onItemClickListenter;

    public MyCollectProductAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_collect_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The passed position is ignored; bindViewHolder picks the entry by getAdapterPosition.
        holder.bindViewHolder();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_my_collect_product_logo_image_view)
        ImageView itemMyCollectProductLogoImageView;
        @BindView(R.id.item_foot_order_product_title_text_view)
        TextView itemFootOrderProductTitleTextView;
        @BindView(R.id.item_foot_order_product_save_num_text_view)
        TextView itemFootOrderProductSaveNumTextView;
        @BindView(R.id.item_my_collect_product_no_have_image_view)
        ImageView itemMyCollectProductNoHaveImageView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindViewHolder() {
            MyCollectProductBean.DataBean.ListBean listBean = getDataSource().get(getAdapterPosition());
            // Glide loads the image address asynchronously into the logo view, tied to the
            // adapter's context.
            Glide.with(context).load(listBean.getImage()).into(itemMyCollectProductLogoImageView);
            itemFootOrderProductTitleTextView.setText(listBean.getTitle());
            // The count is joined to a fixed suffix, so a count of 12 becomes "12人收藏".
            itemFootOrderProductSaveNumTextView.setText(listBean.getCount()+"人收藏");
            // Only 0 hides the marker; any other value, such as 1 or -1, shows it. Both branches
            // set visibility, so a recycled row never keeps the previous entry's state.
            if (listBean.getWhetherInStock() == 0) {
                itemMyCollectProductNoHaveImageView.setVisibility(View.GONE);
            } else {
                itemMyCollectProductNoHaveImageView.setVisibility(View.VISIBLE);
            }

            // Each rebind replaces the listener, and the position is read when the click happens.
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
