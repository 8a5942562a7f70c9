/*
 * Shows recommended shops. Each row has an icon, name, address, distance in km, and a strip of
 * item thumbnails with prices. onBindViewHolder fills the views that ViewHolder binds with
 * ButterKnife. It then rebuilds the strip by inflating one child view per entry of the shop's item
 * list and filling each one through initView. Tapping a child opens ZHTCommodityDetailActivity for
 * that item. Tapping the row's linear area passes the shop id to the listener set via
 * setOnItemButtonClickListener, which must be set before binding.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.activity.ZHTCommodityDetailActivity;
import com.dalritor.spider.ui.treasure.bean.LowerModularBean;
import com.dalritor.spider.widget.SpiderUtils;

import java.util.List;

public class SynthesisFragmentAdapter extends RecyclerAdapter<LowerModularBean.DataBean.RecommendShopBean, SynthesisFragmentAdapter.ViewHolder> {
    /**
     * Set in the constructor and used for inflating rows and children, for Glide loads and for
     * starting the detail activity.
     */
    private Context context;

    public SynthesisFragmentAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.synthesis_fragment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LowerModularBean.DataBean.RecommendShopBean data = getDataSource().get(position);

        // image_fail_show serves both as the placeholder while loading and as the image when the
        // load fails.
        Glide.with(context)
                .load(data.getIco())
                .apply(new RequestOptions()
                        .error(R.drawable.image_fail_show)
                        .placeholder(R.drawable.image_fail_show))
                .into(holder.ivShopIcon);

        holder.tvName.setText(data.getName());
        holder.tvDescribe.setText(TextUtils.isEmpty(data.getStoreAddress())?"":data.getStoreAddress());

        if(!TextUtils.isEmpty( data.getLocation()+"")){
            // The raw location is divided by 1000 for kilometres: for example, 3000 gives 3, which
            // DoubleFromat2 formats before "km" is appended.
            double money = data.getLocation() / 1000;
            holder.tvDistance.setText(SpiderUtils.DoubleFromat2(money) + "km");
        }

        // Holders are reused, so the strip is emptied first; without this the previous shop's
        // children would stay and the new ones would be appended after them.
        holder.rlContainer.removeAllViews();
        // getIteminfolist must be non-null; an empty list leaves the strip empty.
        for (int i = 0; i < data.getIteminfolist().size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.rela_child_view, null);
            initView(view, data.getIteminfolist(), i);

            holder.rlContainer.addView(view);
        }

        if (onItemButtonClickListener != null) {
            holder.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemButtonClickListener.onItemClickListener(TextUtils.isEmpty(""+data.getShopId())?"":String.valueOf(data.getShopId()));
                }
            });
        }

    }

    /**
     * Fills one strip child with the item's thumbnail and price and makes it clickable. The list
     * and index are final so the click handler can read the same entry later.
     */
    private void initView(View view, final List<LowerModularBean.DataBean.RecommendShopBean.IteminfolistBean> iteminfolist, final int position) {
        ImageView ic_icon1 = (ImageView) view.findViewById(R.id.ic_icon1);
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);

        Glide.with(context).load(iteminfolist.get(position).getSmallPic()).into(ic_icon1);
        // The ¥ sign is prefixed to the item's already formatted price string.
        tv_price.setText("\u00A5" + iteminfolist.get(position).getPriceStr());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ZHTCommodityDetailActivity.class);
                // The tapped item's id is passed under the key "commodity_id" to the activity
                // being started.
                intent.putExtra("commodity_id", iteminfolist.get(position).getId());
                context.startActivity(intent);

            }
        });
    }

    private OnItemButtonClickListener onItemButtonClickListener;

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.onItemButtonClickListener = onItemButtonClickListener;
    }

    public interface OnItemButtonClickListener {
        void onItemClickListener(String id);
    }

    /**
     * Fields are package-visible, not private, so the binding class in the same package can assign
     * and clear them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_shop_icon)
        ImageView ivShopIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.relative)
        RelativeLayout relative;
        @BindView(R.id.linear)
        LinearLayout linear;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.rl_container)
        LinearLayout rlContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
