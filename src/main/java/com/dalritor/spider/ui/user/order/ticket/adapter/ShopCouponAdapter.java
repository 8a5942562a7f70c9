/*
 * Shows a list of coupon entries as RecyclerView rows built from the item_my_ticket_tips2 layout.
 * onCreateViewHolder inflates a row, and its ViewHolder binds the child views. onBindViewHolder
 * then loads the logo through Glide and writes the amount, title, comment and expiry date. It also
 * sets texts, colours and the visibility of the state label from the entry's status. The list
 * passed to the constructor is kept by reference, and addList appends to it in place, so the
 * adapter and its caller share one list.
 */
package com.dalritor.spider.ui.user.order.ticket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.user.order.ticket.bean.MyTicketBean;

import java.util.List;

public class ShopCouponAdapter extends RecyclerView.Adapter<ShopCouponAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Backing rows, held without copying. It must not be null, because getItemCount and
     * onBindViewHolder read it directly.
     */
    private List<MyTicketBean.DataBean.ListBean> listBeans;

    private OnItemClickListenter onItemClickListenter;

    public void setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }

    public ShopCouponAdapter(Context context, List<MyTicketBean.DataBean.ListBean> listBeans) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.listBeans = listBeans;
    }


    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @NonNull
    @Override
    public ShopCouponAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it; the RecyclerView attaches the row itself.
        View inflate = layoutInflater.inflate(R.layout.item_my_ticket_tips2, parent, false);
        return new ShopCouponAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopCouponAdapter.ViewHolder holder, int position) {
        MyTicketBean.DataBean.ListBean listBean = listBeans.get(position);
        // The same drawable shows while the image loads and when loading fails, so a reused row
        // does not keep showing the previous entry's logo.
        Glide.with(context)
                .load(listBean.getImgUrl())
                .apply(new RequestOptions()
                .placeholder(R.drawable.image_fail_show)
                .error(R.drawable.image_fail_show))
                .into(holder.itemMyTicketTips2LogoVi);

        // For a money value of 20 the text is "¥20". The span covers index 0 to 1, which is only
        // the yen sign, and draws it at 0.6 of the text size while the digits keep full size.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("¥" + listBean.getMoney());
        //前面部分，“¥”符号的样式
        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(0.6f);//传入参数为float类型
        stringBuilder.setSpan(sizeSpan1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.itemMyTicketTips2MoneyTv.setText(stringBuilder);
        holder.itemMyTicketTips2NameTv.setText(listBean.getTitle());
        holder.itemMyTicketTips2HintTv.setText(listBean.getComment());
        holder.itemMyTicketTips2DateTv.setText(listBean.getOverTime() + "到期");
        // Reused holders keep whatever the last binding set, so each branch sets the state label's
        // visibility and the text colours again. A status outside 0 to 3 matches no case and
        // leaves those views as previously bound. Statuses 1 and 3 grey the row, while 0 and 2
        // keep it dark and red.
        switch (listBean.getStatus()) {
            case 0:
                holder.itemMyTicketTips2UseTv.setText("未使用");
                holder.itemMyTicketTips2StateTv.setVisibility(View.GONE);
                holder.itemMyTicketTips2NameTv.setTextColor(context.getResources().getColor(R.color.dark));
                holder.itemMyTicketTips2UseTv.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                holder.itemMyTicketTips2StateTv.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                holder.itemMyTicketTips2MoneyTv.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                break;
            case 1:
                holder.itemMyTicketTips2UseTv.setText("已使用");
                holder.itemMyTicketTips2StateTv.setVisibility(View.GONE);
                holder.itemMyTicketTips2NameTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                holder.itemMyTicketTips2UseTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                holder.itemMyTicketTips2MoneyTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                break;
            case 2:
                holder.itemMyTicketTips2UseTv.setText("未使用");
                holder.itemMyTicketTips2StateTv.setVisibility(View.VISIBLE);
                // Case 3 may have overwritten this label with "已过期" on the same holder, so the
                // text read from the layout at holder creation is put back.
                holder.itemMyTicketTips2StateTv.setText(holder.defaultStateText);
                holder.itemMyTicketTips2NameTv.setTextColor(context.getResources().getColor(R.color.dark));
                holder.itemMyTicketTips2UseTv.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                holder.itemMyTicketTips2StateTv.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                holder.itemMyTicketTips2MoneyTv.setTextColor(context.getResources().getColor(R.color.red_F54E37));
                break;
            case 3:
                holder.itemMyTicketTips2UseTv.setText("未使用");
                holder.itemMyTicketTips2StateTv.setVisibility(View.VISIBLE);
                holder.itemMyTicketTips2StateTv.setText("已过期");
                holder.itemMyTicketTips2StateTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                holder.itemMyTicketTips2NameTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                holder.itemMyTicketTips2UseTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                holder.itemMyTicketTips2MoneyTv.setTextColor(context.getResources().getColor(R.color.dark_999999));
                break;
        }
    }


    /**
     * 加载更多
     * @param listBeans
     */
    public void addList(List<MyTicketBean.DataBean.ListBean> listBeans){
        // Appends to the list given to the constructor, so the caller's list grows too.
        // notifyDataSetChanged rebinds every row, and it still fires when the added list is empty.
        this.listBeans.addAll(listBeans);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_my_ticket_tips2_view)
        View itemMyTicketTips2View;
        @BindView(R.id.item_my_ticket_tips2_logo_vi)
        ImageView itemMyTicketTips2LogoVi;
        @BindView(R.id.item_my_ticket_tips2_name_tv)
        TextView itemMyTicketTips2NameTv;
        @BindView(R.id.item_my_ticket_tips2_hint_tv)
        TextView itemMyTicketTips2HintTv;
        @BindView(R.id.item_my_ticket_tips2_money_tv)
        TextView itemMyTicketTips2MoneyTv;
        @BindView(R.id.item_my_ticket_tips2_date_tv)
        TextView itemMyTicketTips2DateTv;
        @BindView(R.id.item_my_ticket_tips2_state_tv)
        TextView itemMyTicketTips2StateTv;
        @BindView(R.id.item_my_ticket_tips2_use_tv)
        TextView itemMyTicketTips2UseTv;
        @BindView(R.id.item_my_ticket_tips2_rl)
        RelativeLayout itemMyTicketTips2Rl;
        /**
         * Label text as inflated from the layout, captured once per holder before any binding can
         * change it.
         */
        final CharSequence defaultStateText;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must come after ButterKnife.bind, which is what assigns itemMyTicketTips2StateTv.
            defaultStateText = itemMyTicketTips2StateTv.getText();

        }
    }

}
