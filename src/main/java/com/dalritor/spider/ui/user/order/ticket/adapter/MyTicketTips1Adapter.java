/*
 * Shows the coupon entries held in the base RecyclerAdapter's data source, with one
 * item_my_ticket_tips1 row each, and reports taps to an optional listener with the entry's money,
 * id and comment. onBindViewHolder attaches the tap handler and then hands off to
 * ViewHolder.bindViewHolder. That method fills the text, styles the row by status, and decides
 * whether a divider appears above the row by comparing its status with the previous entry's
 * status. mPreState is shared by all holders and is rewritten on each bind.
 */
package com.dalritor.spider.ui.user.order.ticket.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.user.order.ticket.bean.MyTicketBean;

public class MyTicketTips1Adapter extends RecyclerAdapter<MyTicketBean.DataBean.ListBean, MyTicketTips1Adapter.ViewHolder> {
    /**
     * Checked at bind time, so rows bound while it was null get no tap handler until they are
     * bound again.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Status of the row above the one being bound, used to decide whether a divider goes above
     * it.
     */
    private int mPreState;

    /**
     * The context is passed to RecyclerAdapter, whose inherited context field is used below for
     * inflation and colours.
     */
    public MyTicketTips1Adapter(Context context) {
        super(context);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so RecyclerView adds the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_my_ticket_tips1, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // listBean is final so that the click handler below captures this entry, and when a
        // listener is set, each rebind replaces the handler with one for the new entry.
        final MyTicketBean.DataBean.ListBean listBean = getDataSource().get(position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClickListener(listBean.getMoney(), listBean.getId(), listBean.getComment());
                }
            });
        }
        // bindViewHolder takes no position and looks the entry up again through
        // getAdapterPosition.
        holder.bindViewHolder();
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
        /**
         * The background item_ll_model has in the inflated layout, kept so that status 0 can
         * restore it after a recycled row was given the gray or red ticket drawable.
         */
        private final Drawable defaultModelBackground;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Needs the ButterKnife binding above to have run first, or item_ll_model is still
            // null.
            defaultModelBackground = item_ll_model.getBackground();
        }


        void bindViewHolder() {

            // Reads the entry at the holder's current adapter position from the same data source
            // that onBindViewHolder used.
            MyTicketBean.DataBean.ListBean listBean = MyTicketTips1Adapter.this.getDataSource().get(getAdapterPosition());

            // Shown as the number's plain string form, without the currency sign or the
            // smaller-symbol span that DplCouponAdapter adds.
            itemMyTicketTips1MoneyStv.setText(String.valueOf(listBean.getMoney()));
            itemMyTicketTips1NameTv.setText(listBean.getTitle());
            itemMyTicketTips1HintTv.setText(listBean.getComment());
            itemMyTicketTips1DateTv.setText(listBean.getOverTime() + "到期");
            // Same status mapping as DplCouponAdapter: 0 and 2 are unused, 2 also shows the
            // overdue marker, 1 is used and 3 is expired. Status 0 restores the layout's own
            // item_ll_model background. Status 1 and 3 set it gray, and 2 sets it red.
            switch (listBean.getStatus()) {
                case 0: {
                    itemMyTicketTips1StateTv.setText("未使用");
                    itemMyTicketTips1OverDueTv.setVisibility(View.GONE);
                    itemMyTicketTips1NameTv.setTextColor(context.getResources().getColor(R.color.dark));
                    itemMyTicketTips1StateTv.setTextColor(MyTicketTips1Adapter.this.context.getResources().getColor(R.color.red_F54E37));
                    // setBackgroundDrawable is used here because a Drawable object is being
                    // restored, not a resource id.
                    item_ll_model.setBackgroundDrawable(defaultModelBackground);
                    break;
                }
                case 1:
                    itemMyTicketTips1StateTv.setText("已使用");
                    itemMyTicketTips1OverDueTv.setVisibility(View.GONE);
                    itemMyTicketTips1NameTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyTicketTips1StateTv.setTextColor(MyTicketTips1Adapter.this.context.getResources().getColor(R.color.dark_999999));
                    item_ll_model.setBackgroundResource(R.drawable.ticket_gray);
                    break;
                case 2:
                    itemMyTicketTips1StateTv.setText("未使用");
                    itemMyTicketTips1OverDueTv.setVisibility(View.VISIBLE);
                    itemMyTicketTips1NameTv.setTextColor(context.getResources().getColor(R.color.dark));
                    itemMyTicketTips1StateTv.setTextColor(MyTicketTips1Adapter.this.context.getResources().getColor(R.color.red_F54E37));
                    item_ll_model.setBackgroundResource(R.drawable.ticket_red);
                    break;
                case 3:
                    itemMyTicketTips1StateTv.setText("已过期");
                    itemMyTicketTips1OverDueTv.setVisibility(View.GONE);
                    itemMyTicketTips1NameTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyTicketTips1StateTv.setTextColor(MyTicketTips1Adapter.this.context.getResources().getColor(R.color.dark_999999));
                    item_ll_model.setBackgroundResource(R.drawable.ticket_gray);
                    break;
                // Any other status changes none of the state text, colours or background, so a
                // recycled row keeps what it showed before.
                default:
                    break;
            }
            // 在可用卡券与已使用/已过期卡券之间显示分隔
            if (getAdapterPosition() != 0) {
                // The divider shows only where a row that is not used or expired is followed by
                // one that is. For example, statuses 0, 2, 1, 3 show it above the third row only.
                // The first row never shows the divider.
                mPreState = MyTicketTips1Adapter.this.getDataSource().get(getAdapterPosition() - 1).getStatus();
                // A previous status of 1 or 3 means the row above is already in the used or
                // expired group, so the divider stays hidden. For example, statuses 1 and then 3
                // give no divider on the second row.
                if (mPreState != 1 && mPreState != 3) {
                    if (listBean.getStatus() == 3 || listBean.getStatus() == 1) {
                        itemMyTicketTips1View.setVisibility(View.VISIBLE);
                    } else {
                        itemMyTicketTips1View.setVisibility(View.GONE);
                    }
                } else {
                    itemMyTicketTips1View.setVisibility(View.GONE);
                }
            } else {
                itemMyTicketTips1View.setVisibility(View.GONE);
            }
            // Recorded after the divider check.
            mPreState = listBean.getStatus();


        }
    }


    /**
     * Receives the tapped entry's money, id and comment, in that order, from the row click
     * handler.
     */
    public interface OnItemClickListener {
        void onItemClickListener(double money, String id, String comment);
    }

    /**
     * Handlers already attached read this field when tapped, so replacing one listener with
     * another also affects rows already bound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
