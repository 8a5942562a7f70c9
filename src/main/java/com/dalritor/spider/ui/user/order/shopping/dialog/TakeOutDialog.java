/*
 * A single-button notice dialog that shows a stored message and reports the button press to a
 * listener. The message and listener are set with chained setters before the first show. onCreate
 * binds the message view and button, applies the stored text, and wires the click. The button does
 * not dismiss the dialog, and touching outside does not cancel it.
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

public class TakeOutDialog extends Dialog {

    private String titleStr;
    private String messageStr;
    private String yesStr;
    private String noStr;
    private TextView hintDialogTitle;
    private TextView hintDialogMessage;
    private Button hintDialogSure;
    private onClickListener mListener;

    public TakeOutDialog(@NonNull Context context) {
        super(context, R.style.HintDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.takeout_dialog);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        hintDialogMessage = findViewById(R.id.takeout_dialog_message);
        hintDialogSure = findViewById(R.id.takeout_dialog_sure);
    }

    private void initEvent() {
        hintDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the button does nothing and the dialog stays open.
                if(mListener != null){
                    mListener.onYesClick();
                }
            }
        });
    }

    private void initData() {
        // the layout binds no title view
        if(titleStr != null && hintDialogTitle != null){
            hintDialogTitle.setText(titleStr);
        }
        // The message is applied only here, during onCreate, so calling setMessage after the first
        // show does not update the view. A null value keeps the layout's text.
        if(messageStr != null){
            hintDialogMessage.setText(messageStr);

        }
        if(yesStr != null){
            hintDialogSure.setText(yesStr);
        }
    }

    public TakeOutDialog setTitle(String title){
        titleStr = title;
        return this;
    }

    /**
     * Only stores the text; it must be called before the dialog is first shown to take effect.
     */
    public TakeOutDialog setMessage(String message){
        messageStr = message;
        return this;
    }

    public TakeOutDialog setListener(onClickListener listener){
        mListener = listener;
        return this;
    }

    public interface onClickListener{
        void onYesClick();
    }




}
