/*
 * Holds one data object whose list mixes record kinds. Each row carries an int type that tells
 * which kind it is, along with a title, a remark, a creation time and an amount. Amounts and times
 * stay as Strings, so any formatting or arithmetic happens where the rows are used.
 */
package com.dalritor.spider.ui.user.account.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * Balance records: recharges and income rows, each typed for the combined list.
 */
public class AccountCobWebBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set, so a consumer must check it before iterating.
         */
        private List<RechargeListBean> rechargeList;

        public List<RechargeListBean> getRechargeList() {
            return rechargeList;
        }

        public void setRechargeList(List<RechargeListBean> rechargeList) {
            this.rechargeList = rechargeList;
        }

        public static class RechargeListBean {

            /**
             * Tells the row kinds apart in the combined list; the codes it takes are not defined
             * here.
             */
            private int type;
            private String title;
            private String remark;
            /**
             * Kept as text exactly as supplied; nothing here parses or orders it.
             */
            private String createTime;
            /**
             * A String amount, so convert it before comparing or summing: as strings, "9.5" sorts
             * after "10.0" although it is smaller.
             */
            private String money;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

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
        }
    }
}
