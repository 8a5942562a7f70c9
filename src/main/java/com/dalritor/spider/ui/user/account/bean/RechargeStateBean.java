/*
 * Holds a list of card rows, each an int id, a bank name and a number field spelled backNumber.
 */
package com.dalritor.spider.ui.user.account.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * The user's bound bank cards for recharge and withdraw.
 */
public class RechargeStateBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A primitive, so an unset id reads 0.
         */
        private int id;
        private String bankName;
        /**
         * The getter and setter keep the backNumber spelling, so code must use these names here,
         * unlike bankCardNumber in PayBean.
         */
        private String backNumber;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBackNumber() {
            return backNumber;
        }

        public void setBackNumber(String backNumber) {
            this.backNumber = backNumber;
        }
    }
}
