/*
 * Shows a list of channel modules, and each item's module type picks its row layout and its
 * binding. Type 1 shows a channel title with a three-column grid of shops filled by ChildAdapter,
 * and type 2 shows a banner plus up to three shop slots. Any other type inflates an empty layout
 * and binds nothing. The view holder looks up every view for all layouts; views absent from the
 * inflated layout stay null and are only used by the bind method for that layout. The buildcode
 * field is read when a click fires, so setBuildcode also changes where rows that are already bound
 * will navigate.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.activity.FavorableZoneActivity;
import com.dalritor.spider.ui.treasure.activity.QualityGoodStuffActivity;
import com.dalritor.spider.ui.treasure.activity.ZHTShopeDetailActivity;
import com.dalritor.spider.ui.treasure.bean.LowerModularBean;
import com.dalritor.spider.widget.SpacesItemDecoration;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class MajorSuitAdapter extends RecyclerAdapter<LowerModularBean.DataBean.ShopsBean,MajorSuitAdapter.ViewHolder> {
    /**
     * Sent as the "buildId" extra by the grid's "more" link and by both of the favorable-zone
     * links; it is read at click time, not at bind time.
     */
    private String buildcode;
    private Context context;
    public MajorSuitAdapter(Context context,String buildcode) {
        super(context);
        this.context=context;
        this.buildcode=buildcode;
    }

    public void setBuildcode(String buildcode) {
        this.buildcode = buildcode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        // The viewType here is the item's module type returned by getItemViewType below.
        switch (viewType) {
            case 1:
                v = LayoutInflater.from(context).inflate(R.layout.major_suit_adapter1,parent,false);
                break;
            case 2:
                v = LayoutInflater.from(context).inflate(R.layout.sync_youhui_item,parent,false);
                break;
            // Unknown module types get a placeholder layout, and onBindViewHolder skips them
            // because its switch has no default case.
            default:
                v = LayoutInflater.from(context).inflate(R.layout.empty,parent,false);
                break;
        }
        return new ViewHolder(v);
    }
    @Override
    public int getItemViewType(int position) {
        // The same value chooses the layout and the bind method. RecyclerView only reuses a holder
        // for an item of the same view type, so a holder inflated for type 1 is never passed to
        // ViewHolder2.
        return getDataSource().get(position).getModuleType();
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
            // Both bind methods read their item through getAdapterPosition instead of the position
            // argument.
            switch (getItemViewType(position)) {
                case 1:
                    holder.ViewHolder1();
                    return;
                case 2:
                    holder.ViewHolder2();
                    return;
            }
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        public RecyclerView bigRecyclerView;
        private TextView tvFavorableZone; //优惠区
        private ZQRoundOvalImageView yHzivIcon,yHzivIcon1,yHzivIcon2,yHzivIcon3;
        private String storeId1 = "",storeId2 = "",storeId3 = "";
        private LinearLayout llStore1,llStore2,llStore3,llMore;
        private TextView tvStore1,tvStore2,tvStore3;
        public ViewHolder(View view) {
            super(view);
            bigRecyclerView = view.findViewById(R.id.recyclerView);
            tvFavorableZone=view.findViewById(R.id.tv_favorable_zone);
            yHzivIcon=view.findViewById(R.id.ziv_banner);
            yHzivIcon1=view.findViewById(R.id.ziv_icon1);
            yHzivIcon2=view.findViewById(R.id.ziv_icon2);
            yHzivIcon3=view.findViewById(R.id.ziv_icon3);
            tvStore1 = view.findViewById(R.id.tv_store1);
            tvStore2 = view.findViewById(R.id.tv_store2);
            tvStore3 = view.findViewById(R.id.tv_store3);
            llStore1 = view.findViewById(R.id.ll_store1);
            llStore2 = view.findViewById(R.id.ll_store2);
            llStore3 = view.findViewById(R.id.ll_store3);
            llMore = view.findViewById(R.id.ll_more);
            // Only the grid layout has a recyclerView. The spacing decoration is added once, when
            // the holder is created, because adding it on every bind would stack another
            // decoration each time the holder is reused.
            if (bigRecyclerView != null) {
                bigRecyclerView.addItemDecoration(new SpacesItemDecoration(context, 10, context.getResources().getColor(R.color.white)));
            }
        }

        /**
         * 精品好物
         */
        void ViewHolder1() {
             final LowerModularBean.DataBean.ShopsBean shopsBean = getDataSource().get(getAdapterPosition());
            tvFavorableZone.setText(shopsBean.getChannelName());
            // A new layout manager and ChildAdapter are created on every bind, so a reused holder
            // drops the grid it showed before.
            bigRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            final ChildAdapter adapter = new ChildAdapter(context);
            bigRecyclerView.setAdapter(adapter);
            adapter.setData(shopsBean.getShoplist());
            // The listener is replaced on each bind, so it always captures the shopsBean of the
            // row currently shown.
            llMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, QualityGoodStuffActivity.class);
                    intent.putExtra("id",shopsBean.getChannelId());
                    intent.putExtra("buildId",buildcode);
                    intent.putExtra("name", shopsBean.getChannelName());
                    context.startActivity(intent);
                }
            });
        }

        /**
         * 优惠区
         */
        void ViewHolder2() {
            final LowerModularBean.DataBean.ShopsBean shopsBean = getDataSource().get(getAdapterPosition());
            tvFavorableZone.setText(shopsBean.getChannelName());
            // All four images get type 1 and radius 5 on every bind, before any image is loaded
            // into them.
            yHzivIcon1.setType(1);
            yHzivIcon1.setRoundRadius(5);
            yHzivIcon2.setType(1);
            yHzivIcon2.setRoundRadius(5);
            yHzivIcon3.setType(1);
            yHzivIcon3.setRoundRadius(5);
            yHzivIcon.setType(1);
            yHzivIcon.setRoundRadius(5);
            Glide.with(context).load(shopsBean.getChannelImgurl()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(yHzivIcon);
            // The slots are reset before they are filled. Otherwise a reused holder whose new
            // channel has fewer shops would still show the previous row's names, icons and store
            // ids. Glide.clear also stops any load still pending into those views.
            storeId1 = "";
            storeId2 = "";
            storeId3 = "";
            tvStore1.setText("");
            tvStore2.setText("");
            tvStore3.setText("");
            Glide.with(context).clear(yHzivIcon1);
            Glide.with(context).clear(yHzivIcon2);
            Glide.with(context).clear(yHzivIcon3);
            // Only the first three shops are shown. For example, with 5 shops, indexes 0 to 2 fill
            // slots 1 to 3 and indexes 3 and 4 are skipped; with 2 shops, slot 3 keeps an empty
            // name, no icon and an empty storeId3.
            for (int i = 0; i < shopsBean.getShoplist().size(); i++) {
                if (i == 0) {
                    storeId1 = shopsBean.getShoplist().get(i).getShopId();
                    Glide.with(context).load(shopsBean.getShoplist().get(i).getIco()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(yHzivIcon1);
                    tvStore1.setText(shopsBean.getShoplist().get(i).getName());
                } else if (i == 1) {
                    storeId2 = shopsBean.getShoplist().get(i).getShopId();
                    Glide.with(context).load(shopsBean.getShoplist().get(i).getIco()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(yHzivIcon2);
                    tvStore2.setText(shopsBean.getShoplist().get(i).getName());
                } else if (i == 2) {
                    storeId3 = shopsBean.getShoplist().get(i).getShopId();
                    Glide.with(context).load(shopsBean.getShoplist().get(i).getIco()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(yHzivIcon3);
                    tvStore3.setText(shopsBean.getShoplist().get(i).getName());
                }
            }
            // The store listeners read the storeId fields when clicked, so they follow the
            // holder's most recent bind. A slot left unfilled passes an empty store_id.
            llStore1.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Intent intent = new Intent(context, ZHTShopeDetailActivity.class);
                    intent.putExtra("store_id", storeId1);
                    context.startActivity(intent);
                }
            });
            llStore2.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Intent intent = new Intent(context, ZHTShopeDetailActivity.class);
                    intent.putExtra("store_id", storeId2);
                    context.startActivity(intent);
                }
            });
            llStore3.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Intent intent = new Intent(context, ZHTShopeDetailActivity.class);
                    intent.putExtra("store_id", storeId3);
                    context.startActivity(intent);
                }
            });
            // The banner and the "more" link both open FavorableZoneActivity with the build code.
            // Only the "more" link also passes the channel name.
            yHzivIcon.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Intent intent = new Intent(context, FavorableZoneActivity.class);
                    intent.putExtra("buildId",buildcode);
                    context.startActivity(intent);
                }
            });
            llMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FavorableZoneActivity.class);
                    intent.putExtra("buildId",buildcode);
                    intent.putExtra("name", shopsBean.getChannelName());
                    context.startActivity(intent);
                }
            });
        }
    }

}
