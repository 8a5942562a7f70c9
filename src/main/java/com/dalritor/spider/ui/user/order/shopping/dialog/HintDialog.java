/*
 * A two-button confirmation dialog whose title, message, and message visibility are configured
 * through chained setters before it is first shown. onCreate binds the views, applies the stored
 * strings in initData, and then forwards yes and no clicks to the listener. Neither button
 * dismisses the dialog, and touching outside does not cancel it.
 */
package com.dalritor.spider.ui.user.order.shopping.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalritor.spider.R;

public class HintDialog extends Dialog {

    private String titleStr;
    private String messageStr;
    private String yesStr;
    private String noStr;
    private TextView hintDialogTitle;
    private TextView hintDialogMessage;
    private Button hintDialogNo;
    private Button hintDialogYes;
    private onClickListener mListener;
    /**
     * Set by hideContent and read once in initView, so it must be set before the first show for
     * the message view to be hidden.
     */
    private boolean isHide;

    public HintDialog(@NonNull Context context) {
        super(context, R.style.HintDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hint_dialog);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        hintDialogTitle = findViewById(R.id.hint_dialog_title);
        hintDialogMessage = findViewById(R.id.hint_dialog_message);
        hintDialogNo = findViewById(R.id.hint_dialog_no);
        hintDialogYes = findViewById(R.id.hint_dialog_yes);
        if(isHide){
            hintDialogMessage.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        hintDialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, both buttons do nothing and the dialog stays open.
                if(mListener != null){
                    mListener.onYesClick();
                }
            }
        });

        hintDialogNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onNoClick();
                }
            }
        });
    }

    private void initData() {
        // A null value leaves the layout's text in place. Setters called after onCreate has run
        // are not applied to the views.
        if(titleStr != null){
            hintDialogTitle.setText(titleStr);
        }
        if(messageStr != null){
            hintDialogMessage.setText(messageStr);

        }
        if(yesStr != null){
            hintDialogYes.setText(yesStr);
        }
        if(noStr != null){
            hintDialogNo.setText(noStr);
        }
    }

    /**
     * Overloads Dialog.setTitle with a String parameter, so a String argument selects this method.
     * It stores the text for initData instead of setting a window title.
     */
    public HintDialog setTitle(String title){
        titleStr = title;
        return this;
    }

    public HintDialog setMessage(String message){
        messageStr = message;
        return this;
    }

    public HintDialog hideContent(){
        isHide = true;
        return this;
    }

    public HintDialog setListener(onClickListener listener){
        mListener = listener;
        return this;
    }

    public interface onClickListener{
        void onYesClick();
        void onNoClick();
    }




}
