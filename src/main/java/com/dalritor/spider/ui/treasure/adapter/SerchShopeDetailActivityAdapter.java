/*
 * Lists search results for goods, with each row showing a small picture, a shop name, a goods name
 * and a distance. Clicks are reported as a goods id and an item id. Rows bind their views through
 * ButterKnife in the holder's constructor, and pictures load through Glide. The listener must be
 * set before rows bind, because a row bound without one gets no click handler.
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
import com.dalritor.spider.ui.treasure.bean.SerchSpiderGoodsBean;

public class SerchShopeDetailActivityAdapter extends RecyclerAdapter<SerchSpiderGoodsBean.DataBean.ListBean, SerchShopeDetailActivityAdapter.ViewHolder> {
    /**
     * Holds the context given to the constructor; it is used for inflating rows and for Glide.
     */
    private  Context context;
    private OnItemClickListener onItemClickListener;

    public SerchShopeDetailActivityAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.serch_shope_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SerchSpiderGoodsBean.DataBean.ListBean data = getDataSource().get(position);
        // The same drawable is shown while the picture loads and if loading fails.
        Glide.with(context)  //配置上下文
                .load(data.getSmallPic())  //设置图片路径
                .apply(new RequestOptions()
                        .error(R.drawable.image_fail_show)
                        .placeholder(R.drawable.image_fail_show)
                )
                .into(holder.ivShopIcon);
        // The distance is shown with a km suffix, so a distance of 3 shows as 3km.
        holder.tvPrice.setText(TextUtils.isEmpty(""+data.getDistance())?"": String.valueOf(data.getDistance())+"km");
        // Null or empty names show as empty text rather than failing.
        holder.tvShopName.setText(TextUtils.isEmpty(data.getName())?"":data.getName());
        holder.tvGoodsName.setText(TextUtils.isEmpty(data.getSpuName())?"":data.getSpuName());
        if(onItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both ids are turned into strings before they reach the listener.
                    onItemClickListener.onItemClickListener(""+data.getId(),TextUtils.isEmpty(""+data.getDefaultItemId())?"":String.valueOf(data.getDefaultItemId()));
                }
            });
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    public interface OnItemClickListener{

        /**
         * id is the clicked result's id and itemId is its default item id, both as strings.
         */
        void onItemClickListener(String id,String itemId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_shop_icon)
        ImageView ivShopIcon;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView; it must run before any bind touches
            // them.
            ButterKnife.bind(this, itemView);

        }
    }
}
