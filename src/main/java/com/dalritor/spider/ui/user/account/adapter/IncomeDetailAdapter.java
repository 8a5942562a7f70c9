/*
 * Shows income detail entries in a RecyclerView. Each row is inflated from the income-detail
 * layout, and ButterKnife binds its content and price text views once per holder. On bind, the
 * holder takes its entry from the adapter's data source. It puts the entry's year in the content
 * view and its income in the price view.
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
import com.dalritor.spider.ui.user.account.bean.IncomeDetailBean;

public class IncomeDetailAdapter extends RecyclerAdapter<IncomeDetailBean.DataBean, IncomeDetailAdapter.ViewHolder> {

    public IncomeDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent, because the RecyclerView adds the row itself; parent supplies
        // the layout params.
        View itemView = LayoutInflater.from(context).inflate
                (R.layout.item_income_detail, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder finds its entry by getAdapterPosition, so the position argument is not used.
        holder.bindViewHolder();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_income_detail_content)
        TextView tvItemIncomeDetailContent;
        @BindView(R.id.tv_item_income_detail_price)
        TextView tvItemIncomeDetailPrice;

        ViewHolder(View itemView) {
            super(itemView);
            // Run once per holder, so recycled rows reuse the same view references.
            ButterKnife.bind(this, itemView);
        }

        void bindViewHolder() {
            IncomeDetailBean.DataBean dataBean = getDataSource().get(getAdapterPosition());

            // The year goes to the content view and the income to the price view as returned, with
            // no currency sign added.
            tvItemIncomeDetailContent.setText(dataBean.getYear());
            tvItemIncomeDetailPrice.setText(dataBean.getIncome());
        }
    }
}
