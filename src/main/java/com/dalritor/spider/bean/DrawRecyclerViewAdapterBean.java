/*
 * Holds two boolean flags, each with a getter and setter, and both start false until set.
 */
package com.dalritor.spider.bean;

public class DrawRecyclerViewAdapterBean {
    private boolean fristEnter;
    private boolean isShowColor;

    public boolean isFristEnter() {
        return fristEnter;
    }

    public void setFristEnter(boolean fristEnter) {
        this.fristEnter = fristEnter;
    }

    public boolean isShowColor() {
        return isShowColor;
    }

    /**
     * The setter is named setShowColor while the field and getter use isShowColor.
     */
    public void setShowColor(boolean showColor) {
        isShowColor = showColor;
    }
}
