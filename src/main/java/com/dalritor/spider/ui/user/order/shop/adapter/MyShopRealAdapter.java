/*
 * Shows one store per row in a RecyclerView list of StoreListBean items. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder records the position so the holder can fill its
 * views from the adapter's data source. The status badge is set first from bindStatus, and
 * userShopStatus may then override it. A click turns the same two statuses into a type code, and
 * jumpActivity sends that code with the store's id to FictitiousDetailActivity. The holder is an
 * inner class so it can use the adapter's context and getDataSource.
 */
package com.dalritor.spider.ui.user.order.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.user.order.shop.bean.MyShopVirtualBean;
import com.dalritor.spider.ui.user.order.shop.view.FictitiousDetailActivity;

public class MyShopRealAdapter extends RecyclerAdapter<MyShopVirtualBean.DataBean.StoreListBean,MyShopRealAdapter.ViewHolder>{

    public MyShopRealAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the row's layout parameters resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_shop_virtual,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder looks up its own item at the position passed here.
        holder.boundPosition = position;
        holder.bindViewHolder();
    }

    /**
     * Non-static, so bindViewHolder and the click handler can reach the enclosing adapter's
     * context, data source and jumpActivity.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_my_shop_virtual_logo_image_view)
        ImageView itemMyShopVirtualLogoImageView;
        @BindView(R.id.item_my_shop_virtual_state_text_view)
        TextView itemMyShopVirtualStateTextView;
        @BindView(R.id.item_my_shop_virtual_name_text_view)
        TextView itemMyShopVirtualNameTextView;
        @BindView(R.id.item_my_shop_virtual_hd_name_text_view)
        TextView itemMyShopVirtualHdNameTextView;
        @BindView(R.id.item_my_shop_virtual_address_text_view)
        TextView itemMyShopVirtualAddressTextView;
        @BindView(R.id.item_my_shop_virtual_person_num_text_view)
        TextView itemMyShopVirtualPersonNumTextView;
        @BindView(R.id.item_my_shop_virtual_price_text_view)
        TextView itemMyShopVirtualPriceTextView;
        @BindView(R.id.item_my_shop_virtual_new_text_view)
        TextView itemMyShopVirtualNewTextView;
        @BindView(R.id.item_my_shop_virtual_sales_text_view)
        TextView itemMyShopVirtualSalesTextView;
        @BindView(R.id.item_my_shop_virtual_go_image_view)
        ImageView itemMyShopVirtualGoImageView;

        /**
         * Overwritten on every bind, because a recycled holder is reused for other positions.
         */
        int boundPosition;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through MyShopRealAdapter$ViewHolder_ViewBinding; the
            // returned unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }

        void bindViewHolder() {
            // boundPosition must be a valid index in the data source. The bean is final so the
            // click listener created below keeps this row's bean.
            final MyShopVirtualBean.DataBean.StoreListBean storeListBean = getDataSource().get(boundPosition);
            // The same drawable is used as placeholder and error image, so it shows both while
            // loading and after a failed load.
            Glide.with(context)
                    .load(storeListBean.getImgUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.image_fail_show)
                            .error(R.drawable.image_fail_show))
                    .into(itemMyShopVirtualLogoImageView);
            itemMyShopVirtualNameTextView.setText(storeListBean.getShopName());
            itemMyShopVirtualAddressTextView.setText("简介：" +storeListBean.getStoreIntroduce());
            itemMyShopVirtualPersonNumTextView.setText("当前认购人数：" + storeListBean.getSubscribenum() + "人");
            itemMyShopVirtualPriceTextView.setText("￥" + storeListBean.getPayment());

            // TextUtils.isEmpty also treats null as empty. Both branches set visibility because a
            // recycled row may still show values from an earlier store.
            if (!TextUtils.isEmpty(storeListBean.getNewproductNum())) {
                itemMyShopVirtualNewTextView.setVisibility(View.VISIBLE);
                itemMyShopVirtualNewTextView.setText("上新：" + storeListBean.getNewproductNum());
            } else {
                itemMyShopVirtualNewTextView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(storeListBean.getSalesNum())) {
                itemMyShopVirtualSalesTextView.setVisibility(View.VISIBLE);
                itemMyShopVirtualSalesTextView.setText("销量：" + storeListBean.getSalesNum());
            } else {
                itemMyShopVirtualSalesTextView.setVisibility(View.GONE);
            }

            // 0 and 1 get their own labels; every other shopStatus value falls to the last label.
            if (storeListBean.getShopStatus() == 0) {
                itemMyShopVirtualStateTextView.setText("未经营");
            } else if (storeListBean.getShopStatus() == 1) {
                itemMyShopVirtualStateTextView.setText("经营中");
            } else {
                itemMyShopVirtualStateTextView.setText("网店经营");
            }

            // Resets the badge, the price colour and the arrow before the switch, because the
            // switch sets them only for some values. A bindStatus with no case, such as 4 or 8,
            // leaves the badge blank with no background, a red price and no arrow.
            itemMyShopVirtualHdNameTextView.setText("");
            itemMyShopVirtualHdNameTextView.setBackground(null);
            itemMyShopVirtualPriceTextView.setTextColor(context.getResources().getColor(R.color.red_F54E37));
            itemMyShopVirtualGoImageView.setVisibility(View.GONE);
            // Cases 0, 6, 7 and 9 give a grey badge, a plain price colour and no arrow. Cases 1,
            // 2, 3 and 5 give a blue badge with the arrow and keep the red price from the reset.
            switch (storeListBean.getBindStatus()) {
                case 0:
                    itemMyShopVirtualGoImageView.setVisibility(View.GONE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_10999999);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyShopVirtualHdNameTextView.setText("未报价");
                    itemMyShopVirtualPriceTextView.setTextColor(context.getResources().getColor(R.color.textColor));
                    break;
                case 1:
                    itemMyShopVirtualHdNameTextView.setText("报价待确认");
                    itemMyShopVirtualGoImageView.setVisibility(View.VISIBLE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_100674e6);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.blue_0674E6));
                    break;
                case 2:
                    itemMyShopVirtualHdNameTextView.setText("报价已确认");
                    itemMyShopVirtualGoImageView.setVisibility(View.VISIBLE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_100674e6);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.blue_0674E6));
                    break;
                case 3:
                    itemMyShopVirtualHdNameTextView.setText("已完成试投");
                    itemMyShopVirtualGoImageView.setVisibility(View.VISIBLE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_100674e6);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.blue_0674E6));
                    break;
                case 5:
                    itemMyShopVirtualHdNameTextView.setText("真实交易完成");
                    itemMyShopVirtualGoImageView.setVisibility(View.VISIBLE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_100674e6);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.blue_0674E6));
                    break;
                case 6:
                    itemMyShopVirtualGoImageView.setVisibility(View.GONE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_10999999);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyShopVirtualHdNameTextView.setText("已取消");
                    itemMyShopVirtualPriceTextView.setTextColor(context.getResources().getColor(R.color.textColor));
                    break;
                case 7:
                    itemMyShopVirtualGoImageView.setVisibility(View.GONE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_10999999);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyShopVirtualHdNameTextView.setText("报价失败");
                    itemMyShopVirtualPriceTextView.setTextColor(context.getResources().getColor(R.color.textColor));
                    break;
                case 9:
                    itemMyShopVirtualGoImageView.setVisibility(View.GONE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_10999999);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyShopVirtualHdNameTextView.setText("交易失败");
                    itemMyShopVirtualPriceTextView.setTextColor(context.getResources().getColor(R.color.textColor));
                    break;

            }

            // Runs after the bindStatus switch, so for userShopStatus 2, 3, 4 or 6 it replaces the
            // badge text, colours and arrow, but not the price colour. Example: bindStatus 0 with
            // userShopStatus 4 first gets the grey badge and plain price, then ends with the red
            // 168h badge, a visible arrow and the plain price.
            switch (storeListBean.getUserShopStatus()) {
                case 2:
                    itemMyShopVirtualGoImageView.setVisibility(View.VISIBLE);
                    itemMyShopVirtualHdNameTextView.
                            setBackgroundResource(R.drawable.shape_round_rectangle_10f90404);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.
                            getResources().getColor(R.color.RED_f90404));
                    itemMyShopVirtualHdNameTextView.
                            setText("3h抢铺倒计时");
                    break;
                case 3:
                case 6:
                    itemMyShopVirtualGoImageView.setVisibility(View.
                            VISIBLE);
                    itemMyShopVirtualHdNameTextView.
                            setBackgroundResource(R.drawable.shape_round_rectangle_10f90404);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.
                            getResources().getColor(R.color.RED_f90404));
                    itemMyShopVirtualHdNameTextView.
                            setText("72h等待");
                    break;
                case 4:
                    itemMyShopVirtualGoImageView.setVisibility(View.VISIBLE);
                    itemMyShopVirtualHdNameTextView.
                            setBackgroundResource(R.drawable.shape_round_rectangle_10f90404);
                    itemMyShopVirtualHdNameTextView.
                            setTextColor(context.getResources().
                                    getColor(R.color.RED_f90404));
                    itemMyShopVirtualHdNameTextView.setText(
                            "168h排他性倒计时");
                    break;
            }

            // A new listener replaces the previous one on each bind. It reads statuses from the
            // bean captured at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Click mapping, as (userShopStatus, bindStatus) -> type. (2,3) gives 11 and
                    // (2,4) gives 12. (4,3) gives 13 and (4,4) gives 14. (3,3) gives 16 and (3,4)
                    // gives 15. (6,3) gives 17 and (6,8) gives 18. Any other userShopStatus gives
                    // 4 for bindStatus 3 and 10 for bindStatus 5. Every other pair ignores the
                    // click.
                    if (storeListBean.getUserShopStatus() == 2) {
                        if (storeListBean.getBindStatus() == 3) {
                            /* int type, int isVote,int shopId,int first*/
                            jumpActivity(11, storeListBean.
                                    getIsVote(), storeListBean.
                                    getShopId(), -1);
                        } else if (storeListBean.getBindStatus() == 4) {
                            jumpActivity(12, storeListBean.
                                    getIsVote(), storeListBean.getShopId(), -1);
                        }

                    } else if (storeListBean.getUserShopStatus() == 4) {//真实交易完成(排他性倒计时)
                        if (storeListBean.getBindStatus() == 3) {
                            jumpActivity(13, storeListBean.getIsVote(), storeListBean.getShopId(), -1);
                        } else if (storeListBean.getBindStatus() == 4) {
                            jumpActivity(14, storeListBean.getIsVote(), storeListBean.getShopId(), -1);
                        }
                    } else if (storeListBean.getUserShopStatus() == 3) {
                        if (storeListBean.getBindStatus() == 3) {
                            jumpActivity(16, storeListBean.getIsVote(), storeListBean.getShopId(), -1);
                        } else if (storeListBean.getBindStatus() == 4) {
                            // The only call that passes the bean's first value; all the others
                            // pass -1.
                            jumpActivity(15, storeListBean.getIsVote(), storeListBean.getShopId(), storeListBean.getFirst());
                        }
                    } else if (storeListBean.getUserShopStatus() == 6) {
                        if (storeListBean.getBindStatus() == 3) {
                            jumpActivity(17, storeListBean.getIsVote(), storeListBean.getShopId(), -1);
                        } else if (storeListBean.getBindStatus() == 8) {
                            jumpActivity(18, storeListBean.getIsVote(), storeListBean.getShopId(), -1);
                        }
                    } else {
                        if (storeListBean.getBindStatus() == 3) {
                            // This case sends isVote as the fixed value 2 instead of the bean's
                            // isVote.
                            jumpActivity(4, 2, storeListBean.getShopId(), -1);
                        } else if (storeListBean.getBindStatus() == 5) {
                            jumpActivity(10, storeListBean.getIsVote(), storeListBean.getShopId(), -1);
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens FictitiousDetailActivity with type, isVote and shopId. Only type 15 also adds the
     * "first" extra. shopId is sent as a String, so 42 becomes "42", while type and isVote stay
     * ints.
     */
    public void jumpActivity ( int type, int isVote, int shopId, int first){
        if (type == 15) {
            Intent intent = new Intent(context, FictitiousDetailActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("isVote", isVote);
            intent.putExtra("first", first);
            intent.putExtra("shopId", shopId + "");
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, FictitiousDetailActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("isVote", isVote);
            intent.putExtra("shopId", shopId + "");
            context.startActivity(intent);
        }
    }
}
