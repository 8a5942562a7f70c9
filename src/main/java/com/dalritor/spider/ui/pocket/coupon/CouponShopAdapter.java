/*
 * Uses the same row layout and ViewHolder recycling as the system-coupon adapter, but binds shop
 * coupons: price, name and the timeStart/timeEnd range fill each row. Rows whose whetherGet is 1
 * get the grey hollow button style, and button taps reach the listener registered through
 * setOnItemClickListenter only for untaken coupons.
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

public class CouponShopAdapter extends BaseAdapter {
    /**
     * The list instance handed in by the owner; marking an item taken there and notifying redraws
     * it here.
     */
    private List<CouponInfo.DataBean.ShopCouponListBean> shopCouponListBeans;
    private Context context;
    private LayoutInflater layoutInflater;
    private OnItemClickListenter onItemClickListenter;

    public CouponShopAdapter(Context context, List<CouponInfo.DataBean.ShopCouponListBean> shopCouponListBeans) {
        this.context=context;
        layoutInflater= LayoutInflater.from(context);
        this.shopCouponListBeans=shopCouponListBeans;
    }

    @Override
    public int getCount() {
        return shopCouponListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Hands back the position as an Integer; callers wanting the coupon index the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Fails for a position past the list end; getCount returning the list size keeps the list
        // view within it.
        final CouponInfo.DataBean.ShopCouponListBean shopCouponListBean=shopCouponListBeans.get(position);
        final ViewHolder holder;
        // Recycled rows carry their ViewHolder in the tag; only fresh rows pay for inflation and
        // lookups.
        if (convertView==null){
            convertView=layoutInflater.inflate(R.layout.receive_coupon_item,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        holder.tv_coupon_money.setText(shopCouponListBean.getPrice()+"元");
        holder.tv_coupon_lnt_mn.setText(shopCouponListBean.getName());
        // Shows both ends of the validity range separated by a dash, plus a fixed suffix.
        holder.tv_coupon_lnt_time.setText(shopCouponListBean.getTimeStart()+"-"+shopCouponListBean.getTimeEnd()+"到期");
        // Example: whetherGet 1 shows the taken label in grey; 0 keeps the layout's own text and
        // colours.
        if (shopCouponListBean.getWhetherGet()==1){
            holder.tv_coupon_lnt_okmis.setText("已领取");
            holder.tv_coupon_lnt_okmis.setBackgroundResource(R.drawable.shape_round_rectangle_hollow_666666);
            holder.tv_coupon_lnt_okmis.setTextColor(context.getResources().getColor(R.color.color_grey_999999));
        }
        holder.tv_coupon_lnt_okmis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the flag before the listener, the reverse order of the system adapter,
                // with the same outcome: only an untaken coupon with a listener set reaches
                // onItemClick.
                if (shopCouponListBean.getWhetherGet()!=1){
                    if (onItemClickListenter!=null){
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
    public void setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }
}
