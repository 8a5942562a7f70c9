/*
 * A product detail with two parts. data.item is a single product with string id, store id, title,
 * price and image, and data.listAll is a list of other goods with their own id, a defaultItemId, a
 * name, a price and a small picture. Every value is a String, and every field is null until set.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * A spider product (getItemDetailByItemId) and other goods of its shop.
 */
public class CommodityDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; check it before reading its fields.
         */
        private ItemBean item;
        /**
         * May be null or empty; it is held as given, not copied.
         */
        private List<ListAllBean> listAll;

        public ItemBean getItem() {
            return item;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        public List<ListAllBean> getListAll() {
            return listAll;
        }

        public void setListAll(List<ListAllBean> listAll) {
            this.listAll = listAll;
        }

        public static class ItemBean {

            private String id;
            private String storeId;
            private String title;
            /**
             * The price is text, so parse it before doing arithmetic. For example, new
             * BigDecimal("12.50").add(new BigDecimal("0.50")) gives 13.00, without the rounding a
             * double can add.
             */
            private String price;
            private String image;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * Each entry carries two ids, id and defaultItemId, both strings; they are separate fields
         * and nothing here relates them.
         */
        public static class ListAllBean {

            private String id;
            private String defaultItemId;
            private String name;
            /**
             * Also text; parse it as for ItemBean's price before summing or comparing values.
             */
            private String price;
            private String smallPic;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDefaultItemId() {
                return defaultItemId;
            }

            public void setDefaultItemId(String defaultItemId) {
                this.defaultItemId = defaultItemId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSmallPic() {
                return smallPic;
            }

            public void setSmallPic(String smallPic) {
                this.smallPic = smallPic;
            }
        }
    }
}
