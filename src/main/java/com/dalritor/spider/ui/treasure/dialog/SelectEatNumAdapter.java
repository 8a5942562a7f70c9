package com.dalritor.spider.ui.treasure.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.SelectEatNumAdapterBean;

/**
 * Adapter for the meal-count grid. Tapping a cell clears the checked flag of every other cell,
 * so only the cell tapped last stays highlighted.
 */
public class SelectEatNumAdapter extends RecyclerAdapter<SelectEatNumAdapterBean,SelectEatNumAdapter.ViewHolder>{
    private OnItemClickListener onItemClickListener;

    public SelectEatNumAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.eat_num,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectEatNumAdapterBean data = getDataSource().get(position);
        holder.tvTime.setText(data.getNum());
        // A checked cell keeps its flag, so the highlight survives any later rebind.
        if(data.getIsCheck()){
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.textview_hollow_bg));
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.yellow_F9BC04));
        }else {
            data.setIsCheck(false);
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.textview_gray_bg_follow));
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.dark_999999));
        }

       // The click handler is attached only if a listener was set before this bind; cells bound
       // earlier stay without one until they are rebound.
       if(onItemClickListener!=null){
           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {

                   onItemClickListener.onItemClickListener(data.getNum());
                   // Unmark every cell, mark the tapped one and redraw, so this one is highlighted
                   // and all others fall back to the gray style.
                   for (SelectEatNumAdapterBean bean : getDataSource()) {
                       bean.setIsCheck(false);
                   }
                   data.setIsCheck(true);
                   SelectEatNumAdapter.this.notifyDataSetChanged();

               }
           });
       }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClickListener(String time);
    }

}
