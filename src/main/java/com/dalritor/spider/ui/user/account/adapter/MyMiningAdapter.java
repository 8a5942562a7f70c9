/*
 * Lists mining entries in a RecyclerView. Each row is inflated from the my-mining layout.
 * ButterKnife binds two text views whose ids match the first and third views of the cobweb
 * middle-content row. On bind, the holder reads its entry from the adapter's data source and shows
 * the name and the money value.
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
import com.dalritor.spider.ui.user.account.bean.MyMiningBean;

public class MyMiningAdapter extends RecyclerAdapter<MyMiningBean.DataBean.ListBean, MyMiningAdapter.ViewHolder> {

    public MyMiningAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row; parent gives the layout
        // params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_mining, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position argument is unused; the holder uses getAdapterPosition to fetch its entry.
        holder.bindViewHolder();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_account_cobweb_middle_content_tips1_text_view)
        TextView itemAccountCobwebMiddleContentTips1TextView;
        @BindView(R.id.item_account_cobweb_middle_content_tips3_text_view)
        TextView itemAccountCobwebMiddleContentTips3TextView;

        ViewHolder(View itemView) {
            super(itemView);
            // Bound once per holder, so recycling only rewrites the text.
            ButterKnife.bind(this, itemView);
        }

        void bindViewHolder() {
            MyMiningBean.DataBean.ListBean dataBean = getDataSource().get(getAdapterPosition());
            itemAccountCobwebMiddleContentTips1TextView.setText(dataBean.getName());
            // String.valueOf turns the money value into text with no currency sign, so 12.5 shows
            // as 12.5.
            itemAccountCobwebMiddleContentTips3TextView.setText(String.valueOf(dataBean.getMoney()));
        }
    }
}
