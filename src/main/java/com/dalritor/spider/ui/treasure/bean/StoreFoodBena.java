/*
 * Holds a food list response: a DataBean with a total and a list of ListBean dishes, each with a
 * name, an image and a price. Values are stored as given, so the list may hold fewer entries than
 * total.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;
import java.util.List;

/**
 * All dishes of a store (food/storeFood), a page at a time.
 */
public class StoreFoodBena extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Unset reads 0. A total of 30 next to a 10-entry list is valid here, and this class does
         * not track the difference.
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

            private String foodsName;
            private String imgUrl;
            /**
             * price is a String. The dish entry has no id field, so dishes here cannot be matched
             * to TakeOrderMenuBean's foodId from this bean alone.
             */
            private String price;

            public String getFoodsName() {
                return foodsName;
            }

            public void setFoodsName(String foodsName) {
                this.foodsName = foodsName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
