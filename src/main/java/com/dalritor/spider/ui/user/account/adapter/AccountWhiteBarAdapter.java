/*
 * Lists white-bar entries per shop, and always draws the last element of the data source as a
 * footer that opens the mining screen tagged "white". Every other row shows the shop code and the
 * paid, income and balance figures, and may show an apply area whose button sends a request
 * through mModel for that shop. Tapping the income figure opens the income detail screen. Tapping
 * the explanation text tells whoever registered OnShowDialogClickListener.
 */
package com.dalritor.spider.ui.user.account.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.dalritor.spider.R;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.ui.user.account.bean.AccountWhiteBarBean;
import com.dalritor.spider.ui.user.account.model.AccountWhiteBarModelImpl;
import com.dalritor.spider.ui.user.account.view.IncomeDetailActivity;
import com.dalritor.spider.ui.user.account.view.MyMiningActivity;

import java.util.HashMap;

public class AccountWhiteBarAdapter extends RecyclerAdapter<AccountWhiteBarBean.DataBean, AccountWhiteBarAdapter.ViewHolder> {
    private final AccountWhiteBarModelImpl mModel;
    /**
     * Optional: it stays null until setOnShowDialogClickListener is called, and taps on the
     * explanation text are ignored while it is null.
     */
    private OnShowDialogClickListener onShowDialogClickListener;

    /**
     * Every row's apply request goes through mModel, which the adapter holds for its whole
     * lifetime as a final field.
     */
    public AccountWhiteBarAdapter(Context context, AccountWhiteBarModelImpl accountWhiteBarModel) {
        super(context);
        mModel = accountWhiteBarModel;

    }

    @Override
    public AccountWhiteBarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_account_white_bar_middle, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_account_white_bar_bottom, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The last item is the footer
        if (position == getDataSource().size() - 1) {
            // A single-element list therefore shows only the footer, and the data fields of the
            // last element are never drawn.
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The type is recomputed from the position, so it matches the layout that
        // onCreateViewHolder chose for the same row.
        int type = getItemViewType(position);
        if (type == 1) {
            holder.bindBottomViewHolder();
        } else {
            holder.bindViewHolder();
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemAccountWhiteBarMiddleTips1TextView;
        TextView itemAccountWhiteBarMiddleTips2TextView;
        TextView itemAccountWhiteBarMiddleTips3TextView;
        TextView itemAccountWhiteBarMiddleTips4TextView;
        TextView itemAccountWhiteBarMiddleTips5TextView;
        TextView itemAccountWhiteBarMiddleApplyTextView;
        LinearLayout llItemView;
        RelativeLayout itemAccountWhiteBarMiddleApplyRl;

        /**
         * Every id is looked up whatever layout was inflated, and in a footer holder these lookups
         * may return null, so bindBottomViewHolder touches only itemView.
         */
        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            itemAccountWhiteBarMiddleTips1TextView = (TextView) view.findViewById(R.id.item_account_white_bar_middle_tips1_text_view);
            itemAccountWhiteBarMiddleTips2TextView = (TextView) view.findViewById(R.id.item_account_white_bar_middle_tips2_text_view);
            itemAccountWhiteBarMiddleTips3TextView = (TextView) view.findViewById(R.id.item_account_white_bar_middle_tips3_text_view);
            itemAccountWhiteBarMiddleTips4TextView = (TextView) view.findViewById(R.id.item_account_white_bar_middle_tips4_text_view);
            itemAccountWhiteBarMiddleTips5TextView = (TextView) view.findViewById(R.id.item_account_white_bar_middle_tips5_text_view);
            itemAccountWhiteBarMiddleApplyTextView = (TextView) view.findViewById(R.id.item_account_white_bar_middle_apply_text_view);
            llItemView = (LinearLayout) view.findViewById(R.id.ll_item_view);
            itemAccountWhiteBarMiddleApplyRl = (RelativeLayout) view.findViewById(R.id.item_account_white_bar_middle_apply_rl);

        }

        /**
         * Footer binding reads no row data; it only sets the click that opens MyMiningActivity
         * with type set to white.
         */
        void bindBottomViewHolder() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MyMiningActivity.class);
                    intent.putExtra("type", "white");
                    context.startActivity(intent);
                }
            });
        }

        public void bindViewHolder() {
            // The row is fetched by adapter position, and the listeners below close over this
            // data, so they are reset on each bind to follow holder recycling.
            final AccountWhiteBarBean.DataBean data = getDataSource().get(getAdapterPosition());
            itemAccountWhiteBarMiddleTips1TextView.setText(String.valueOf(data.getShopCode()));

            itemAccountWhiteBarMiddleTips2TextView.setText(String.valueOf(data.getPayMoney()));
            itemAccountWhiteBarMiddleTips3TextView.setText(String.valueOf(data.getIncomeMoney()));

            itemAccountWhiteBarMiddleTips4TextView.setText(String.valueOf(data.getBalance()));
            // The shop id is sent as a string under shopId, with BaseBean as the response class,
            // and this adapter does nothing further with the result.
            itemAccountWhiteBarMiddleApplyTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap params = new HashMap<>();
                    params.put("shopId", String.valueOf(data.getShopId()));
                    String url = "http://api.example/api/shop/createCoupn";
                    mModel.request(context, url, params, BaseBean.class, 2);


                }
            });
            // The apply area shows only when getMay() is 1. A null remark puts back the layout's text.
            if (data.getMay() == 1) {
                itemAccountWhiteBarMiddleApplyRl.setVisibility(View.VISIBLE);
                if (data.getRemark() != null) {
                    itemAccountWhiteBarMiddleTips5TextView.setText(data.getRemark());
                } else {
                    itemAccountWhiteBarMiddleTips5TextView.setText(R.string.account_white_bar_explain);
                }

            } else {
                itemAccountWhiteBarMiddleApplyRl.setVisibility(View.GONE);
            }
            // Passes the row's id as a string under the key shopCode.
            itemAccountWhiteBarMiddleTips3TextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, IncomeDetailActivity.class);
                    intent.putExtra("shopCode", data.getId() + "");
                    context.startActivity(intent);
                }
            });
            // Taps are forwarded without any row data, so the listener only learns that some row's
            // explanation was tapped.
            itemAccountWhiteBarMiddleTips5TextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onShowDialogClickListener!=null){
                        onShowDialogClickListener.onShowDialogCkiclLisreer();
                    }
                }
            });
        }
    }
    public void setOnShowDialogClickListener(OnShowDialogClickListener onShowDialogClickListener) {
        this.onShowDialogClickListener = onShowDialogClickListener;
    }

    /**
     * Callback raised when a row's explanation text is tapped; it carries no position or row data.
     */
    public interface OnShowDialogClickListener {
         void onShowDialogCkiclLisreer();
    }
}
