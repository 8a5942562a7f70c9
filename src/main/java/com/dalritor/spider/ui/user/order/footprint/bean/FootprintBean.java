/*
 * Holds a reply whose data is a list of groups, each with its own time and list of entries.
 * Entries hold display text and an id, plus a checked flag that only setChecked changes here.
 * Unlike the other setters, setStatus and setTime on an entry return the entry itself, so calls
 * can be chained.
 */
package com.dalritor.spider.ui.user.order.footprint.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * The user's browsing history, day by day.
 */
public class FootprintBean extends BaseBean {

    /**
     * data is a list directly, not an object with total and list; null when absent.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Group-level time, separate from each entry's own time field.
         */
        private String time;
        private List<ListBean> list;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            private int status;
            private String time;
            private String imgUrl;
            private String title;
            private String subHeading;
            /**
             * false until setChecked(true) is called; no other setter here touches it.
             */
            private boolean checked;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Returns this, so a caller can write entry.setStatus(1).setTime(t) in one expression.
             */
            public ListBean setStatus(int status) {
                this.status = status;
                return this;
            }

            public String getTime() {
                return time;
            }

            public ListBean setTime(String time) {
                this.time = time;
                return this;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubHeading() {
                return subHeading;
            }

            public void setSubHeading(String subHeading) {
                this.subHeading = subHeading;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
