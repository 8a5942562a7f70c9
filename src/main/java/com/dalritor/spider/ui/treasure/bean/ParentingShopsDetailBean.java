/*
 * Holds a store's course list: unlike the other response beans here, data is a list of DataBean
 * directly rather than one object wrapping a list, so there is no total count. Each DataBean is
 * one course and implements Serializable, so a single course can be handed to another screen as an
 * extra on its own.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：亲子教育店铺课程列表bean
 */
public class ParentingShopsDetailBean extends BaseBean {

    /**
     * Null when unset; both an empty list and a null list must be handled before indexing.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int courseId;
        private int storeId;
        private String courseName;
        /**
         * Two image fields, bigimgurl and imgUrl, are kept separately; nothing here falls back
         * from one to the other when either is null.
         */
        private String bigimgurl;
        private String imgUrl;
        private String tag;
        private String summary;
        /**
         * price and num are Strings, so they are shown as given; any arithmetic needs parsing
         * first, which throws NumberFormatException on non-numeric text.
         */
        private String price;
        private String num;
        /**
         * course is a float that reads 0.0 when unset.
         */
        private float course;
        /**
         * listenStatus and canSubscribe are int codes whose values are not defined here; both read
         * 0 when unset.
         */
        private int listenStatus;
        private int canSubscribe;
        /**
         * A long, so it reads 0 when unset; its unit is not stated here.
         */
        private long beginTime;

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getBigimgurl() {
            return bigimgurl;
        }

        public void setBigimgurl(String bigimgurl) {
            this.bigimgurl = bigimgurl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public float getCourse() {
            return course;
        }

        public void setCourse(float course) {
            this.course = course;
        }

        public int getListenStatus() {
            return listenStatus;
        }

        public void setListenStatus(int listenStatus) {
            this.listenStatus = listenStatus;
        }

        public int getCanSubscribe() {
            return canSubscribe;
        }

        public void setCanSubscribe(int canSubscribe) {
            this.canSubscribe = canSubscribe;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }
    }
}
