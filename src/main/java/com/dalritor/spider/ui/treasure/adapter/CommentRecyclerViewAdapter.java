/*
 * Lists store reviews: the reviewer's avatar, name, date, the product spec and the review text,
 * plus an image grid when the review has pictures. Holder fields are filled by ButterKnife.bind,
 * which uses the matching _ViewBinding class. Each text field falls back to blank when its value
 * is null or empty.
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
import com.dalritor.spider.ui.treasure.bean.ZHTShopeDetailBean;
import com.dalritor.spider.widget.NineGridTestLayout;

import java.util.List;

public class CommentRecyclerViewAdapter extends RecyclerAdapter<ZHTShopeDetailBean.DataBean.StoreSayingBean,CommentRecyclerViewAdapter.ViewHolder> {


    public CommentRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.comment_recycler_view_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ZHTShopeDetailBean.DataBean.StoreSayingBean data = getDataSource().get(position);

        // The failure drawable serves as both placeholder and error image, so the avatar slot is
        // never empty while loading or after a failed load.
        Glide.with(context).load(data.getImg()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(holder.ivUserImg);
        // Each TextUtils.isEmpty check covers null as well, so setText always receives a String.
        holder.userName.setText(TextUtils.isEmpty(data.getRealName())?"":data.getRealName());
        holder.tvDate.setText(TextUtils.isEmpty(data.getCreateTime())?"":data.getCreateTime());
        holder.tvSpecifications.setText(TextUtils.isEmpty(data.getSpec())?"":data.getSpec());
        holder.tvContent.setText(TextUtils.isEmpty(data.getContent())?"":data.getContent());

        List<String> imgList = data.getImgList();
        // The grid receives the list only when it is non-null, non-empty and its first URL is
        // non-empty. Otherwise the grid is hidden for this row.
        holder.nineGrid.setVisibility(View.GONE);
        if (imgList !=null){
            if (imgList.size()>0){
                // Only the first URL is checked; any later empty entries are still passed to the
                // grid.
                if (!TextUtils.isEmpty(data.getImgList().get(0))){
                    holder.nineGrid.setVisibility(View.VISIBLE);
                    holder.nineGrid.setUrlList(data.getImgList());
                }
            }

        }
    }

    /**
     * The fields are package-private because the generated binder in the same package assigns them
     * directly; making them private would break that binder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.layout_nine_grid)
        NineGridTestLayout nineGrid;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_user_img)
        ImageView ivUserImg;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.tv_specifications)
        TextView tvSpecifications;

        public ViewHolder(View view) {
            super(view);
            // The Unbinder returned here is not kept, so the bound fields stay set for the
            // holder's lifetime.
            ButterKnife.bind(this,view);
        }
    }
}
