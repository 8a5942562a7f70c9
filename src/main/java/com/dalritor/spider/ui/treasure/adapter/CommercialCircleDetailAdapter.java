/*
 * Shows the comments on a circle post: the commenter's name, the comment text and its time. Holder
 * views are looked up once per holder with findViewById. Binding only sets text, with a blank
 * fallback for null or empty values, and attaches no click handling.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.ComnnercialCirleDetailBean;

public class CommercialCircleDetailAdapter extends RecyclerAdapter<ComnnercialCirleDetailBean.DataBean.CommentBean.ListBean,CommercialCircleDetailAdapter.ViewHolder> {
    public CommercialCircleDetailAdapter(Context context) {
        super(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.commercial_circle_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row reads its item by position from the data source that the base RecyclerAdapter
        // holds.
        ComnnercialCirleDetailBean.DataBean.CommentBean.ListBean data = getDataSource().get(position);
        // TextUtils.isEmpty treats null as empty, so missing fields are shown as blank text.
        holder.tvName.setText(TextUtils.isEmpty(data.getUserName())?"":data.getUserName());
        holder.tvContent.setText(TextUtils.isEmpty(data.getContent())?"":data.getContent());

        holder.tvTime.setText(TextUtils.isEmpty(data.getCreateTime())?"":data.getCreateTime());
    }

    /**
     * The views are looked up once, when the holder is created, so binding does no view searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvTime;
        private final TextView tvContent;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvContent = (TextView) view.findViewById(R.id.tv_content);


        }
    }
}
