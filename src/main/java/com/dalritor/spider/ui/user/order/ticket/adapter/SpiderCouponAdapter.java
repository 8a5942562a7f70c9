/*
 * Shows coupon entries as RecyclerView rows built from the item_my_ticket_tips1 layout, with no
 * image and a bare amount. onCreateViewHolder inflates a row, and the ViewHolder binds its views.
 * onBindViewHolder writes the amount, title, comment and expiry date. By status, it also sets the
 * state text, its colour, the title colour, whether the overdue label shows, and a red or grey
 * background. The constructor's list is held by reference, and addList grows it in place.
 */
package com.dalritor.spider.ui.user.order.ticket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.order.ticket.bean.MyTicketBean;

import java.util.List;

public class SpiderCouponAdapter extends RecyclerView.Adapter<SpiderCouponAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Shared with the caller, not copied. It must be non-null because getItemCount reads its size.
     */
    private List<MyTicketBean.DataBean.ListBean> listBeans;

    private OnItemClickListenter onItemClickListenter;

    public void setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }

    public SpiderCouponAdapter(Context context, List<MyTicketBean.DataBean.ListBean> listBeans) {
        this.context = context;
        // Created once here and reused for every row that onCreateViewHolder inflates.
        this.layoutInflater = LayoutInflater.from(context);
        this.listBeans = listBeans;
    }


    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @NonNull
    @Override
    public SpiderCouponAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView, not the inflater, adds the row to parent.
        View inflate = layoutInflater.inflate(R.layout.item_my_ticket_tips1, parent, false);
        return new SpiderCouponAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull SpiderCouponAdapter.ViewHolder holder, int position) {
        MyTicketBean.DataBean.ListBean listBean = listBeans.get(position);

        // Unlike ShopCouponAdapter, no currency sign or span is added, so a money value of 20
        // shows as "20".
        holder.itemMyTicketTips1MoneyStv.setText(String.valueOf(listBean.getMoney()));
        holder.itemMyTicketTips1NameTv.setText(listBean.getTitle());

        holder.itemMyTicketTips1HintTv.setText(listBean.getComment());
        holder.itemMyTicketTips1DateTv.setText(listBean.getOverTime() + "到期");
        // Each case resets the overdue label's visibility, both colours and the background, since
        // holders are reused between entries. A status outside 0 to 3 leaves them as the previous
        // entry set them.
        switch (listBean.getStatus()) {
            case 0:
                holder.itemMyTicketTips1StateTv.setText("未使用");
                holder.itemMyTicketTips1OverDueTv.setVisibility(View.GONE);
                holder.itemMyTicketTips1NameTv.setTextColor(context.getResources().getColor(R.color.dark));
                holder.itemMyTicketTips1StateTv.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                // Statuses 0 and 2 use ticket_red, while 1 and 3 use ticket_gray.
                holder.item_ll_model.setBackgroundResource(R.drawable.ticket_red);
                break;
            case 1:
                holder.itemMyTicketTips1StateTv.setText("已使用");
                holder.itemMyTicketTips1OverDueTv.setVisibility(View.GONE);
                holder.itemMyTicketTips1NameTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                holder.itemMyTicketTips1StateTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                holder.item_ll_model.setBackgroundResource(R.drawable.ticket_gray);
                break;
            case 2:
                holder.itemMyTicketTips1StateTv.setText("未使用");
                // Only status 2 shows the overdue label; status 3 hides it and instead puts "已过期"
                // into the state text.
                holder.itemMyTicketTips1OverDueTv.setVisibility(View.VISIBLE);
                holder.itemMyTicketTips1NameTv.setTextColor(context.getResources().getColor(R.color.dark));
                holder.itemMyTicketTips1StateTv.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                holder.item_ll_model.setBackgroundResource(R.drawable.ticket_red);
                break;
            case 3:
                holder.itemMyTicketTips1StateTv.setText("已过期");
                holder.itemMyTicketTips1OverDueTv.setVisibility(View.GONE);
                holder.itemMyTicketTips1NameTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                holder.itemMyTicketTips1StateTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                holder.item_ll_model.setBackgroundResource(R.drawable.ticket_gray);
                break;

        }
    }


    /**
     * 加载更多
     * @param listBeans
     */
    public void addList(List<MyTicketBean.DataBean.ListBean> listBeans){
        // Appends in place and redraws every row via notifyDataSetChanged, even if the added list
        // is empty.
        this.listBeans.addAll(listBeans);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_my_ticket_tips1_view)
        View itemMyTicketTips1View;
        @BindView(R.id.item_my_ticket_tips1_money_stv)
        TextView itemMyTicketTips1MoneyStv;
        @BindView(R.id.item_my_ticket_tips1_name_tv)
        TextView itemMyTicketTips1NameTv;
        @BindView(R.id.item_my_ticket_tips1_hint_tv)
        TextView itemMyTicketTips1HintTv;
        @BindView(R.id.item_my_ticket_tips1_date_tv)
        TextView itemMyTicketTips1DateTv;
        @BindView(R.id.item_my_ticket_tips1_state_tv)
        TextView itemMyTicketTips1StateTv;
        @BindView(R.id.item_my_ticket_tips1_over_due_tv)
        TextView itemMyTicketTips1OverDueTv;
        @BindView(R.id.item_ll_model)
        LinearLayout item_ll_model;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields above, which stay null until this call returns.
            ButterKnife.bind(this, itemView);

        }
    }

}
