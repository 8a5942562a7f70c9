package com.dalritor.baselibrary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows the text at once as a toast. A null Context (e.g. a detached fragment) or an empty text
 * shows nothing.
 */
public class CustomToast {

    private Toast mToast;

    public CustomToast(Context context, String text) {
        this(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * @param duration Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1)
     */
    public CustomToast(Context context, String text, int duration) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        mToast = Toast.makeText(context, text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        mToast.show();
    }
}
