/*
 * Binds a list of shop coupons into rows that show the coupon name, its validity window, the price
 * with its use rule, and a claim button whose look and enabled state follow the coupon's claimed
 * flag. onCreateViewHolder inflates the row layout, and ViewHolder looks up its four views once.
 * onBindViewHolder then fills those views from the item at the bound position. A listener set
 * through setOnButtonClickListener gets the coupon id as a string when the claim button is tapped.
 * It has to be set before rows are bound, because binding attaches the click handler only when a
 * listener is present.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.StoreGetCouponsBean;
import com.dalritor.spider.widget.SpannableTextView;

public class StoreGetCouponsAdapter extends RecyclerAdapter<StoreGetCouponsBean.DataBean.ShopCouponListBean, StoreGetCouponsAdapter.ViewHolder> {

    public StoreGetCouponsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.store_get_coupons_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getDataSource is the backing list inherited from RecyclerAdapter; position must be a
        // valid index into it.
        StoreGetCouponsBean.DataBean.ShopCouponListBean data = getDataSource().get(position);

        holder.tvStoreName.setText(TextUtils.isEmpty(data.getName())?"":data.getName());
        // The validity line appears only when both ends are present, for example start "A" and end
        // "B" give the prefix followed by "A-B". Otherwise the text is cleared so a reused row
        // does not keep the previous coupon's dates.
        if (!TextUtils.isEmpty(data.getTimeStart()) && !TextUtils.isEmpty(data.getTimeEnd())) {
            holder.tvTime.setText("有效期：" + data.getTimeStart() +"-"+ data.getTimeEnd());
        } else {
            holder.tvTime.setText("");
        }
        if (!TextUtils.isEmpty("" + data.getPrice()) && !TextUtils.isEmpty(data.getCouponUseRule())) {
            // The price comes first and is followed by one space, so the span applied next covers
            // only the leading price text.
            holder.spanText.setText(String.valueOf(data.getPrice()) + " " + data.getCouponUseRule());
            // buildSize enlarges just the price substring to size 18 and leaves the use rule at
            // the view's normal size.
            holder.spanText.buildSize(String.valueOf(data.getPrice()), 18);
        } else {
            holder.spanText.setText("");
        }

        // Only the two documented flag values restyle the button. Unclaimed gets the enabled
        // yellow style, and claimed gets a disabled white-text style so tapping it does nothing.
        if (data.getWhetherGet() == 0) {
            //是否领取：0表示未领取 1表示已领取
            holder.tvReceive.setBackground(context.getResources().getDrawable(R.drawable.preenting_textview1_bg));
            holder.tvReceive.setTextColor(context.getResources().getColor(R.color.yellow_F9BC04));
            holder.tvReceive.setEnabled(true);
            holder.tvReceive.setText("领取");
        } else if ((data.getWhetherGet() == 1)) {
            //已领取不可点
            holder.tvReceive.setBackground(context.getResources().getDrawable(R.drawable.preenting_textview3_bg));
            holder.tvReceive.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvReceive.setEnabled(false);
            holder.tvReceive.setText("已领取");
        }

        if (onButtonClickListener != null) {
            holder.tvReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is turned into a string so the listener's signature takes a String
                    // whatever type getId returns.
                    onButtonClickListener.onButtonClickListener(TextUtils.isEmpty(""+data.getId())?"":String.valueOf(data.getId()));
                }
            });

        }
    }


    /**
     * Stays null until setOnButtonClickListener is called; while null, bound rows get no click
     * handler on the claim button.
     */
    private OnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener{
        void onButtonClickListener(String id);
    }

    /**
     * Caches the row's views so each bind skips findViewById; the field names and ids must match
     * the inflated layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTime;
        private final SpannableTextView spanText;
        private final TextView tvStoreName;
        private final TextView tvReceive;

        public ViewHolder(View itemView) {
            super(itemView);

            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            spanText = (SpannableTextView) itemView.findViewById(R.id.span_text);
            tvStoreName = (TextView) itemView.findViewById(R.id.tv_store_name);
            tvReceive = (TextView) itemView.findViewById(R.id.tv_receive);
        }
    }
}
