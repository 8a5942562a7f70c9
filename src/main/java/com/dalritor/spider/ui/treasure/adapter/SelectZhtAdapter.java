/*
 * Lists center names, one text per row, and reports the name of a clicked row to a listener. It
 * keeps no selection state and never refreshes itself; each bind simply shows the bean's center
 * name.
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
import com.dalritor.spider.ui.treasure.bean.SelectZhtBean;

public class SelectZhtAdapter extends RecyclerAdapter<SelectZhtBean.DataBean, SelectZhtAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    public SelectZhtAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.select_zht_pop_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SelectZhtBean.DataBean data = getDataSource().get(position);
        holder.tvXht.setText(data.getCenterName());
        // Rows bound before setOnItemClickListener is called get no click handler until they are
        // bound again.
        if(onItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the name read from the bean captured at bind time.
                    onItemClickListener.onItemClickListener(data.getCenterName());
                }
            });
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    public interface OnItemClickListener{

        /**
         * Receives the clicked row's center name, which is also the text shown in that row.
         */
        void onItemClickListener(String centerName);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvXht;

        public ViewHolder(View itemView) {
            super(itemView);
            tvXht = (TextView) itemView.findViewById(R.id.tv_zht);

        }
    }
}
