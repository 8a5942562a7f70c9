/*
 * Wraps a single data object that carries the total balance as a String, not a number, so callers
 * must parse it before doing any arithmetic.
 */
package com.dalritor.spider.ui.user.account.bean;

import com.dalritor.spider.bean.BaseBean;

/**
 * The user's balance (user/userInfo).
 */
public class AccountBean extends BaseBean {

    /**
     * Null until set, so check it before calling getData().getTotalBalance().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String totalBalance;

        public String getTotalBalance() {
            return totalBalance;
        }

        public void setTotalBalance(String totalBalance) {
            this.totalBalance = totalBalance;
        }
    }
}
