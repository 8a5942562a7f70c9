/*
 * Parses the special-offer zone into a BaseBean whose data carries two independent lists.
 * storeInfo holds store rows, each with its own storeActivities list of remark strings. banner
 * holds entries with an image, a page url and a title. Readers must null-check data, each list,
 * and each store's activity list separately.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 功能描述：特惠专区bean
 */
public class FavorableZoneBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Either list may be null when its key is absent; neither depends on the other.
         */
        private List<StoreInfoBean> storeInfo;
        private List<BannerBean> banner;

        public List<StoreInfoBean> getStoreInfo() {
            return storeInfo;
        }

        public void setStoreInfo(List<StoreInfoBean> storeInfo) {
            this.storeInfo = storeInfo;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public static class StoreInfoBean {
            /**
             * storeId and distance are Strings here, so callers doing math or comparing with the
             * int storeId of EatCookedMealBean must convert.
             */
            private String storeId;
            private String ico;
            private String name;
            private String storeAddress;
            private String distance;
            /**
             * Nested per store. A store sent without this key has null here, so guard each row
             * before iterating its activities.
             */
            private List<StoreActivitiesBean> storeActivities;

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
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

            public String getStoreAddress() {
                return storeAddress;
            }

            public void setStoreAddress(String storeAddress) {
                this.storeAddress = storeAddress;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public List<StoreActivitiesBean> getStoreActivities() {
                return storeActivities;
            }

            public void setStoreActivities(List<StoreActivitiesBean> storeActivities) {
                this.storeActivities = storeActivities;
            }

            /**
             * Holds only a remark string.
             */
            public static class StoreActivitiesBean {
                private String remark;

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }

        /**
         * Banner entry: image, a page url string and a title, all used as given with no validation
         * here.
         */
        public static class BannerBean {
            private String img;
            private String h5Url;
            private String title;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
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
    }
}
