/*
 * Gson target for a WeChat pay order, nested three levels deep: DataBeanX.pay, then PayBean.data,
 * then DataBean with the request fields. No class has setters; Gson writes the private fields by
 * reflection, so each field name is its JSON key.
 */
package com.dalritor.spider.bean.pocket;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a WeChat pay order (read by Gson): data.pay.data holds the fields of WeChat's pay
 * request.
 */
public class WxPayInfo {

    private int code;
    private String msg;
    /**
     * Null when the answer has no data object, so each getter on the path down to DataBean can
     * return null.
     */
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private PayBean pay;

        public PayBean getPay() {
            return pay;
        }

        public static class PayBean {
            private DataBean data;

            public DataBean getData() {
                return data;
            }

            public static class DataBean {
                private String appid;
                private String partnerid;
                private String prepayid;
                private String noncestr;
                /**
                 * A String, so the value is handed on as read, with no numeric conversion.
                 */
                private String timestamp;
                @SerializedName("package")
                private String packageX;
                private String sign;

                public String getAppid() {
                    return appid;
                }

                public String getPartnerid() {
                    return partnerid;
                }

                public String getPrepayid() {
                    return prepayid;
                }

                public String getNoncestr() {
                    return noncestr;
                }

                public String getTimestamp() {
                    return timestamp;
                }

                public String getPackageX() {
                    return packageX;
                }

                public String getSign() {
                    return sign;
                }
            }
        }
    }
}
