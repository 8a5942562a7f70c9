package com.dalritor.spider.ui.callback;

import android.view.View;

/**
 * Row click callback the adapters hand to their screens: the clicked view and its position.
 */
public interface OnItemClickListenter {
    void onItemClick(View view, int position);
}
