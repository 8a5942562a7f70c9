package com.dalritor.spider.ui.callback;

import android.view.View;

/**
 * Row click callback that carries a String (such as an order id) instead of a position.
 */
public interface OnStringItemClickListener {
    void onItemClick(View view, String name);
}
