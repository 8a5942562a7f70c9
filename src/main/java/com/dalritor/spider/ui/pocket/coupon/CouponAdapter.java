/*
 * Feeds a list view with one row per system coupon, built from the receive_coupon_item layout and
 * recycled through a ViewHolder kept in each row's tag. Each row shows amount, description and
 * validity from its bean, is greyed when whetherGet is 1, and forwards button taps to the listener
 * set through setOnItemClickListenter.
 */
package com.dalritor.spider.ui.pocket.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.bean.pocket.CouponInfo;
import com.dalritor.spider.ui.callback.OnItemClickListenter;

import java.util.List;

public class CouponAdapter extends BaseAdapter {
    /**
     * Stored by reference, so the owner can set an item's whetherGet in this same list and call
     * notifyDataSetChanged to redraw it.
     */
    private List<CouponInfo.DataBean.SystemCouponListBean> systemCouponListBeans;
    private Context context;
    private LayoutInflater layoutInflater;
    private OnItemClickListenter onItemClickListenter;

    public CouponAdapter(Context context, List<CouponInfo.DataBean.SystemCouponListBean> systemCouponListBeans) {
        this.context=context;
        layoutInflater= LayoutInflater.from(context);
        this.systemCouponListBeans=systemCouponListBeans;
    }

    @Override
    public int getCount() {
        return systemCouponListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the bean; getView reads the list itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CouponInfo.DataBean.SystemCouponListBean systemCouponListBean=systemCouponListBeans.get(position);
        final ViewHolder holder;
        // No row to recycle: inflate one and cache its TextViews in the tag so reuse skips
        // findViewById.
        if (convertView==null){
            convertView=layoutInflater.inflate(R.layout.receive_coupon_item,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        holder.tv_coupon_money.setText(systemCouponListBean.getMoney()+"元");
        holder.tv_coupon_lnt_mn.setText(systemCouponListBean.getDetailedInformation());
        holder.tv_coupon_lnt_time.setText(systemCouponListBean.getStartTime()+"-"+systemCouponListBean.getOverTime()+"到期");
        // Only the value 1 applies the taken style; other values leave the button's look untouched
        // here.
        if (systemCouponListBean.getWhetherGet()==1){
            holder.tv_coupon_lnt_okmis.setText("已领取");
            holder.tv_coupon_lnt_okmis.setBackgroundResource(R.drawable.shape_round_rectangle_hollow_666666);
            holder.tv_coupon_lnt_okmis.setTextColor(context.getResources().getColor(R.color.color_grey_999999));
        }
        holder.tv_coupon_lnt_okmis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are dropped without a listener, and the flag is read at tap time, so a
                // coupon marked taken after binding ignores taps even before its row is redrawn.
                if (onItemClickListenter!=null){
                    if (systemCouponListBean.getWhetherGet()!=1){
                        onItemClickListenter.onItemClick(view,position);
                    }
                }
            }
        });
        return convertView;
    }
    class ViewHolder {
        TextView tv_coupon_money;
        TextView tv_coupon_lnt_mn;
        TextView tv_coupon_lnt_time;
        TextView tv_coupon_lnt_okmis;
        public ViewHolder(View view) {
            tv_coupon_money= (TextView) view.findViewById(R.id.tv_coupon_money);
            tv_coupon_lnt_mn= (TextView) view.findViewById(R.id.tv_coupon_lnt_mn);
            tv_coupon_lnt_time= (TextView) view.findViewById(R.id.tv_coupon_lnt_time);
            tv_coupon_lnt_okmis= (TextView) view.findViewById(R.id.tv_coupon_lnt_okmis);
        }

    }
    /**
     * Read on every click, so it must be set before the user can tap.
     */
    public void setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }
}
