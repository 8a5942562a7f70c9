/*
 * Shows a fixed layout in a dialog sized to 80% of the display width and passes the confirm tap to
 * one optional listener. The tap itself never dismisses the dialog, so the listener must close it
 * when that is wanted. Dialogs are cancelable by default and setCancelable is not called, so the
 * back key can still close it.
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

/**
 * Centered text dialog with one confirm button; a tap outside does not close it.
 */
public class AccountWhiteBarTextDialog extends Dialog {

    /**
     * onCreate casts this to Activity, so the constructor must receive an Activity or showing the
     * dialog throws ClassCastException.
     */
    private Context context;
    private OnButtonClickListener onButtonClickListener;

    public AccountWhiteBarTextDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_white_bar_text_dialog);
        setCanceledOnTouchOutside(false);
        // Worked example: a 1080-pixel-wide display gives (int)(1080 * 0.8) = 864 pixels, and the
        // cast drops any fraction.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = (int) (d.getWidth() * 0.8);
        getWindow().setAttributes(wl);
        TextView tvDetermine = (TextView) findViewById(R.id.tv_determine);
        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap does nothing and the dialog stays open.
                if (null != onButtonClickListener) {
                    onButtonClickListener.onTvDetermineClickListener();
                }
            }
        });
    }

    /**
     * Can be called before or after show, because the click handler reads the field only when the
     * tap happens.
     */
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onTvDetermineClickListener();
    }

}
