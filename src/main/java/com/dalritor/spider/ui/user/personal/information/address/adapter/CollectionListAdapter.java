/*
 * Shows collection entries in a RecyclerView, one row per CollectionInfo.DataBean, with a name and
 * an image loaded from the bean's URL. The type passed to the constructor can hide the
 * iv_collection_bdlnt view in every row. That view's click reports the row position through
 * OnItemClickListenter. A tap on the row's LinearLayout returns the position, name and store id
 * through OnBackContentListener. Both listeners are read when the click happens, so they may be
 * set before or after binding.
 */
package com.dalritor.spider.ui.user.personal.information.address.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalritor.spider.R;
import com.dalritor.spider.bean.user.personal.CollectionInfo;
import com.dalritor.spider.tool.GlideImageLoader;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

import java.util.List;

public class CollectionListAdapter extends RecyclerView.Adapter<CollectionListAdapter.ViewHolder> {
    private LayoutInflater layoutInflater;
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so it must not be
     * null.
     */
    private List<CollectionInfo.DataBean> list;
    private OnItemClickListenter onItemClickListenter;
    private OnBackContentListener onBackContentListener;
    /**
     * The constructor always overwrites the -1 default. Only the value 5 changes binding.
     */
    private int type=-1;

    public CollectionListAdapter(Context context, List<CollectionInfo.DataBean> list,int type) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.type=type;
    }

    public void setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }


    public OnItemClickListenter getOnItemClickListenter() {
        return onItemClickListenter;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.collection_frequently_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CollectionInfo.DataBean dataBean = list.get(position);
        // Visibility is only ever set to GONE here, never back to VISIBLE. This stays consistent
        // because type is fixed for the adapter's life, so either every row hides the view or none
        // does.
        if(type==5){
            holder.iv_collection_bdlnt.setVisibility(View.GONE);
        }
        holder.zqRoundOvalImageView.setType(1);
        holder.iv_collection_name.setText(dataBean.getName());
        // A new GlideImageLoader is created on each bind, and it loads getImgUrl into the image
        // view using that view's own context.
        new GlideImageLoader().displayImage(holder.zqRoundOvalImageView.getContext(), dataBean.getImgUrl(), holder.zqRoundOvalImageView);
        holder.iv_collection_bdlnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked at click time, so no listener means the tap is ignored.
                if (null != onItemClickListenter) {
                    onItemClickListenter.onItemClick(view, position);
                }
            }
        });

        // Unlike the address adapter, this tap handler is attached on every bind. It does nothing
        // if onBackContentListener is still null when the tap happens.
        holder.ll_collection_item_lnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onBackContentListener!=null){
                    onBackContentListener.onBackAddressLisrener(position,dataBean.getName(),dataBean.getStoreId());
                }
            }
        });
    }

    public void setOnBackContentListener(OnBackContentListener onBackContentListener) {
        this.onBackContentListener = onBackContentListener;
    }

    public interface OnBackContentListener {
        /**
         * Receives the position captured at bind time, the item's name and its store id.
         */
        void onBackAddressLisrener(int position,String string, String id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_collection_name)
        TextView iv_collection_name;
        @BindView(R.id.iv_collection_content)
        TextView iv_collection_content;
        @BindView(R.id.iv_collection_img)
        ZQRoundOvalImageView zqRoundOvalImageView;
        @BindView(R.id.iv_collection_bdlnt)
        TextView iv_collection_bdlnt;
        @BindView(R.id.ll_collection_item_lnt)
        LinearLayout ll_collection_item_lnt;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
