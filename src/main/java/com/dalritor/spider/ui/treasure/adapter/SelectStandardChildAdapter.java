/*
 * Shows specification values as a single-choice list whose choice lives in each bean's isCheck
 * flag. Binding colours a row from the flag, and a click moves the check to the clicked row and
 * redraws the list. No callback is offered, so the choice can only be read back from the beans in
 * the data source.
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
import com.dalritor.spider.ui.treasure.bean.SelectSpecificationsItemBean;

public class SelectStandardChildAdapter extends RecyclerAdapter<SelectSpecificationsItemBean,SelectStandardChildAdapter.ViewHolder> {

    public SelectStandardChildAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.select_standar_child_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
          final SelectSpecificationsItemBean data = getDataSource().get(position);
          holder.tvText.setText(data.getValue());
          // isCheck is kept when it is drawn. A click clears every item, marks only the clicked
          // item and rebinds all rows, so any earlier checked item turns gray and one looks checked.
          if(data.isCheck()){
              holder.tvText.setBackground(context.getResources().getDrawable(R.drawable.select_stadr_red));
              holder.tvText.setTextColor(context.getResources().getColor(R.color.yellow_F9BC04));
            }else {
              holder.tvText.setBackground(context.getResources().getDrawable(R.drawable.select_stadr_gray));
              holder.tvText.setTextColor(context.getResources().getColor(R.color.dark_303030));
          }
          // Unlike the listener-based lists, this click handler is attached on every bind and
          // needs no listener.
          holder.itemView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // Clearing the whole data source, not only the visible rows, leaves exactly one
                  // bean checked after a click, even among rows scrolled off screen.
                  for (SelectSpecificationsItemBean item : getDataSource()) {
                      item.setCheck(false);
                  }
                  data.setCheck(true);
                  notifyDataSetChanged();
              }
          });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvText;

        /**
         * Looks up the single text view that carries both the value and the check colours.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvText = (TextView) itemView.findViewById(R.id.tv_text);

        }
    }
}
