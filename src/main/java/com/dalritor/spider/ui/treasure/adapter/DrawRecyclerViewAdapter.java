/*
 * Drives a selectable side list: the chosen row gets a red side bar, red text and a light gray
 * background, and every other row is white with dark text. Selection is kept in the
 * DrawRecyclerViewAdapterBean items through two flags: a first-enter flag, which makes the next
 * bind of row 0 select it, and a show-color flag, which is read on later binds. A click reports
 * the position, moves the flags to the clicked row and rebinds the list.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.bean.DrawRecyclerViewAdapterBean;

public class DrawRecyclerViewAdapter extends RecyclerAdapter<DrawRecyclerViewAdapterBean, DrawRecyclerViewAdapter.ViewHolder> {
    private OnItemClickListener onClickListener;
    private Context context;

    public DrawRecyclerViewAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.draw_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvShopName;
        private View sideView;

        public ViewHolder(View view) {
            super(view);
            sideView = view.findViewById(R.id.sideView);
            tvShopName = (TextView) view.findViewById(R.id.tv_shop_name);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DrawRecyclerViewAdapterBean data = getDataSource().get(position);
        // Labels depend only on position: row 0 and row 1 each get a fixed text.
        if (position == 0) {
            holder.tvShopName.setText("综合体");
        }
        if (position == 1) {
            holder.tvShopName.setText("蛛网小店");
        }
        //判断是不是第一次进入
        if (data.isFristEnter()) {
            // The first-enter flag is used up here, so later binds of this row take the show-color
            // branches.
            data.setFristEnter(false);
            if (position == 0) {
                // Row 0 starts out selected: setting show-color keeps it red on later binds until
                // another row is clicked.
                data.setShowColor(true);
                holder.sideView.setBackgroundColor(context.getResources().getColor(R.color.red_F54E37));
                holder.tvShopName.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.gray_F9F9F9));
            } else {
                holder.sideView.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.tvShopName.setTextColor(context.getResources().getColor(R.color.dark));
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } else if (data.isShowColor()) {
            holder.sideView.setBackgroundColor(context.getResources().getColor(R.color.red_F54E37));
            holder.tvShopName.setTextColor(context.getResources().getColor(R.color.red_F54E37));
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.gray_F9F9F9));
        } else {
            holder.sideView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvShopName.setTextColor(context.getResources().getColor(R.color.dark));
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        //设置点击事件
        if (onClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener hears the click before the flags change and before the list is
                    // rebound.
                    onClickListener.clickListener(position);
                    // Clearing every item first leaves at most one row flagged after this click.
                    for (DrawRecyclerViewAdapterBean item : getDataSource()) {
                        item.setShowColor(false);
                    }
                    if (position == 0) {
                        // Row 0 is reselected through its first-enter flag: the rebind runs the
                        // first-enter branch, which sets show-color again. For example, clicking
                        // row 0 after row 2 clears all show-color flags, and then row 0's bind
                        // paints it red.
                        data.setFristEnter(true);
                    } else {
                        data.setFristEnter(false);
                        data.setShowColor(true);
                    }
                    // Every row is bound again, so the earlier selection, whose flag was cleared
                    // above, turns white.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnItemClickListener {
        void clickListener(int position);
    }
}
