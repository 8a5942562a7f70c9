/*
 * Holds the result of booking a course: the wrapper keeps a DataBean of booking details. Only
 * DataBean implements Serializable, so it, not the wrapper, is what can travel in an Intent or
 * Bundle; its fields are Strings and one int, all serializable, so nothing extra is needed for
 * that.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.io.Serializable;

/**
 * 功能描述：课程预约的返回值；data 作为 Intent extra 传给结果页
 */
public class MakeAppointmentBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * With no declared serialVersionUID, the JVM derives one from the class shape, so adding or
     * removing a field changes it and breaks reading back a copy serialized before the change.
     */
    public static class DataBean implements Serializable {
        private String code;
        private String courseName;
        private String imgUrl;
        private String orderNum;
        private String phone;
        private String storeAddress;
        /**
         * storeId is an int and reads 0 when unset; subscribeTime is kept as text and is not
         * parsed here.
         */
        private int storeId;
        private String userName;
        private String subscribeTime;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getSubscribeTime() {
            return subscribeTime;
        }

        public void setSubscribeTime(String subscribeTime) {
            this.subscribeTime = subscribeTime;
        }
    }
}
