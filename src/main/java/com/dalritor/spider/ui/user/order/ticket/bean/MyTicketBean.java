/*
 * Holds one page of the user's coupons: a total count plus the entries on this page. Each entry
 * has its amount as a double, status and isCanUsed as ints, and its other fields as text.
 * Accessors only store or return fields, so any filtering by status or usability is left to the
 * reader.
 */
package com.dalritor.spider.ui.user.order.ticket.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * A page of the user's coupons.
 */
public class MyTicketBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The total across all pages, not the size of this page's list: a total of 25 with 10
         * entries here means more pages remain.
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

            private String id;
            /**
             * A double, so decimal amounts are not exact in binary; for example, 0.1 plus 0.2
             * gives 0.30000000000000004. Format it before display.
             */
            private double money;
            private String title;
            private String comment;
            /**
             * Kept as text; nothing here parses or compares it with the current time.
             */
            private String overTime;
            /**
             * status and isCanUsed are primitives, so they read 0 when absent, which cannot be
             * told apart from an explicit 0.
             */
            private int status;
            private String imgUrl;
            private int isCanUsed;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getOverTime() {
                return overTime;
            }

            public void setOverTime(String overTime) {
                this.overTime = overTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public int getIsCanUsed() {
                return isCanUsed;
            }

            public void setIsCanUsed(int isCanUsed) {
                this.isCanUsed = isCanUsed;
            }
        }
    }
}
