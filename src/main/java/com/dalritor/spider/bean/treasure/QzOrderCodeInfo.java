/*
 * Gson fills these private fields by reflection, so getters alone suffice. ListBean sits beside
 * DataBean, not inside it, which Gson allows since only the field type List<ListBean> matters.
 */
package com.dalritor.spider.bean.treasure;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 亲子课程订单查询的返回值（Gson）：data.list[].code 是上课验证码
 */
public class QzOrderCodeInfo {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        /**
         * Binds the JSON key code to codeX; unlike the outer int code, this value is a String.
         */
        @SerializedName("code")
        private String codeX;

        public String getCodeX() {
            return codeX;
        }
    }
}
