/*
 * A ProgressBar that passes the platform's horizontal style attribute as its default, so it draws
 * as a filling bar instead of a spinner, whether built in code or inflated.
 */
package com.dalritor.spider.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar (the user level screen's progress).
 */
public class ZHorizontalProgressBar extends ProgressBar {

    public ZHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public ZHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
