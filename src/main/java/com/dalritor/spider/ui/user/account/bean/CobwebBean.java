/*
 * Holds one page of rows, each with a remark, a time, an amount as text and an int status, plus a
 * total count. Total and list size are set independently. A caller can compare them: 20 rows
 * loaded out of a total of 45 leaves 25 rows still to fetch.
 */
package com.dalritor.spider.ui.user.account.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * A page of balance records: income, outcome or withdrawals.
 */
public class CobwebBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 when unset, which looks the same as an empty result.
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

        public static class ListBean {

            private String remark;
            private String createTime;
            /**
             * Text, not a number; parse it before any arithmetic.
             */
            private String money;
            /**
             * A primitive int, so a row without it reads as 0; this class does not define what
             * each code means.
             */
            private int status;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
