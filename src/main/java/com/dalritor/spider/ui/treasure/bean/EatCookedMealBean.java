/*
 * Parses the cooked-meal shop response into a BaseBean. Its data holds a store_banner list of
 * image urls and a storeList node, which is itself a total plus a list of shop rows. Readers go
 * through getData().getStoreList().getList(), null-checking each node. The shop rows mix primitive
 * numbers, Strings and boxed Double coordinates, so missing values show up differently depending
 * on the field type.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;
import java.util.List;

/**
 * Cooked-meal shops (noWorries/getFoodStoresList, bannerType 1): banner and a page of shops.
 */
public class EatCookedMealBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The snake_case name matches the JSON key store_banner. The getter and setter carry the
         * same underscore, so renaming any of them changes the bound key.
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
         * Each banner entry holds only an image url string.
         */
        public static class StoreBannerBean {

            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        public static class StoreListBean {

            /**
             * A count kept apart from list.size(); a missing key reads 0.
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

                /**
                 * An int id here, while the other beans in this package use String ids. A missing
                 * key reads 0, and passing it where a String id is expected needs String.valueOf.
                 */
                private int storeId;
                /**
                 * A raw int with no meaning assigned in this class. A missing key reads 0.
                 */
                private int privateRoom;
                /**
                 * A numeric double, while the other beans carry distance as a String. Missing
                 * reads 0.0.
                 */
                private double distance;
                private String ico;
                private String storeName;
                private String foodseries;
                private String storeAdd;
                private String perSpend;
                /**
                 * Float rating under the key theStar rather than rank; a missing key reads 0.0.
                 */
                private float theStar;
                /**
                 * Boxed Double, so a missing value stays null. Unboxing it, as in double x =
                 * getLongitude(), throws NullPointerException, so check for null first.
                 */
                private Double longitude;
                private Double latitude;

                public int getStoreId() {
                    return storeId;
                }

                public void setStoreId(int storeId) {
                    this.storeId = storeId;
                }

                public int getPrivateRoom() {
                    return privateRoom;
                }

                public void setPrivateRoom(int privateRoom) {
                    this.privateRoom = privateRoom;
                }

                public double getDistance() {
                    return distance;
                }

                public void setDistance(double distance) {
                    this.distance = distance;
                }

                public String getIco() {
                    return ico;
                }

                public void setIco(String ico) {
                    this.ico = ico;
                }

                public String getStoreName() {
                    return storeName;
                }

                public void setStoreName(String storeName) {
                    this.storeName = storeName;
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

                public String getPerSpend() {
                    return perSpend;
                }

                public void setPerSpend(String perSpend) {
                    this.perSpend = perSpend;
                }

                public float getTheStar() {
                    return theStar;
                }

                public void setTheStar(float theStar) {
                    this.theStar = theStar;
                }

                public Double getLongitude() {
                    return longitude;
                }

                public void setLongitude(Double longitude) {
                    this.longitude = longitude;
                }

                public Double getLatitude() {
                    return latitude;
                }

                public void setLatitude(Double latitude) {
                    this.latitude = latitude;
                }
            }
        }
    }
}
