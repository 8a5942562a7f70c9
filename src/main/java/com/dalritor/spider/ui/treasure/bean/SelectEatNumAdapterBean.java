package com.dalritor.spider.ui.treasure.bean;

/**
 * A party size as the party-size dialog lists it.
 */
public class SelectEatNumAdapterBean {

    private String num;
    private boolean isCheck;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
