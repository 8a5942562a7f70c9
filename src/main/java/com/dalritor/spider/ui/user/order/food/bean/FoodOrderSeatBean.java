/*
 * Holds one decoded reply for seat and dish orders, used for both list and detail replies: data
 * carries a count and a page of orders, and each order carries its dish lines. All levels are
 * plain holders; setters store and getters hand back the same object, so a list changed through a
 * getter changes the bean. Code values such as orderType, status, payStatus, payMethod and
 * foodsType are raw ints with no meaning fixed here, and amounts stay as text. The nested classes
 * are static, so they can be built without an enclosing instance.
 */
package com.dalritor.spider.ui.user.order.food.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 订座、预约点餐、名店抢鲜订单（列表与详情）的返回值：data.total，data.list[]，每单的菜品在 list[].list[]
 */
public class FoodOrderSeatBean extends BaseBean {

    /**
     * Null until setData runs, so callers must check it before going deeper.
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
         * Kept apart from list; nothing here makes total equal list.size(), and an unset value
         * reads as 0.
         */
        private int total;
        /**
         * May be null or empty; the same reference is returned, not a copy.
         */
        private List<ListBeanX> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * One order. Unlike the detail reply it carries orderId and orderNum, both as text, plus a
         * set of int codes.
         */
        public static class ListBeanX {
            private String orderId;
            private String orderNum;
            /**
             * type is text while orderType is an int; they are separate fields and nothing here
             * links them.
             */
            private String type;
            private String storeName;
            private String storeUrl;
            private String storeAddress;
            private String userName;
            /**
             * The underscore is part of the property name, so getDate_time and setDate_time keep
             * it rather than camel case; date_time, time and day are three separate strings, none
             * of them parsed.
             */
            private String date_time;
            private String time;
            private String remark;
            private String day;
            private int eatNum;
            /**
             * price and disTotal are text; any arithmetic on them must parse first, and this class
             * does not check their format.
             */
            private String price;
            private String disTotal;
            /**
             * These five codes are primitive ints: when a reply leaves one out it reads as 0, so a
             * case keyed on 0 also catches missing values.
             */
            private int orderType;
            private int status;
            private int payStatus;
            private int payMethod;
            private int foodsType;
            /**
             * Dish lines for this order; null when absent, returned by reference.
             */
            private List<ListBean> list;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreUrl() {
                return storeUrl;
            }

            public void setStoreUrl(String storeUrl) {
                this.storeUrl = storeUrl;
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

            public String getDate_time() {
                return date_time;
            }

            public void setDate_time(String date_time) {
                this.date_time = date_time;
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

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public int getEatNum() {
                return eatNum;
            }

            public void setEatNum(int eatNum) {
                this.eatNum = eatNum;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDisTotal() {
                return disTotal;
            }

            public void setDisTotal(String disTotal) {
                this.disTotal = disTotal;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public int getPayMethod() {
                return payMethod;
            }

            public void setPayMethod(int payMethod) {
                this.payMethod = payMethod;
            }

            public int getFoodsType() {
                return foodsType;
            }

            public void setFoodsType(int foodsType) {
                this.foodsType = foodsType;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One dish line; compared with the detail reply's dish line it adds imgUrl.
             */
            public static class ListBean {
                private String foodName;
                /**
                 * Count defaults to 0; price is text, so a line total needs the price parsed
                 * before multiplying by foodNum.
                 */
                private int foodNum;
                private String price;
                private String imgUrl;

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

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }
            }
        }
    }
}
