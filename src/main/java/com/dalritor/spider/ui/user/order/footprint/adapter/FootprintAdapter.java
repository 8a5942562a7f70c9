/*
 * Renders the footprint list as two row kinds chosen by each item's status: title rows showing a
 * time, and content rows with image, title, subheading and a checkbox. A delete-mode flag set by
 * the activity decides whether checkboxes show. Checked state is read from and written to the
 * model's list, so selections made here are what the activity later collects for deletion.
 */
package com.dalritor.spider.ui.user.order.footprint.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.user.order.footprint.bean.FootprintBean;
import com.dalritor.spider.ui.user.order.footprint.model.FootprintModelImpl;

public class FootprintAdapter extends RecyclerAdapter<FootprintBean.DataBean.ListBean, FootprintAdapter.ViewHolder> {
    private final FootprintModelImpl mModel;
    /**
     * Toggled only through changeDeleteState, which also redraws every row.
     */
    private boolean isShowDelete;

    public FootprintAdapter(Context context, FootprintModelImpl model) {
        super(context);
        this.mModel = model;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // View type is the item's status, so status 1 gets the title layout and any other value
        // gets the content layout.
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_footprint_title, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_footprint_content, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return getDataSource().get(position).getStatus();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The same status test as onCreateViewHolder keeps each holder bound with the method that
        // matches its layout.
        if (getItemViewType(position) == 1) {
            holder.bindTitleViewHolder();
        } else {
            holder.bindContentViewHolder();
        }
    }

    public void changeDeleteState(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTv;
        private TextView contentNameTv;
        private TextView contentNameTips2Tv;
        private ImageView leftIv;
        private TextView stateTv;
        private CheckBox contentCb;

        ViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.item_footprint_title_tv);
            contentNameTv = itemView.findViewById(R.id.item_footprint_content_name_tv);
            contentNameTips2Tv = itemView.findViewById(R.id.item_footprint_content_name_tips2_tv);
            leftIv = itemView.findViewById(R.id.item_footprint_content_left_iv);
            stateTv = itemView.findViewById(R.id.item_footprint_content_state_tv);
            contentCb = itemView.findViewById(R.id.item_footprint_content_cb);
        }

        void bindTitleViewHolder() {
            // getAdapterPosition is read at bind time. It indexes getDataSource, the list the
            // adapter was last given.
            FootprintBean.DataBean.ListBean data = getDataSource().get(getAdapterPosition());
            titleTv.setText(data.getTime());
        }

        void bindContentViewHolder() {
            FootprintBean.DataBean.ListBean data = getDataSource().get(getAdapterPosition());
            Glide.with(context).load(data.getImgUrl()).
                    apply(new RequestOptions().error(R.drawable.image_fail_show).
                            placeholder(R.drawable.image_fail_show)).
                    into(leftIv);
            String title = data.getTitle();
            // Titles longer than 10 characters go to the second text view and hide the first. For
            // example, a 12-character title shows in contentNameTips2Tv, while a 10-character one
            // stays in contentNameTv.
            if (title != null && title.length() > 10) {
                contentNameTips2Tv.setVisibility(View.VISIBLE);
                contentNameTips2Tv.setText(title);
                contentNameTv.setVisibility(View.GONE);
            } else {
                contentNameTips2Tv.setVisibility(View.GONE);
                contentNameTv.setVisibility(View.VISIBLE);
                contentNameTv.setText(title);
            }
            stateTv.setText(data.getSubHeading());
            // Visibility is set on every bind because holders are recycled between rows.
            if (isShowDelete) {
                contentCb.setVisibility(View.VISIBLE);
            } else {
                contentCb.setVisibility(View.GONE);
            }

            // The checkbox is reset from the item each time, so a recycled row never keeps another
            // item's tick.
            contentCb.setChecked(mModel.getData().get(getAdapterPosition()).isChecked());

            contentCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not when the row was bound. The
                    // new state goes to the model's item, which select-all and delete also read.
                    mModel.getData().get(getAdapterPosition()).setChecked(contentCb.isChecked());
                }
            });
        }

    }
}
