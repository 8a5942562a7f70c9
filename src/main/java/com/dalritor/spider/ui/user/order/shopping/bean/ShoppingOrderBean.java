/*
 * Holds one decoded page of the all-orders list as data, a count and a flat list of rows. Each row
 * combines order and item fields, so there is no nested item list, and status is an int while
 * operationType and afterType are strings. Setters store and getters return the same references,
 * with no checks or copies.
 */
package com.dalritor.spider.ui.user.order.shopping.bean;

import com.dalritor.spider.bean.BaseBean;
import java.util.List;

/**
 * Page of the all-orders list, one row per order item; sizeColor is the item's spec as JSON text.
 */
public class ShoppingOrderBean extends BaseBean {

    /**
     * Null until setData runs, so callers check it before reaching total or list.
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
         * Independent of list.size(); an unset value reads as 0.
         */
        private int total;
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

        /**
         * One row; nothing here makes orderId unique across rows.
         */
        public static class ListBean {

            private String orderId;
            private String name;
            private String title;
            private String imgUrl;
            /**
             * price, num, discountAmount and payable are text even where they look numeric, so a
             * sum like num times price needs both parsed first.
             */
            private String price;
            private String num;
            private String createTime;
            /**
             * Kept as raw text; nothing here parses it, so a reader must decode it and cope with
             * null or malformed text itself.
             */
            private String sizeColor;
            private String discountAmount;
            private String payable;
            /**
             * An int here, unlike the String status in the shop order page, so comparisons are
             * numeric and an absent value reads as 0.
             */
            private int status;
            /**
             * Strings here, while the shop order item types the same-named fields as Object.
             */
            private String operationType;
            private String afterType;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getSizeColor() {
                return sizeColor;
            }

            public void setSizeColor(String sizeColor) {
                this.sizeColor = sizeColor;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }

            public String getPayable() {
                return payable;
            }

            public void setPayable(String payable) {
                this.payable = payable;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getOperationType() {
                return operationType;
            }

            public void setOperationType(String operationType) {
                this.operationType = operationType;
            }

            public String getAfterType() {
                return afterType;
            }

            public void setAfterType(String afterType) {
                this.afterType = afterType;
            }
        }
    }
}
