/*
 * Shows a dialog anchored to the bottom of the screen that lists StoreActivitysBean items through
 * SelectDiscountDialogAdapter1 and closes on an outside tap. When the adapter reports a row tap,
 * the dialog stores that row's remark, actual total and preferential id. Tapping confirm passes
 * those values to the OnItemClickCallBackListener only when a non-empty remark has been stored,
 * and cancels the dialog either way.
 */
package com.dalritor.spider.ui.treasure.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.adapter.SelectDiscountDialogAdapter1;
import com.dalritor.spider.ui.treasure.bean.ListItemsDetailsBean;

import java.util.List;

/**
 * description: 选择优惠券弹框
 */

public class SelectDiscountDialog1 extends Dialog {

    private RecyclerView mRecyclerView;
    private TextView mTitleTextView;
    private TextView exchangeButtonTextView;
    /**
     * An empty remarkStr means there is no usable selection: confirm then skips the listener,
     * whether no row was tapped or the tapped row had an empty remark.
     */
    private String remarkStr = "";
    private String preferentialId = "";
    /**
     * Stays 0.0 until a row is tapped; it is only sent together with a non-empty remark.
     */
    private double actualTotals;
    private final List<ListItemsDetailsBean.DataBean.ListBean.StoreActivitysBean> mList;

    private OnItemClickCallBackListener onItemClickCallBackListener;

    public SelectDiscountDialog1(@NonNull Context context, List<ListItemsDetailsBean.DataBean.ListBean.StoreActivitysBean> list) {
        super(context, R.style.HintDialog);
        mList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_discount_dialog);
        mRecyclerView = (RecyclerView) findViewById(R.id.exchange_dialog_recycler_view);
        mTitleTextView = (TextView) findViewById(R.id.exchange_dialog_title_text_view);
        exchangeButtonTextView = (TextView) findViewById(R.id.exchange_reason_dialog_btn_text_view);
        exchangeButtonTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is not null-checked, so once a row with a remark has been tapped,
                // setOnItemClickCallBackListener must have been called before confirm.
                if (!TextUtils.isEmpty(remarkStr)){
                    onItemClickCallBackListener.onItemClickCallBackListener(remarkStr, actualTotals, preferentialId);
                }
                // Runs whether or not the listener was called, so confirm always closes the
                // dialog.
                SelectDiscountDialog1.this.cancel();
            }
        });
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        View mRadioGroup = findViewById(R.id.exchange_reason_dialog_relative_layout);
        ViewGroup.LayoutParams layoutParams = mRadioGroup.getLayoutParams();
        DisplayMetrics dm = mRadioGroup.getResources().getDisplayMetrics();
        // The panel spans the full screen width in pixels; the gravity set below places the window
        // at the bottom.
        layoutParams.width = dm.widthPixels ;
        mRadioGroup.setLayoutParams(layoutParams);
        if (getWindow() != null){
            getWindow().setGravity(Gravity.BOTTOM);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectDiscountDialogAdapter1 adapter = new SelectDiscountDialogAdapter1(getContext());
        mRecyclerView.setAdapter(adapter);
        // Each row tap overwrites all three fields, so confirm sends the most recently tapped row.
        adapter.setOnSelectItemClickListener(new SelectDiscountDialogAdapter1.OnSelectItemClickListener() {
            @Override
            public void onseleItemListener(String remark,double actualTotal, String preferentialId) {
                SelectDiscountDialog1.this.preferentialId = preferentialId;
                SelectDiscountDialog1.this.remarkStr = remark;
                SelectDiscountDialog1.this.actualTotals = actualTotal;
            }
        });
        adapter.setData(mList);
    }
    /**
     * Unlike SelectDiscountDialog, this dialog reads the listener at click time, so it may be set
     * before or after the dialog is shown.
     */
    public void setOnItemClickCallBackListener(OnItemClickCallBackListener onItemClickCallBackListener){
        this.onItemClickCallBackListener = onItemClickCallBackListener;
    }
    public interface OnItemClickCallBackListener{
        void onItemClickCallBackListener(String remark , double actualTotal, String preferentialId);
    }


}
