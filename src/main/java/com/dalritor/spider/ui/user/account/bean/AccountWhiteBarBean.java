/*
 * Holds a list of transaction rows, each linking a shop by id and code with a paid amount, an
 * income, a balance, an int named may and a remark. All money values are Strings, and may is the
 * only int, so it reads 0 when never set.
 */
package com.dalritor.spider.ui.user.account.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * The shop transactions of the user (user/shopTransaction).
 */
public class AccountWhiteBarBean extends BaseBean {

    /**
     * Null until setData is called; callers should treat a null list and an empty list as separate
     * states.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Row identifier kept as text, separate from shopId.
         */
        private String id;
        private String shopId;
        private String shopCode;
        /**
         * payMoney, incomeMoney and balance are independent strings; nothing here checks that they
         * add up.
         */
        private String payMoney;
        private String incomeMoney;
        private String balance;
        /**
         * Used as it stands; as a primitive int, an absent value reads as 0.
         */
        private int may;
        private String remark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getIncomeMoney() {
            return incomeMoney;
        }

        public void setIncomeMoney(String incomeMoney) {
            this.incomeMoney = incomeMoney;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public int getMay() {
            return may;
        }

        public void setMay(int may) {
            this.may = may;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
