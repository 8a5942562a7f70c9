/*
 * Shows a row of selectable dates, each with its date and weekday text, and highlights one of
 * them. Highlighting is driven by two one-shot flags on each bean, isFirst and isSelect. A click
 * sets a flag, calls the listener and rebinds every row. Binding draws the flagged row in yellow
 * and clears its flag, so all other rows come out gray. The listener must be set before rows bind,
 * because a row bound without one gets no click handler.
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
import com.dalritor.spider.ui.treasure.bean.ImmediateReserrvationBean;

public class SelectEatTimeDialogAdaper extends RecyclerAdapter<ImmediateReserrvationBean.DataBean.DatetimeBean, SelectEatTimeDialogAdaper.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    public SelectEatTimeDialogAdaper(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.select_eat_time_dialog_item1, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
           final ImmediateReserrvationBean.DataBean.DatetimeBean data = getDataSource().get(position);
           holder.tvDate.setText(data.getTime());
           holder.tvWeek.setText(data.getWeek());
            // When isFirst is set, position alone decides the look: row 0 is drawn highlighted and
            // any other flagged row gray. The flag is cleared either way, so later binds fall
            // through to isSelect.
            if(data.isFirst()){
                if(position==0){
                    data.setFirst(false);
                    holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.textview_hollow_bg));
                    holder.tvDate.setTextColor(context.getResources().getColor(R.color.yellow_F9BC04));
                    holder.tvWeek.setTextColor(context.getResources().getColor(R.color.yellow_F9BC04));
                }else {
                    data.setFirst(false);
                    holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.textview_gray_bg_follow));
                    holder.tvDate.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    holder.tvWeek.setTextColor(context.getResources().getColor(R.color.dark_999999));
                }
            }else {
                // Both branches clear isSelect after drawing, so the highlight lasts only for the
                // bind right after the click. For example, clicking row 2 sets its isSelect, the
                // following full rebind draws row 2 yellow and every other row gray, and it resets
                // row 2's flag.
                if(data.isSelect()){
                    data.setSelect(false);
                    holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.textview_hollow_bg));
                    holder.tvDate.setTextColor(context.getResources().getColor(R.color.yellow_F9BC04));
                    holder.tvWeek.setTextColor(context.getResources().getColor(R.color.yellow_F9BC04));
                }else {
                    data.setSelect(false);
                    holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.textview_gray_bg_follow));
                    holder.tvDate.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    holder.tvWeek.setTextColor(context.getResources().getColor(R.color.dark_999999));
                }
            }
           if(onItemClickListener!=null){
               holder.itemView.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       // Row 0 is marked through isFirst rather than isSelect, and the branch
                       // above turns that into the yellow look for position 0. Other rows clear
                       // isFirst and set isSelect. The position used is the one captured when this
                       // row was bound.
                       if(position==0){
                           data.setFirst(true);
                       }else {
                           data.setFirst(false);
                           data.setSelect(true);
                       }

                       // The listener receives the year, time and weekday strings before the
                       // rebind redraws the rows.
                       onItemClickListener.onItemclickListener(data.getYear(),data.getTime(),data.getWeek());
                       // A full refresh is needed because the previously highlighted row must also
                       // be redrawn gray.
                       notifyDataSetChanged();

                   }
               });
           }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    public interface OnItemClickListener{

        /**
         * Called once per click with the clicked bean's year, time and week values.
         */
        void onItemclickListener(String year,String time,String week);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvDate;
        private final TextView tvWeek;

        /**
         * Looks up the date and weekday text views once per inflated item view; they are reused
         * whenever the holder is rebound.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvWeek = (TextView) itemView.findViewById(R.id.tv_week);

        }
    }
}
