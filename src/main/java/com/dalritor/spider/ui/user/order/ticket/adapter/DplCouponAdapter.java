/*
 * Shows a list of coupon entries in a RecyclerView, with one item_my_ticket_tips3 row for each
 * entry. onCreateViewHolder inflates a row, and its ViewHolder binds the row's views through
 * ButterKnife. onBindViewHolder then writes the money, title, comment and expiry date, and styles
 * the row by the entry's status. The adapter reads from the very list passed to its constructor,
 * and addList appends to that same list before redrawing every row.
 */
package com.dalritor.spider.ui.user.order.ticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.order.ticket.bean.MyTicketBean;

import java.util.List;

public class DplCouponAdapter extends RecyclerView.Adapter<DplCouponAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * This is the same object the caller passed in, not a copy, and it must be non-null because
     * getItemCount reads its size.
     */
    private List<MyTicketBean.DataBean.ListBean> listBeans;

    private OnItemClickListenter onItemClickListenter;

    public void setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }

    public DplCouponAdapter(Context context,List<MyTicketBean.DataBean.ListBean> list) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.listBeans = list;
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout params for the row's root.
        View v = layoutInflater.inflate(R.layout.item_my_ticket_tips3, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MyTicketBean.DataBean.ListBean listBean =  listBeans.get(position);
        // The money value is appended in the form that Java string concatenation gives it, with no
        // rounding or padding.
        SpannableStringBuilder main1Ssb = new SpannableStringBuilder("¥" + listBean.getMoney());
        //缩小第一个字符（货币符号）
        main1Ssb.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.itemMyTicketTips3MoneyStv.setText(main1Ssb);
        holder.itemMyTicketTips3NameTv.setText(listBean.getTitle());
        holder.itemMyTicketTips3HintTv.setText(listBean.getComment());
        // The expiry text is shown as given, followed by a fixed suffix.
        holder.itemMyTicketTips3DateTv.setText(listBean.getOverTime() + "到期");
        // Every branch sets all five status-dependent properties because rows are recycled and a
        // view keeps what an earlier entry set. Any status outside 0 to 3 leaves those properties
        // as the row last showed them.
        switch (listBean.getStatus()) {
            case 0: {
                holder.itemMyTicketTips3StateTv.setText("未使用");
                holder.itemMyTicketTips3OverDueTv.setVisibility(View.GONE);
                holder.itemMyTicketTips3NameTv.setTextColor(context.getResources().getColor(R.color.dark));
                holder.itemMyTicketTips3StateTv.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                holder.itemMyTicketTips3MoneyStv.setBackgroundResource(R.drawable.ticket_red);
                break;
            }
            case 1:
                holder.itemMyTicketTips3StateTv.setText("已使用");
                holder.itemMyTicketTips3OverDueTv.setVisibility(View.GONE);
                holder.itemMyTicketTips3NameTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                holder.itemMyTicketTips3StateTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                holder.itemMyTicketTips3MoneyStv.setBackgroundResource(R.drawable.ticket_gray);
                break;
            // Status 2 is styled like 0, except that the overdue marker is shown.
            case 2:
                holder.itemMyTicketTips3StateTv.setText("未使用");
                holder.itemMyTicketTips3OverDueTv.setVisibility(View.VISIBLE);
                holder.itemMyTicketTips3NameTv.setTextColor(context.getResources().getColor(R.color.dark));
                holder.itemMyTicketTips3StateTv.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                holder.itemMyTicketTips3MoneyStv.setBackgroundResource(R.drawable.ticket_red);
                break;
            // Status 3 is styled in gray like 1 and differs only in its state text.
            case 3:
                holder.itemMyTicketTips3StateTv.setText("已过期");
                holder.itemMyTicketTips3OverDueTv.setVisibility(View.GONE);
                holder.itemMyTicketTips3NameTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                holder.itemMyTicketTips3StateTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                holder.itemMyTicketTips3MoneyStv.setBackgroundResource(R.drawable.ticket_gray);
                break;
            default:
                break;
        }
    }

    /**
     * The fields are filled by the DplCouponAdapter$ViewHolder_ViewBinding lookups, so they are
     * non-null once the constructor returns.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_my_ticket_tips3_view)
        View itemMyTicketTips3View;
        @BindView(R.id.item_my_ticket_tips3_money_stv)
        TextView itemMyTicketTips3MoneyStv;
        @BindView(R.id.item_my_ticket_tips3_name_tv)
        TextView itemMyTicketTips3NameTv;
        @BindView(R.id.item_my_ticket_tips3_hint_tv)
        TextView itemMyTicketTips3HintTv;
        @BindView(R.id.item_my_ticket_tips3_date_tv)
        TextView itemMyTicketTips3DateTv;
        @BindView(R.id.item_my_ticket_tips3_state_tv)
        TextView itemMyTicketTips3StateTv;
        @BindView(R.id.item_my_ticket_tips3_over_due_tv)
        TextView itemMyTicketTips3OverDueTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Appends in place to the list given to the constructor, so that list must support addAll, and
     * a read-only list throws UnsupportedOperationException. notifyDataSetChanged redraws all
     * rows, not only the new ones.
     */
    public void addList(List<MyTicketBean.DataBean.ListBean> list) {
        listBeans.addAll(list);
        notifyDataSetChanged();
    }


}
