package com.dalritor.spider.widget;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogHelper {

    /**
     * A spinner with message, not yet shown; the back key doesn't close it.
     */
    public static ProgressDialog getWaitDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
