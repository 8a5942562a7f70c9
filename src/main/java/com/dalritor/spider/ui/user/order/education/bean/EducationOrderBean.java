/*
 * Holds one page of course order rows plus a total. Each row carries the order number, course,
 * centre and store details, buyer name and phone, a code, counts, type, status, payment type and
 * money fields. Money fields differ in type: actualTotal and orderTotal are doubles, disTotal is a
 * String and couponId is a nullable Integer. Rows implement Serializable, so any field added must
 * also be serializable, or writing a row fails with NotSerializableException.
 */
package com.dalritor.spider.ui.user.order.education.bean;

import com.dalritor.spider.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 亲子课程订单列表的返回值：data.total，data.list[]（一行作为 Intent extra 传给支付页）
 */
public class EducationOrderBean extends BaseBean {

    /**
     * Null until set. DataBean itself is not Serializable, so only ListBean rows can be serialized
     * on their own.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept apart from list: a total of 25 with 10 rows leaves 15 to load.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every field type here is String, a primitive or Integer, all of which are serializable,
         * so a whole row can be written out as one object.
         */
        public static class ListBean implements Serializable {
            private String orderNum;
            private String courseName;
            private String courseImg;
            private String centerName;
            private String storeId;
            private String storeName;
            private String storeAddress;
            private String storeActivity;
            private String userName;
            /**
             * Kept as text, which preserves leading zeros and a leading plus sign if present.
             */
            private String phone;
            /**
             * Used as it stands, with the same beinTime spelling in its getter and setter, so
             * callers must use that spelling.
             */
            private String beinTime;
            /**
             * A text value kept apart from orderNum; nothing here relates the two.
             */
            private String code;
            /**
             * A primitive int, unlike storeId, which is text, so the two ids need different
             * comparisons.
             */
            private int courseId;
            /**
             * num, type, status and payType are primitives that read 0 when unset, so a stored 0
             * cannot be told apart from a missing value.
             */
            private int num;
            private int type;
            private int status;
            private int payType;
            /**
             * Double amounts carry binary rounding, so 0.1 + 0.2 gives 0.30000000000000004; format
             * them before display and avoid testing them for exact equality.
             */
            private double actualTotal;
            private double orderTotal;
            /**
             * Text, unlike the two double totals, so combining it with them needs parsing first:
             * 100.0 + "20" in Java concatenates to "100.020" instead of adding.
             */
            private String disTotal;
            /**
             * Boxed, so it can be null and an absent value is distinct from 0; assigning a null
             * return from getCouponId to an int unboxes it and throws NullPointerException.
             */
            private Integer couponId;

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getCourseImg() {
                return courseImg;
            }

            public void setCourseImg(String courseImg) {
                this.courseImg = courseImg;
            }

            public String getCenterName() {
                return centerName;
            }

            public void setCenterName(String centerName) {
                this.centerName = centerName;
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

            public String getStoreActivity() {
                return storeActivity;
            }

            public void setStoreActivity(String storeActivity) {
                this.storeActivity = storeActivity;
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

            public String getBeinTime() {
                return beinTime;
            }

            public void setBeinTime(String beinTime) {
                this.beinTime = beinTime;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public double getActualTotal() {
                return actualTotal;
            }

            public void setActualTotal(double actualTotal) {
                this.actualTotal = actualTotal;
            }

            public double getOrderTotal() {
                return orderTotal;
            }

            public void setOrderTotal(double orderTotal) {
                this.orderTotal = orderTotal;
            }

            public String getDisTotal() {
                return disTotal;
            }

            public void setDisTotal(String disTotal) {
                this.disTotal = disTotal;
            }

            public Integer getCouponId() {
                return couponId;
            }

            public void setCouponId(Integer couponId) {
                this.couponId = couponId;
            }
        }
    }
}
