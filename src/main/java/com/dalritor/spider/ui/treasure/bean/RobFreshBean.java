/*
 * Represents a shop-list response as nested holders. The outer bean wraps one DataBean, which
 * pairs a list of StoreBannerBean banner entries with a StoreListBean holding a total and a list
 * of ListBean shops. Callers go through getData() and then getStoreList().getList() or
 * getStore_banner(), checking each level for null because no field is initialised. No class here
 * does more than store and return what it is given.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;
import java.util.List;

/**
 * Rob-fresh shops (noWorries/getFoodStoresList, bannerType 2): banner and a page of shops.
 */
public class RobFreshBean extends BaseBean {

    /**
     * Null until set; every nested getter sits behind this one.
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
         * The underscore name is kept in the field and in both accessors; rename all of them
         * together so the getter and setter still describe one property.
         */
        private List<StoreBannerBean> store_banner;
        private StoreListBean storeList;

        public List<StoreBannerBean> getStore_banner() {
            return store_banner;
        }

        public void setStore_banner(List<StoreBannerBean> store_banner) {
            this.store_banner = store_banner;
        }

        public StoreListBean getStoreList() {
            return storeList;
        }

        public void setStoreList(StoreListBean storeList) {
            this.storeList = storeList;
        }

        /**
         * Banner entry: an image address, a page address and a title, all strings that may be
         * null.
         */
        public static class StoreBannerBean {

            private String imgUrl;
            private String h5Url;
            private String title;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getH5Url() {
                return h5Url;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Page holder pairing a count with the rows it carries.
         */
        public static class StoreListBean {

            /**
             * Independent of list, for example total 23 while list holds 10, so it must not be
             * read as list.size().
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
             * One shop: seven strings, theStar as a float and two ints, each null or zero until
             * set.
             */
            public static class ListBean {

                private String storeId;
                private String storeName;
                private String ico;
                private String foodseries;
                private String storeAdd;
                /**
                 * distance and reservationNum are text, not numbers. Sorting or summing them needs
                 * parsing and a plan for null or malformed values, and a plain string sort puts
                 * "10" before "9".
                 */
                private String distance;
                private String reservationNum;
                private float theStar;
                /**
                 * Primitive ints, so an absent value reads 0 and is indistinguishable from a real
                 * zero; type holds a code this class does not interpret.
                 */
                private int earlyAdoptersPlaces;
                private int type;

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

                public String getIco() {
                    return ico;
                }

                public void setIco(String ico) {
                    this.ico = ico;
                }

                public String getFoodseries() {
                    return foodseries;
                }

                public void setFoodseries(String foodseries) {
                    this.foodseries = foodseries;
                }

                public String getStoreAdd() {
                    return storeAdd;
                }

                public void setStoreAdd(String storeAdd) {
                    this.storeAdd = storeAdd;
                }

                public String getDistance() {
                    return distance;
                }

                public void setDistance(String distance) {
                    this.distance = distance;
                }

                public String getReservationNum() {
                    return reservationNum;
                }

                public void setReservationNum(String reservationNum) {
                    this.reservationNum = reservationNum;
                }

                public float getTheStar() {
                    return theStar;
                }

                public void setTheStar(float theStar) {
                    this.theStar = theStar;
                }

                public int getEarlyAdoptersPlaces() {
                    return earlyAdoptersPlaces;
                }

                public void setEarlyAdoptersPlaces(int earlyAdoptersPlaces) {
                    this.earlyAdoptersPlaces = earlyAdoptersPlaces;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }
    }
}
