/*
 * Renders a cobweb account screen as one list in which each row's type field picks its layout: a
 * header with the total balance, title rows, record rows and a footer. The view type comes
 * straight from the data, and mModel supplies the header amounts. Row order matters because title
 * rows act on their adapter position. Tapping a title row opens the outcome, withdraw-record or
 * income screen, and tapping the footer opens the mining screen tagged "cobweb".
 */
package com.dalritor.spider.ui.user.account.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.user.account.bean.AccountCobWebBean;
import com.dalritor.spider.ui.user.account.model.AccountCobWebModelImpl;
import com.dalritor.spider.ui.user.account.view.CobwebIncomeActivity;
import com.dalritor.spider.ui.user.account.view.CobwebOutcomeActivity;
import com.dalritor.spider.ui.user.account.view.CobwebWithdrawRecordActivity;
import com.dalritor.spider.ui.user.account.view.MyMiningActivity;
import com.dalritor.spider.widget.SpannableTextView;

public class AccountCobwebAdapter extends RecyclerAdapter<AccountCobWebBean.DataBean.RechargeListBean, AccountCobwebAdapter.ViewHolder> {
    private AccountCobWebModelImpl mModel;

    /**
     * The total balance and frozen amount are read from mModel during binding, so mModel must hold
     * them before the header and first title row bind.
     */
    public AccountCobwebAdapter(Context context, AccountCobWebModelImpl accountCobWebModel) {
        super(context);
        mModel = accountCobWebModel;
    }

    @Override
    public AccountCobwebAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Types 1 and 3 share the title layout and types 2 and 4 share the content layout; any
        // type outside 0 to 4 gets the white-bar footer layout.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.item_account_cobweb_head, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_account_cobweb_middle_title, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.item_account_cobweb_middle_content, parent, false);
                break;
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.item_account_cobweb_middle_title, parent, false);
                break;
            case 4:
                view = LayoutInflater.from(context).inflate(R.layout.item_account_cobweb_middle_content, parent, false);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_account_white_bar_bottom, parent, false);
                break;

        }
        return new ViewHolder(view);
    }

    @Override

    public int getItemViewType(int position) {
        // The row's own type is returned unchecked, so onCreateViewHolder and onBindViewHolder
        // must use the same mapping for every value.
        AccountCobWebBean.DataBean.RechargeListBean rechargeListBean = getDataSource().get(position);
        return rechargeListBean.getType();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                holder.bindTopViewHolder();
                break;
            case 1:
                holder.bindMiddleTitleViewHolder();
                break;
            case 2:
                holder.bindMiddleContentViewHolder();
                break;
            case 3:
                holder.bindMiddleTitleViewHolder();
                break;
            case 4:
                holder.bindMiddleContentViewHolder();
                break;

            default:
                holder.bindBottomViewHolder();
                break;

        }
    }


    /**
     * One holder class serves every layout, and findViewById returns null for an id the inflated
     * layout lacks, so each bind method may only touch views that its row type's layout holds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        SpannableTextView headMoneyTextView;

        TextView middleTitleTextView;
        ImageView middleTitleImageView;

        TextView middleContextTextView;
        TextView contentTips1TextView;
        TextView contentTips2TextView;
        TextView contentTips3TextView;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            headMoneyTextView = (SpannableTextView) view.findViewById(R.id.item_account_cobweb_head_money_text_view);

            middleTitleTextView = (TextView) view.findViewById(R.id.item_account_cobweb_middle_title_text_view);
            middleTitleImageView = (ImageView) view.findViewById(R.id.item_account_cobweb_middle_title_image_view);

            middleContextTextView = (TextView) view.findViewById(R.id.item_account_cobweb_middle_content_text_view);
            contentTips1TextView = (TextView) view.findViewById(R.id.item_account_cobweb_middle_content_tips1_text_view);
            contentTips2TextView = (TextView) view.findViewById(R.id.item_account_cobweb_middle_content_tips2_text_view);
            contentTips3TextView = (TextView) view.findViewById(R.id.item_account_cobweb_middle_content_tips3_text_view);

        }

        /**
         * Footer rows bind no data; they only open MyMiningActivity with the extra type set to
         * cobweb. The listener is set on every bind because holders are recycled across rows of
         * the same type.
         */
        void bindBottomViewHolder() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MyMiningActivity.class);
                    intent.putExtra("type", "cobweb");
                    context.startActivity(intent);
                }
            });
        }

        void bindTopViewHolder() {

            String money;
            // An empty or null total balance shows as ￥0.00.
            if (TextUtils.isEmpty(mModel.getTotalBalance())) {
                money = String.valueOf("￥0.00");
            } else {
                money = String.valueOf("￥" + mModel.getTotalBalance());
            }
            // Shrink the last two characters (the decimals) of the amount
            SpannableStringBuilder spannableString = new SpannableStringBuilder(money);
            // The string is the currency sign plus at least one character, so the start index is
            // never negative; for ￥0.00 the span covers indexes 3 to 5, the "00".
            spannableString.setSpan(new RelativeSizeSpan(0.6f), money.length() - 2, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            headMoneyTextView.setText(spannableString);
        }

        void bindMiddleTitleViewHolder() {
            final AccountCobWebBean.DataBean.RechargeListBean data = getDataSource().get(getAdapterPosition());
            middleTitleTextView.setText(data.getTitle());
            // The row at adapter position 1 is treated as the frozen-amount row: its arrow is
            // hidden and the frozen amount is shown, while every other title row shows its arrow
            // and clears that text.
            if (getAdapterPosition() == 1) {
                middleTitleImageView.setVisibility(View.GONE);
                middleContextTextView.setText(String.valueOf("￥" + mModel.getFreezeAmount()));
            } else {
                middleTitleImageView.setVisibility(View.VISIBLE);
                middleContextTextView.setText("");

            }

            // The position is read again at click time, not bind time, so the screen opened
            // follows the row's current position; positions other than 2, 3 and 4 do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("haha", getAdapterPosition()+"!@#");
                    if (getAdapterPosition() == 2) {
                        Intent intent = new Intent(context, CobwebOutcomeActivity.class);
                        context.startActivity(intent);
                    } else if (getAdapterPosition() == 3) {
                        Intent intent = new Intent(context, CobwebWithdrawRecordActivity.class);
                        context.startActivity(intent);
                    } else if (getAdapterPosition() == 4) {
                        Intent intent = new Intent(context, CobwebIncomeActivity.class);
                        context.startActivity(intent);
                    }

                }
            });


        }

        void bindMiddleContentViewHolder() {
            // Reads the row by adapter position, and fills the three tip views with its remark,
            // creation time and amount.
            final AccountCobWebBean.DataBean.RechargeListBean data = getDataSource().get(getAdapterPosition());
            contentTips1TextView.setText(data.getRemark());

            contentTips2TextView.setText(data.getCreateTime());
            // Type-2 rows prefix the amount with a minus sign, and type-4 rows show it as stored.
            if (data.getType() == 2) {
                contentTips3TextView.setText("-" + data.getMoney());
            } else {
                contentTips3TextView.setText(String.valueOf(data.getMoney()));
            }


        }
    }
}
