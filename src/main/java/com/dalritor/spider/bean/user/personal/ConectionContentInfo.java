/*
 * Holds the detail of one store in two nested levels. data wraps a DataBean whose only member is a
 * StoreBean with the store's name, image address and street address. Reaching a field goes through
 * getData().getStore(), and either level can be null.
 */
package com.dalritor.spider.bean.user.personal;

import com.dalritor.spider.bean.BaseBean;

/**
 * Detail of one bound pickup store.
 */
public class ConectionContentInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A wrapper whose single member is the store object, nested under its own key.
     */
    public static class DataBean {
        private StoreBean store;

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        /**
         * The address property is spelled adress in the field and its accessors; a parser that
         * maps by property name matches that spelling.
         */
        public static class StoreBean {
            private String name;
            private String imgUrl;
            private String adress;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getAdress() {
                return adress;
            }

            public void setAdress(String adress) {
                this.adress = adress;
            }
        }
    }
}
