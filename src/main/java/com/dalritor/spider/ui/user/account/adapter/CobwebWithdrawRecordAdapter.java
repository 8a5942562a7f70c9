/*
 * Lists withdrawal records in a RecyclerView. Each row comes from the withdraw-record layout, and
 * ButterKnife binds its four text views once per holder. On every bind, the holder reads its entry
 * from the adapter's data source. It shows the creation time and the yuan amount, then maps the
 * entry's status code to a label and a text color. The label is drawn from the adapter's inherited
 * context resources.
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

public class CobwebWithdrawRecordAdapter extends RecyclerAdapter<CobwebBean.DataBean.ListBean, CobwebWithdrawRecordAdapter.ViewHolder> {


    public CobwebWithdrawRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself; parent only
        // provides layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_account_cobweb_withdraw_record, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder resolves its entry by getAdapterPosition, so position goes unused.
        holder.bindViewHolder();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_account_cobweb_withdraw_record_tips1_text_view)
        TextView itemAccountCobwebWithdrawRecordTips1TextView;
        @BindView(R.id.item_account_cobweb_withdraw_record_tips2_text_view)
        TextView itemAccountCobwebWithdrawRecordTips2TextView;
        @BindView(R.id.item_account_cobweb_withdraw_record_tips3_text_view)
        TextView itemAccountCobwebWithdrawRecordTips3TextView;
        @BindView(R.id.item_account_cobweb_withdraw_record_tips4_text_view)
        TextView itemAccountCobwebWithdrawRecordTips4TextView;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding once here lets a recycled holder keep its view references.
            ButterKnife.bind(this, itemView);
        }

        void bindViewHolder() {
            // The first text view is not written here, so only views two to four change per entry.
            CobwebBean.DataBean.ListBean dataBean = getDataSource().get(getAdapterPosition());
            itemAccountCobwebWithdrawRecordTips2TextView.setText(dataBean.getCreateTime());
            // The amount is the yuan sign followed by the money text, so a value of 200 reads
            // ￥200.
            itemAccountCobwebWithdrawRecordTips3TextView.setText("￥" + String.valueOf(dataBean.getMoney()));
            // Codes 0, 1 and 4 show 审核中 in blue; 2 shows 提现成功 in the normal text color; 3 and 5
            // show 提现失败 in red. Any other code changes neither the text nor the color of the
            // fourth view.
            switch (dataBean.getStatus()) {
                case 0:
                case 1:
                case 4:
                    itemAccountCobwebWithdrawRecordTips4TextView.setText("审核中");
                    itemAccountCobwebWithdrawRecordTips4TextView.setTextColor(context.getResources().getColor(R.color.blue_4A90E2));
                    break;
                case 2:
                    itemAccountCobwebWithdrawRecordTips4TextView.setText("提现成功");
                    itemAccountCobwebWithdrawRecordTips4TextView.setTextColor(context.getResources().getColor(R.color.textColor));
                    break;
                case 5:
                case 3:
                    itemAccountCobwebWithdrawRecordTips4TextView.setText("提现失败");
                    itemAccountCobwebWithdrawRecordTips4TextView.setTextColor(context.getResources().getColor(R.color.RED_F95F4A));
                    break;
            }
        }
    }
}
