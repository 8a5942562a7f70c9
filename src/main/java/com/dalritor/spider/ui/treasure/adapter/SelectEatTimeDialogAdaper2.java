/*
 * Lists evening time slots as a single-choice grid in the same way as the afternoon list, with one
 * extra step for the time text's own background. Slots of type 1 are selectable and get their
 * original text background back. Slots of any other type get a gray text background and disabled
 * text. Selection is a one-shot isSelect flag that a click sets and the next bind draws and
 * clears, with a full rebind after each click.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.AfterTimeBena;

public class SelectEatTimeDialogAdaper2 extends RecyclerAdapter<AfterTimeBena.DataBean.NightBean, SelectEatTimeDialogAdaper2.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    public SelectEatTimeDialogAdaper2(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.select_eat_time_dialog_item2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AfterTimeBena.DataBean.NightBean data = getDataSource().get(position);
        holder.tvDate.setText(data.getTime());
        if(data.getType()==1){
            // Restores the background the text view had when the holder was created. Without it, a
            // recycled holder that last showed an unavailable slot would keep the gray text
            // background.
            holder.tvDate.setBackground(holder.tvDateBg);
            holder.tvDate.setEnabled(true);
            if(data.isSelect()){
                // Clearing isSelect after drawing means only the slot clicked just before this
                // rebind is yellow.
                data.setSelect(false);
                holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.textview_hollow_bg));
                holder.tvDate.setTextColor(context.getResources().getColor(R.color.yellow_F9BC04));
            }else {
                data.setSelect(false);
                holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.textview_gray_bg_follow));
                holder.tvDate.setTextColor(context.getResources().getColor(R.color.dark_999999));
            }
        }else {
            // Unavailable slots keep their isSelect flag and use the same outer background as an
            // unselected slot, but their text view gets its own gray background.
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.textview_gray_bg_follow));
            holder.tvDate.setTextColor(context.getResources().getColor(R.color.dark_999999));
            holder.tvDate.setBackground(context.getResources().getDrawable(R.drawable.commodiy_shopping_car_gray_bg));
            holder.tvDate.setEnabled(false);

        }
        if(onItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // unavailable time slots can't be selected
                    if(data.getType()!=1){
                        return;
                    }
                    // Only type 1 slots get here, so the listener only ever receives times of
                    // available slots.
                    data.setSelect(true);
                    onItemClickListener.onItemclickListener(data.getTime());
                    notifyDataSetChanged();

                }
            });
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    public interface OnItemClickListener{

        void onItemclickListener(String time);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvDate;
        /**
         * Captured once from the inflated layout before any bind changes it, so it holds the
         * layout's default background.
         */
        private final Drawable tvDateBg;
        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = (TextView) itemView.findViewById(R.id.tv_time);
            tvDateBg = tvDate.getBackground();

        }
    }
}
