/*
 * Adapts a list of BackCardInfo.DataBean entries to RecyclerView rows, each inflated from
 * back_card_list_item. Each row shows the bank name and the value of getBackNumber in two
 * TextViews that ViewHolder looks up once.
 */
package com.dalritor.spider.ui.user.personal.information.backcard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.bean.user.personal.BackCardInfo;

import java.util.List;

public class BackCardAdapter extends RecyclerView.Adapter<BackCardAdapter.ViewHolder> {

   private LayoutInflater layoutInflater;
   /**
    * The list is held by reference, so a null list makes getItemCount throw, and later changes to
    * it appear only after the adapter is notified.
    */
   private List<BackCardInfo.DataBean> dataBeanList;
    public BackCardAdapter(Context context, List<BackCardInfo.DataBean> dataBeanList)
    {
        this.layoutInflater= LayoutInflater.from(context);
        this.dataBeanList=dataBeanList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row's layout params while leaving the
        // attaching to RecyclerView.
        View view=layoutInflater.inflate(R.layout.back_card_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so get does not go out of
        // range while the list is unchanged.
        BackCardInfo.DataBean dataBean=dataBeanList.get(position);
        holder.tv_name.setText(dataBean.getBankName());
        holder.tv_card.setText(dataBean.getBackNumber());
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_card;
        public ViewHolder(View itemView) {
            super(itemView);
            // The ids must exist in back_card_list_item, or these fields stay null and binding
            // fails on setText.
            tv_name=(TextView) itemView.findViewById(R.id.tv_bankcard_cardname);
            tv_card=(TextView) itemView.findViewById(R.id.tv_bankcard_cardno);
        }
    }
}
