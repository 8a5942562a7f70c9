/*
 * Builds its views in onCreate from call_phone_dialog and keeps the title, content and ok views
 * protected, so a subclass can change them after calling super.onCreate. The number given at
 * construction is shown, and touching outside closes the dialog.
 */
package com.dalritor.spider.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalritor.spider.R;

/**
 * Asks before dialling: shows the number with a cancel and a call button. The call button hands
 * the number to the listener and closes the dialog.
 */
public class CallPhoneDialog extends Dialog {

    private final String mPhone;
    private onButtoneClickListener onButtoneClickListener;
    protected TextView mTitleView;
    protected TextView mContentView;
    protected TextView mOkView;

    public CallPhoneDialog(String phone, Context context) {
        super(context, R.style.TransparencyDialog);
        mPhone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_phone_dialog);
        setCanceledOnTouchOutside(true);
        mTitleView = (TextView) findViewById(R.id.tv_call_phone_title);
        mContentView = (TextView) findViewById(R.id.tv_call_phone_content);
        mOkView = (TextView) findViewById(R.id.tv_call_phone_ok);
        // A null or empty number leaves the layout's own content text in place, but the ok button
        // still passes that same null or empty value to the listener.
        if (!TextUtils.isEmpty(mPhone)) {
            mContentView.setText(mPhone);
        }
        findViewById(R.id.tv_call_phone_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mOkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, ok only dismisses the dialog.
                if (onButtoneClickListener != null) {
                    onButtoneClickListener.onClickListener(mPhone);
                }
                dismiss();
            }
        });
    }

    /**
     * The listener is read when ok is clicked, so it can be set before or after show. The return
     * of this allows chaining, for example new CallPhoneDialog(phone,
     * ctx).setOnButtoneClickListener(l).show().
     */
    public CallPhoneDialog setOnButtoneClickListener(onButtoneClickListener onButtoneClickListener) {
        this.onButtoneClickListener = onButtoneClickListener;
        return this;
    }

    public interface onButtoneClickListener {
        void onClickListener(String num);
    }
}
