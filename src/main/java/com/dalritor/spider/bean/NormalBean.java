package com.dalritor.spider.bean;

/**
 * An answer whose data is a plain string, e.g. a payment order text.
 */
public class NormalBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
