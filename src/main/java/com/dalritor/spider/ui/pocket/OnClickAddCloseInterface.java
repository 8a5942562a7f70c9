/*
 * Callback taking an item's id, type and its new count.
 */
package com.dalritor.spider.ui.pocket;

public interface OnClickAddCloseInterface {
    void onItemClick(int id, int type, int count);
}
