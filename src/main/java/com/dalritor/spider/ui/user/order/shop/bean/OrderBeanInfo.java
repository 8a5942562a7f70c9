/*
 * Holds one decoded page of shopping orders: data carries a count and a list of orders, and each
 * order carries the items bought in it. Every order code and amount is kept as a String, including
 * payType and status, so checks on them are string comparisons. An item's size is a
 * string-to-string map, and four item fields are typed Object, so their runtime type is whatever
 * was stored. Setters store and getters return the same references, with no checks or copies.
 */
package com.dalritor.spider.ui.user.order.shop.bean;

import com.dalritor.spider.bean.BaseBean;
import java.util.HashMap;
import java.util.List;

/**
 * Page of shopping orders (userOrder, userAfterOrder; read by fastjson). payType: "0" Alipay,
 * "1" WeChat, other values pay by password; status "1" to pay, "2" to ship, "3" shipped, "5" done,
 * "7" to pick up.
 */
public class OrderBeanInfo extends BaseBean {

    /**
     * Null until setData runs; check it before going deeper.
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
         * Independent of list; an unset count reads as 0.
         */
        private int total;
        /**
         * Null when absent; returned by reference, so changes made through it change this bean.
         */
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
         * One order. orderNo and payOrderNo are two separate strings, and discountAmount and
         * payment are amounts held as text, so any sum must parse them first.
         */
        public static class ListBean {

            private String id;
            private String orderNo;
            private String payOrderNo;
            /**
             * A String, so tests compare text: "0".equals(getPayType()) copes with null, while
             * getPayType().equals("0") throws when the field is unset.
             */
            private String payType;
            /**
             * Also text, so comparing it with the Integer 1 through equals never matches; compare
             * with "1".
             */
            private String status;
            private String storeName;
            private String createTime;
            private String discountAmount;
            private String payment;
            /**
             * Items of this order; null when absent, returned by reference.
             */
            private List<ShopOrderModelListBean> shopOrderModelList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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

            public List<ShopOrderModelListBean> getShopOrderModelList() {
                return shopOrderModelList;
            }

            public void setShopOrderModelList(List<ShopOrderModelListBean> shopOrderModelList) {
                this.shopOrderModelList = shopOrderModelList;
            }

            /**
             * One item in an order. price and number are both text, so a line total such as "2"
             * times "9.90" needs both parsed first.
             */
            public static class ShopOrderModelListBean {

                private String orderItemId;
                private String picUrl;
                private String itemName;
                private String price;
                private String number;
                /**
                 * Key-value pairs, both strings; null when absent, so iterate only after a null
                 * check.
                 */
                private HashMap<String, String> size;
                /**
                 * Typed Object, as are afterType, operationType and typeState: any value can be
                 * stored here, so callers must check the runtime type with instanceof before
                 * casting.
                 */
                private Object showAfterSale;
                private Object afterType;
                private Object operationType;
                private Object typeState;

                public String getOrderItemId() {
                    return orderItemId;
                }

                public void setOrderItemId(String orderItemId) {
                    this.orderItemId = orderItemId;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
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

                public HashMap<String, String> getSize() {
                    return size;
                }

                public void setSize(HashMap<String, String> size) {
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

                public Object getTypeState() {
                    return typeState;
                }

                public void setTypeState(Object typeState) {
                    this.typeState = typeState;
                }
            }
        }
    }
}
