/*
 * Holds one decoded reply as three nested levels: the outer bean carries data, data carries a list
 * of orders, and each order carries its own list of dish lines. Every class is a plain holder
 * whose setters store the given value and whose getters return that same reference, with no
 * checks, copies or computed values. The nested classes are static, so each can be created without
 * an instance of the class around it.
 */
package com.dalritor.spider.ui.user.order.food.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 未付款预约点餐订单详情的返回值：data.list[0] 是订单，list[0].list[] 是菜品
 */
public class FoodOrderDetailBean extends BaseBean {

    /**
     * Stays null until setData is called, so callers must check it before reaching getList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Returned as is, not copied; before reading element 0, check that the list is neither
         * null nor empty, or get(0) throws.
         */
        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * One order. Store, customer and timing fields are free text, and the three amount fields
         * (money, disTotal, price) are kept as strings, so nothing here adds, rounds or checks
         * them.
         */
        public static class ListBeanX {
            private String storeUrl;
            private String storeName;
            private String storeAddress;
            private String userName;
            private String time;
            private String remark;
            private String storeActivtyRemark;
            /**
             * A primitive int, so an absent value reads as 0 and cannot be told apart from an
             * explicit zero.
             */
            private int eatNum;
            private String money;
            private String disTotal;
            private String price;
            /**
             * Dish lines for this order; the same null and empty cases apply as for the outer
             * list.
             */
            private List<ListBean> list;

            public String getStoreUrl() {
                return storeUrl;
            }

            public void setStoreUrl(String storeUrl) {
                this.storeUrl = storeUrl;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreAddress() {
                return storeAddress;
            }

            public void setStoreAddress(String storeAddress) {
                this.storeAddress = storeAddress;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getStoreActivtyRemark() {
                return storeActivtyRemark;
            }

            public void setStoreActivtyRemark(String storeActivtyRemark) {
                this.storeActivtyRemark = storeActivtyRemark;
            }

            public int getEatNum() {
                return eatNum;
            }

            public void setEatNum(int eatNum) {
                this.eatNum = eatNum;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getDisTotal() {
                return disTotal;
            }

            public void setDisTotal(String disTotal) {
                this.disTotal = disTotal;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One dish line holding name, count and price, with no image field, unlike the dish
             * line in the seat-order reply.
             */
            public static class ListBean {
                private String foodName;
                /**
                 * Defaults to 0 like eatNum; the line price is text, so a subtotal such as foodNum
                 * times price needs the price parsed first.
                 */
                private int foodNum;
                private String price;

                public String getFoodName() {
                    return foodName;
                }

                public void setFoodName(String foodName) {
                    this.foodName = foodName;
                }

                public int getFoodNum() {
                    return foodNum;
                }

                public void setFoodNum(int foodNum) {
                    this.foodNum = foodNum;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
