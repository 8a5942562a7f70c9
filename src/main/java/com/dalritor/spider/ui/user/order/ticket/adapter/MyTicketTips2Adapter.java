/*
 * Fills a RecyclerView list of ticket rows from MyTicketBean list entries, each showing a logo
 * image. onCreateViewHolder inflates one item layout per holder, and the holder's constructor
 * binds its view fields through ButterKnife. onBindViewHolder hands off to the holder, which reads
 * its bean from the adapter's data source at its own adapter position. Each bind loads the logo
 * with Glide, writes price, title, comment and expiry, styles the row by status, and shows a
 * divider by comparing with the previous entry's status. The mPreState field is shared by all
 * holders and rewritten on each bind.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.user.order.ticket.bean.MyTicketBean;

public class MyTicketTips2Adapter extends RecyclerAdapter<MyTicketBean.DataBean.ListBean,
        MyTicketTips2Adapter.ViewHolder> {
    /**
     * Status of the row bound most recently. It is 0 before the first bind. The divider check sets
     * it to the status of the row above first.
     */
    private int mPreState;

    /**
     * The context goes to the base class. The inflater, Glide and the color lookups later use the
     * inherited context field.
     */
    public MyTicketTips2Adapter(Context context) {
        super(context);
    }

    @Override
    public MyTicketTips2Adapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself. parent is
        // still passed so the root gets its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_ticket_tips2, parent, false);
        return new MyTicketTips2Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyTicketTips2Adapter.ViewHolder holder, int position) {
        // The position argument is not passed on. bindViewHolder reads getAdapterPosition instead.
        holder.bindViewHolder();
    }

    /**
     * Inner, non-static class, so it can reach the adapter's context, data source and mPreState.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_my_ticket_tips2_view)
        View itemMyTicketTips2View;
        @BindView(R.id.item_my_ticket_tips2_logo_vi)
        ImageView itemMyTicketTips2LogoVi;
        @BindView(R.id.item_my_ticket_tips2_name_tv)
        TextView  itemMyTicketTips2NameTv;
        @BindView(R.id.item_my_ticket_tips2_hint_tv)
        TextView  itemMyTicketTips2HintTv;
        @BindView(R.id.item_my_ticket_tips2_money_tv)
        TextView  itemMyTicketTips2MoneyTv;
        @BindView(R.id.item_my_ticket_tips2_date_tv)
        TextView  itemMyTicketTips2DateTv;
        @BindView(R.id.item_my_ticket_tips2_state_tv)
        TextView  itemMyTicketTips2StateTv;
        @BindView(R.id.item_my_ticket_tips2_use_tv)
        TextView  itemMyTicketTips2UseTv;
        @BindView(R.id.item_my_ticket_tips2_rl)
        RelativeLayout itemMyTicketTips2Rl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindViewHolder() {
            MyTicketBean.DataBean.ListBean bean =
                getDataSource().get(getAdapterPosition());
            // The same drawable is shown while the image loads and again if the load fails, so a
            // failed URL leaves that image in the logo slot.
            Glide.with(context)
                .load(bean.getImgUrl())
                .apply(new RequestOptions().placeholder(R.drawable.image_fail_show).error(R.drawable.image_fail_show))
                .into(itemMyTicketTips2LogoVi);

            // For a money value of 20 the text is "¥20". The span covers index 0 only, so just the
            // currency sign is drawn at 0.6 of the text size.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("¥" + bean.getMoney());
            spannableStringBuilder.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemMyTicketTips2MoneyTv.setText(spannableStringBuilder);

            itemMyTicketTips2NameTv.setText(bean.getTitle());

            itemMyTicketTips2HintTv.setText(bean.getComment());
            // The raw over-time value is shown with "到期" appended. No date formatting happens
            // here.
            itemMyTicketTips2DateTv.setText(bean.getOverTime() + "到期");

            // Any status outside 0 to 3 matches no case, so this row keeps the texts, colors and
            // visibility left by the previously bound row.
            switch (bean.getStatus()) {
                // Statuses 0 and 2 use dark name text and red accents, while 1 and 3 use the
                // 999999 gray. Only 2 and 3 make the state label visible.
                case 0:
                    itemMyTicketTips2UseTv.setText("未使用");
                    itemMyTicketTips2StateTv.setVisibility(View.GONE);

                    itemMyTicketTips2NameTv.setTextColor(context.getResources().getColor(R.color.dark));
                    itemMyTicketTips2UseTv.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                    itemMyTicketTips2StateTv.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                    itemMyTicketTips2MoneyTv.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                    break;
                // The state label's color is left as it was because this case hides the label.
                case 1:
                    itemMyTicketTips2UseTv.setText("已使用");
                    itemMyTicketTips2StateTv.setVisibility(View.GONE);

                    itemMyTicketTips2NameTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyTicketTips2UseTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyTicketTips2MoneyTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    break;
                case 2:
                    itemMyTicketTips2UseTv.setText("未使用");
                    itemMyTicketTips2StateTv.setVisibility(View.VISIBLE);
                    // The label text comes from a string resource here, but from a literal in case
                    // 3.
                    itemMyTicketTips2StateTv.setText(R.string.account_over_due);

                    itemMyTicketTips2NameTv.setTextColor(context.getResources().getColor(R.color.dark));
                    itemMyTicketTips2UseTv.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                    itemMyTicketTips2StateTv.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                    itemMyTicketTips2MoneyTv.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                    break;
                case 3:
                    itemMyTicketTips2UseTv.setText("未使用");
                    itemMyTicketTips2StateTv.setVisibility(View.VISIBLE);
                    itemMyTicketTips2StateTv.setText("已过期");

                    itemMyTicketTips2NameTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyTicketTips2StateTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyTicketTips2UseTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    itemMyTicketTips2MoneyTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                    break;
            }

            // Show the divider where the list switches from usable to used/expired tickets
            if (getAdapterPosition() != 0) {
                // The divider is shown only when an unused row (0 or 2) is followed by a used or
                // expired one (1 or 3). For statuses 0, 2, 1, 3 it shows above the third row only.
                // Position 0 hides the divider.
                mPreState = getDataSource().get(getAdapterPosition() - 1).getStatus();
                // mPreState now holds the row above's status, not this row's. It is overwritten
                // with this row's status only after the divider is decided.
                if (mPreState != 1 && mPreState != 3) {
                    if (bean.getStatus() == 3 || bean.getStatus() == 1) {
                        itemMyTicketTips2View.setVisibility(View.VISIBLE);
                    } else {
                        itemMyTicketTips2View.setVisibility(View.GONE);
                    }
                } else {
                    itemMyTicketTips2View.setVisibility(View.GONE);
                }
            } else {
                itemMyTicketTips2View.setVisibility(View.GONE);
            }
            // This is recorded after the divider check so the field holds the row bound most
            // recently.
            mPreState = bean.getStatus();
        }
    }
}
