/*
 * Wraps a list of centres behind getData(), each with an id, a name and coordinates as strings.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The centres nearest to the user (getNearestBuild), nearest first.
 */
public class SelectZhtBean extends BaseBean {

    /**
     * Declared as ArrayList rather than List, so the getter and setter both deal in that concrete
     * type.
     */
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable with only String fields, so an entry can be passed whole through Java
     * serialization. No serialVersionUID is declared, so adding or removing fields changes the
     * computed id and stops older streams from being read.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String centerName;
        /**
         * Coordinates are strings; Double.parseDouble is needed before any maths, and it throws
         * NullPointerException on null and NumberFormatException on malformed text.
         */
        private String longitude;
        private String latitude;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCenterName() {
            return centerName;
        }

        public void setCenterName(String centerName) {
            this.centerName = centerName;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }
    }
}
