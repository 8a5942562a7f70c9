/*
 * Group-level callback: checkbox state with position, or a plain tap by position.
 */
package com.dalritor.spider.ui.pocket;

import android.view.View;

public interface OnViewItemClickListener {
    void onItemClick(boolean ischeck, View view,int position);
    void onItemClick(View view,int position);
}
