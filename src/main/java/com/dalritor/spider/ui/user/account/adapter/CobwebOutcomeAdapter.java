/*
 * Shows outgoing entries in a RecyclerView. It uses the same row layout and view ids as the income
 * list, so only the amount format differs. Each holder binds its views once with ButterKnife. On
 * every bind, the holder reads its entry from the adapter's data source and fills in the remark,
 * the creation time and the amount as a negative yuan figure.
 */
package com.dalritor.spider.ui.user.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.user.account.bean.CobwebBean;

public class CobwebOutcomeAdapter extends RecyclerAdapter<CobwebBean.DataBean.ListBean, CobwebOutcomeAdapter.ViewHolder> {

    public CobwebOutcomeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since the RecyclerView adds the row itself; parent
        // supplies the layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_account_cobweb_middle_content, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder finds its own entry through getAdapterPosition rather than using position.
        holder.bindViewHolder();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_account_cobweb_middle_content_tips1_text_view)
        TextView itemAccountCobwebMiddleContentTips1TextView;
        @BindView(R.id.item_account_cobweb_middle_content_tips2_text_view)
        TextView itemAccountCobwebMiddleContentTips2TextView;
        @BindView(R.id.item_account_cobweb_middle_content_tips3_text_view)
        TextView itemAccountCobwebMiddleContentTips3TextView;

        ViewHolder(View itemView) {
            super(itemView);
            // Done once per holder, so rebinding a recycled row only resets its text.
            ButterKnife.bind(this, itemView);
        }

        void bindViewHolder() {
            CobwebBean.DataBean.ListBean dataBean = getDataSource().get(getAdapterPosition());
            itemAccountCobwebMiddleContentTips1TextView.setText(dataBean.getRemark());
            itemAccountCobwebMiddleContentTips2TextView.setText(dataBean.getCreateTime());
            // A minus sign goes before the yuan sign and the amount text, so a value of 12.5 shows
            // as -￥12.5.
            itemAccountCobwebMiddleContentTips3TextView.setText(String.valueOf("-" + "￥" + dataBean.getMoney()));
        }
    }
}
