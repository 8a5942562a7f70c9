/*
 * Holds a recommendation response whose data is a top-level list of shops, each carrying its own
 * short list of goods. Unlike the list beans that wrap a DataBean with a total, data here is a
 * List directly, so the only count is the list's size. Every field is a stored reference or
 * primitive, with no checks.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * Recommended shops (getRecommendShop) with a strip of their goods; location in metres.
 */
public class SpiderRecommendBean extends BaseBean {

    /**
     * Null until set; an empty list and a null list are different states that callers must treat
     * separately.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String ico;
        private String name;
        private String storeAddress;
        /**
         * A double that defaults to 0.0 when unset, so a shop with no location value reads the
         * same as one at zero.
         */
        private double location;
        /**
         * A String here, while StoreBean in the store detail bean uses an int id, so passing an id
         * between them needs conversion.
         */
        private String shopId;
        /**
         * Stored by reference and may be null or empty per shop, independent of the other shops in
         * data.
         */
        private List<IteminfolistBean> iteminfolist;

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

        public double getLocation() {
            return location;
        }

        public void setLocation(double location) {
            this.location = location;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public List<IteminfolistBean> getIteminfolist() {
            return iteminfolist;
        }

        public void setIteminfolist(List<IteminfolistBean> iteminfolist) {
            this.iteminfolist = iteminfolist;
        }

        public static class IteminfolistBean {

            private String id;
            private String smallPic;
            /**
             * Price kept as a String, so it holds no numeric value to compute with unless parsed.
             */
            private String priceStr;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSmallPic() {
                return smallPic;
            }

            public void setSmallPic(String smallPic) {
                this.smallPic = smallPic;
            }

            public String getPriceStr() {
                return priceStr;
            }

            public void setPriceStr(String priceStr) {
                this.priceStr = priceStr;
            }
        }
    }
}
