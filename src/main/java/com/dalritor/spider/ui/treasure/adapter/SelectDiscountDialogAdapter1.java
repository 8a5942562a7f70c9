/*
 * Lists store activities as rows of remark text with a check box; after a tap, only the tapped row
 * is checked. Each StoreActivitysBean carries its own checked flag, and onBindViewHolder copies
 * that flag to the check box. A row click clears the flag on every item, sets it on the tapped one
 * and redraws the list. The same click reports the tapped item's remark, actual total and id to
 * the listener set through setOnSelectItemClickListener. That listener has to be set before rows
 * are bound, because clicks are wired only when it is non-null.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.ListItemsDetailsBean;

public class SelectDiscountDialogAdapter1 extends RecyclerAdapter<ListItemsDetailsBean.DataBean.ListBean.StoreActivitysBean,SelectDiscountDialogAdapter1.ViewHolder> {

    /**
     * Receives the tapped row's remark, actual total and id; while null, bound rows get no click
     * handler.
     */
    private OnSelectItemClickListener onSelectItemClickListener;

    public SelectDiscountDialogAdapter1(Context context) {
        super(context);
    }

    @Override
    public SelectDiscountDialogAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.select_disscount_item1,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListItemsDetailsBean.DataBean.ListBean.StoreActivitysBean data=getDataSource().get(position);

        // A null or empty remark is shown as blank text.
        holder.itemExchangeContentTextView.setText(TextUtils.isEmpty(data.getRemark())?"":data.getRemark());

        // The checked flag is kept across binds, so the row tapped last stays checked after any
        // rebind.
        if(data.isIschecked()) {
            holder.itemExchangeCheckBox.setChecked(true);
        }else{

            holder.itemExchangeCheckBox.setChecked(false);
        }
        // Only rows bound while a listener is set become clickable; setting it later affects rows
        // bound afterwards.
        if (onSelectItemClickListener!=null){

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The listener is told before the flags change, and the id becomes text by
                    // concatenation, e.g. 7 becomes "7".
                    onSelectItemClickListener.onseleItemListener(data.getRemark(),data.getActualTotal(),data.getId()+"");
                    // Every item's flag is cleared, not only the one that was checked, so single
                    // selection holds even if several were checked when the data was set.
                    for (ListItemsDetailsBean.DataBean.ListBean.StoreActivitysBean item : getDataSource()) {
                        item.setIschecked(false);
                    }
                    data.setIschecked(true);
                    // A full rebind is needed so the other rows drop their check. Their flags were
                    // cleared just above.
                    notifyDataSetChanged();

                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_exchange_content_text_view)
        TextView itemExchangeContentTextView;
        @BindView(R.id.item_exchange_check_box)
        CheckBox itemExchangeCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills both fields here, before any bind reads them.
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Takes effect for rows bound after this call.
     */
    public void setOnSelectItemClickListener(OnSelectItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;

    }

    /**
     * The arguments are the remark, the actual total and the id as text, in that order.
     */
    public interface OnSelectItemClickListener{
        void onseleItemListener(String  str, double str2,String str3);
    }
}
