/*
 * Callback giving a child row's checkbox state with group and child positions.
 */
package com.dalritor.spider.ui.pocket;

import android.view.View;

public interface OnClickListenterModel {
    void onItemClick(boolean ischeck, View view,int groupPosition, int childPosition);
}
