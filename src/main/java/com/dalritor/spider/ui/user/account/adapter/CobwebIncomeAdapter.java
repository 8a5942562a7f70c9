/*
 * Shows income entries in a RecyclerView. Each row is inflated from the shared middle-content
 * layout, and ButterKnife binds its three text views once per holder. On each bind, the holder
 * fetches its entry from the adapter's data source and writes the remark, the creation time and
 * the amount prefixed with a yuan sign. Because ViewHolder is an inner class, it reaches the
 * adapter's data list directly.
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

public class CobwebIncomeAdapter extends RecyclerAdapter<CobwebBean.DataBean.ListBean, CobwebIncomeAdapter.ViewHolder> {

    public CobwebIncomeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent still
        // supplies the layout params for the row.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_account_cobweb_middle_content, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position argument is not passed on; the holder looks up its own entry through
        // getAdapterPosition.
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
            // Binding once here lets a recycled holder keep its view references across later
            // binds.
            ButterKnife.bind(this, itemView);
        }

        void bindViewHolder() {
            CobwebBean.DataBean.ListBean dataBean = getDataSource().get(getAdapterPosition());
            itemAccountCobwebMiddleContentTips1TextView.setText(dataBean.getRemark());
            itemAccountCobwebMiddleContentTips2TextView.setText(dataBean.getCreateTime());
            // The amount is the yuan sign followed by getMoney's text, so a value of 12.5 shows as
            // ￥12.5.
            itemAccountCobwebMiddleContentTips3TextView.setText(String.valueOf("￥" + dataBean.getMoney()));
        }
    }
}
