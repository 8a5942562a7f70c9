/*
 * Answer frame for the coupons a cart shop can claim: data carries two separate lists of coupon
 * rows. The two row types describe the same idea under different field names (money vs price,
 * startTime/overTime vs timeStart/timeEnd, detailedInformation vs name), so code that shows both
 * lists reads each through its own getters. Amounts and times are kept as strings.
 */
package com.dalritor.spider.bean.pocket;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 功能描述：购物车店铺可领优惠券bean（平台券与店铺券）
 */
public class CouponInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Either list is null until set, and one list being empty or null does not affect the
         * other.
         */
        private List<SystemCouponListBean> systemCouponList;
        private List<ShopCouponListBean> shopCouponList;

        public List<SystemCouponListBean> getSystemCouponList() {
            return systemCouponList;
        }

        public void setSystemCouponList(List<SystemCouponListBean> systemCouponList) {
            this.systemCouponList = systemCouponList;
        }

        public List<ShopCouponListBean> getShopCouponList() {
            return shopCouponList;
        }

        public void setShopCouponList(List<ShopCouponListBean> shopCouponList) {
            this.shopCouponList = shopCouponList;
        }

        public static class SystemCouponListBean {
            /**
             * A String id, unlike the int ids of cart items, so compare it with equals rather than
             * ==.
             */
            private String id;
            private String couponType;
            private String title;
            /**
             * Amount as text, so arithmetic needs parsing: Double.parseDouble("5.00") gives 5.0,
             * while null throws NullPointerException and non-numeric text throws
             * NumberFormatException.
             */
            private String money;
            private String detailedInformation;
            /**
             * Validity start and end (overTime) are raw strings; no date format is parsed or
             * checked here, so comparing them as strings is only correct if their format sorts
             * lexically.
             */
            private String startTime;
            private String overTime;
            /**
             * An int flag with no constants defined here; a value that is never set is 0, so a
             * missing field cannot be told apart from an explicit 0.
             */
            private int whetherGet;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getDetailedInformation() {
                return detailedInformation;
            }

            public void setDetailedInformation(String detailedInformation) {
                this.detailedInformation = detailedInformation;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getOverTime() {
                return overTime;
            }

            public void setOverTime(String overTime) {
                this.overTime = overTime;
            }

            public int getWhetherGet() {
                return whetherGet;
            }

            public void setWhetherGet(int whetherGet) {
                this.whetherGet = whetherGet;
            }
        }

        /**
         * Shop coupon row; its fields overlap in meaning with SystemCouponListBean but under
         * different names, so the two classes share no supertype and are not interchangeable.
         */
        public static class ShopCouponListBean {
            private String id;
            private String couponType;
            private String title;
            /**
             * Amount as text, the counterpart of money in the platform row; the same parsing rules
             * apply.
             */
            private String price;
            private String name;
            /**
             * timeStart and timeEnd are raw strings, like startTime and overTime, under different
             * names.
             */
            private String timeStart;
            private String timeEnd;
            /**
             * The same kind of int flag as in the platform row; 0 when never set.
             */
            private int whetherGet;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTimeStart() {
                return timeStart;
            }

            public void setTimeStart(String timeStart) {
                this.timeStart = timeStart;
            }

            public String getTimeEnd() {
                return timeEnd;
            }

            public void setTimeEnd(String timeEnd) {
                this.timeEnd = timeEnd;
            }

            public int getWhetherGet() {
                return whetherGet;
            }

            public void setWhetherGet(int whetherGet) {
                this.whetherGet = whetherGet;
            }
        }
    }
}
