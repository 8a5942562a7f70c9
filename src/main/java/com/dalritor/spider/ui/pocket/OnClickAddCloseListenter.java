/*
 * Callback for a child row's add or remove tap, with positions and shown count.
 */
package com.dalritor.spider.ui.pocket;

import android.view.View;

public interface OnClickAddCloseListenter {
    void onItemClick(View view, int type,int groupPosition, int childPosition,int num);
}
