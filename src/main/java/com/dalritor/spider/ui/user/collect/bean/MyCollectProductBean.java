/*
 * Holds one page of product rows plus a total. Each row pairs a text id, image and title with two
 * ints, count and whetherInStock. Both ints are primitives and read 0 when never set, so an unset
 * stock flag looks the same as a stored 0.
 */
package com.dalritor.spider.ui.user.collect.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * A page of the products the user collected.
 */
public class MyCollectProductBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Independent of list size; compare the two to see whether rows remain to load.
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

            /**
             * A text id, so compare it with equals.
             */
            private String id;
            private String image;
            private String title;
            /**
             * A primitive count that reads 0 when unset.
             */
            private int count;
            /**
             * An int rather than a boolean, so values other than 0 and 1 pass through unchecked;
             * callers decide which values mean in stock.
             */
            private int whetherInStock;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getWhetherInStock() {
                return whetherInStock;
            }

            public void setWhetherInStock(int whetherInStock) {
                this.whetherInStock = whetherInStock;
            }
        }
    }
}
