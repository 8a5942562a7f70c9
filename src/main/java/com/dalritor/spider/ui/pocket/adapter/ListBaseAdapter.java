/*
 * Binds one shop group's cart items to list rows, each showing check state, image, name, count,
 * spec values and price. The adapter keeps its group index positionO and passes it with the row
 * position to every callback, so the owner can find the item in its nested list. Checkbox taps go
 * to the OnClickListenterModel. Add and remove taps go to the OnClickAddCloseListenter with the
 * count read from the row's text. Taps on the item body open a detail activity. Both listeners
 * must be set through the setters before rows are tapped, because the click handlers call them
 * without a null check.
 */
package com.dalritor.spider.ui.pocket.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.bean.pocket.CartListInfo;
import com.dalritor.spider.tool.GlideImageLoader;
import com.dalritor.spider.ui.pocket.OnClickAddCloseListenter;
import com.dalritor.spider.ui.pocket.OnClickListenterModel;
import com.dalritor.spider.ui.treasure.activity.CommodityDetailActivity;
import com.dalritor.spider.ui.treasure.activity.ZHTCommodityDetailActivity;

import java.util.List;

public class ListBaseAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private OnClickListenterModel onClickListenterModel = null;
    private OnClickAddCloseListenter onClickAddCloseListenter = null;
    private List<CartListInfo.DataBean.ListBeanX.ListBean> list;
    /**
     * Index of this group in the outer cart list; it is sent as groupPosition with every callback.
     */
    private int positionO;


    public ListBaseAdapter(Context context, int positionO, List<CartListInfo.DataBean.ListBeanX.ListBean> list) {
        super();
        this.context = context;
        this.positionO = positionO;
        this.layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row is inflated and its holder is built only when there is no recycled view; a
        // recycled view reuses the holder stored as its tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.pocke_layout_list_item2, null);
            viewHolder = new ViewHolder(convertView, position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Every field is rebound on each call, since a recycled view may still show another item's
        // values.
        viewHolder.cbChild.setChecked(list.get(position).ischeck());
        new GlideImageLoader().displayImage(context, list.get(position).getItemImageUrl(), viewHolder.imageView);
        viewHolder.tvChild.setText(list.get(position).getItemName());
        viewHolder.tvNum.setText(list.get(position).getItemCount() + "");
        // Spec values are joined in the keySet iteration order of the map, each followed by a
        // space, so two values "red" and "L" give "red L ".
        String itemSpec = "";
        for (String specKey : list.get(position).getItemSpec().keySet()) {
            itemSpec += list.get(position).getItemSpec().get(specKey) + " ";
        }
        viewHolder.item_chlid_itemspec.setText(itemSpec);
        viewHolder.textView.setText("¥ " + list.get(position).getItemPrice());

        // The anonymous listener needs a final reference to the holder.
        final ViewHolder finalViewHolder = viewHolder;
        // The listener is replaced on each bind so that it reports this call's position. Android
        // toggles a CheckBox before its onClick runs, so isChecked is already the new state.
        viewHolder.cbChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenterModel.onItemClick(finalViewHolder.cbChild.isChecked(), view, positionO, position);
            }
        });

        return convertView;
    }


    /**
     * Caches the row's views and handles add, remove and body taps itself, using the position it
     * was created with.
     */
    class ViewHolder implements View.OnClickListener {

        private TextView tvChild;
        private ImageView ivClose;
        private ImageView ivAdd;
        public TextView tvNum;
        private CheckBox cbChild;
        private ImageView imageView;
        private TextView textView;
        private TextView item_chlid_itemspec;

        private int position;

        public ViewHolder(View view, int position) {
            this.position = position;
            tvChild = (TextView) view.findViewById(R.id.tv_child);
            cbChild = (CheckBox) view.findViewById(R.id.cb_child);
            imageView = (ImageView) view.findViewById(R.id.item_chlid_image);
            textView = (TextView) view.findViewById(R.id.item_chlid_money);
            tvNum = (TextView) view.findViewById(R.id.item_chlid_num);
            ivAdd = (ImageView) view.findViewById(R.id.item_chlid_add);
            ivAdd.setOnClickListener(this);
            ivClose = (ImageView) view.findViewById(R.id.item_chlid_close);
            ivClose.setOnClickListener(this);
            item_chlid_itemspec = (TextView) view.findViewById(R.id.item_chlid_itemspec);
            view.findViewById(R.id.ll_pocke_commodity).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Type code 2 means add and 1 means remove; PocketAdapter treats 1 as a decrement and
            // any other value as an increment.
            switch (v.getId()) {
                case R.id.item_chlid_add:
                    // The count is parsed from the displayed text rather than from the bean;
                    // Integer.valueOf throws NumberFormatException if that text is not an integer.
                    onClickAddCloseListenter.onItemClick(v, 2, positionO, position,Integer.valueOf(tvNum.getText().toString()));
                    break;
                case R.id.item_chlid_close:
                    onClickAddCloseListenter.onItemClick(v, 1, positionO, position,Integer.valueOf(tvNum.getText().toString()));
                    break;
                case R.id.ll_pocke_commodity:
                    // Type 2 opens the regular detail page with the "defultId" extra. Any other
                    // type opens the ZHT page with "Shoppingitemid". Both send "commodity_id"
                    // too. The keys must match what each activity reads.
                    if(list.get(position).getItemType() == 2){   //普通商品
                        Intent intent = new Intent(v.getContext(), CommodityDetailActivity.class);
                        intent.putExtra("commodity_id",list.get(position).getItemId()+"");
                        intent.putExtra("defultId",list.get(position).getItemId()+"");
                        context.startActivity(intent);

                    }else {    //赚回头商品
                        Intent intent1 = new Intent(v.getContext(), ZHTCommodityDetailActivity.class);
                        intent1.putExtra("commodity_id", list.get(position).getItemId()+"");
                        intent1.putExtra("Shoppingitemid", list.get(position).getItemId()+"");
                        context.startActivity(intent1);
                    }
                    break;
            }
        }
    }


    /**
     * Must be set before any checkbox tap, because getView's listener calls it directly.
     */
    public void setOnClickListenterModel(OnClickListenterModel onClickListenterModel) {
        this.onClickListenterModel = onClickListenterModel;
    }

    /**
     * Must be set before any add or remove tap, because ViewHolder.onClick calls it directly.
     */
    public void setOnClickAddCloseListenter(OnClickAddCloseListenter onClickAddCloseListenter) {
        this.onClickAddCloseListenter = onClickAddCloseListenter;
    }
}
