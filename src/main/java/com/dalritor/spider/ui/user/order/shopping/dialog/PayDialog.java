/*
 * Collects a password through a PayEditText, checks that it has at least six characters, and hands
 * it to a listener on confirm. onCreate binds the views and applies a stored title. Neither button
 * dismisses the dialog, so the listener decides what happens next. Cancelling clears the entered
 * text so the next display starts empty.
 */
package com.dalritor.spider.ui.user.order.shopping.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.R;
import com.dalritor.spider.widget.PayEditText;
import com.dalritor.spider.widget.SpiderUtils;

public class PayDialog extends Dialog {

    private String titleStr;
    private String yesStr;
    private String noStr;
    private TextView hintDialogTitle;
    private PayEditText payDialogEditText;
    private Button hintDialogNo;
    private Button hintDialogYes;
    private onClickListener mListener;

    public PayDialog(@NonNull Context context) {
        super(context, R.style.HintDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_dialog);
        // Outside taps don't cancel the dialog, so the password field is cleared only when cancel
        // runs, either directly or through a back-key cancel.
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        hintDialogTitle = findViewById(R.id.pay_dialog_title);
        payDialogEditText = findViewById(R.id.pay_dialog_edit_text);
        hintDialogNo = findViewById(R.id.pay_dialog_no);
        hintDialogYes = findViewById(R.id.pay_dialog_yes);
    }

    private void initEvent() {
        hintDialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = payDialogEditText.getText().toString();
                // A code shorter than six characters, such as "12345", only shows a toast and
                // returns, so the listener is not called; "123456" passes.
                if(code.length() < 6){
                    new CustomToast(getContext(),"请输入密码");
                    return;
                }
                if(mListener != null){
                    mListener.onYesClick(code);
                    // The soft keyboard is hidden after the listener call, and only when a
                    // listener is set.
                    SpiderUtils.hide_keyboard(payDialogEditText,getContext());
                }
            }
        });

        hintDialogNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onNoClick();
                    SpiderUtils.hide_keyboard(payDialogEditText,getContext());
                }
            }
        });
    }

    private void initData() {
        if(titleStr != null){
            hintDialogTitle.setText(titleStr);
        }
        if(yesStr != null){
            hintDialogYes.setText(yesStr);
        }
        if(noStr != null){
            hintDialogNo.setText(noStr);
        }
    }

    /**
     * Returns void, unlike setListener, so it can't be chained. It only stores the text, which
     * initData applies during onCreate, so it must be called before the first show.
     */
    public void setTitle(String title){
        titleStr = title;
    }

    public PayDialog setListener(onClickListener listener){
        mListener = listener;
        return this;
    }

    public interface onClickListener{
        void onYesClick(String password);
        void onNoClick();
    }

    @Override
    public void cancel() {
        super.cancel();
        payDialogEditText.setText("");
    }
}
