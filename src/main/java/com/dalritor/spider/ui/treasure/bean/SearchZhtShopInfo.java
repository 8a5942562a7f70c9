/*
 * Wraps a store search response. The outer bean holds one DataBean that carries an untyped
 * shopList and a typed storeList of StoreListBean entries with id, icon, name and address. Only
 * storeList has a concrete element type, so shopList elements come back as Object and need a
 * runtime check before any cast.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 功能描述：综合体店铺搜索结果bean
 */
public class SearchZhtShopInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Elements are Object, so casting one to a specific type throws ClassCastException if the
         * stored value is of another type.
         */
        private List<Object> shopList;
        private List<StoreListBean> storeList;

        public List<Object> getShopList() {
            return shopList;
        }

        public void setShopList(List<Object> shopList) {
            this.shopList = shopList;
        }

        public List<StoreListBean> getStoreList() {
            return storeList;
        }

        public void setStoreList(List<StoreListBean> storeList) {
            this.storeList = storeList;
        }

        /**
         * Store row of four strings, each null until set.
         */
        public static class StoreListBean {
            private String id;
            private String ico;
            private String name;
            private String storeAddress;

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

            public String getStoreAddress() {
                return storeAddress;
            }

            public void setStoreAddress(String storeAddress) {
                this.storeAddress = storeAddress;
            }
        }
    }
}
