/*
 * Shows restaurant comments in a RecyclerView, one row per ListBean from the base adapter's data
 * source. Each bind sets the star rating from the comment's level and fills the user name, time
 * and comment text. The holder's views are found through ButterKnife. No click handling is
 * attached.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.RestaurantDetailBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class RestaurantDetailAdapter extends RecyclerAdapter<RestaurantDetailBean.DataBean.CommentBean.ListBean,RestaurantDetailAdapter.ViewHolder>{
    public RestaurantDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.restaurant_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item at the bound position.
        RestaurantDetailBean.DataBean.CommentBean.ListBean data = getDataSource().get(position);

        // The level is passed to the rating bar unchanged.
        holder.ratingBar.setRating(data.getLevel());
        // Null or empty text is replaced by an empty string, so a reused row drops the previous
        // comment's text.
        holder.tvCommentTime.setText(TextUtils.isEmpty(data.getCreateTime()) ? "" : data.getCreateTime());
        holder.tvUserName.setText(TextUtils.isEmpty(data.getUserName()) ? "" : data.getUserName());
        holder.tvCommentContent.setText(TextUtils.isEmpty(data.getComment()) ? "" : data.getComment());
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ziv_icon)
        ZQRoundOvalImageView zivIcon;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_comment_time)
        TextView tvCommentTime;
        @BindView(R.id.linear)
        LinearLayout linear;
        @BindView(R.id.rating_bar)
        RatingBar ratingBar;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        public ViewHolder(View itemView) {
            super(itemView);
            // Creates the RestaurantDetailAdapter$ViewHolder_ViewBinding, which fills the
            // annotated fields from this row.
            ButterKnife.bind(this,itemView);
        }
    }
}
