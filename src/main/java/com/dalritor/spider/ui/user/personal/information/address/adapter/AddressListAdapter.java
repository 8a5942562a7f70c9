/*
 * Shows saved addresses in a RecyclerView, one row per AddressInfo.DataBean. Each row shows the
 * name, a formatted phone, the four address parts joined as one string, and a badge driven by
 * isDefault. Both listeners are optional and are read from the adapter's fields when a row is
 * bound or clicked. The edit icon reports its row position through OnItemClickListenter, and a row
 * tap hands the address details back through OnBackAddressListener.
 */
package com.dalritor.spider.ui.user.personal.information.address.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalritor.spider.R;
import com.dalritor.spider.bean.user.personal.AddressInfo;
import com.dalritor.spider.tool.UtilTools;
import com.dalritor.spider.ui.callback.OnItemClickListenter;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {
    private LayoutInflater layoutInflater;
    /**
     * This is the caller's list, stored by reference and not copied. getItemCount and
     * onBindViewHolder read it directly, so it must not be null, and the caller must notify the
     * adapter after changing it.
     */
    private List<AddressInfo.DataBean> list;
    private OnBackAddressListener onBackAddressListener;
    private OnItemClickListenter onItemClickListenter;

    public AddressListAdapter(Context context, List<AddressInfo.DataBean> list) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }

    public OnItemClickListenter getOnItemClickListenter() {
        return onItemClickListenter;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to
        // parent, while parent still supplies the layout params.
        return new ViewHolder(layoutInflater.inflate(R.layout.address_frequently_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AddressInfo.DataBean dataBean = list.get(position);
        holder.tvAddressName.setText(dataBean.getRealName());
        // Only a phone of exactly 11 characters goes through the formatter. A null phone or any
        // other length shows the fixed placeholder text instead.
        if (null != dataBean.getPhone() && dataBean.getPhone().length() == 11) {
            holder.tvAddressPhone.setText(UtilTools.showFormatPhone(dataBean.getPhone()));
        } else {
            holder.tvAddressPhone.setText("暂无号码");
        }

        //地址原文
        holder.tvAddressFrequently.setText(dataBean.getProvide() + dataBean.getCity() + dataBean.getCountry() + dataBean.getStreet());
        // Only an isDefault of 0 hides the badge; any other value shows it.
        if (dataBean.getIsDefault() == 0) {
            holder.tvAddressStatus.setVisibility(View.GONE);
        } else {
            holder.tvAddressStatus.setVisibility(View.VISIBLE);
        }
        // The click reports the position captured when this row was bound, as an index into list.
        holder.tvAddressEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is checked at click time, so a listener set after binding still
                // receives clicks, and no listener means the tap does nothing.
                if (null != onItemClickListenter) {
                    onItemClickListenter.onItemClick(view, position);
                }
            }

        });
        //地址返回
        if (null != onBackAddressListener)
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The handler passes the same joined address string shown in the row, with its
                    // parts concatenated without separators, plus the id, the name and the raw,
                    // unformatted phone. The row tap is attached only if a back listener was
                    // already set when this row was bound, so rows bound earlier stay untappable.
                    onBackAddressListener.onBackAddressLisrener(dataBean.getProvide() + dataBean.getCity() + dataBean.getCountry() + dataBean.getStreet(), dataBean.getId(), dataBean.getRealName(), dataBean.getPhone());
                }
            });
    }

    /**
     * Set this before the list is bound, because onBindViewHolder attaches the row tap only while
     * this field is non-null.
     */
    public void setOnBackAddressListener(OnBackAddressListener onBackAddressListener) {
        this.onBackAddressListener = onBackAddressListener;
    }

    public interface OnBackAddressListener {
        /**
         * Receives the joined address text, the record id, the name and the phone exactly as
         * stored in the bean.
         */
        void onBackAddressLisrener(String string, String id, String name, String phone);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_address_name)
        TextView tvAddressName;
        @BindView(R.id.tv_address_phone)
        TextView tvAddressPhone;
        @BindView(R.id.tv_address_status)
        TextView tvAddressStatus;
        @BindView(R.id.tv_address_edit)
        ImageView tvAddressEdit;
        @BindView(R.id.tv_address_frequently)
        TextView tvAddressFrequently;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from view. The returned unbinder is discarded, so these
            // fields are never cleared from here.
            ButterKnife.bind(this, view);
        }
    }
}
