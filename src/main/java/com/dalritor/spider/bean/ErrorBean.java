/*
 * Carries an error code, a message and a refresh flag; each setter returns this, so calls chain,
 * e.g. new ErrorBean().setCode(1).setMsg(m).
 */
package com.dalritor.spider.bean;

public class ErrorBean {

    /**
     * The fields are package-private, so classes in this package can read or write them without
     * the setters.
     */
    int code;
    String msg;
    boolean isRefresh;

    public int getCode() {
        return code;
    }

    public ErrorBean setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public ErrorBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public ErrorBean setRefresh(boolean refresh) {
        isRefresh = refresh;
        return this;
    }
}
