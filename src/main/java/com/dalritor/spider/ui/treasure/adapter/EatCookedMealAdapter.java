/*
 * Shows rows inflated from eat_cooked_meal_adapter_item, and the holder rounds each row's icon
 * once. Binding reads nothing from the data list. It only attaches a click handler, and that
 * handler's listener takes no arguments, so a caller cannot tell which row was tapped.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class EatCookedMealAdapter extends RecyclerAdapter<String, EatCookedMealAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    public EatCookedMealAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.eat_cooked_meal_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            // The handler is attached only when a listener exists at bind time, and it reads the
            // field again on each click.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClickListener();
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
            // The icon is looked up only to set its rounding and is not kept in a field.
            ZQRoundOvalImageView zivIcon = (ZQRoundOvalImageView) view.findViewById(R.id.ziv_icon);
            zivIcon.setType(1);
            zivIcon.setRoundRadius(5);
        }
    }
}
