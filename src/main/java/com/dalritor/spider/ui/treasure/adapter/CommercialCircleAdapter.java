/*
 * Shows the posts of a store circle feed: the store icon, a large post image, the store name, the
 * post text, the time and the like count. Both images load through Glide and use the same failure
 * drawable while loading and on error. A row tap reports the post's id and store id to the
 * listener, if one was set before the row was bound.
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
import com.dalritor.spider.ui.treasure.bean.CommercialCircleBean;

public class CommercialCircleAdapter extends RecyclerAdapter<CommercialCircleBean.DataBean.ListBeanX.ListBean,CommercialCircleAdapter.ViewHolder> {
    public CommercialCircleAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.commercial_circle_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CommercialCircleBean.DataBean.ListBeanX.ListBean data = getDataSource().get(position);
        // The two Glide loads are independent, so the icon and the large image can succeed or fail
        // separately.
        Glide.with(context).load(data.getIco()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(holder.ivIcon);
        Glide.with(context).load(data.getImgUrl()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(holder.ivBigIcon);
        holder.tvStoreName.setText(TextUtils.isEmpty(data.getStoreName())?"":data.getStoreName());
        holder.tvCommentContent.setText(TextUtils.isEmpty(data.getContent())?"":data.getContent());
        holder.tvTime.setText(TextUtils.isEmpty(data.getCreateTime())?"":data.getCreateTime());
        // The like count is shown as its string form, blank only if that string is empty.
        holder.tvPraiseNum.setText(TextUtils.isEmpty((data.getLikes()+"")) ?"" : (data.getLikes()+""));
        // The listener is read at bind time. Rows bound before setOnItemClickListener is called
        // get no click handler until they are bound again.
        if (onItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // data was captured as final at bind time, so the tap reports the ids of the
                    // item shown in that row.
                    onItemClickListener.onItemClickListener(data.getId(),data.getStoreId());
                }
            });
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_big_icon)
        ImageView ivBigIcon;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R.id.tv_praise_num)
        TextView tvPraiseNum;

        /**
         * ButterKnife.bind fills the annotated fields through the matching _ViewBinding class; a
         * missing or wrongly typed view fails here.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Callback for a tapped post; it receives the post id and the store id as ints.
     */
    public interface  OnItemClickListener{
        void onItemClickListener(int id,int storeId);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
