/*
 * Binds the booking response to a plain class that carries its own code, msg and data. Data holds
 * a store_details object and a datetime list of day entries. Each day entry has year, time and
 * week strings and two booleans. A reader goes through getData() and then either node,
 * null-checking each, since absent keys stay null.
 */
package com.dalritor.spider.ui.treasure.bean;

import java.util.List;

/**
 * A store's booking page (noWorries/getBookingDetails). It keeps its own code and msg and is no
 * BaseBean: its model sends every BaseBean to the reservation-done callback.
 */
public class ImmediateReserrvationBean {

    /**
     * A primitive int, so a response without code reads 0.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private StoreDetailsBean store_details;
        /**
         * Null when the key is absent, not an empty list.
         */
        private List<DatetimeBean> datetime;

        public StoreDetailsBean getStore_details() {
            return store_details;
        }

        public void setStore_details(StoreDetailsBean store_details) {
            this.store_details = store_details;
        }

        public List<DatetimeBean> getDatetime() {
            return datetime;
        }

        public void setDatetime(List<DatetimeBean> datetime) {
            this.datetime = datetime;
        }

        public static class StoreDetailsBean {

            private String ico;
            /**
             * An int; a missing key reads 0.
             */
            private int peoMin;
            private String storeAdd;
            private String storeName;

            public String getIco() {
                return ico;
            }

            public void setIco(String ico) {
                this.ico = ico;
            }

            public int getPeoMin() {
                return peoMin;
            }

            public void setPeoMin(int peoMin) {
                this.peoMin = peoMin;
            }

            public String getStoreAdd() {
                return storeAdd;
            }

            public void setStoreAdd(String storeAdd) {
                this.storeAdd = storeAdd;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }
        }

        public static class DatetimeBean {

            /**
             * Year, time and week are kept as separate raw strings. No date is assembled or
             * checked here.
             */
            private String year;
            private String time;
            private String week;
            /**
             * Primitive booleans: absent keys read as false. Unlike the other fields they use
             * is-prefixed getters, following the JavaBean rule for boolean properties.
             */
            private boolean first;
            private boolean select;

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public boolean isFirst() {
                return first;
            }

            public void setFirst(boolean first) {
                this.first = first;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
