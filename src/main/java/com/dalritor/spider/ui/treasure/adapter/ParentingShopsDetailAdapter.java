/*
 * Shows courses in a RecyclerView, one inflated row per ParentingShopsDetailBean.DataBean from the
 * base adapter's data source. onBindViewHolder loads the picture with Glide and fills the text
 * fields and the rating. It then sets the appointment button's background, colour, label and
 * enabled state from the item's listen and subscribe flags. The host registers an
 * OnButtonClickListener, and each bound row forwards its button and row clicks to it with the item
 * the row was bound to. Handlers are attached only during binding, so the listener must be set
 * before rows are bound.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.ParentingShopsDetailBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class ParentingShopsDetailAdapter extends RecyclerAdapter<ParentingShopsDetailBean.DataBean,ParentingShopsDetailAdapter.ViewHolder>{

    /**
     * Kept so that binding can reach Glide, resources and the layout inflater.
     */
    private final Context context;
    /**
     * Read only at bind time. While it is null, rows get no click handlers.
     */
    private ParentingShopsDetailAdapter.OnButtonClickListener onButtonClickListener;


    public ParentingShopsDetailAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public ParentingShopsDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ParentingShopsDetailAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.parenting_shops_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ParentingShopsDetailAdapter.ViewHolder holder, int position) {
        // Final so the click handlers below keep the item this row was bound to.
        final ParentingShopsDetailBean.DataBean data = getDataSource().get(position);
        // The same drawable is shown while loading and when loading fails.
        Glide.with(context).load(data.getImgUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.image_fail_show)
                        .placeholder(R.drawable.image_fail_show)).into(holder.zivImg1);

        // Null or empty text becomes an empty string, so a reused row does not keep text from its
        // previous item.
        holder.tvCourseName.setText(isEmpty(data.getCourseName()) ? "" : data.getCourseName() + "");
        holder.tvTag.setText(isEmpty(data.getTag()) ? "" : data.getTag()+"");
        holder.tvPrice.setText(isEmpty(data.getPrice() + "") ? "" : data.getPrice() + "");
        holder.tvIntroduction.setText(isEmpty(data.getSummary()) ? "" : data.getSummary() + "");
        holder.ratingBar.setRating(isEmpty(data.getCourse() + "") ? 0 : data.getCourse());
        // Three outcomes. Status 0 gives a disabled grey button. Status 1 with canSubscribe 0
        // gives a disabled grey button with a different label. Status 1 with any other
        // canSubscribe gives an enabled yellow button. For any other status the button keeps
        // whatever state the reused row had.
        if (data.getListenStatus() == 0){
            holder.tvMakeCourse.setBackground(context.getResources().getDrawable(R.drawable.preenting_textview3_bg));
            holder.tvMakeCourse.setTextColor(context.getResources().getColor(R.color.dark_999999));
            holder.tvMakeCourse.setText("不支持试听");
            holder.tvMakeCourse.setEnabled(false);
        }else if (data.getListenStatus() == 1){
            if (data.getCanSubscribe() == 0){
                holder.tvMakeCourse.setBackground(context.getResources().getDrawable(R.drawable.preenting_textview3_bg));
                holder.tvMakeCourse.setTextColor(context.getResources().getColor(R.color.dark_999999));
                holder.tvMakeCourse.setText("预约已满");
                holder.tvMakeCourse.setEnabled(false);
            }else{
                holder.tvMakeCourse.setBackground(context.getResources().getDrawable(R.drawable.preenting_textview1_bg));
                holder.tvMakeCourse.setTextColor(context.getResources().getColor(R.color.yellow_F9BC04));
                holder.tvMakeCourse.setText("预约试听");
                holder.tvMakeCourse.setEnabled(true);
            }
        }

        // Nothing is attached without a listener, so clicks do nothing on rows bound before
        // setOnButtonClickListener was called.
        if (onButtonClickListener != null){
            holder.tvMakeCourse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Course and store ids are passed as strings. The image argument is the item's
                    // big image url, not the url loaded into the row.
                    onButtonClickListener.onMakeCourseClickLintener(data.getCourseId()+"",data.getStoreId()+"",data.getCourseName(),data.getBigimgurl());
                }
            });
            holder.tvBuyCourse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClickListener.onBuyCourseClickLintener(data);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClickListener.onItemClickListener(data);
                }
            });
        }
    }

    public void setOnButtonClickListener(ParentingShopsDetailAdapter.OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Callbacks for one row. The appointment button passes identifying strings, while the buy
     * button and the row itself pass the whole item.
     */
    public interface OnButtonClickListener{
        void onMakeCourseClickLintener(String courseId, String storeId, String courseName, String img);
        void onBuyCourseClickLintener(ParentingShopsDetailBean.DataBean dataBean);
        void onItemClickListener(ParentingShopsDetailBean.DataBean dataBean);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ziv_img1)
        ZQRoundOvalImageView zivImg1;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.relative)
        RelativeLayout relative;
        @BindView(R.id.tv_introduction)
        TextView tvIntroduction;
        @BindView(R.id.tv_make_course)
        TextView tvMakeCourse;
        @BindView(R.id.tv_buy_course)
        TextView tvBuyCourse;
        @BindView(R.id.linear)
        LinearLayout linear;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.rating_bar)
        RatingBar ratingBar;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because zivImg1 is only set by ButterKnife.bind and the two
            // calls below use it.
            ButterKnife.bind(this,itemView);
            zivImg1.setType(1);
            zivImg1.setRoundRadius(6);
        }
    }

    /**
     * Returns true for null as well as for a zero-length string.
     */
    public boolean isEmpty(String s){
        return TextUtils.isEmpty(s);
    }
}
