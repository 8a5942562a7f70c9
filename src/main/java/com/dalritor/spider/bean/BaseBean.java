package com.dalritor.spider.bean;

import java.io.Serializable;

/**
 * The frame of every answer: {"code":200,"msg":"..."}. Only code 200 counts as success.
 */
public class BaseBean implements Serializable {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
