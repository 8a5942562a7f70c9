/*
 * Shows shopping orders in a RecyclerView, one row per order, with the store name, the first
 * item's picture, name, price, count and spec, plus an after-sale status label. onCreateViewHolder
 * inflates the row and the ViewHolder binds its views. onBindViewHolder passes the position to the
 * holder, which reads the order from the adapter's data source. Row taps go to an optional
 * listener that is read at tap time, so it can be set after rows are bound. The status label is
 * chosen by comparing showAfterSale, afterType, operationType and, for exchanges, typeState as
 * strings.
 */
package com.dalritor.spider.ui.user.order.shopping.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.order.shop.bean.OrderBeanInfo;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

import java.util.Iterator;
import java.util.Map;

/**
 * Description : 购物订单
 */
public class AfterSaleAdapter extends RecyclerAdapter<OrderBeanInfo.DataBean.ListBean, AfterSaleAdapter.ViewHolder> {
    /**
     * May stay null, in which case row taps do nothing.
     */
    private OnItemClickListenter onItemClickListenter;

    public void setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }

    public AfterSaleAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_order_item_sh_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindViewHolder(position);
    }

    /**
     * Inner rather than static so it can reach the adapter's context, data source and click
     * listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shopping_order_title)
        TextView itemShoppingOrderTitle;
        @BindView(R.id.item_shopping_order_state)
        TextView itemShoppingOrderState;
        @BindView(R.id.rl_layout_order_model_logo)
        ZQRoundOvalImageView rlLayoutOrderModelLogo;
        @BindView(R.id.rl_layout_order_model_name)
        TextView rlLayoutOrderModelName;
        @BindView(R.id.rl_layout_order_model_price)
        TextView rlLayoutOrderModelPrice;
        @BindView(R.id.rl_layout_order_model_num)
        TextView rlLayoutOrderModelNum;
        @BindView(R.id.rl_layout_order_model_rule)
        TextView rlLayoutOrderModelRule;

        /**
         * The status label's colors as inflated, captured once so every bind can restore them.
         * Finished states turn the label gray, and a recycled holder would otherwise keep that
         * gray.
         */
        private ColorStateList stateDefaultColors;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Must follow ButterKnife.bind, since before it itemShoppingOrderState is still null.
            stateDefaultColors = itemShoppingOrderState.getTextColors();
        }

        void bindViewHolder(int position) {
            OrderBeanInfo.DataBean.ListBean object = getDataSource().get(position);
            itemShoppingOrderTitle.setText(object.getStoreName());

            // Only the first item of the order is shown. An order with an empty item list throws
            // IndexOutOfBoundsException here.
            OrderBeanInfo.DataBean.ListBean.ShopOrderModelListBean bean = object.getShopOrderModelList().get(0);
            rlLayoutOrderModelLogo.setType(1);
            // The same drawable is shown while the picture loads and if loading fails.
            Glide.with(context)
                    .load(bean.getPicUrl())
                    .apply(new RequestOptions()
                            .error(R.drawable.image_fail_show)
                            .placeholder(R.drawable.image_fail_show))
                    .into(rlLayoutOrderModelLogo);
            rlLayoutOrderModelName.setText(bean.getItemName());
            // For example, price 12.5 and number 2 show "¥12.5" and "x2".
            rlLayoutOrderModelPrice.setText("¥" + bean.getPrice());
            rlLayoutOrderModelNum.setText("x" + bean.getNumber());
            // The listener is replaced on every bind and reads the position at click time, so it
            // reflects moves since binding. A tap while the position is unset (NO_POSITION) is
            // ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListenter != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClickListenter.onItemClick(v, getAdapterPosition());
                    }
                }
            });
            // Joins each key and value of the size map with no separator between pairs. For
            // example, {color=red, size=L} gives "color: redsize: L", in the map's own iteration
            // order. An empty map gives an empty label.
            String rule = "";
            Map<String, String> map = bean.getSize();
            Iterator iter = map.keySet().iterator();
            while (iter.hasNext()) {
                Object key = iter.next();
                Object val = map.get(key);
                rule += (key + ": " + val);
            }
            rlLayoutOrderModelRule.setText(rule);

            // Each flag is turned into text with toString so values of any type can be compared. A
            // null flag becomes "", which matches no case and hides the label.
            String showAfterSale = "";
            if (bean.getShowAfterSale() == null) {
                showAfterSale = "";
            } else {
                showAfterSale = bean.getShowAfterSale().toString();
            }
            // Visibility and color are reset first because holders are recycled. Without this, a
            // label hidden or grayed for an earlier order would keep that look.
            itemShoppingOrderState.setVisibility(View.VISIBLE);
            itemShoppingOrderState.setTextColor(stateDefaultColors);
            // Only "1" shows a label; "0" and any other value, including null, hide it.
            if (showAfterSale.equals("0")) {
                itemShoppingOrderState.setVisibility(View.GONE);
            } else if (showAfterSale.equals("1")) {
                String afterType = "";
                if (bean.getAfterType() == null) {
                    afterType = "";
                } else {
                    afterType = bean.getAfterType().toString();
                }
                String operationType = "";
                if (bean.getOperationType() == null) {
                    operationType = "";
                } else {
                    operationType = bean.getOperationType().toString();
                }
                // afterType picks the kind: "0" refund, "1" refund with return, "2" exchange.
                // operationType "0" or "3" means in progress, "1" completed, "2" failed, and
                // anything else hides the label.
                if (afterType.equals("0")) {
                    if (operationType.equals("0") || operationType.equals("3")) {
                        itemShoppingOrderState.setText("退款中");
                    } else if (operationType.equals("1")) {
                        itemShoppingOrderState.setText("退款完成");
                        // Completed states are the only ones that gray the label.
                        itemShoppingOrderState.setTextColor(itemShoppingOrderState.getContext().getResources().getColor(R.color.dark_999999));
                    } else if (operationType.equals("2")) {
                        itemShoppingOrderState.setText("退款失败");
                    } else {
                        itemShoppingOrderState.setVisibility(View.GONE);
                    }
                } else if (afterType.equals("1")) {
                    if (operationType.equals("0") || operationType.equals("3")) {
                        itemShoppingOrderState.setText("退款退货中");
                    } else if (operationType.equals("1")) {
                        itemShoppingOrderState.setText("退款退货完成");
                        itemShoppingOrderState.setTextColor(itemShoppingOrderState.getContext().getResources().getColor(R.color.dark_999999));
                    } else if (operationType.equals("2")) {
                        itemShoppingOrderState.setText("退款退货失败");
                    } else {
                        itemShoppingOrderState.setVisibility(View.GONE);
                    }
                } else if (afterType.equals("2")) {
                    String typeState = "";
                    if (bean.getTypeState() == null) {
                        typeState = "";
                    } else {
                        typeState = bean.getTypeState().toString();
                    }

                    // For exchanges, typeState "0" also counts as in progress and is tested before
                    // the completed case. So operationType "1" with typeState "0" shows "换货中", not
                    // "换货完成".
                    if (operationType.equals("0") || operationType.equals("3") || typeState.equals("0")) {
                        itemShoppingOrderState.setText("换货中");
                    } else if (operationType.equals("1")) {
                        itemShoppingOrderState.setText("换货完成");
                        itemShoppingOrderState.setTextColor(itemShoppingOrderState.getContext().getResources().getColor(R.color.dark_999999));
                    } else if (operationType.equals("2")) {
                        itemShoppingOrderState.setText("换货失败");
                    } else {
                        itemShoppingOrderState.setVisibility(View.GONE);
                    }
                } else {
                    // An unknown afterType hides the label.
                    itemShoppingOrderState.setVisibility(View.GONE);
                }
            } else {
                itemShoppingOrderState.setVisibility(View.GONE);
            }
        }
    }


}
