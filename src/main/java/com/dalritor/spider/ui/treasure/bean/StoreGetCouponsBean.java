/*
 * Holds a coupon response: DataBean wraps a list of coupons, each with an id, a name, a price, a
 * use rule, a validity window and an int flag. No count sits beside the list, and nothing here
 * orders or filters the coupons.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 功能描述：店铺可领优惠券bean
 */
public class StoreGetCouponsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set; an empty list and a null list are different states for callers.
         */
        private List<ShopCouponListBean> shopCouponList;

        public List<ShopCouponListBean> getShopCouponList() {
            return shopCouponList;
        }

        public void setShopCouponList(List<ShopCouponListBean> shopCouponList) {
            this.shopCouponList = shopCouponList;
        }

        public static class ShopCouponListBean {
            private String id;
            private String name;
            /**
             * Price as a String, so comparing or adding prices needs parsing first.
             */
            private String price;
            private String couponUseRule;
            /**
             * Both bounds are Strings. Nothing parses them or checks that timeStart comes before
             * timeEnd, so a validity check must parse both with the same format.
             */
            private String timeStart;
            private String timeEnd;
            /**
             * An int defaulting to 0, so an unset value and an explicit 0 look alike. No setter
             * rejects any value.
             */
            private int whetherGet;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCouponUseRule() {
                return couponUseRule;
            }

            public void setCouponUseRule(String couponUseRule) {
                this.couponUseRule = couponUseRule;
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
