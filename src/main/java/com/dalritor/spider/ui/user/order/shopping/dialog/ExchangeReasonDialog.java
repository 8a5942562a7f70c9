/*
 * Lets the user choose one of five fixed rows in a bottom-anchored, full-width dialog and reports
 * the chosen row's index (0 to 4) to a listener. The class is the click handler for all five rows:
 * onClick maps a row id to an index in mSelectPosition, and dealSelect redraws the five indicator
 * images so only the chosen one shows circle_select. The confirm button passes mSelectPosition to
 * the listener but does not dismiss the dialog. The close image cancels without notifying the
 * listener.
 */
package com.dalritor.spider.ui.user.order.shopping.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalritor.spider.R;

public class ExchangeReasonDialog extends Dialog implements View.OnClickListener {

    private onClickListener mListener;
    private RelativeLayout mTips1RelativeLayout;
    private RelativeLayout mTips2RelativeLayout;
    private RelativeLayout mTips3RelativeLayout;
    private RelativeLayout mTips4RelativeLayout;
    private RelativeLayout mTips5RelativeLayout;
    private ImageView mTips1ImageView;
    private ImageView mTips2ImageView;
    private ImageView mTips3ImageView;
    private ImageView mTips4ImageView;
    private ImageView mTips5ImageView;
    private TextView mBtnTextView;
    private ImageView mCloseImageView;
    /**
     * Index of the chosen row, from 0 for the first to 4 for the fifth. It starts at Java's
     * default 0, so confirming without touching any row reports 0.
     */
    private int mSelectPosition;

    public ExchangeReasonDialog(@NonNull Context context) {
        super(context, R.style.HintDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views, and initView must run before
        // initEvent, which attaches listeners to the fields initView fills.
        setContentView(R.layout.exchange_reason_dialog);
        // Tapping outside cancels the dialog the same way the close image does, without calling
        // mListener.
        setCanceledOnTouchOutside(true);
        initView();
        initEvent();
    }

    private void initView() {
        final View layout = findViewById(R.id.exchange_reason_dialog_relative_layout);
        mTips1RelativeLayout = findViewById(R.id.exchange_reason_dialog_tips1_relative_layout);
        mTips2RelativeLayout = findViewById(R.id.exchange_reason_dialog_tips2_relative_layout);
        mTips3RelativeLayout = findViewById(R.id.exchange_reason_dialog_tips3_relative_layout);
        mTips4RelativeLayout = findViewById(R.id.exchange_reason_dialog_tips4_relative_layout);
        mTips5RelativeLayout = findViewById(R.id.exchange_reason_dialog_tips5_relative_layout);
        mTips1ImageView = findViewById(R.id.exchange_reason_dialog_select_tips1_image_view);
        mTips2ImageView = findViewById(R.id.exchange_reason_dialog_select_tips2_image_view);
        mTips3ImageView = findViewById(R.id.exchange_reason_dialog_select_tips3_image_view);
        mTips4ImageView = findViewById(R.id.exchange_reason_dialog_select_tips4_image_view);
        mTips5ImageView = findViewById(R.id.exchange_reason_dialog_select_tips5_image_view);
        mBtnTextView = findViewById(R.id.exchange_reason_dialog_btn_text_view);
        mCloseImageView = findViewById(R.id.exchange_reason_dialog_close_image_view);

        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        DisplayMetrics dm = layout.getResources().getDisplayMetrics();
        // Full display width plus bottom gravity makes the dialog a strip along the bottom edge of
        // the screen.
        layoutParams.width = dm.widthPixels;
        layout.setLayoutParams(layoutParams);


        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM); //可设置dialog的位置
        }
    }

    private void initEvent() {
        // The dialog stays open after this click; closing it is left to the listener.
        mBtnTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // mSelectPosition is read at click time, so the most recently tapped row is
                    // the one reported.
                    mListener.onClick(mSelectPosition);
                }
            }
        });

        mCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        // All five rows share this dialog's onClick, which tells them apart by view id.
        mTips1RelativeLayout.setOnClickListener(this);
        mTips2RelativeLayout.setOnClickListener(this);
        mTips3RelativeLayout.setOnClickListener(this);
        mTips4RelativeLayout.setOnClickListener(this);
        mTips5RelativeLayout.setOnClickListener(this);
    }


    /**
     * Returns this so it can be chained after the constructor. With no listener set, the confirm
     * button does nothing.
     */
    public ExchangeReasonDialog setListener(onClickListener listener) {
        mListener = listener;
        return this;
    }

    public interface onClickListener {
        void onClick(int position);
    }

    @Override
    public void onClick(View v) {
        // Tapping the row that is already chosen is skipped, so dealSelect runs only on a change.
        // Because the initial index is 0, a first tap on row one also does nothing and leaves the
        // indicator images as the layout draws them.
        switch (v.getId()) {
            case R.id.exchange_reason_dialog_tips1_relative_layout:
                if(mSelectPosition != 0){
                    mSelectPosition = 0;
                    dealSelect();
                }
                break;
            case R.id.exchange_reason_dialog_tips2_relative_layout:
                if(mSelectPosition != 1){
                    mSelectPosition = 1;
                    dealSelect();
                }
                break;
            case R.id.exchange_reason_dialog_tips3_relative_layout:
                if(mSelectPosition != 2){
                    mSelectPosition = 2;
                    dealSelect();
                }
                break;
            case R.id.exchange_reason_dialog_tips4_relative_layout:
                if(mSelectPosition != 3){
                    mSelectPosition = 3;
                    dealSelect();
                }
                break;
            case  R.id.exchange_reason_dialog_tips5_relative_layout:
                if(mSelectPosition != 4){
                    mSelectPosition = 4;
                    dealSelect();
                }
                break;
            default:break;
        }
    }

    private void dealSelect(){
        // Sets every image explicitly rather than clearing only the previous one. For example,
        // tapping the third row sets mSelectPosition to 2, and case 2 gives mTips3ImageView
        // circle_select and the other four circle_unselected.
        switch (mSelectPosition){
            case 0:
                mTips1ImageView.setImageResource(R.drawable.circle_select);
                mTips2ImageView.setImageResource(R.drawable.circle_unselected);
                mTips3ImageView.setImageResource(R.drawable.circle_unselected);
                mTips4ImageView.setImageResource(R.drawable.circle_unselected);
                mTips5ImageView.setImageResource(R.drawable.circle_unselected);
                break;
            case 1:
                mTips1ImageView.setImageResource(R.drawable.circle_unselected);
                mTips2ImageView.setImageResource(R.drawable.circle_select);
                mTips3ImageView.setImageResource(R.drawable.circle_unselected);
                mTips4ImageView.setImageResource(R.drawable.circle_unselected);
                mTips5ImageView.setImageResource(R.drawable.circle_unselected);
                break;
            case 2:
                mTips1ImageView.setImageResource(R.drawable.circle_unselected);
                mTips2ImageView.setImageResource(R.drawable.circle_unselected);
                mTips3ImageView.setImageResource(R.drawable.circle_select);
                mTips4ImageView.setImageResource(R.drawable.circle_unselected);
                mTips5ImageView.setImageResource(R.drawable.circle_unselected);
                break;
            case 3:
                mTips1ImageView.setImageResource(R.drawable.circle_unselected);
                mTips2ImageView.setImageResource(R.drawable.circle_unselected);
                mTips3ImageView.setImageResource(R.drawable.circle_unselected);
                mTips4ImageView.setImageResource(R.drawable.circle_select);
                mTips5ImageView.setImageResource(R.drawable.circle_unselected);
                break;
            case 4:
                mTips1ImageView.setImageResource(R.drawable.circle_unselected);
                mTips2ImageView.setImageResource(R.drawable.circle_unselected);
                mTips3ImageView.setImageResource(R.drawable.circle_unselected);
                mTips4ImageView.setImageResource(R.drawable.circle_unselected);
                mTips5ImageView.setImageResource(R.drawable.circle_select);
                break;
            default:break;
        }
    }
}
