/*
 * Renders ticket rows for a RecyclerView without a logo image, using a red or gray background
 * behind the price instead. Holders are inflated from item_my_ticket_tips3 and bound through
 * ButterKnife. Each bind pulls its bean from the adapter's data source at the holder's adapter
 * position and writes price, title, comment and expiry. It then styles the row from the ticket
 * status and decides the divider from the previous entry's status, read straight from the data
 * source. mPreState is written after every bind, but the divider check uses a local variable.
 */
package com.dalritor.spider.ui.user.order.ticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.user.order.ticket.bean.MyTicketBean;

public class MyTicketTips3Adapter extends RecyclerAdapter<MyTicketBean.DataBean.ListBean,
        MyTicketTips3Adapter.ViewHolder> {
    /**
     * Status of the row bound most recently. It is 0 before the first bind.
     */
    private int mPreState;
    /**
     * The base class keeps the context. onCreateViewHolder and the color lookups use the inherited
     * context field.
     */
    public MyTicketTips3Adapter(Context context) {
        super(context);
    }

    @Override
    public MyTicketTips3Adapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. parent only
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_ticket_tips3, parent, false);
        return new MyTicketTips3Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyTicketTips3Adapter.ViewHolder holder, int position) {
        // bindViewHolder finds its row through getAdapterPosition, not through the position passed
        // in here.
        holder.bindViewHolder();
    }

    /**
     * Non-static so it can read the adapter's context and data source and write mPreState.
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
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindViewHolder() {
            MyTicketBean.DataBean.ListBean bean =
                getDataSource().get(getAdapterPosition());

            // For example, money 5 gives "¥5". The 0.6 span shrinks only the first character, the
            // currency sign.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("¥" + bean.getMoney());
            spannableStringBuilder.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemMyTicketTips3MoneyStv.setText(spannableStringBuilder);

            itemMyTicketTips3NameTv.setText(bean.getTitle());

            itemMyTicketTips3HintTv.setText(bean.getComment());
            itemMyTicketTips3DateTv.setText(bean.getOverTime() + "到期");

            // Status picks the state label text, its color and the price background: 0 and 2 are
            // red with ticket_red, and 1 and 3 are gray with ticket_gray. Only 2 shows the overdue
            // label. Any other value leaves the styling from the row previously bound to this
            // holder.
            switch (bean.getStatus()) {
                case 0:
                    itemMyTicketTips3StateTv.setText("未使用");
                    itemMyTicketTips3OverDueTv.setVisibility(View.GONE);

                    itemMyTicketTips3NameTv.setTextColor(context.getResources().getColor(R.color.dark));
                    itemMyTicketTips3StateTv.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                    itemMyTicketTips3MoneyStv.setBackgroundResource(R.drawable.ticket_red);
                    break;
                case 1:
                    itemMyTicketTips3StateTv.setText("已使用");
                    itemMyTicketTips3OverDueTv.setVisibility(View.GONE);

                    itemMyTicketTips3NameTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyTicketTips3StateTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyTicketTips3MoneyStv.setBackgroundResource(R.drawable.ticket_gray);
                    break;
                case 2:
                    itemMyTicketTips3StateTv.setText("未使用");
                    // The overdue label's text is not set here, so it shows whatever text the view
                    // already holds.
                    itemMyTicketTips3OverDueTv.setVisibility(View.VISIBLE);

                    itemMyTicketTips3NameTv.setTextColor(context.getResources().getColor(R.color.dark));
                    itemMyTicketTips3StateTv.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                    itemMyTicketTips3MoneyStv.setBackgroundResource(R.drawable.ticket_red);
                    break;
                case 3:
                    // Unlike the Tips2 adapter, expired rows put the expired text on the state
                    // label and keep the overdue label hidden.
                    itemMyTicketTips3StateTv.setText("已过期");
                    itemMyTicketTips3OverDueTv.setVisibility(View.GONE);

                    itemMyTicketTips3NameTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyTicketTips3StateTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyTicketTips3MoneyStv.setBackgroundResource(R.drawable.ticket_gray);
                    break;
            }
            // Show the divider where the list switches from usable to used/expired tickets
            if (getAdapterPosition() != 0) {
                // The divider appears only at the first row with status 1 or 3 that follows a row
                // with status 0 or 2. Position 0 never shows it.
                int preState = getDataSource().get(getAdapterPosition() - 1).getStatus();
                if (preState != 1 && preState != 3) {
                    if (bean.getStatus() == 3 || bean.getStatus() == 1) {
                        // For statuses 2, 1, 3 this runs only for the second row. The third row
                        // sees status 1 above it and takes the outer else branch.
                        itemMyTicketTips3View.setVisibility(View.VISIBLE);
                    } else {
                        itemMyTicketTips3View.setVisibility(View.GONE);
                    }
                } else {
                    itemMyTicketTips3View.setVisibility(View.GONE);
                }
            } else {
                itemMyTicketTips3View.setVisibility(View.GONE);
            }
            // Records the status of the row bound most recently.
            mPreState = bean.getStatus();
        }
    }
}
