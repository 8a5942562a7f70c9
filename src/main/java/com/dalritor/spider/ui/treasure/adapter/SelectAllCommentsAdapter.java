/*
 * Lists the comments on a store item, each row showing the commenter's avatar, name, time, product
 * spec, comment text and, when the comment has pictures, a nine-picture grid. Rows are inflated
 * from select_all_comments_item, and ButterKnife binds their views into the ViewHolder's fields
 * through the matching ViewHolder_ViewBinding class. onBindViewHolder then fills those fields from
 * the ListBean at the bound position of the data source. Every text view is set on each bind, and
 * the grid's visibility is set both ways, so a recycled row shows nothing of the comment it showed
 * before.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.SelectAllCommentsBean;
import com.dalritor.spider.widget.NineGridTestLayout;

public class SelectAllCommentsAdapter extends RecyclerAdapter<SelectAllCommentsBean.DataBean.SayingBean.ListBean,SelectAllCommentsAdapter.ViewHolder> {

    private OnItemCkickListener onItemCkickListener;

    public SelectAllCommentsAdapter(Context context) {
        super(context);
    }

    @Override
    public SelectAllCommentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.select_all_comments_item,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        SelectAllCommentsBean.DataBean.SayingBean.ListBean data=getDataSource().get(position);
        // image_fail_show serves as both placeholder and error image, so a loading, missing or
        // failed avatar all show the same picture.
        Glide.with(context).load(data.getImg()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(holder.ivUserLogo);
        // Null or empty strings become empty text, clearing what a recycled row showed before.
        holder.tvCommentContent.setText(TextUtils.isEmpty(data.getContent())?"":data.getContent());
        holder.tvTime.setText(TextUtils.isEmpty(data.getCreateTime())?"":data.getCreateTime());
        holder.tvSpecifications.setText(TextUtils.isEmpty(data.getSpec())?"":data.getSpec());
        holder.tvUserName.setText(TextUtils.isEmpty(data.getRealName())?"":data.getRealName());
        // The image list must not be null here; an empty list hides the grid.
        if(data.getImgList().size()>0){
            holder.nineGrid.setVisibility(View.VISIBLE);
            holder.nineGrid.setUrlList(data.getImgList());
        }else{
            // Hiding the grid is needed because a recycled holder may still show an earlier
            // comment's pictures.
            holder.nineGrid.setVisibility(View.GONE);
        }

    }

    public void setOnItemCkickListener(OnItemCkickListener onItemCkickListener) {
        this.onItemCkickListener = onItemCkickListener;
    }

    /**
     * Fields are package-private rather than private because the generated binding class assigns
     * them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.layout_nine_grid)
        NineGridTestLayout nineGrid;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R.id.iv_user_logo)
        ImageView ivUserLogo;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_specifications)
        TextView tvSpecifications;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens in the constructor, so every field is set before onBindViewHolder
            // reads it.
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemCkickListener{
        void onItemClickListener();
    }
}
