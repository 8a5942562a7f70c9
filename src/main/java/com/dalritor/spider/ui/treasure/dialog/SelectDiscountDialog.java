/*
 * Shows a dialog anchored to the bottom of the screen, with a fixed title, a confirm text and a
 * list of SelectDissCountBean items backed by SelectDiscountDialogAdapter. Tapping a row stores
 * its actual total and item id in price and id. Tapping confirm passes those two strings to the
 * OnItemClickCallBackListener and cancels the dialog. Nothing is chosen by default, so a confirm
 * before any row tap sends two empty strings.
 */
package com.dalritor.spider.ui.treasure.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.treasure.bean.SelectDissCountBean;

import java.util.List;

/**
 * description: 选择优惠券弹框
 */

public class SelectDiscountDialog extends Dialog {

    private RecyclerView mRecyclerView;
    private TextView mTitleTextView;
    private TextView exchangeButtonTextView;
    /**
     * Hold the last row tapped, as the adapter reports it: price is the bean's actual total and id
     * is its item id.
     */
    private String price = "";
    private String id = "";
    private final List<SelectDissCountBean.DataBean> mList;

    private OnItemClickCallBackListener onItemClickCallBackListener;

    public SelectDiscountDialog(@NonNull Context context, List<SelectDissCountBean.DataBean> list) {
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
        // Read once here, so the listener must be set before the dialog is first shown; otherwise
        // the confirm text gets no click handler.
        if (onItemClickCallBackListener!=null){
            exchangeButtonTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickCallBackListener.onItemClickCallBackListener(price, id);
                    SelectDiscountDialog.this.cancel();
                }
            });
        }
        mTitleTextView.setText("哈哈哈");
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        View mRadioGroup = findViewById(R.id.exchange_reason_dialog_relative_layout);
        ViewGroup.LayoutParams layoutParams = mRadioGroup.getLayoutParams();
        DisplayMetrics dm = mRadioGroup.getResources().getDisplayMetrics();
        // The panel takes the full screen width in pixels; the window itself is moved to the
        // bottom below.
        layoutParams.width = dm.widthPixels ;
        mRadioGroup.setLayoutParams(layoutParams);
        if (getWindow() != null){
            getWindow().setGravity(Gravity.BOTTOM);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectDiscountDialogAdapter adapter = new SelectDiscountDialogAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // Set before setData so rows are bound with a click handler, since the adapter attaches
        // one only when this listener is present at bind time.
        adapter.setOnSelectItemClickListener(new SelectDiscountDialogAdapter.OnSelectItemClickListener() {
            @Override
            public void onseleItemListener(String price, String id) {
                SelectDiscountDialog.this.price = price;
                SelectDiscountDialog.this.id = id;
            }
        });
        adapter.setData(mList);
    }
    public void setOnItemClickCallBackListener(OnItemClickCallBackListener onItemClickCallBackListener){
        this.onItemClickCallBackListener = onItemClickCallBackListener;
    }
    public interface OnItemClickCallBackListener{
        void onItemClickCallBackListener(String price , String id);
    }


}
