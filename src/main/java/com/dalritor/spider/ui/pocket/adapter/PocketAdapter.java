/*
 * RecyclerView adapter for the cart, with one row per shop group, where each row hosts a
 * ListBaseAdapter for that shop's items. onBindViewHolder builds a fresh child adapter on every
 * bind and wires its callbacks back to the shared list. Child check and count changes therefore
 * update the beans first and then notify the owner through the three listeners. Group checkbox and
 * coupon taps go to OnViewItemClickListener, and a tap on the shop header opens a shop page chosen
 * by the first item's type. All three listeners must be set before rows are tapped.
 */
package com.dalritor.spider.ui.pocket.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.R;
import com.dalritor.spider.bean.pocket.CartListInfo;
import com.dalritor.spider.ui.pocket.OnClickAddCloseInterface;
import com.dalritor.spider.ui.pocket.OnClickAddCloseListenter;
import com.dalritor.spider.ui.pocket.OnClickListenterModel;
import com.dalritor.spider.ui.pocket.OnItemMoneyClickListener;
import com.dalritor.spider.ui.pocket.OnViewItemClickListener;
import com.dalritor.spider.ui.treasure.activity.ShopeDetailActivity;
import com.dalritor.spider.ui.treasure.activity.ZHTShopeDetailActivity;
import com.dalritor.spider.widget.LinearLayoutForListView;

import java.util.List;

public class PocketAdapter extends RecyclerView.Adapter<PocketAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<CartListInfo.DataBean.ListBeanX> list;
    /**
     * Holds only the child adapter from the most recent bind; each onBindViewHolder replaces it.
     */
    public ListBaseAdapter listBaseAdapter;
    /**
     * Result of the all-children-checked scan in the child check callback; one field is shared by
     * every group.
     */
    public boolean isCheck = false;
    private OnViewItemClickListener mOnItemClickListener = null;
    private OnItemMoneyClickListener onItemMoneyClickListener = null;
    private OnClickAddCloseInterface onClickAddCloseInterface = null;

    public PocketAdapter(Context context, List<CartListInfo.DataBean.ListBeanX> list) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.pocke_layout_list_item1, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        holder.tvChild.setText(list.get(position).getShopName());
        holder.cbChild.setChecked(list.get(position).ischeck());
        // The group position is passed in so the child's callbacks can address
        // list.get(groupPosition).
        listBaseAdapter = new ListBaseAdapter(context, position, list.get(position).getList());
        holder.listView.setAdapter(listBaseAdapter);


        holder.cbChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox has already toggled when onClick runs, so this is the new group
                // state.
                mOnItemClickListener.onItemClick(holder.cbChild.isChecked(), view, position);
            }
        });
        holder.tvCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The coupon tap uses the two-argument overload, with no check state.
                mOnItemClickListener.onItemClick(view, position);
            }
        });

        holder.ll_pocke_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shop page depends on the type of the group's first item: type 1 opens the
                // ZHT page with extra "store_id", and any other type uses "storeId". The group
                // needs at least one item, or get(0) throws IndexOutOfBoundsException.
                if(list.get(position).getList().get(0).getItemType() == 1){    //赚回头商品
                    Intent intent = new Intent(context, ZHTShopeDetailActivity.class);
                    intent.putExtra("store_id", list.get(position).getShopId());
                    context.startActivity(intent);
                }else {    //普通商品
                    Intent intent = new Intent(context, ShopeDetailActivity.class);
                    intent.putExtra("storeId", list.get(position).getShopId());
                    context.startActivity(intent);
                }

            }
        });

        listBaseAdapter.setOnClickListenterModel(new OnClickListenterModel() {  //商品check、item click
            @Override
            public void onItemClick(boolean ischeck, View view, int groupPosition, int childPosition) {
                // The child's flag is set first, so the scan below already sees the new value.
                list.get(groupPosition).getList().get(childPosition).setIscheck(ischeck);
                int size = list.get(groupPosition).getList().size();
                // With a single item, the group state equals the child state, so it is forwarded
                // as a group check instead of being set here.
                if (size == 1) {
                    mOnItemClickListener.onItemClick(ischeck, view, groupPosition);
                } else {
                    // The scan stops at the first unchecked child. For [true, false, true] it ends
                    // at i=1 with false; for [true, true] it ends with true.
                    for (int i = 0; i < size; i++) {
                        if (!list.get(groupPosition).getList().get(i).ischeck()) {
                            isCheck = false;
                            break;
                        } else {
                            isCheck = true;
                        }
                    }
                    // The group flag mirrors the scan, the totals listener fires, and a full
                    // redraw refreshes the group checkbox.
                    list.get(groupPosition).setIscheck(isCheck);
                    onItemMoneyClickListener.onItemClick(view, groupPosition);
                    notifyDataSetChanged();
                }
            }
        });



        listBaseAdapter.setOnClickAddCloseListenter(new OnClickAddCloseListenter() {  //购物车数量 add close
            @Override
            public void onItemClick(View view, int type, int groupPosition, int childPosition, int num) {

                // Remove never goes below 1: with num 1 the count stays 1, but both callbacks
                // below still fire.
                if (type == 1) {  //减少
                    if (num > 1) {
                        list.get(groupPosition).getList().get(childPosition).setItemCount(num-1);
                    }
                }else{
                    // The increment is refused when getNum() equals the bean's current count. For
                    // example, 5 and 5 builds a CustomToast with a stock-limit message and returns
                    // before any callback.
                    if(list.get(groupPosition).getList().get(childPosition).getNum() == list.get(groupPosition).getList().get(childPosition).getItemCount()){
                        new CustomToast(context,"添加数量不能超过库存数量");
                        return;
                    }
                    // The new count is based on the displayed number, not on the bean's count.
                    list.get(groupPosition).getList().get(childPosition).setItemCount(num+1);
                }


                // Totals are recomputed first, then the item's id, type and resulting count are
                // reported.
                onItemMoneyClickListener.onItemClick(view, groupPosition);
                onClickAddCloseInterface.onItemClick(list.get(groupPosition).getList().get(childPosition).getItemId(),list.get(groupPosition).getList().get(childPosition).getItemType(), list.get(groupPosition).getList().get(childPosition).getItemCount());
            }
        });


    }


    public void setOnItemClickListener(OnViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemMoneyClickListener(OnItemMoneyClickListener onItemMoneyClickListener) {
        this.onItemMoneyClickListener = onItemMoneyClickListener;
    }

    public void setOnClickAddCloseInterface(OnClickAddCloseInterface onClickAddCloseInterface) {
        this.onClickAddCloseInterface = onClickAddCloseInterface;
    }

    /**
     * Appends the given groups to the held list and redraws every row.
     */
    public void addList(List<CartListInfo.DataBean.ListBeanX> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Walks backward so removals never shift an index that has not been visited yet. A checked
     * group is removed whole; otherwise only its checked items are removed. For groups [A checked,
     * B with x checked and y], B loses x first, then A is removed, leaving B with y.
     */
    public void removeChecked() {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).ischeck()) {
                list.remove(i);
                notifyItemRemoved(i);
                // Rows from i onward are rebound, because their click listeners captured positions
                // that are now shifted by one.
                notifyItemRangeChanged(i, list.size());
            } else {
                for (int j = list.get(i).getList().size() - 1; j >= 0; j--) {
                    if (list.get(i).getList().get(j).ischeck()) {
                        list.get(i).getList().remove(j);
                        // The group row is rebound after each removal so its child list shows the
                        // shorter list.
                        notifyItemChanged(i);
                    }
                }
            }
        }
    }


    /**
     * Only caches the group row's views; listeners are attached in onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvChild;
        public CheckBox cbChild;
        public LinearLayoutForListView listView;
        public TextView tvCoupon;
        private LinearLayout ll_pocke_shop;

        public ViewHolder(View view) {
            super(view);
            tvChild = (TextView) view.findViewById(R.id.tv_group);
            cbChild = (CheckBox) view.findViewById(R.id.cb_group);
            tvCoupon = (TextView) view.findViewById(R.id.tv_pocket_coupon);
            listView = (LinearLayoutForListView) view.findViewById(R.id.listview_cart);
            ll_pocke_shop = (LinearLayout) view.findViewById(R.id.ll_pocke_shop);
        }
    }
}
