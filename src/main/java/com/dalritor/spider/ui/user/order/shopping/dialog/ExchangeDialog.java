/*
 * Shows a bottom-anchored, full-width list of string options and returns one chosen string to the
 * caller. The constructor stores the title, initial key, list and listener. onCreate binds the
 * views, then initView fills the RecyclerView through ExchangeAdapter and initEvent wires the
 * confirm button. Picks reported by the adapter only overwrite mSelectKey. The caller's listener
 * gets the key only when the confirm button is pressed, after the dialog has been cancelled.
 */
package com.dalritor.spider.ui.user.order.shopping.dialog;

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
import com.dalritor.spider.ui.user.order.shopping.adapter.ExchangeAdapter;

import java.util.List;

public class ExchangeDialog extends Dialog {

    private String mTitle;
    /**
     * Currently chosen entry. It starts as the constructor's selectKey, may be null, and is
     * replaced by each pick the adapter reports.
     */
    private String mSelectKey;
    private onClickListener mListener;
    private List<String> mList;
    private TextView mTitleTextView;
    private TextView mExchangeBtnTextView;
    private RecyclerView mRecyclerView;

    public ExchangeDialog(@NonNull Context context, String title, String selectKey, List<String> list, onClickListener listener) {
        super(context, R.style.HintDialog);
        mList = list;
        mTitle = title;
        mListener = listener;
        mSelectKey = selectKey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchange_dialog);
        // These views must be bound here, before initView and initEvent, because both dereference
        // mRecyclerView and mExchangeBtnTextView.
        mRecyclerView = findViewById(R.id.exchange_dialog_recycler_view);
        mTitleTextView = findViewById(R.id.exchange_dialog_title_text_view);
        mExchangeBtnTextView = findViewById(R.id.exchange_reason_dialog_btn_text_view);

        findViewById(R.id.exchange_dialog_close_image_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        mTitleTextView.setText(mTitle);
        setCanceledOnTouchOutside(true);
        initView();
        initEvent();
    }

    private void initView() {
        final View layout = findViewById(R.id.exchange_reason_dialog_relative_layout);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        DisplayMetrics dm = layout.getResources().getDisplayMetrics();
        // Stretching the root to the display's pixel width, together with bottom gravity, makes
        // the dialog span the screen along its lower edge.
        layoutParams.width = dm.widthPixels;
        layout.setLayoutParams(layoutParams);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM); //可设置dialog的位置
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ExchangeAdapter adapter = new ExchangeAdapter(getContext(), mList, mSelectKey, new onClickListener() {
            @Override
            public void onClick(String key) {
                // Only records the pick; nothing reaches mListener until the confirm button is
                // pressed.
                mSelectKey = key;
            }
        });
        mRecyclerView.setAdapter(adapter);
        adapter.setData(mList);
    }

    private void initEvent() {
        mExchangeBtnTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                if (mListener != null) {
                    // With nothing picked, the first entry is used, so mList must hold at least
                    // one item here. For ["A","B"] and no pick, the listener receives "A".
                    if (mSelectKey == null) {
                        mSelectKey = mList.get(0);
                    }
                    mListener.onClick(mSelectKey);
                }
            }
        });
    }


    /**
     * Replaces the listener given to the constructor. It may be set after show, since it is read
     * only at click time.
     */
    public ExchangeDialog setListener(onClickListener listener) {
        mListener = listener;
        return this;
    }

    public interface onClickListener {
        void onClick(String key);
    }
}
