/*
 * Lists the user's collected shops in a RecyclerView, one item_my_collect_shop row per entry. The
 * non-static holder reads the entry at its current adapter position from the adapter's data
 * source. It loads the round logo through Glide, fills several prefixed or suffixed texts, gates a
 * sales badge on a threshold and picks a state label from a status code. Row clicks go to the
 * listener stored by setOnItemClickListenter, with the position at click time.
 */
package com.dalritor.spider.ui.user.collect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.collect.bean.MyCollectShopBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class MyCollectShopAdapter extends RecyclerAdapter<MyCollectShopBean.DataBean.ListBean , MyCollectShopAdapter.ViewHolder> {

    /**
     * Looked up on every click, so replacing it through the setter also affects rows already on
     * screen.
     */
    private OnItemClickListenter onItemClickListenter;

    public MyCollectShopAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_collect_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The supplied position is not passed on; the holder uses getAdapterPosition instead.
        holder.bindViewHolder();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_my_collect_shop_logo_image_view)
        ZQRoundOvalImageView itemMyCollectShopLogoImageView;
        @BindView(R.id.item_foot_order_sort_title_text_view)
        TextView itemFootOrderSortTitleTextView;
        @BindView(R.id.item_foot_order_sort_title_order_wait_text_view)
        TextView itemFootOrderSortTitleOrderWaitTextView;
        @BindView(R.id.item_foot_order_sort_date_text_view)
        TextView itemFootOrderSortDateTextView;
        @BindView(R.id.item_my_collect_shop_state_text_view)
        TextView itemMyCollectShopStateTextView;

        @BindView(R.id.item_my_collect_shop_logo_tips1_image_view)
        ImageView itemMyCollectShopLogoTips1ImageView;
        @BindView(R.id.item_my_collect_shop_logo_tips2_image_view)
        ImageView itemMyCollectShopLogoTips2ImageView;
        @BindView(R.id.item_my_collect_shop_logo_tips3_image_view)
        ImageView itemMyCollectShopLogoTips3ImageView;
        @BindView(R.id.item_my_collect_shop_logo_tips4_image_view)
        ImageView itemMyCollectShopLogoTips4ImageView;

        @BindView(R.id.item_my_collect_shop_rengou_text_view)
        TextView itemMyCollectShopRengouTextView;
        @BindView(R.id.item_my_collect_shop_person_num_text_view)
        TextView itemMyCollectShopPersonNumTextView;
        @BindView(R.id.item_my_collect_shop_new_text_view)
        TextView itemMyCollectShopNewTextView;
        @BindView(R.id.item_my_collect_shop_sales_text_view)
        TextView itemMyCollectShopSalesTextView;

        @BindView(R.id.item_my_collect_tips1_relative_layout)
        RelativeLayout itemMyCollectTips1RelativeLayout;
        @BindView(R.id.item_my_collect_tips2_relative_layout)
        RelativeLayout itemMyCollectTips2RelativeLayout;

        ViewHolder(View itemView) {
            super(itemView);
            // Runs MyCollectShopAdapter$ViewHolder_ViewBinding, which fails if any of the fifteen
            // IDs is missing from the row.
            ButterKnife.bind(this, itemView);
        }

        void bindViewHolder() {
            MyCollectShopBean.DataBean.ListBean listBean = getDataSource().get(getAdapterPosition());
            // Set on every bind, before the image load, so each row's logo gets the same type
            // whatever a recycled view held before.
            itemMyCollectShopLogoImageView.setType(1);
            Glide.with(context).load(listBean.getShopImgUri()).into(itemMyCollectShopLogoImageView);
            itemFootOrderSortTitleTextView.setText(listBean.getCodeX());
            // Each text is a fixed label joined to a field; for example, a quote of 99 reads
            // "￥99".
            itemFootOrderSortDateTextView.setText("简介：" + listBean.getRemark());
            itemFootOrderSortTitleOrderWaitTextView.setText("￥" + listBean.getQuote());

            // Both tip layouts are made visible on each bind, and nothing in this holder hides
            // them.
            itemMyCollectTips1RelativeLayout.setVisibility(View.VISIBLE);
            itemMyCollectTips2RelativeLayout.setVisibility(View.VISIBLE);

            // With offerBuy 3, stare 8 and newproductNum 2, the three texts read "3人认购", "8人收藏"
            // and "上新2".
            itemMyCollectShopRengouTextView.setText(listBean.getOfferBuy() + "人认购");
            itemMyCollectShopPersonNumTextView.setText(listBean.getStare() + "人收藏");
            itemMyCollectShopNewTextView.setText("上新" + listBean.getNewproductNum());

            // Only at 500 or more is the sales text set and shown together with the fourth tip
            // icon. At 499 both views are hidden; at 500 the text reads "销量500".
            if (listBean.getSalesNum() >= 500) {
                itemMyCollectShopSalesTextView.setText("销量" + listBean.getSalesNum());
                itemMyCollectShopSalesTextView.setVisibility(View.VISIBLE);
                itemMyCollectShopLogoTips4ImageView.setVisibility(View.VISIBLE);
            } else {
                itemMyCollectShopSalesTextView.setVisibility(View.GONE);
                itemMyCollectShopLogoTips4ImageView.setVisibility(View.GONE);
            }

            // Only 0, 1 and 2 set a label. Any other status leaves the text the view already
            // showed, which on a recycled row is a previous entry's label.
            switch (listBean.getStatus()) {
                case 0:
                    itemMyCollectShopStateTextView.setText("未经营");
                    break;
                case 1:
                    itemMyCollectShopStateTextView.setText("已经营");
                    break;
                case 2:
                    itemMyCollectShopStateTextView.setText("网店经营");
                    break;
            }

            // A fresh listener is attached on each bind. getAdapterPosition is evaluated inside
            // onClick, so the index matches the row's position when it is tapped.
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
