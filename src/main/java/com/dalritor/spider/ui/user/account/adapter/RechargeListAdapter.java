/*
 * Shows a list of recharge records, one row per RechargeListInfo list entry, with its time, amount
 * and status text. onCreateViewHolder inflates the row, and the ViewHolder binds its views on
 * construction. onBindViewHolder then has the holder fill itself from the adapter's data source at
 * its own adapter position.
 */
package com.dalritor.spider.ui.user.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.user.account.bean.RechargeListInfo;

public class RechargeListAdapter extends RecyclerAdapter<RechargeListInfo.DataBean.ListBean, RechargeListAdapter.ViewHolder> {

    public RechargeListAdapter(Context context) {
        super(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    
        // Inflating against parent without attaching lets the row take the parent's layout params
        // while RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rechange_middle_content, parent, false);//自定义的item布局
        return new ViewHolder(view);
    }
    
    
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position argument is unused; the holder reads its item through getAdapterPosition
        // instead.
        holder.bindViewHolder();
    }
    
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_account_tv2)
        TextView item_account_tv2;
        @BindView(R.id.item_account_cobweb_middle_content_tips2_text_view)
        TextView itemAccountCobwebMiddleContentTips2TextView;
        @BindView(R.id.item_account_cobweb_middle_content_tips3_text_view)
        TextView itemAccountCobwebMiddleContentTips3TextView;
        
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        
        void bindViewHolder() {
            RechargeListInfo.DataBean.ListBean currentData = getDataSource().get(getAdapterPosition());
            itemAccountCobwebMiddleContentTips2TextView.setText(currentData.getCreateTime());//充值时间
            itemAccountCobwebMiddleContentTips3TextView.setText(String.valueOf("\uffe5" + currentData.getMoney()));//充值金额
            // A status outside 0 to 3 sets no text here.
            if (currentData.getStatus() == 0 || currentData.getStatus() == 3) {//status 0 与 3 都显示为充值中
                item_account_tv2.setText("充值中");
            } else if (currentData.getStatus() == 1) {//1:充值成功
                item_account_tv2.setText("充值成功");
            } else if (currentData.getStatus() == 2) {// 2:充值失败
                item_account_tv2.setText("充值失败");
            }
        }
    }
}
