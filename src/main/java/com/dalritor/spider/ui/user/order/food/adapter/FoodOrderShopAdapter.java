/*
 * Lists food orders as one row per shop order, built from FoodOrderSeatBean list entries held by
 * the base RecyclerAdapter. onCreateViewHolder inflates the row and the ViewHolder binds its views
 * through ButterKnife. onBindViewHolder hands over to the holder, which reads its own item by
 * adapter position and fills the store logo, name, address, day text and status. It then adds up
 * to four dish images and hides the bottom strip when there are no dishes. Tapping a row opens
 * FoodOrderShopDetailActivity with that order's id and type.
 */
package com.dalritor.spider.ui.user.order.food.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderSeatBean;
import com.dalritor.spider.ui.user.order.food.view.FoodOrderShopDetailActivity;
import com.dalritor.spider.widget.FlowLayout;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class FoodOrderShopAdapter extends RecyclerAdapter<FoodOrderSeatBean.DataBean.ListBeanX, FoodOrderShopAdapter.ViewHolder>{
    public FoodOrderShopAdapter(Context context) {
        super(context);
    }

    @Override
    public FoodOrderShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent so its layout params apply, but not attached, since RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_food_order_shop,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FoodOrderShopAdapter.ViewHolder holder, int position) {
        // The position argument is not passed on; the holder looks its item up again by adapter
        // position.
        holder.bindViewHolder();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_food_order_shop_logo_image_view)
        ZQRoundOvalImageView itemFoodOrderShopLogoImageView;
        @BindView(R.id.item_food_order_shop_title_text_view)
        TextView itemFoodOrderShopTitleTextView;
        @BindView(R.id.item_food_order_shop_state_text_view)
        TextView itemFoodOrderShopStateTextView;
        @BindView(R.id.item_food_order_shop_date_text_view)
        TextView itemFoodOrderShopDateTextView;
        @BindView(R.id.item_food_order_shop_title_order_wait_text_view)
        TextView itemFoodOrderShopTitleOrderWaitTextView;
        @BindView(R.id.item_food_order_shop_order_wait_time_text_view)
        TextView itemFoodOrderShopOrderWaitTimeTextView;
        @BindView(R.id.item_food_order_shop_order_flow_layout)
        FlowLayout itemFoodOrderShopOrderFlowLayout;
        @BindView(R.id.item_food_order_shop_bottom_linear_layout)
        LinearLayout itemFoodOrderShopBottomLinearLayout;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

        void bindViewHolder(){
            // Taken from the adapter's data source at this holder's current adapter position;
            // final so the click listener below captures this very item.
            final FoodOrderSeatBean.DataBean.ListBeanX listBean = getDataSource().get(getAdapterPosition());
            // Holders are recycled, so the previews left from the row's previous item are removed
            // first; without this, images would pile up on every bind.
            itemFoodOrderShopOrderFlowLayout.removeAllViews();
            if(listBean.getList() != null) {
                // show at most four dish previews
                for(int i = 0;i < listBean.getList().size() && i <= 3;i ++) {
                    // With the i <= 3 bound, a list of six dishes yields images for indexes 0 to 3
                    // and a list of two yields two. Each image gets a fresh view inflated with no
                    // parent before it is added to the flow layout.
                    View view = LayoutInflater.from(context).inflate(R.layout.item_food_order_shop_image,null,false);
                    ZQRoundOvalImageView imageView = (ZQRoundOvalImageView) view.findViewById(R.id.iv_item_food_order);
                    imageView.setType(1);
                    Glide.with(context).load(listBean.getList().get(i).getImgUrl())
                            .into(imageView);
                    itemFoodOrderShopOrderFlowLayout.addView(view);
                }
            }
            itemFoodOrderShopLogoImageView.setType(1);
            Glide.with(context).load(listBean.getStoreUrl())
                    .into(itemFoodOrderShopLogoImageView);
            itemFoodOrderShopTitleTextView.setText(listBean.getStoreName());
            itemFoodOrderShopOrderWaitTimeTextView.setText(listBean.getDay());
            itemFoodOrderShopDateTextView.setText(listBean.getStoreAddress());
            // Order type 1 shows "to be used", types 2 and 4 both show "completed", and type 3
            // shows "expired".
            switch (listBean.getOrderType()){
                case 1:
                    itemFoodOrderShopStateTextView.setText("待使用");
                    break;
                case 2:
                    itemFoodOrderShopStateTextView.setText("已完成");
                    break;
                case 3:
                    itemFoodOrderShopStateTextView.setText("已失效");
                    break;
                case 4:
                    itemFoodOrderShopStateTextView.setText("已完成");
                    break;
            }
            // The strip shows only when there is at least one dish; a null list and an empty list
            // both hide it. VISIBLE is set again explicitly because a recycled row may arrive
            // hidden.
            if(listBean.getList() == null || listBean.getList().size() <= 0){
                itemFoodOrderShopBottomLinearLayout.setVisibility(View.GONE);
            }else{
                itemFoodOrderShopBottomLinearLayout.setVisibility(View.VISIBLE);
            }
            // A new listener is set on every bind so a tap uses the item bound last, not the one
            // the recycled row showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = FoodOrderShopDetailActivity.newIntent(context,listBean.getOrderId(),listBean.getType());
                    context.startActivity(intent);
                }
            });
        }
    }
}
