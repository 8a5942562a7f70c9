/*
 * Holds the session returned after login or registration inside a single DataBean. It carries an
 * authorization token, a user id, two IM credentials, the bank-card and pay-password state, the
 * user's name and phone, and a support phone number. Nothing here validates or derives a value;
 * each field is exactly what was set, or null or 0 when never set.
 */
package com.dalritor.spider.bean.user.personal;

import com.dalritor.spider.bean.BaseBean;

/**
 * Answer to a login or a registration: the session that the screens store (token, user id, IM
 * account, whether a bank card is bound and a pay password set).
 */
public class RegisterInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Also the "model" of a WeChat login answer (WxLoginInfo), which carries the same session.
     */
    public static class DataBean {
        /**
         * Returned unchanged by getAuthorization; no prefix or formatting is added here.
         */
        private String authorization;
        private String userId;
        /**
         * An int, while paymentType is a String, so code testing the two compares a number against
         * one and text against the other.
         */
        private int bindBankType;
        private String paymentType;
        private String imAccid;
        private String imToken;
        private String realName;
        private String phone;
        private String customerHotline;

        public String getAuthorization() {
            return authorization;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getBindBankType() {
            return bindBankType;
        }

        public void setBindBankType(int bindBankType) {
            this.bindBankType = bindBankType;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getImAccid() {
            return imAccid;
        }

        public void setImAccid(String imAccid) {
            this.imAccid = imAccid;
        }

        public String getImToken() {
            return imToken;
        }

        public void setImToken(String imToken) {
            this.imToken = imToken;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCustomerHotline() {
            return customerHotline;
        }

        public void setCustomerHotline(String customerHotline) {
            this.customerHotline = customerHotline;
        }
    }
}
