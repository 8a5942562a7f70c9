/*
 * Turns a list of SelectDissCountBean items into rows that show each remark beside a checkbox, and
 * keeps a single selection in the beans' check flags. A row tap sends the bean's actual total and
 * item id to OnSelectItemClickListener, then moves the check flag to that bean and redraws the
 * list. ButterKnife fills the ViewHolder fields through
 * SelectDiscountDialogAdapter$ViewHolder_ViewBinding.
 */
package com.dalritor.spider.ui.treasure.dialog;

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
import com.dalritor.spider.ui.treasure.bean.SelectDissCountBean;

/**
 *  description: 选择优惠券Dialog Adapter
 */

public class SelectDiscountDialogAdapter extends RecyclerAdapter<SelectDissCountBean.DataBean, SelectDiscountDialogAdapter.ViewHolder> {

    private OnSelectItemClickListener onSelectItemClickListener;

    public SelectDiscountDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.select_disscount_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SelectDissCountBean.DataBean data = getDataSource().get(position);
        // A null or empty remark shows as an empty string.
        holder.itemExchangeContentTextView.setText(
                TextUtils.isEmpty(data.getRemark()) ? "" : data.getRemark());
        // A tap clears the check flag on every bean, sets it on the tapped one and redraws
        // all rows, so only that row shows checked.
        if (data.isCheck() ){
            holder.itemExchangeCheckBox.setChecked(true);
        }else {
            holder.itemExchangeCheckBox.setChecked(false);

        }

        // Checked at bind time: rows bound before setOnSelectItemClickListener is called get no
        // tap handler until they are bound again.
        if (onSelectItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is told first, so it sees the choice before the flags and rows
                    // change; its price parameter receives getActualTotal and its id parameter
                    // receives getItemId.
                    onSelectItemClickListener.onseleItemListener(data.getActualTotal(),data.getItemId());
                    for (SelectDissCountBean.DataBean bean : getDataSource()) {
                        bean.setCheck(false);
                    }
                    data.setCheck(true);
                    notifyDataSetChanged();
                }
            });
        }
    }
    public void setOnSelectItemClickListener (OnSelectItemClickListener onSelectItemClickListener){
        this.onSelectItemClickListener = onSelectItemClickListener;

    }
    public interface OnSelectItemClickListener{
        void onseleItemListener(String price, String id);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        //内容TextView
        @BindView(R.id.item_exchange_content_text_view)
        TextView itemExchangeContentTextView;
        //chbox 单选按钮
        @BindView(R.id.item_exchange_check_box)
        CheckBox itemExchangeCheckBox;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
