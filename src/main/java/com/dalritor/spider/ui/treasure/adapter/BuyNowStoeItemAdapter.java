/*
 * Renders one row per store on an order screen: the store name, a nested list of that store's
 * order items, a coupon line and a payable total. Each bind creates a fresh ChiladBuyNowAdapter
 * and LinearLayoutManager for the nested list, so recycled rows never keep another store's items.
 * The total comes from SpiderUtils.subDouble applied to the coupon amount and either the selected
 * store activity's actual total or the plain store total. Taps on the preferential area and on the
 * coupon area are passed to listeners, along with the row position.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.treasure.bean.ListItemsDetailsBean;
import com.dalritor.spider.widget.SpiderUtils;

import java.util.List;

public class BuyNowStoeItemAdapter extends RecyclerAdapter<ListItemsDetailsBean.DataBean.ListBean, BuyNowStoeItemAdapter.ViewHolder> {
    public BuyNowStoeItemAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.buy_now_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ListItemsDetailsBean.DataBean.ListBean data = getDataSource().get(position);

        holder.tvTitle.setText(TextUtils.isEmpty(data.getStoreName()) ? "" : data.getStoreName());
        // A RecyclerView takes only one LayoutManager, and one LayoutManager can serve only one
        // RecyclerView, so getLinearLayoutManager returns a new one on every call.
        holder.recyclerView.setLayoutManager(getLinearLayoutManager());
        // The child adapter is rebuilt on each bind instead of being cached on the holder, so its
        // item list always belongs to the store at this position.
        final ChiladBuyNowAdapter buyNowAdapter = new ChiladBuyNowAdapter(context);
        holder.recyclerView.setAdapter(buyNowAdapter);
        buyNowAdapter.setData(data.getOrderItemVo());


        // When either the remark or the coupon id is null, the shop_choose string resource is
        // shown. A non-null but empty remark is shown as empty text.
        if (data.getCouponsRemark() == null || data.getCouponId() == null){
            holder.tvTotalPrice.setText(R.string.shop_choose);
        }else {
            //优惠信息
            String couponsRemark = data.getCouponsRemark();
            holder.tvTotalPrice.setText(couponsRemark);
        }


        //概况部分


        List<ListItemsDetailsBean.DataBean.ListBean.StoreActivitysBean> storeActivitys = data.getStoreActivitys();



        // Clears any handler left on a recycled holder. A row gets a new one only when it has at
        // least one store activity and a discount listener was set before the bind.
        holder.llStorePreferential.setOnClickListener(null);
        if (storeActivitys!=null){
            if (storeActivitys.size()>0){

                // getIndex() selects the chosen activity and must lie in 0..size-1, or get throws.
                // The double is appended with Java's default formatting, so a whole result such as
                // 90 is shown as "¥90.0".
                double subDouble = SpiderUtils.subDouble(data.getStoreActivitys().get(data.getIndex()).getActualTotal(), data.getCouponsAumont());
                holder.tvPriceToatl.setText("¥"+subDouble);
                holder.tvPreferential.setText(storeActivitys.get(data.getIndex()).getRemark());

                // The discount listener is read at bind time, so rows bound before it is set have
                // no handler until they are bound again.
                if (onSelectDiscountWayListener != null){
                    holder.llStorePreferential.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           onSelectDiscountWayListener.onSelectDiscountWayListener(position);
                        }
                    });
                }

            }else {
                // An empty activity list falls back to the store total and a fixed no-activity
                // label.
                double subDouble = SpiderUtils.subDouble(data.getStoreTatol(), data.getCouponsAumont());
                holder.tvPreferential.setText("暂无活动");
                holder.tvPriceToatl.setText("¥"+ subDouble);
            }

        }else {
            // A null activity list is treated the same as an empty one.
            double subDouble = SpiderUtils.subDouble(data.getStoreTatol(), data.getCouponsAumont());

            holder.tvPreferential.setText("暂无活动");
            holder.tvPriceToatl.setText("¥"+subDouble);
        }

        // Unlike the discount area, this handler is always attached and checks the listener only
        // at tap time, so a listener set after binding still receives clicks.
        holder.llGetCoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListenter != null){
                    onItemClickListenter.onItemClick(v,position);
                }
            }
        });
    }


    /**
     * Only delegates to the superclass, so every row uses the same view type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Returning false passes vertical scrolling to the outer list instead of the
                // nested one.
                return false;
            }
        };
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;
        private final TextView tvTitle;
        /**
         * tvPriceToatl shows the payable amount, while tvTotalPrice shows the coupon text.
         */
        private final TextView tvPriceToatl;
        private final TextView tvTotalPrice;
        private final TextView tvPreferential;
        private final LinearLayout llStorePreferential;
        private final LinearLayout llGetCoupons;

        public ViewHolder(View view) {
            super(view);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvPriceToatl = (TextView) view.findViewById(R.id.tv_price_toatl);
            tvTotalPrice = (TextView) view.findViewById(R.id.tv_total_price1);
            tvPreferential = (TextView) view.findViewById(R.id.tv_preferential);
            llStorePreferential = (LinearLayout) view.findViewById(R.id.ll_store_preferential);
            llGetCoupons = (LinearLayout) view.findViewById(R.id.ll_get_coupons);
        }
    }


    /**
     * Receives taps on the coupon area; it may stay null, because the click handler checks it.
     */
    private OnItemClickListenter onItemClickListenter;

    public void setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }


    private OnSelectDiscountWayListener onSelectDiscountWayListener;

    public void setOnSelectDiscountWayListener(OnSelectDiscountWayListener onSelectDiscountWayListener) {
        this.onSelectDiscountWayListener = onSelectDiscountWayListener;
    }

    /**
     * Callback for a tap on the preferential area of a row with store activities; it receives that
     * row's adapter position as captured at bind time.
     */
    public interface OnSelectDiscountWayListener{
        void onSelectDiscountWayListener(int position);
    }
}
