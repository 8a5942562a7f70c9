/*
 * A short message dialog that closes itself. Construction builds a CustomDialog with a transparent
 * window, 80% of the display width and no cancel on outside touch. show() displays it and
 * schedules its dismissal after two seconds. setMessage changes the text, and setBgBlack and
 * setBgwrite dim and then restore the host activity's window as a pair.
 */
package com.dalritor.spider.ui.treasure.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.CallPhoneDialog;

import java.util.Timer;
import java.util.TimerTask;

public class ShowMissageDialog {
    private CallPhoneDialog.onButtoneClickListener onButtoneClickListener;
    private Context context;
    private Dialog dialog;
    private final TextView tvMessage;

    public ShowMissageDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(context).inflate(R.layout.show_massage_dialog, null);

        tvMessage = view.findViewById(R.id.tv_message);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The context must be an Activity, otherwise this cast fails.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // A display 1080 px wide gives a dialog 864 px wide.
        p.width = (int) (d.getWidth() * 0.8);
        dialog.getWindow().setAttributes(p);
    }

    public ShowMissageDialog show() {
        if (dialog != null) {
            dialog.show();
            // Each call starts its own two-second countdown.
            diss();
        }

        return this;
    }

    public void setBgBlack(){
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        // Dims the host window to 0.6 alpha and sets FLAG_DIM_BEHIND. setBgwrite undoes both.
        lp.alpha = 0.6f;
        ((Activity) context).getWindow().setAttributes(lp);
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setBgwrite(){
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity) context).getWindow().setAttributes(lp);

        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    public void diss(){
        // A one-shot timer that runs on its own background thread after 2000 ms. It cancels itself
        // after dismissing so that thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(dialog!=null){
                    dialog.dismiss();
                }
                timer.cancel();
            }
        },2000);
    }

    public void setMessage(String message) {
        // A null or empty message is ignored, and the previous text stays.
        if (tvMessage != null && !TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }
    }

}
