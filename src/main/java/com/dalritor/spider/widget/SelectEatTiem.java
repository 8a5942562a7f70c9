/*
 * A transparent-styled dialog that inflates its layout and sizes its window to the full display
 * width and 80 percent of the display height; tapping outside dismisses it.
 */
package com.dalritor.spider.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.dalritor.spider.R;

public class SelectEatTiem extends Dialog {

    public SelectEatTiem(@NonNull Context context) {
        super(context, R.style.TransparencyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_eat_time);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        // Display sizes are in pixels; a 1920-pixel-tall display gives a 1536-pixel window.
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) (display.getHeight() * 0.8);     //高度设置为屏幕的0.8
        lp.width = display.getWidth();
        window.setAttributes(lp);
        initView();
        initEvent();
    }

    private void initView() {

    }

    private void initEvent() {

    }
}
