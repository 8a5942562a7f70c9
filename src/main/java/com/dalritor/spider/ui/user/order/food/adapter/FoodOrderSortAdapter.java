/*
 * Lists FoodOrderSortBean entries, one row per entry, with a logo, store name, status label,
 * creation time, time text, table count, wait code and remark. onCreateViewHolder inflates the row
 * layout and the ViewHolder binds its views through ButterKnife. onBindViewHolder lets the holder
 * look up its own item by adapter position and fill each view straight from the bean's getters.
 */
package com.dalritor.spider.ui.user.order.food.adapter;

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
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderSortBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class FoodOrderSortAdapter extends RecyclerAdapter<FoodOrderSortBean.DataBean.ListBean, FoodOrderSortAdapter.ViewHolder> {
    public FoodOrderSortAdapter(Context context) {
        super(context);
    }

    @Override
    public FoodOrderSortAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent for layout params but not attached, since RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_food_order_sort, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FoodOrderSortAdapter.ViewHolder holder, int position) {
        holder.bindViewHolder();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_foot_order_sort_logo_image_view)
        ZQRoundOvalImageView itemFootOrderSortLogoImageView;
        @BindView(R.id.item_foot_order_sort_title_text_view)
        TextView itemFootOrderSortTitleTextView;
        @BindView(R.id.item_foot_order_sort_cancel_text_view)
        TextView itemFootOrderSortCancelTextView;
        @BindView(R.id.item_foot_order_sort_date_text_view)
        TextView itemFootOrderSortDateTextView;
        @BindView(R.id.item_foot_order_sort_order_wait_time_text_view)
        TextView itemFootOrderSortOrderWaitTimeTextView;
        @BindView(R.id.item_foot_order_sort_need_wait_time_text_view)
        TextView itemFootOrderSortNeedWaitTimeTextView;
        @BindView(R.id.item_foot_order_sort_hint_text_view)
        TextView itemFootOrderSortHintTextView;
        @BindView(R.id.item_foot_order_sort_wait_code_text_view)
        TextView itemFootOrderSortWaitCodeTextView;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindViewHolder() {
            // The item comes from the adapter's data source at the holder's current adapter
            // position, not from the position passed to onBindViewHolder.
            FoodOrderSortBean.DataBean.ListBean listBean = getDataSource().get(getAdapterPosition());
            itemFootOrderSortLogoImageView.setType(1);
            Glide.with(context).load(listBean.getImgUrl())
                    .into(itemFootOrderSortLogoImageView);
            itemFootOrderSortTitleTextView.setText(listBean.getStoreName());
            // Only status 0 shows "in progress"; any other value shows "number passed".
            if(listBean.getStatus() == 0){
                itemFootOrderSortCancelTextView.setText("进行中");
            }else{
                itemFootOrderSortCancelTextView.setText("已过号");
            }
            // Every text is set on each bind, so a recycled row keeps none of the previous item's
            // values.
            itemFootOrderSortDateTextView.setText(listBean.getCreateTime());
            itemFootOrderSortOrderWaitTimeTextView.setText(listBean.getTime());
            // The number is followed by the character for tables, so 3 is shown as "3桌".
            itemFootOrderSortNeedWaitTimeTextView.setText(listBean.getNumber() + "桌");
            itemFootOrderSortWaitCodeTextView.setText(listBean.getWaitCode());
            itemFootOrderSortHintTextView.setText(listBean.getRemark());
        }
    }
}
