/*
 * Wraps a BaseBean response around a data node holding one string, read from the JSON key code
 * into the Java field codeX.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.dalritor.spider.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * 功能描述：课程钱包/银行卡支付的返回值（Gson 与 fastjson 都会解析）；data.code 是上课验证码
 */
public class ConfirmPayStatusInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each annotation serves one parser, Gson or fastjson. Without one of them, that library
         * would look for a key named codeX and leave this field null.
         */
        @SerializedName("code")
        @JSONField(name = "code")
        private String codeX;

        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }
    }
}
