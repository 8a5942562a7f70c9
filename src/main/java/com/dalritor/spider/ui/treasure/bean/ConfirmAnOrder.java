/*
 * Binds the confirm-order response to a BaseBean subclass whose only own field is data. Data is a
 * flat record of store, course, booking and contact fields. DataBean implements Serializable so
 * the whole record can be passed on as a single value. All its fields are Strings or primitives,
 * which lets default Java serialization write it with no extra code.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.io.Serializable;

/**
 * 功能描述：课程确认订单的返回值（fastjson）；data 作为 Intent extra 传给结果页
 */
public class ConfirmAnOrder extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only this nested record is Serializable, not ConfirmAnOrder itself. Any field added here
     * must itself be serializable or be marked transient, or writing the record out will fail.
     */
    public static class DataBean implements Serializable {
        /**
         * The bound key is oderNum exactly as spelled. Renaming the field or its accessors changes
         * which JSON key is read.
         */
        private String oderNum;
        private String storeId;
        private String storeName;
        private String storeAddress;
        private String courseId;
        private String courseName;
        private String imgUrl;
        private String beginTime;
        /**
         * num and price are primitives, so absent keys read as 0 and 0.0 and can't be told apart
         * from a real zero.
         */
        private int num;
        private String userName;
        private String phone;
        /**
         * A binary double, so a value such as 0.1 is not held exactly. Round or format it before
         * display or comparison.
         */
        private double price;

        public String getOderNum() {
            return oderNum;
        }

        public void setOderNum(String oderNum) {
            this.oderNum = oderNum;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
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

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
