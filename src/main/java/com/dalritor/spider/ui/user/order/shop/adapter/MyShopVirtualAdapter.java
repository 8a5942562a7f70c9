/*
 * Shows the user's shops as RecyclerView rows and opens a detail screen when a row is tapped.
 * onCreateViewHolder inflates one row layout, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder stores the position and calls bindViewHolder, which fills the
 * texts, logo and badges from the list item at that position. initEvent then styles the status
 * label from the item's bind status and user shop status, and the click listener maps the same two
 * numbers to a type code for jumpActivity. Because holders are reused, views are set or reset on
 * each bind rather than left from an earlier row.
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
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.user.order.shop.bean.MyShopVirtualBean;
import com.dalritor.spider.ui.user.order.shop.view.FictitiousDetailActivity;

/**
 * Each item is the store entry from MyShopVirtualBean. context and getDataSource are not declared
 * here; they come from the RecyclerAdapter base class.
 */
public class MyShopVirtualAdapter extends RecyclerAdapter<MyShopVirtualBean.DataBean.StoreListBean, MyShopVirtualAdapter.ViewHolder> {


    /**
     * The context goes to the base class. It is later used for inflation, Glide, color resources,
     * the toast and starting the detail activity.
     */
    public MyShopVirtualAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent still
        // supplies the layout params for the row's root view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_shop_virtual, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The row looks up its own item inside bindViewHolder, at the position passed here.
        holder.boundPosition = position;
        holder.bindViewHolder();
    }

    /**
     * Non-static inner class, so it reads the adapter's context and data source and calls
     * jumpActivity directly.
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
         * Written only by onBindViewHolder, just before bindViewHolder reads it. Until then it
         * holds the int default 0.
         */
        int boundPosition;


        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through MyShopVirtualAdapter$ViewHolder_ViewBinding.
            // Construction fails if the row layout lacks any of those ids.
            ButterKnife.bind(this, itemView);
        }


        void bindViewHolder() {
            // The item is read at the position given to onBindViewHolder. The click listener
            // below captures this object, so a click always acts on the item bound here.
            final MyShopVirtualBean.DataBean.StoreListBean storeListBean = getDataSource().get(boundPosition);
            // The same drawable serves as the loading placeholder and the error image. A failed
            // load therefore shows that drawable instead of a previous row's logo.
            Glide.with(context).load(storeListBean.getImgUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.image_fail_show)
                    .error(R.drawable.image_fail_show)).into(itemMyShopVirtualLogoImageView);
            itemMyShopVirtualNameTextView.setText(storeListBean.getShopName());
            // Values are joined by string concatenation, so a null field appears as the text null
            // after the prefix.
            itemMyShopVirtualAddressTextView.setText("简介：" + storeListBean.getStoreIntroduce());
            itemMyShopVirtualPersonNumTextView.setText("当前认购人数：" + storeListBean.getSubscribenum() + "人");
            itemMyShopVirtualPriceTextView.setText("￥" + storeListBean.getPayment());
            // TextUtils.isEmpty treats null and the empty string alike, so either one hides the
            // badge. The explicit GONE matters because a reused holder may still show the previous
            // row's badge.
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
            // Status 0 and status 1 each get their own label. Any other value, including
            // negatives, falls through to the third label.
            if (storeListBean.getShopStatus() == 0) {
                itemMyShopVirtualStateTextView.setText("未经营");
            } else if (storeListBean.getShopStatus() == 1) {
                itemMyShopVirtualStateTextView.setText("经营中");
            } else {
                itemMyShopVirtualStateTextView.setText("网店经营");
            }
            // Runs after the fields above and only touches the status label, the arrow image and
            // the price color.
            initEvent(storeListBean);

            // The listener is replaced on every bind, so a reused holder never keeps the previous
            // row's listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //未报价
                    if (storeListBean.getBindStatus() == 0) {
                        // Bind status 0 only shows a toast and never opens a screen, whatever the
                        // user shop status is.
                        new CustomToast(context, "未报价");
                    } else {
                        // The type code is picked by user shop status first and bind status
                        // second. For example, user shop status 2 with bind status 4 calls
                        // jumpActivity(12, isVote, shopId, -1). Pairs not listed, such as user
                        // shop status 3 with bind status 1, do nothing on click.
                        if (storeListBean.getUserShopStatus() == 3) {
                            if (storeListBean.getBindStatus() == 3) {
                                jumpActivity(16, storeListBean.getIsVote(), storeListBean.getShopId(), -1);
                            }
                            else if (storeListBean.getBindStatus() == 4) {
                                // The only call that passes the item's first value. Every other
                                // call passes -1, which jumpActivity does not send.
                                jumpActivity(15, storeListBean.getIsVote(), storeListBean.getShopId(), storeListBean.getFirst());
                            }
                        }
                        else if (storeListBean.getUserShopStatus() == 2) {
                            if (storeListBean.getBindStatus() == 3) {
                                jumpActivity(11, storeListBean.getIsVote(), storeListBean.getShopId(), -1);
                            }
                            else if (storeListBean.getBindStatus() == 4) {
                                jumpActivity(12, storeListBean.getIsVote(), storeListBean.getShopId(), -1);
                            }
                        }
                        else if (storeListBean.getUserShopStatus() == 4) {
                            if (storeListBean.getBindStatus() == 3) {
                                jumpActivity(13, storeListBean.getIsVote(), storeListBean.getShopId(), -1);
                            }
                            else if (storeListBean.getBindStatus() == 4) {
                                jumpActivity(14, storeListBean.getIsVote(), storeListBean.getShopId(), -1);
                            }
                        }
                        else if (storeListBean.getUserShopStatus() == 6) {
                            if (storeListBean.getBindStatus() == 3) {
                                jumpActivity(17, storeListBean.getIsVote(), storeListBean.getShopId(), -1);
                            }
                            else if (storeListBean.getBindStatus() == 8) {
                                jumpActivity(18, storeListBean.getIsVote(), storeListBean.getShopId(), -1);
                            }
                        }
                        else {
                            if (storeListBean.getBindStatus() == 3) {
                                // For any user shop status not matched above, bind status 3 opens
                                // type 4 with isVote fixed at 2 instead of the item's value.
                                jumpActivity(4, 2, storeListBean.getShopId(), -1);
                            } else if (storeListBean.getBindStatus() == 5) {
                                jumpActivity(10, storeListBean.getIsVote(), storeListBean.getShopId(), -1);
                            }
                        }
                    }

                }
            });

        }

        /**
         * Styles the status label, arrow image and price color in two passes: first from bind
         * status, then from user shop status. The second pass's cases replace the label's text,
         * background, color and arrow visibility, but keep the price color from the first pass.
         * For example, bind status 0 with user shop status 3 ends with the red waiting label, the
         * arrow shown and the normal price color set by case 0.
         */
        private void initEvent(MyShopVirtualBean.DataBean.StoreListBean storeListBean) {
            // These defaults come before the switches. Bind statuses with no case below, such as 4
            // or 8, therefore get an empty label with no background, the red price and a hidden
            // arrow instead of a reused row's values.
            itemMyShopVirtualHdNameTextView.setText("");
            itemMyShopVirtualHdNameTextView.setBackground(null);
            itemMyShopVirtualPriceTextView.setTextColor(context.getResources().getColor(R.color.red_F54E37));
            itemMyShopVirtualGoImageView.setVisibility(View.GONE);
            //报价状态
            switch (storeListBean.getBindStatus()) {
                //未报价
                case 0:
                    // The grey cases (0, 6, 7 and 9) use the grey background and text, keep the
                    // arrow hidden and switch the price to the normal text color.
                    itemMyShopVirtualGoImageView.setVisibility(View.GONE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_10999999);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyShopVirtualHdNameTextView.setText("未报价");
                    itemMyShopVirtualPriceTextView.setTextColor(context.getResources().getColor(R.color.textColor));

                    break;
                //报价待确认
                case 1:
                    // Cases 1, 2, 3 and 5 share the blue style, show the arrow and leave the price
                    // red; only the label text differs.
                    itemMyShopVirtualHdNameTextView.setText("报价待确认");
                    itemMyShopVirtualGoImageView.setVisibility(View.VISIBLE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_100674e6);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.blue_0674E6));
                    break;
                //报价已确认
                case 2:
                    itemMyShopVirtualHdNameTextView.setText("报价已确认");
                    itemMyShopVirtualGoImageView.setVisibility(View.VISIBLE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_100674e6);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.blue_0674E6));
                    break;
                //已完成试投
                case 3:
                    itemMyShopVirtualHdNameTextView.setText("已完成试投");
                    itemMyShopVirtualGoImageView.setVisibility(View.VISIBLE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_100674e6);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.blue_0674E6));
                    break;
                //交易完成
                case 5:
                    itemMyShopVirtualHdNameTextView.setText("真实交易完成");
                    itemMyShopVirtualGoImageView.setVisibility(View.VISIBLE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_100674e6);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.blue_0674E6));
                    break;
                //报价取消
                case 6:
                    itemMyShopVirtualGoImageView.setVisibility(View.GONE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_10999999);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyShopVirtualHdNameTextView.setText("已取消");
                    itemMyShopVirtualPriceTextView.setTextColor(context.getResources().getColor(R.color.textColor));
                    break;
                //报价失败
                case 7:
                    itemMyShopVirtualGoImageView.setVisibility(View.GONE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_10999999);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyShopVirtualHdNameTextView.setText("报价失败");
                    itemMyShopVirtualPriceTextView.setTextColor(context.getResources().getColor(R.color.textColor));
                    break;
                //交易失败
                case 9:
                    itemMyShopVirtualGoImageView.setVisibility(View.GONE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_10999999);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyShopVirtualHdNameTextView.setText("交易失败");
                    itemMyShopVirtualPriceTextView.setTextColor(context.getResources().getColor(R.color.textColor));
                    break;
            }
            // countdown label, overrides the quote label above
            switch (storeListBean.getUserShopStatus()) {
                // User shop statuses 2, 3, 4 and 6 all use the red style with the arrow shown, and
                // 3 and 6 share the same label text. Any other value leaves the first pass's
                // result in place.
                case 2:
                    itemMyShopVirtualGoImageView.setVisibility(View.VISIBLE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_10f90404);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.RED_f90404));
                    itemMyShopVirtualHdNameTextView.setText("3h抢铺倒计时");
                    break;
                case 3:
                    itemMyShopVirtualGoImageView.setVisibility(View.VISIBLE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_10f90404);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.RED_f90404));
                    itemMyShopVirtualHdNameTextView.setText("72h等待");
                    break;
                case 4:
                    itemMyShopVirtualGoImageView.setVisibility(View.VISIBLE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_10f90404);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.RED_f90404));
                    itemMyShopVirtualHdNameTextView.setText("168h排他性倒计时");
                    break;
                case 6:
                    itemMyShopVirtualGoImageView.setVisibility(View.VISIBLE);
                    itemMyShopVirtualHdNameTextView.setBackgroundResource(R.drawable.shape_round_rectangle_10f90404);
                    itemMyShopVirtualHdNameTextView.setTextColor(context.getResources().getColor(R.color.RED_f90404));
                    itemMyShopVirtualHdNameTextView.setText("72h等待");
                    break;
            }
        }

    }


    /**
     * Opens the shop detail screen; "first" is only passed along for type 15.
     */
    public void jumpActivity(int type, int isVote, int shopId, int first) {
        // Both branches start FictitiousDetailActivity with type and isVote as int extras. shopId
        // is stored as a String extra built by concatenation, so shopId 42 arrives as the string
        // 42 rather than as an int.
        if (type == 15) {
            Intent intent = new Intent(context, FictitiousDetailActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("isVote", isVote);
            intent.putExtra("first", first);
            intent.putExtra("shopId", "" + shopId);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, FictitiousDetailActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("isVote", isVote);
            intent.putExtra("shopId", "" + shopId);
            context.startActivity(intent);
        }
    }
}
