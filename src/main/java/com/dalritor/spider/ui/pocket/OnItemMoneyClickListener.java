/*
 * Callback sent a group position after a child's check or count changes.
 */
package com.dalritor.spider.ui.pocket;

import android.view.View;

public interface OnItemMoneyClickListener {
    void onItemClick(View view, int position);
}
