/*
 * Holds one DataBean, not a list: the three strings of a single bank-card code answer. Each is
 * null until its setter is called, and none is checked or changed on the way in or out.
 */
package com.dalritor.spider.bean.user.personal;

import com.dalritor.spider.bean.BaseBean;

/**
 * Answer to the bank-card code request; the confirm call sends its request number, bank code and
 * pay channel back.
 */
public class CardBankInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Stores the values unchanged; whatever was parsed into requestNo, bankCode and payChannel is
     * what getters hand back for the confirm call.
     */
    public static class DataBean {
        private String bankCode;
        private String requestNo;
        private String payChannel;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getRequestNo() {
            return requestNo;
        }

        public void setRequestNo(String requestNo) {
            this.requestNo = requestNo;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }
    }
}
