/*
 * Shows a dialog at 80% of the screen width that outside taps do not close, with two text buttons
 * that pass their clicks to an optional OnButtonClickListener; the dialog never dismisses itself,
 * so the listener decides what each button does.
 */
package com.dalritor.spider.ui.treasure.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalritor.spider.R;

public class AccountWhiteBarDialog extends Dialog {

    private Context context;
    private OnButtonClickListener onButtonClickListener;

    public AccountWhiteBarDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_white_bar_dialog);
        setCanceledOnTouchOutside(false);
        // The constructor's context must be an Activity, or this cast throws ClassCastException;
        // that activity's display width sizes the dialog.
        Display d =  ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // Width is 80% of the display width in pixels, truncated: a 1080-pixel display gives 864.
        wl.width = (int) (d.getWidth() * 0.8);
        getWindow().setAttributes(wl);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvDetermine = (TextView) findViewById(R.id.tv_determine);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click before setOnButtonClickListener is called, or after it is set to null,
                // does nothing.
                if (null != onButtonClickListener){
                    onButtonClickListener.onTvCancelClickListener();
                }
            }
        });
        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onButtonClickListener){
                    onButtonClickListener.onTvDetermineClickListener();
                }
            }
        });
    }
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener){
        this.onButtonClickListener = onButtonClickListener;
    }
    /**
     * The callbacks run only on the two button taps; a back-press cancel calls neither.
     */
    public interface OnButtonClickListener{
        void onTvCancelClickListener();
        void onTvDetermineClickListener();
    }

}
