/*
 * Holds one data object that combines an int payStatus with an optional nested bank-card record of
 * id, bank name and card number. The card object is null until set, so a caller must test
 * getUserBindBank before reading its fields. payStatus is a primitive and reads 0 when unset.
 */
package com.dalritor.spider.ui.user.account.bean;

import com.dalritor.spider.bean.BaseBean;

/**
 * The payment methods open to the user: balance state and the bound bank card.
 */
public class PayBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This class assigns no meaning to its values; callers interpret them.
         */
        private int payStatus;
        private UserBindBankBean userBindBank;

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public UserBindBankBean getUserBindBank() {
            return userBindBank;
        }

        public void setUserBindBank(UserBindBankBean userBindBank) {
            this.userBindBank = userBindBank;
        }

        public static class UserBindBankBean {

            /**
             * A primitive, so a missing id reads 0 and cannot be told apart from a real id of 0.
             */
            private int id;
            private String bankName;
            /**
             * Kept as a String, which preserves leading zeros and holds digit runs longer than a
             * long can store.
             */
            private String bankCardNumber;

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

            public String getBankCardNumber() {
                return bankCardNumber;
            }

            public void setBankCardNumber(String bankCardNumber) {
                this.bankCardNumber = bankCardNumber;
            }
        }
    }
}
