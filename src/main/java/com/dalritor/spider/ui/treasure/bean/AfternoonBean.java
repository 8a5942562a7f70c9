package com.dalritor.spider.ui.treasure.bean;

/**
 * A time slot as the eat-time dialog lists it.
 */
public class AfternoonBean {

    private String time;
    private boolean check;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
