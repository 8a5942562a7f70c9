/*
 * Holds a shop list response: a DataBean with a total and a list of ListBean shops, each with an
 * id, an image, a name and a numeric distance. It only stores values, so unset fields read null, 0
 * or 0.0.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * Nearby spider shops (listNetStore), one page; distance in metres.
 */
public class SpiderShopListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept apart from list and never checked against list.size(), so any paging logic must
         * read it rather than count the list.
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

        public static class ListBean {

            private String id;
            private String imgUrl;
            private String name;
            /**
             * A double, unlike the String distance in the goods search bean. An unset value reads
             * as 0.0, the same as a shop at zero distance.
             */
            private double distance;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }
        }
    }
}
