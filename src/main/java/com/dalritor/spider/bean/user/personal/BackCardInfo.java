/*
 * Holds a list of bound bank cards. Each DataBean gives only the bank's name and the card number,
 * both as strings. data stays null until setData is called.
 */
package com.dalritor.spider.bean.user.personal;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * The user's bound bank cards.
 */
public class BackCardInfo extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One card; the number is kept as text, so any leading zeros stay exactly as given.
     */
    public static class DataBean {
        private String bankName;
        private String backNumber;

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
