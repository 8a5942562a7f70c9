/*
 * Holds one shop's detail response. The outer bean wraps a DataBean with a HeadBean for name,
 * address, icon, a foods name and star rating, two int fields and two dish lists. SpecialBean and
 * SpecialAllBean declare the same three string fields but are separate types, so an element of one
 * list cannot be put in the other without copying its values across. All fields start null or zero
 * and are only stored and returned.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;
import java.util.List;

/**
 * One rob-fresh shop (noWorries/getStoreDetails): head, places left and its dishes.
 */
public class RobFreshDetailBean extends BaseBean {

    /**
     * Null until set, so check it before reaching head or the dish lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private HeadBean head;
        /**
         * number and type are plain ints that default to 0; this class gives their values no
         * meaning, so a 0 may be either an absent field or a real zero.
         */
        private int number;
        private int type;
        /**
         * special and specialAll are unrelated fields of distinct element types, so nothing keeps
         * one a subset of the other.
         */
        private List<SpecialBean> special;
        private List<SpecialAllBean> specialAll;

        public HeadBean getHead() {
            return head;
        }

        public void setHead(HeadBean head) {
            this.head = head;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<SpecialBean> getSpecial() {
            return special;
        }

        public void setSpecial(List<SpecialBean> special) {
            this.special = special;
        }

        public List<SpecialAllBean> getSpecialAll() {
            return specialAll;
        }

        public void setSpecialAll(List<SpecialAllBean> specialAll) {
            this.specialAll = specialAll;
        }

        /**
         * Header of strings plus theStar, a float that reads 0.0 when unset.
         */
        public static class HeadBean {

            private String ico;
            private String storeAdd;
            private String storeName;
            private String foodsName;
            private float theStar;

            public String getIco() {
                return ico;
            }

            public void setIco(String ico) {
                this.ico = ico;
            }

            public String getStoreAdd() {
                return storeAdd;
            }

            public void setStoreAdd(String storeAdd) {
                this.storeAdd = storeAdd;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getFoodsName() {
                return foodsName;
            }

            public void setFoodsName(String foodsName) {
                this.foodsName = foodsName;
            }

            public float getTheStar() {
                return theStar;
            }

            public void setTheStar(float theStar) {
                this.theStar = theStar;
            }
        }

        /**
         * Same shape as SpecialAllBean. price is a string, so any total across dishes must parse
         * it and handle null or non-numeric text.
         */
        public static class SpecialBean {

            private String foodsName;
            private String imgUrl;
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

        /**
         * Kept as its own type; converting from SpecialBean means copying foodsName, imgUrl and
         * price by hand.
         */
        public static class SpecialAllBean {

            private String foodsName;
            private String imgUrl;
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
