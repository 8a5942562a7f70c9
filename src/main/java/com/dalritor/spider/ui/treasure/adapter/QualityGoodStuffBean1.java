/*
 * A plain getter and setter model for one page of shops. data holds the list of shops and a
 * separate int count, and each shop has an icon, a name, an address and an id, all as strings.
 * Nothing here fills or checks the values, so any field can be null or 0.
 */
package com.dalritor.spider.ui.treasure.adapter;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * Shops of one category of a quality-goods channel (getStoreinfoList), one page.
 */
public class QualityGoodStuffBean1 extends BaseBean {

    /**
     * Null until set, so callers reaching getData().getStoreInfo() must check both levels for
     * null.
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
         * May be null or empty; it is held as given, not copied.
         */
        private List<StoreInfoBean> storeInfo;
        /**
         * An int kept apart from storeInfo, so it defaults to 0 when never set and need not equal
         * storeInfo's size.
         */
        private int totleSize;

        public List<StoreInfoBean> getStoreInfo() {
            return storeInfo;
        }

        public void setStoreInfo(List<StoreInfoBean> storeInfo) {
            this.storeInfo = storeInfo;
        }

        public int getTotleSize() {
            return totleSize;
        }

        public void setTotleSize(int totleSize) {
            this.totleSize = totleSize;
        }

        public static class StoreInfoBean {

            private String ico;
            private String name;
            private String storeAddress;
            /**
             * The shop id is a String, so compare ids with equals, not ==.
             */
            private String shopId;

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

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }
        }
    }
}
