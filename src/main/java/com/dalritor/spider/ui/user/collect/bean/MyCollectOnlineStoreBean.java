/*
 * Holds one page of store rows, with the total kept apart from the list. Each row has a store id,
 * an image field named ico, a name and proName, all as Strings.
 */
package com.dalritor.spider.ui.user.collect.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * A page of the online stores the user collected.
 */
public class MyCollectOnlineStoreBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Set independently of list: when list size reaches total, for example 15 rows of a total
         * of 15, nothing is left to load.
         */
        private int total;
        /**
         * Null until set, so check it before iterating.
         */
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
             * A text id, so compare values with equals, not ==.
             */
            private String storeId;
            /**
             * Used as it stands; no format is checked here.
             */
            private String ico;
            private String name;
            private String proName;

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

            public String getProName() {
                return proName;
            }

            public void setProName(String proName) {
                this.proName = proName;
            }
        }
    }
}
