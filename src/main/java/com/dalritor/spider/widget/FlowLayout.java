package com.dalritor.spider.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lays its children left to right in wrapping rows: the FlowLayout of com.zhy.view.flowlayout under
 * the project's name.
 */
public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
