package com.dalritor.spider.bean.pocket;

/**
 * Answer of an Alipay pay order (read by fastjson): data.pay is the order string for the Alipay SDK.
 */
public class AlipayInfo {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String pay;

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }
    }
}
