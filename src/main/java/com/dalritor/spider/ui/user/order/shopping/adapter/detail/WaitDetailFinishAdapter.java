/*
 * Fills a list with the items of a shopping order: name, picture, price, quantity and joined spec
 * values. Each row has two action buttons. The first shows an after-sale label derived from
 * showAfterSale, afterType and operationType. The second appears only when the order status is "5"
 * and the item's buyerRate reads "0". Both buttons pass their clicks, with the row position, to
 * the single listener set through setOnItemClickListenter, so the receiver tells them apart by the
 * clicked view. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.dalritor.spider.ui.user.order.shopping.adapter.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.order.shopping.bean.ShoppingOrderDetailBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

import java.util.List;
import java.util.Map;

public class WaitDetailFinishAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * getCount and getItem read this list directly, so a null list throws on the first getCount.
     */
    private List<ShoppingOrderDetailBean.DataBean.ShopOrderModelListBean> listBeans;

    /**
     * Compared against "1" and "5" on every getView, so it must be non-null.
     */
    private String status;
    private OnItemClickListenter onItemClickListenter;

    public WaitDetailFinishAdapter(Context context, List<ShoppingOrderDetailBean.DataBean.ShopOrderModelListBean> arrayList, String statusType) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.listBeans = arrayList;
        this.status = statusType;
    }

    @Override
    public int getCount() {
        return listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the layout_ params on the layout's root are not applied.
            convertView = layoutInflater.inflate(R.layout.shopping_order_list_detail_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // With status "1" both buttons start hidden. The second is hidden again below because "1"
        // is not "5", and the first can be shown again only by the showAfterSale "0" branch.
        if (status.equals("1")) {
            holder.item_shopping_order_detail_status1.setVisibility(View.GONE);
            holder.item_shopping_order_detail_status2.setVisibility(View.GONE);
        }
        final ShoppingOrderDetailBean.DataBean.ShopOrderModelListBean bean = (ShoppingOrderDetailBean.DataBean.ShopOrderModelListBean) getItem(position);

        // 商品名称
        holder.tv_layout_order_detail_content.setText(bean.getItemName());

        Glide.with(context)
                .load(bean.getPicUrl())
                .apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show))
                .into(holder.iv_layout_order_detail_logo);

        // Joins the spec values in the map's key iteration order, each followed by ";". For
        // example, "38" and "White" give "38;White;"; an empty map gives "" and a null map throws.
        Map<String, String> sizeMap = bean.getSize();
        String size = "";
        for (String key : sizeMap.keySet()) {
            size += sizeMap.get(key) + ";";
        }
        // 商品价格
        holder.tv_layout_order_detail_price.setText("¥" + bean.getPrice());
        // 数量
        holder.tv_layout_order_detail_num.setText("x" + bean.getNumber());
        // 尺码

        holder.tv_layout_order_detail_rule.setText(size);

        // A new listener is set on each bind, so the captured position matches the item now shown
        // in this recycled row.
        holder.item_shopping_order_detail_status1.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                if (onItemClickListenter != null) {
                    onItemClickListenter.onItemClick(v, position);
                }
            }
        });

        //买家是否已评价
        if (status.equals("5") && bean.getBuyerRate() != null && String.valueOf(bean.getBuyerRate()).equals("0")) {
            // Shown only when status is "5" and buyerRate's string form is "0". In every other
            // case the button is hidden and gets no new listener.
            holder.item_shopping_order_detail_status2.setVisibility(View.VISIBLE);
            // Calls the same listener method as the first button, with the same position; only the
            // view argument v differs.
            holder.item_shopping_order_detail_status2.setOnClickListener(new View.OnClickListener()

            {
                @Override
                public void onClick(View v) {
                    if (onItemClickListenter != null) {
                        onItemClickListenter.onItemClick(v, position);
                    }
                }
            });
        } else {
            // Hiding the button here also covers a recycled row that showed it for an earlier
            // item.
            holder.item_shopping_order_detail_status2.setVisibility(View.GONE);
        }

        // 退款退货状态
        String showAfterSale = bean.getShowAfterSale() == null ? "" : bean.getShowAfterSale().toString();
        // Compared by its string form with null read as "", so a numeric 0 and the text "0" match
        // alike.
        if (showAfterSale.equals("0")) {
            // Restoring the layout's original text replaces any after-sale label left by a
            // recycled row.
            holder.item_shopping_order_detail_status1.setText(holder.statusDefaultText);
            holder.item_shopping_order_detail_status1.setVisibility(View.VISIBLE);
        } else if (showAfterSale.equals("1")) {
            // With status "1" the button stays hidden, yet a label is still set. For example,
            // status "1", afterType "2" and operationType "1" set the exchange-completed text on a
            // hidden button.
            if (!status.equals("1")) {
                holder.item_shopping_order_detail_status1.setVisibility(View.VISIBLE);
            }
            String afterType = bean.getAfterType() == null ? "" : bean.getAfterType().toString();
            String operationType = bean.getOperationType() == null ? "" : bean.getOperationType().toString();
            // afterType picks the kind of case: "0" refund, "1" refund with return, "2" exchange.
            // operationType picks the stage: "0" or "3" in progress, "1" completed, "2" failed,
            // and any other value hides the button.
            if (afterType.equals("0")) {
                if (operationType.equals("0") || operationType.equals("3")) {
                    holder.item_shopping_order_detail_status1.setText("退款中");
                } else if (operationType.equals("1")) {
                    holder.item_shopping_order_detail_status1.setText("退款完成");
                } else if (operationType.equals("2")) {
                    holder.item_shopping_order_detail_status1.setText("退款失败");
                } else {
                    holder.item_shopping_order_detail_status1.setVisibility(View.GONE);
                }
            } else if (afterType.equals("1")) {
                if (operationType.equals("0") || operationType.equals("3")) {
                    holder.item_shopping_order_detail_status1.setText("退款退货中");
                } else if (operationType.equals("1")) {
                    holder.item_shopping_order_detail_status1.setText("退款退货完成");
                } else if (operationType.equals("2")) {
                    holder.item_shopping_order_detail_status1.setText("退款退货失败");
                } else {
                    holder.item_shopping_order_detail_status1.setVisibility(View.GONE);
                }
            } else if (afterType.equals("2")) {
                if (operationType.equals("0") || operationType.equals("3")) {
                    holder.item_shopping_order_detail_status1.setText("换货中");
                } else if (operationType.equals("1")) {
                    holder.item_shopping_order_detail_status1.setText("换货完成");
                } else if (operationType.equals("2")) {
                    holder.item_shopping_order_detail_status1.setText("换货失败");
                } else {
                    holder.item_shopping_order_detail_status1.setVisibility(View.GONE);
                }
            } else {
                // An afterType other than "0", "1" or "2" hides the button.
                holder.item_shopping_order_detail_status1.setVisibility(View.GONE);
            }
        }
        // When showAfterSale is neither "0" nor "1", the first button keeps whatever text and
        // visibility the recycled row already had.
        return convertView;
    }

    class ViewHolder {
        ZQRoundOvalImageView iv_layout_order_detail_logo;
        TextView tv_layout_order_detail_content, tv_layout_order_detail_price, tv_layout_order_detail_num, tv_layout_order_detail_rule;
        TextView item_shopping_order_detail_status1, item_shopping_order_detail_status2;
        /**
         * The first button's text as inflated, captured before any setText so the "0" branch can
         * restore it.
         */
        CharSequence statusDefaultText;

        public ViewHolder(View convertView) {
            iv_layout_order_detail_logo = (ZQRoundOvalImageView) convertView.findViewById(R.id.iv_layout_order_detail_logo);
            tv_layout_order_detail_content = (TextView) convertView.findViewById(R.id.tv_layout_order_detail_content);
            tv_layout_order_detail_price = (TextView) convertView.findViewById(R.id.tv_layout_order_detail_price);
            tv_layout_order_detail_num = (TextView) convertView.findViewById(R.id.tv_layout_order_detail_num);
            tv_layout_order_detail_rule = (TextView) convertView.findViewById(R.id.tv_layout_order_detail_rule);
            item_shopping_order_detail_status1 = (TextView) convertView.findViewById(R.id.item_shopping_order_detail_status1);
            item_shopping_order_detail_status2 = (TextView) convertView.findViewById(R.id.item_shopping_order_detail_status2);
            statusDefaultText = item_shopping_order_detail_status1.getText();
            // setType(1) runs once per inflated row, not on each bind.
            iv_layout_order_detail_logo.setType(1);
        }
    }

    /**
     * Can be called at any time; while the field is null, clicks on either button are ignored.
     */
    public void setOnItemClickListenter(OnItemClickListenter listenter) {
        this.onItemClickListenter = listenter;
    }

}
