/*
 * Models a home-page user response: it extends BaseBean and adds one nested DataBean holding the
 * user's id, level, score and point figures, real name, and a set of untyped account and payment
 * fields. Callers reach the values through getData(), which returns null until setData is called,
 * so they must check it before reading. Every DataBean field is plain storage with a getter and
 * setter, and none is checked against or derived from another.
 */
package com.dalritor.spider.bean;

/**
 * 主页用户信息
 */
public class HomeUserInfo extends BaseBean {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a static nested class, so it can be built without a HomeUserInfo; its first
     * seven fields match the fields of LevelInfo.DataBean, but the two are separate types and
     * can't be assigned to each other.
     */
    public static class DataBean {

        /**
         * The int fields default to 0, so an unset value can't be told apart from a real 0.
         */
        private int userId;
        /**
         * The Object-typed fields keep whatever value is set, so callers must check the runtime
         * type or cast before using one.
         */
        private Object authorization;
        private Object imModel;
        private int userLevel;
        private int totalScore;
        private int needPoints;
        private int remain;
        /**
         * realName is the only String here and stays null until set.
         */
        private String realName;
        private Object fingerPay;
        private Object secretPay;
        private Object paymentType;
        private Object imAccid;
        private Object imToken;
        private Object bindBankType;
        private Object phone;
        /**
         * money is held as Object, not as a number type, so any arithmetic needs a cast or
         * conversion first.
         */
        private Object money;
        private Object customerHotline;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public Object getAuthorization() {
            return authorization;
        }

        public void setAuthorization(Object authorization) {
            this.authorization = authorization;
        }

        public Object getImModel() {
            return imModel;
        }

        public void setImModel(Object imModel) {
            this.imModel = imModel;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public int getNeedPoints() {
            return needPoints;
        }

        public void setNeedPoints(int needPoints) {
            this.needPoints = needPoints;
        }

        public int getRemain() {
            return remain;
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public Object getFingerPay() {
            return fingerPay;
        }

        public void setFingerPay(Object fingerPay) {
            this.fingerPay = fingerPay;
        }

        public Object getSecretPay() {
            return secretPay;
        }

        public void setSecretPay(Object secretPay) {
            this.secretPay = secretPay;
        }

        public Object getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(Object paymentType) {
            this.paymentType = paymentType;
        }

        public Object getImAccid() {
            return imAccid;
        }

        public void setImAccid(Object imAccid) {
            this.imAccid = imAccid;
        }

        public Object getImToken() {
            return imToken;
        }

        public void setImToken(Object imToken) {
            this.imToken = imToken;
        }

        public Object getBindBankType() {
            return bindBankType;
        }

        public void setBindBankType(Object bindBankType) {
            this.bindBankType = bindBankType;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getMoney() {
            return money;
        }

        public void setMoney(Object money) {
            this.money = money;
        }

        public Object getCustomerHotline() {
            return customerHotline;
        }

        public void setCustomerHotline(Object customerHotline) {
            this.customerHotline = customerHotline;
        }
    }
}
