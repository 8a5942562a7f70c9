package com.dalritor.spider.ui.treasure.bean;

/**
 * One spec value in a spec list, checked or not.
 */
public class SelectSpecificationsItemBean {

    private String value;
    private boolean check;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
