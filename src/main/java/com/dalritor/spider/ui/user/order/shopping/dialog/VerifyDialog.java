/*
 * Asks for a code in a plain EditText, requires at least six characters, and passes the code to a
 * listener on confirm. onCreate binds the views, applies a stored title, and wires both buttons,
 * neither of which dismisses the dialog. The cancel override clears the field so a reopened dialog
 * starts blank. No keyboard hiding is done here.
 */
package com.dalritor.spider.ui.user.order.shopping.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.R;

public class VerifyDialog extends Dialog {

    private String titleStr;
    private String yesStr;
    private String noStr;
    private TextView hintDialogTitle;
    private EditText payDialogEditText;
    private Button hintDialogNo;
    private Button hintDialogYes;
    private onClickListener mListener;

    public VerifyDialog(@NonNull Context context) {
        super(context, R.style.HintDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_dialog);
        // Outside taps don't cancel the dialog, so the field is cleared only when cancel runs.
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        hintDialogTitle = findViewById(R.id.verify_dialog_title);
        payDialogEditText = findViewById(R.id.verify_dialog_edit_text);
        hintDialogNo = findViewById(R.id.verify_dialog_no);
        hintDialogYes = findViewById(R.id.verify_dialog_yes);
    }

    private void initEvent() {
        hintDialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = payDialogEditText.getText().toString();
                // A shorter entry shows a toast and returns without calling the listener. For
                // example, "abc12" (five characters) is rejected and "abc123" is accepted.
                if(code.length() < 6){
                    new CustomToast(getContext(),"请输入密码");
                    return;
                }
                if(mListener != null){
                    mListener.onYesClick(code);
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
     * Returns void, so it can't be chained. The text reaches the view only through initData during
     * onCreate.
     */
    public void setTitle(String title){
        titleStr = title;
    }

    public VerifyDialog setListener(onClickListener listener){
        mListener = listener;
        return this;
    }

    public interface onClickListener{
        void onYesClick(String password);
        void onNoClick();
    }

    @Override
    public void cancel() {
        // Relies on the edit text bound in onCreate. Clearing it after super.cancel means the next
        // show starts with an empty field.
        super.cancel();
        payDialogEditText.setText("");
    }
}
