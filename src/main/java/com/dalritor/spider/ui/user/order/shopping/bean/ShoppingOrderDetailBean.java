/*
 * Holds one order's detail reply: the base fields inherited from BaseBean plus a DataBean with the
 * order header and its list of items. The detail screens read getCode() and require 200 and a
 * non-null data. They build an item adapter from shopOrderModelList and status, and fill text
 * views from the receiver, store and money fields. Item fields are copied into intent extras when
 * the after-sale or review screen is opened. There is no logic here: every accessor only stores or
 * returns its field unchanged.
 */
package com.dalritor.spider.ui.user.order.shopping.bean;

import com.dalritor.spider.bean.BaseBean;
import java.util.List;
import java.util.Map;

/**
 * One shopping order (orderInfo; read by fastjson). startTime and endTime are in seconds; price and
 * number are Strings because they travel on as String extras.
 */
public class ShoppingOrderDetailBean extends BaseBean {

    /**
     * Null when the reply carries no order; the detail screens treat that like a failed code,
     * showing a toast and closing.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Order header plus its items, with every value kept exactly as received; nothing is parsed,
     * rounded or checked here.
     */
    public static class DataBean {

        /**
         * The detail screens show this after the order-number label and pass it as extra "orderNo"
         * to the after-sale screen.
         */
        private String orderNo;
        private String payOrderNo;
        private String storeName;
        /**
         * Kept as text and handed to the item adapters together with the list, so any comparison
         * against it is a string comparison.
         */
        private String status;
        private String storeType;
        /**
         * The money fields postFee, couponMoney, discountAmount and payment stay text and are
         * shown right after a currency sign with no formatting; discountAmount also gets a leading
         * minus sign.
         */
        private String postFee;
        private String receiverName;
        /**
         * The detail screens format this only when it is non-null and non-empty; otherwise the
         * phone view keeps the text the layout gives it.
         */
        private String receiverPhone;
        private String receiverAddress;
        private String couponMoney;
        private String discountAmount;
        private String payment;
        /**
         * Declared as Object, so it keeps whatever type the parser produced; any code that reads
         * it must test its type first.
         */
        private Object shopCouponName;
        /**
         * createTime and paymentTime are shown after their labels as received, unlike the numeric
         * startTime and endTime below.
         */
        private String createTime;
        private String paymentTime;
        /**
         * A primitive, so it reads 0 when it is never set, rather than null.
         */
        private long startTime;
        private long endTime;
        /**
         * Adapter click positions index straight into this list, so the adapter must be built from
         * this same list in the same order.
         */
        private List<ShopOrderModelListBean> shopOrderModelList;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPayOrderNo() {
            return payOrderNo;
        }

        public void setPayOrderNo(String payOrderNo) {
            this.payOrderNo = payOrderNo;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStoreType() {
            return storeType;
        }

        public void setStoreType(String storeType) {
            this.storeType = storeType;
        }

        public String getPostFee() {
            return postFee;
        }

        public void setPostFee(String postFee) {
            this.postFee = postFee;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public Object getShopCouponName() {
            return shopCouponName;
        }

        public void setShopCouponName(Object shopCouponName) {
            this.shopCouponName = shopCouponName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public List<ShopOrderModelListBean> getShopOrderModelList() {
            return shopOrderModelList;
        }

        public void setShopOrderModelList(List<ShopOrderModelListBean> shopOrderModelList) {
            this.shopOrderModelList = shopOrderModelList;
        }

        /**
         * One line item of the order; its fields become the extras of the after-sale or review
         * screen.
         */
        public static class ShopOrderModelListBean {

            /**
             * The screens append "" to it before putting it under the extra key "orderId", so that
             * extra is always a String.
             */
            private String orderItemId;
            private String itemName;
            private String picUrl;
            private String price;
            /**
             * Travels under the extra key "num", not "number".
             */
            private String number;
            /**
             * Maps String keys to String values, so any nested or numeric values would have to
             * arrive as text.
             */
            private Map<String, String> size;
            /**
             * The screens turn this into text with null counting as empty. Only "0" or empty opens
             * after-sale: a value of 0 gives "0" and opens it, while 1 gives "1" and the click is
             * ignored.
             */
            private Object showAfterSale;
            private Object afterType;
            private Object operationType;
            private Object buyerRate;

            public String getOrderItemId() {
                return orderItemId;
            }

            public void setOrderItemId(String orderItemId) {
                this.orderItemId = orderItemId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public Map<String, String> getSize() {
                return size;
            }

            public void setSize(Map<String, String> size) {
                this.size = size;
            }

            public Object getShowAfterSale() {
                return showAfterSale;
            }

            public void setShowAfterSale(Object showAfterSale) {
                this.showAfterSale = showAfterSale;
            }

            public Object getAfterType() {
                return afterType;
            }

            public void setAfterType(Object afterType) {
                this.afterType = afterType;
            }

            public Object getOperationType() {
                return operationType;
            }

            public void setOperationType(Object operationType) {
                this.operationType = operationType;
            }

            public Object getBuyerRate() {
                return buyerRate;
            }

            public void setBuyerRate(Object buyerRate) {
                this.buyerRate = buyerRate;
            }
        }
    }
}
