/*
 * Holds the after-sale detail reply: BaseBean's base fields plus a DataBean that pairs one
 * after-sale record with the store's contact details. The record mixes two long timestamps with
 * text fields for the cause, refund amount, return way, content and two sets of shipping data.
 * Every accessor only stores or returns its field, so any check, such as on the way value or the
 * times, belongs to the reader.
 */
package com.dalritor.spider.ui.user.order.shopping.bean;

import com.dalritor.spider.bean.BaseBean;

/**
 * After-sale detail of one order item (afterSaleOrderDetailInfo; read by fastjson). currentTime and
 * operatorAgreeTime are in milliseconds; way "0" is by express.
 */
public class ShoppingOrderRefundBean extends BaseBean {

    /**
     * Null when the reply has no body; read it only after checking.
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
         * A nested object, null when absent from the reply, so test it before reading any of its
         * fields.
         */
        private AfterSaleOrderInfoBean afterSaleOrderInfo;
        /**
         * Separate from the record, so either part can be present while the other is null.
         */
        private StoreBaseInfoBean storeBaseInfo;

        public AfterSaleOrderInfoBean getAfterSaleOrderInfo() {
            return afterSaleOrderInfo;
        }

        public void setAfterSaleOrderInfo(AfterSaleOrderInfoBean afterSaleOrderInfo) {
            this.afterSaleOrderInfo = afterSaleOrderInfo;
        }

        public StoreBaseInfoBean getStoreBaseInfo() {
            return storeBaseInfo;
        }

        public void setStoreBaseInfo(StoreBaseInfoBean storeBaseInfo) {
            this.storeBaseInfo = storeBaseInfo;
        }

        /**
         * One after-sale record; only currentTime and operatorAgreeTime are numbers, and every
         * other field is text as received.
         */
        public static class AfterSaleOrderInfoBean {

            /**
             * A primitive, 0 when unset. Both longs share one unit, so currentTime minus
             * operatorAgreeTime gives the elapsed time; a difference of 86,400,000 is one day.
             */
            private long currentTime;
            private long operatorAgreeTime;
            /**
             * operationDoTime, modifyTime and createTime are text, not longs, so they cannot be
             * subtracted from the two numeric times without parsing.
             */
            private String operationDoTime;
            private String modifyTime;
            /**
             * cause and operationCause are separate fields; filling one does not fill the other.
             */
            private String cause;
            private String operationCause;
            /**
             * The refund amount is text, so sums or comparisons need parsing first.
             */
            private String refundPayment;
            private String createTime;
            private String code;
            /**
             * Compare it as a string: "0" and 0 are different when the check is equals.
             */
            private String way;
            private String content;
            private String orderItemId;
            private String buildExchangeCode;
            /**
             * The plain expressage pair and the merchant-prefixed pair are independent carrier and
             * tracking-number fields; each pair may be filled or empty on its own.
             */
            private String expressage;
            private String expressageNum;
            private String merchantExpressage;
            private String merchantExpressageNum;

            public long getCurrentTime() {
                return currentTime;
            }

            public void setCurrentTime(long currentTime) {
                this.currentTime = currentTime;
            }

            public long getOperatorAgreeTime() {
                return operatorAgreeTime;
            }

            public void setOperatorAgreeTime(long operatorAgreeTime) {
                this.operatorAgreeTime = operatorAgreeTime;
            }

            public String getOperationDoTime() {
                return operationDoTime;
            }

            public void setOperationDoTime(String operationDoTime) {
                this.operationDoTime = operationDoTime;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public String getCause() {
                return cause;
            }

            public void setCause(String cause) {
                this.cause = cause;
            }

            public String getOperationCause() {
                return operationCause;
            }

            public void setOperationCause(String operationCause) {
                this.operationCause = operationCause;
            }

            public String getRefundPayment() {
                return refundPayment;
            }

            public void setRefundPayment(String refundPayment) {
                this.refundPayment = refundPayment;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getWay() {
                return way;
            }

            public void setWay(String way) {
                this.way = way;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getOrderItemId() {
                return orderItemId;
            }

            public void setOrderItemId(String orderItemId) {
                this.orderItemId = orderItemId;
            }

            public String getBuildExchangeCode() {
                return buildExchangeCode;
            }

            public void setBuildExchangeCode(String buildExchangeCode) {
                this.buildExchangeCode = buildExchangeCode;
            }

            public String getExpressage() {
                return expressage;
            }

            public void setExpressage(String expressage) {
                this.expressage = expressage;
            }

            public String getExpressageNum() {
                return expressageNum;
            }

            public void setExpressageNum(String expressageNum) {
                this.expressageNum = expressageNum;
            }

            public String getMerchantExpressage() {
                return merchantExpressage;
            }

            public void setMerchantExpressage(String merchantExpressage) {
                this.merchantExpressage = merchantExpressage;
            }

            public String getMerchantExpressageNum() {
                return merchantExpressageNum;
            }

            public void setMerchantExpressageNum(String merchantExpressageNum) {
                this.merchantExpressageNum = merchantExpressageNum;
            }
        }

        /**
         * Store contact details shown with the after-sale record; all four fields are plain text.
         */
        public static class StoreBaseInfoBean {

            private String name;
            private String storePhone;
            private String storeAddress;
            private String imAccid;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStorePhone() {
                return storePhone;
            }

            public void setStorePhone(String storePhone) {
                this.storePhone = storePhone;
            }

            public String getStoreAddress() {
                return storeAddress;
            }

            public void setStoreAddress(String storeAddress) {
                this.storeAddress = storeAddress;
            }

            public String getImAccid() {
                return imAccid;
            }

            public void setImAccid(String imAccid) {
                this.imAccid = imAccid;
            }
        }
    }
}
