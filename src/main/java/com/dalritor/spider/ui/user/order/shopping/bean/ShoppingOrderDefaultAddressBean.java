/*
 * Holds a reply whose data is a list of address records, each made of six plain strings with no
 * checks.
 */
package com.dalritor.spider.ui.user.order.shopping.bean;

import com.dalritor.spider.bean.BaseBean;
import java.util.List;

/**
 * The user's default ship address (getDefaultAddress); the exchange screen shows the first one.
 */
public class ShoppingOrderDefaultAddressBean extends BaseBean {

    /**
     * May be null or empty; get(0) on an empty list throws IndexOutOfBoundsException, so check the
     * size before reading the first record.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One address; the parts are kept separately, so a one-line address must be joined by the
     * caller, and any part may be null.
     */
    public static class DataBean {

        private String realName;
        private String phone;
        /**
         * Named provide, and getProvide and setProvide follow that spelling exactly.
         */
        private String provide;
        private String city;
        private String country;
        private String street;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvide() {
            return provide;
        }

        public void setProvide(String provide) {
            this.provide = provide;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }
    }
}
