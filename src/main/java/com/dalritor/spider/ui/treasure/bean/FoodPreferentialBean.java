/*
 * Parses the store activity response into a BaseBean. Its data holds an int couponCount, a single
 * store_activity object and a shippingAddress list of address parts. A caller reads the three
 * separately from getData(), which is null if the data key is absent.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;
import java.util.List;

/**
 * What the store takes off the bill (noWorries/getSotreActivity), coupon count and the default address.
 */
public class FoodPreferentialBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A primitive, so a missing count reads 0, the same as no coupons.
         */
        private int couponCount;
        /**
         * One object, not a list. It is null when the key is absent, so check before reading
         * discount.
         */
        private StoreActivityBean store_activity;
        /**
         * A List, so check for null and emptiness before get(0); get(0) on an empty list throws
         * IndexOutOfBoundsException.
         */
        private List<ShippingAddressBean> shippingAddress;

        public int getCouponCount() {
            return couponCount;
        }

        public void setCouponCount(int couponCount) {
            this.couponCount = couponCount;
        }

        public StoreActivityBean getStore_activity() {
            return store_activity;
        }

        public void setStore_activity(StoreActivityBean store_activity) {
            this.store_activity = store_activity;
        }

        public List<ShippingAddressBean> getShippingAddress() {
            return shippingAddress;
        }

        public void setShippingAddress(List<ShippingAddressBean> shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        public static class StoreActivityBean {

            private String id;
            private String remark;
            /**
             * A double with no rule in this class on how it is applied. A missing key reads 0.0.
             */
            private double discount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public double getDiscount() {
                return discount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }
        }

        public static class ShippingAddressBean {

            /**
             * Keys bind by these exact names, including provide and country. Renaming a field or
             * its accessors changes which key is read.
             */
            private String provide;
            private String city;
            private String country;
            private String street;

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
}
