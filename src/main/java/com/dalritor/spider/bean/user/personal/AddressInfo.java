/*
 * Holds the parsed answer of an address-list request. data is a list of DataBean entries. Each
 * entry is one address with its recipient, phone, region parts, street and a default flag. The
 * accessors store and return values without any check, so a field that is never set stays null, or
 * 0 for isDefault.
 */
package com.dalritor.spider.bean.user.personal;

import com.dalritor.spider.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's shipping addresses. A DataBean travels to the edit screen as a Serializable extra.
 */
public class AddressInfo extends BaseBean {

    /**
     * Stays null until setData is called, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * All its fields are Strings and an int, so default Java serialization covers the whole object
     * when it is put in an Intent.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String realName;
        private String phone;
        private String provide;
        private String city;
        private String country;
        private String street;
        /**
         * 1 marks the default address.
         */
        private int isDefault;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
