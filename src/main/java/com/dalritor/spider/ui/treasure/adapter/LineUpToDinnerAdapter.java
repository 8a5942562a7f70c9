/*
 * Lists queueing restaurants with icon, name, type, per-person spend, distance, rating and a
 * take-number button whose state follows the entry's canCatch flag. Binding reads each entry from
 * the inherited data list and styles the button as either enabled or paused. The listener
 * registered through setOnItemClickListener receives two kinds of event: a row tap with the
 * entry's details, and a button tap with its id and person numbers. Both handlers are attached
 * only when a listener exists at bind time.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.LineUpDinnerBean;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

import java.util.List;

public class LineUpToDinnerAdapter extends RecyclerAdapter<LineUpDinnerBean.DataBean.ListBean, LineUpToDinnerAdapter.ViewHolder> {

    public LineUpToDinnerAdapter(Context _context) {
        super(_context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.line_up_to_dinner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        LineUpDinnerBean.DataBean.ListBean data = getDataSource().get(position);

        Glide.with(context).load(data.getIco()).into(holder.zivIcon);
        Glide.with(context).load(data.getIco()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(holder.zivIcon);
        holder.tvRestaurantName.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
        holder.tvRestaurantType.setText(TextUtils.isEmpty(data.getCharacteristic()) ? "" : data.getCharacteristic());
        // The label appears only when a spend value exists, built from a fixed prefix, the yen
        // sign U+00A5 and the value, so "50" ends in "¥50".
        holder.tvPerCpita.setText(TextUtils.isEmpty(data.getPerSpend()) ? "" : "人均消费：" + "\u00A5" + data.getPerSpend());
        // Distance is shown as given, with no unit appended.
        holder.tvDistance.setText(TextUtils.isEmpty(data.getDistance()) ? "" : data.getDistance() );
        holder.ratingBar.setRating(data.getRank());
        // Only "1" and "0" restyle the button and remark; any other value leaves them as this
        // recycled row last had them. Because equals is called on canCatch, it must not be null.
        if (data.getCanCatch().equals("1")) {
            holder.tvTakeNo.setEnabled(true);
            holder.tvTakeNo.setText("立即取号");
            holder.tvTakeNo.setBackground(context.getResources().getDrawable(R.drawable.line_up_to_dinner_text_bg));
            holder.tvRemark.setText(TextUtils.isEmpty(data.getRemark()) ? "" : data.getRemark());
        } else if (data.getCanCatch().equals("0")) {
            // A disabled view does not perform clicks, so the button handler set below does not
            // fire for paused entries.
            holder.tvTakeNo.setEnabled(false);
            holder.tvTakeNo.setText("暂停取号");
            holder.tvTakeNo.setBackground(context.getResources().getDrawable(R.drawable.line_up_to_dinner_text_gray_bg));
            // When paused, the remark repeats the button's paused text instead of showing the
            // entry's own remark.
            holder.tvRemark.setText("暂停取号");
        }

        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the entry's id, characteristic, name, person numbers and the raw
                    // canCatch flag.
                    onItemClickListener.onItemClickListener(data.getId(),data.getCharacteristic(),data.getName(),data.getPersonNumber(),data.getCanCatch());
                }
            });

            holder.tvTakeNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button reports only the id and the person-number list, separately from
                    // the row tap.
                    onItemClickListener.onButtonClickListener(data.getId(),data.getPersonNumber());
                }
            });
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ZQRoundOvalImageView zivIcon;
        private TextView tvTakeNo;
        private final TextView tvRestaurantName;
        private final TextView tvRestaurantType;
        private final TextView tvPerCpita;
        private final TextView tvDistance;
        private final TextView tvRemark;
        private final RatingBar ratingBar;

        public ViewHolder(View itemView) {
            super(itemView);

            zivIcon = itemView.findViewById(R.id.ziv_icon);
            // The shape options are set once per holder, since they are the same for every row.
            zivIcon.setType(1);
            zivIcon.setRoundRadius(5);

            tvTakeNo = itemView.findViewById(R.id.tv_Take_no);

            tvRestaurantName = itemView.findViewById(R.id.tv_restaurant_name);
            tvRestaurantType = itemView.findViewById(R.id.tv_restaurant_type);
            tvPerCpita = itemView.findViewById(R.id.tv_per_cpita);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            ratingBar = itemView.findViewById(R.id.rating_bar);

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Row taps and button taps arrive through separate methods, and personNumber is the entry's
     * integer list passed on unchanged.
     */
    public interface OnItemClickListener {
        void onButtonClickListener(int id, List<Integer> personNumber);
        void onItemClickListener(int id, String characteristic, String name, List<Integer> personNumber, String canCatch);
    }

}
