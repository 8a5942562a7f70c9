/*
 * Lists the dishes of one food order, with each row showing the dish image, name and price from a
 * FoodOrderSeatBean dish entry. onCreateViewHolder inflates the row layout and the ViewHolder
 * binds its views through ButterKnife. onBindViewHolder then lets the holder fetch its own item by
 * adapter position and fill the three views.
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
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderSeatBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class FoodOrderShopDetailAdapter extends RecyclerAdapter<FoodOrderSeatBean.DataBean.ListBeanX.ListBean, FoodOrderShopDetailAdapter.ViewHolder> {
    public FoodOrderShopDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public FoodOrderShopDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent for layout params but left unattached, as RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_food_order_shop_detail,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FoodOrderShopDetailAdapter.ViewHolder holder, int position) {
        // The holder reads its item by its own adapter position rather than taking position from
        // here.
        holder.bindViewHolder();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_food_order_shop_detail_image_view)
        ZQRoundOvalImageView itemFoodOrderShopDetailImageView;
        @BindView(R.id.item_food_order_shop_detail_name_text_view)
        TextView itemFoodOrderShopDetailNameTextView;
        @BindView(R.id.item_food_order_shop_detail_price_text_view)
        TextView itemFoodOrderShopDetailPriceTextView;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

        void bindViewHolder(){
            // Fetched from the adapter's data source at the holder's current adapter position.
            FoodOrderSeatBean.DataBean.ListBeanX.ListBean listBean = getDataSource().get(getAdapterPosition());
            itemFoodOrderShopDetailImageView.setType(1);
            Glide.with(context).load(listBean.getImgUrl())
                    .into(itemFoodOrderShopDetailImageView);
            itemFoodOrderShopDetailNameTextView.setText(listBean.getFoodName());
            // The price is joined after a yuan sign by string concatenation, so a price of 12.5 is
            // shown as "¥12.5".
            itemFoodOrderShopDetailPriceTextView.setText("¥" + listBean.getPrice());
        }
    }
}
