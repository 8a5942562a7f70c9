/*
 * Builds a sectioned food page in which each item holds a title and a nested list of shops, shown
 * either as a two-column grid or as a vertical list. getItemViewType returns the item's own type
 * number, onCreateViewHolder picks a layout from it, and onBindViewHolder calls the matching
 * ViewHolder method. Each bind creates a fresh child adapter over the section's list and gives it
 * a listener that opens the restaurant detail screen with the tapped shop's id.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.activity.RestaurantDetailActivity;
import com.dalritor.spider.ui.treasure.bean.FoodHomePageBean;
import com.dalritor.spider.widget.MyGridLayoutManager;
import com.dalritor.spider.widget.MyItemDecoration;

import java.util.List;

public class FoodHomePagerAdapter extends RecyclerAdapter<FoodHomePageBean.DataBean.ListBeanX, FoodHomePagerAdapter.ViewHolder> {

    public FoodHomePagerAdapter(Context _context) {
        super(_context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Type 3 and any unknown type get the first layout; type 4 gets the second.
        switch (viewType) {

            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.fooe_item1, parent, false);
                break;
            case 4:
                view = LayoutInflater.from(context).inflate(R.layout.fooe_item2, parent, false);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.fooe_item1, parent, false);
                break;

        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Types other than 3 and 4 are inflated but nothing is bound to them, so their title and
        // nested list are not filled here.
        switch (getItemViewType(position)) {

            case 3:
                holder.ViewHolder1();
                break;
            case 4:
                holder.ViewHolder2();
                break;
        }

    }


    /**
     * One holder class serves both layouts, so it looks up views for both, and each bind method
     * touches only the views of its own layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView1;
        private final RecyclerView recyclerView2;
        private final TextView titleOne;
        private final TextView titleTwo;
        /**
         * Records whether this holder's grid already has its spacing decoration. RecyclerView
         * keeps every decoration added, so adding one on each rebind would stack them.
         */
        private boolean gridDecorated;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView1 = itemView.findViewById(R.id.recyclerView1);
            recyclerView2 = itemView.findViewById(R.id.recyclerView2);
            titleOne = itemView.findViewById(R.id.title_one);
            titleTwo = itemView.findViewById(R.id.title_two);

        }

        public void ViewHolder1() {
            // The section is fetched by the holder's current adapter position, so this must run
            // while the holder is bound, as it does from onBindViewHolder.
            FoodHomePageBean.DataBean.ListBeanX listBeanX = getDataSource().get(getAdapterPosition());
            List<FoodHomePageBean.DataBean.ListBeanX.ListBean> footer = listBeanX.getList();
            titleOne.setText(listBeanX.getTitle());
            // Every bind replaces the layout manager and the adapter, so the grid always reflects
            // the section now at this position.
            MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(context, 2);
            myGridLayoutManager.setScrollEnabled(false);
            recyclerView1.setLayoutManager(myGridLayoutManager);
            if (!gridDecorated) {
                recyclerView1.addItemDecoration(new MyItemDecoration(20, 2));
                gridDecorated = true;
            }
            ShopeListAdapter shopeListAdapter = new ShopeListAdapter(context);
            shopeListAdapter.setData(footer);
            recyclerView1.setAdapter(shopeListAdapter);
            shopeListAdapter.setOnItemCLickListener(new ShopeListAdapter.OnItemCLickListener() {
                @Override
                public void onItemClickListener(String id, String name) {
                    Intent intent = new Intent(context, RestaurantDetailActivity.class);
                    // The detail screen receives the shop id under the key "id"; the name passed
                    // to the callback is not forwarded.
                    intent.putExtra("id", id);
                    // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a
                    // context that is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }

        public void ViewHolder2() {
            FoodHomePageBean.DataBean.ListBeanX listBeanX = getDataSource().get(getAdapterPosition());
            // Same flow as ViewHolder1, but with the vertical manager from getLinearLayoutManager
            // and no decoration.
            List<FoodHomePageBean.DataBean.ListBeanX.ListBean> header = listBeanX.getList();
            titleTwo.setText(listBeanX.getTitle());
            recyclerView2.setLayoutManager(getLinearLayoutManager());
            ShopeChoicenessAdapter shopeChoicenessAdapter = new ShopeChoicenessAdapter(context);
            shopeChoicenessAdapter.setData(header);
            recyclerView2.setAdapter(shopeChoicenessAdapter);
            shopeChoicenessAdapter.setOnItemClickListener(new ShopeChoicenessAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(String id, String name) {
                    Intent intent = new Intent(context, RestaurantDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

        }

    }


    @Override
    public int getItemViewType(int position) {
        // The view type is the number each section carries, so the data decides which layout a
        // section gets.
        FoodHomePageBean.DataBean.ListBeanX listBeanX = getDataSource().get(position);
        return listBeanX.getType();

    }

    /**
     * Returns a new vertical manager on each call whose canScrollVertically is false, leaving
     * vertical scrolling to the enclosing list.
     */
    public LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }
}
