/*
 * Holds one decoded list reply: data carries a count and a page of entries, each a flat record
 * with no nested list. Setters store and getters return the same reference without checks or
 * copies, and the nested classes are static, so they can be built on their own.
 */
package com.dalritor.spider.ui.user.order.food.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 排号订单列表的返回值：data.total，data.list[]
 */
public class FoodOrderSortBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Separate from list; nothing ties it to list.size(), and an unset value reads as 0.
         */
        private int total;
        /**
         * Null when absent, returned by reference.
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
         * One entry. Unlike the seat orders it has no dish list and no amounts; createTime and
         * time are two distinct strings, neither parsed here.
         */
        public static class ListBean {
            private String imgUrl;
            private String storeName;
            private String createTime;
            private String time;
            private String waitCode;
            private String remark;
            /**
             * status and number are ints, so an absent value reads as 0 and matches an explicit
             * zero.
             */
            private int status;
            private int number;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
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

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getWaitCode() {
                return waitCode;
            }

            public void setWaitCode(String waitCode) {
                this.waitCode = waitCode;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }
        }
    }
}
