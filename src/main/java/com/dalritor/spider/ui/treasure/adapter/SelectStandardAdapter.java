/*
 * Shows specification groups, one row per group, each with a title and its values laid out as tags
 * in a flow layout. Tag colours come from each value's isSelect flag, which is read when the flow
 * layout asks for a tag view. A tag click is passed on with the row position and the tag position.
 * This adapter only reads isSelect and never sets it.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.SeletG;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectStandardAdapter extends RecyclerAdapter<SeletG,SelectStandardAdapter.ViewHolder> {
    private TagItemOnClick tagItemOnClick;
    public SelectStandardAdapter(Context context) {
        super(context);
    }

    public void setTagItemOnClickListener(TagItemOnClick tagItemOnClick){
        this.tagItemOnClick=tagItemOnClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.selectt_standar_tem, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SeletG data = getDataSource().get(position);
        // Tag texts are the value names in the group's order, so a tag position indexes the same
        // value in data.getValues().
        List<String> list = new ArrayList<>();
        for (int i=0;i<data.getValues().size();i++){
                list.add(data.getValues().get(i).getName());

        }

        // A null or empty group name shows as an empty title.
        holder.tvTitle.setText(TextUtils.isEmpty(data.getName())?"":data.getName());
        final LayoutInflater mInflater = LayoutInflater.from(context);
        // A new tag adapter is built on each bind, so rebinding the row is how changed tag colours
        // get drawn.
        holder.flow_layout_hot.setAdapter(new TagAdapter<String>(list)
        {

            @Override
            public View getView(FlowLayout parent, int tagPosition, String s)
            {
                TextView tvHot = (TextView) mInflater.inflate(R.layout.item_shop_group_text,
                        holder.flow_layout_hot, false);
                tvHot.setText(s);
                // The flag is looked up by tagPosition, which lines up with list because both come
                // from the same values list.
                if(data.getValues().get(tagPosition).isSelect()){
                    tvHot.setBackgroundResource(R.drawable.select_stadr_red);
                    tvHot.setTextColor(Color.parseColor("#F54E37"));
                }else {
                    tvHot.setBackgroundResource(R.drawable.select_stadr_gray);
                    tvHot.setTextColor(Color.parseColor("#333333"));
                }
                return tvHot;
            }
        });
        holder.flow_layout_hot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int tagPosition, FlowLayout parent) {
                // position is the group row captured at bind time and tagPosition is the value
                // within it. When no callback is set, the click is still consumed.
                if(tagItemOnClick!=null){
                    tagItemOnClick.onItemClick(view,position,tagPosition);
                }
                // Returning true reports the click to the flow layout as handled.
                return true;
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;
        private final TagFlowLayout flow_layout_hot;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            flow_layout_hot = (TagFlowLayout) itemView.findViewById(R.id.flow_layout_hot);
        }
    }
    public interface TagItemOnClick{

        /**
         * position is the group row and p is the tag index inside that group.
         */
        void onItemClick(View view,int position,int p);
    }

}
