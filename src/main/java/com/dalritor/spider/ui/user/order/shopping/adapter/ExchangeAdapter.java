/*
 * Lists text options, each with a check box, and keeps one selected key. Tapping a check box
 * records its key, reports it to the dialog's listener and rebinds all rows so that only matching
 * rows appear checked. When no key was given, the first row is shown checked until the user picks
 * one.
 */
package com.dalritor.spider.ui.user.order.shopping.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.user.order.shopping.dialog.ExchangeDialog;

import java.util.List;

public class ExchangeAdapter extends RecyclerAdapter<String, ExchangeAdapter.ViewHolder> {
    /**
     * Rows read their text from this list by adapter position.
     */
    private List<String> mList;
    private ExchangeDialog.onClickListener mListener;

    /**
     * Key of the checked option. Null means nothing has been chosen yet. Duplicate keys in the
     * list would all show checked.
     */
    private String mSelectKey;

    public ExchangeAdapter(Context context, List<String> cnKeys, String selectKey, ExchangeDialog.onClickListener listener) {
        super(context);
        this.mList = cnKeys;
        this.mListener = listener;
        this.mSelectKey = selectKey;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindViewHolder();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_exchange_content_text_view)
        TextView itemExchangeContentTextView;
        @BindView(R.id.item_exchange_check_box)
        CheckBox itemExchangeCheckBox;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindViewHolder() {
            // Takes the position from the holder itself, since onBindViewHolder passes none.
            final String key = mList.get(getAdapterPosition());
            if (mSelectKey == null) {
                if (getAdapterPosition() == 0) {
                    itemExchangeCheckBox.setChecked(true);
                } else {
                    itemExchangeCheckBox.setChecked(false);
                }
            } else {
                if (mSelectKey.equals(key)) {
                    itemExchangeCheckBox.setChecked(true);
                } else {
                    itemExchangeCheckBox.setChecked(false);
                }
            }

            itemExchangeContentTextView.setText(key);
            // The listener sits on the check box only, not the whole row. Tapping an already
            // checked box toggles it off, but the full rebind checks it again because mSelectKey
            // still matches.
            itemExchangeCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectKey = key;
                    // The dialog listener is told before the redraw, and it receives the key even
                    // if that key was already selected.
                    mListener.onClick(mSelectKey);
                    notifyDataSetChanged();
                }
            });
        }
    }
}
