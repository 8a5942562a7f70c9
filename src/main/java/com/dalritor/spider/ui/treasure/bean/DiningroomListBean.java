/*
 * Parses one page of the cuisine listing into a BaseBean whose data holds a total and a list of
 * restaurant rows. The rows carry the same id, icon, name, spend and rank fields as
 * DiningSearchListBean, plus cuisine text, a distance string and two coordinates. Readers walk
 * getData().getList() with a null check at each step.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;
import java.util.List;

/**
 * Restaurants of one cuisine (food/dishesList), a page at a time.
 */
public class DiningroomListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Not derived from the list: total 40 with 10 rows is a valid pairing. A missing key reads
         * 0.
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
            private String ico;
            private String name;
            private String cuisine;
            /**
             * Distance arrives as text, so no unit or number check happens here. The key must be
             * spelled distanst to bind.
             */
            private String distanst;
            private String perSpend;
            /**
             * Float, as in the search bean; a missing key reads 0.0.
             */
            private float rank;
            /**
             * Primitive doubles: a row without coordinates reads as 0.0 and 0.0, which is a real
             * point. Callers can't tell a missing location from one at that spot, unlike the boxed
             * Double coordinates in EatCookedMealBean.
             */
            private double longitude;
            private double latitude;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIco() {
                return ico;
            }

            public void setIco(String ico) {
                this.ico = ico;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCuisine() {
                return cuisine;
            }

            public void setCuisine(String cuisine) {
                this.cuisine = cuisine;
            }

            public String getDistanst() {
                return distanst;
            }

            public void setDistanst(String distanst) {
                this.distanst = distanst;
            }

            public String getPerSpend() {
                return perSpend;
            }

            public void setPerSpend(String perSpend) {
                this.perSpend = perSpend;
            }

            public float getRank() {
                return rank;
            }

            public void setRank(float rank) {
                this.rank = rank;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }
        }
    }
}
