/*
 * Holds one page of shop rows plus a total. Each row mixes text fields (image, code, remark,
 * quote) with int counters and a status. Gson's SerializedName maps the incoming code key onto the
 * field codeX. Renaming the field keeps that key, but changing the annotation breaks the mapping.
 * All int fields are primitives, so any of them missing from the input reads as 0.
 */
package com.dalritor.spider.ui.user.collect.bean;

import com.dalritor.spider.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the shops the user collected.
 */
public class MyCollectShopBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Set apart from list: a total of 40 with 20 rows loaded leaves 20 for later pages.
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

            private int id;
            private String shopImgUri;
            /**
             * Gson takes the JSON name from this annotation rather than the field name, so
             * getCodeX and setCodeX still read and write the code value.
             */
            @SerializedName("code")
            private String codeX;
            private String remark;
            /**
             * Kept as text, so any number it holds needs parsing before use.
             */
            private String quote;
            /**
             * offerBuy, stare, newproductNum and salesNum are ints used as they stand; none of
             * them is range-checked here.
             */
            private int offerBuy;
            private int stare;
            private int newproductNum;
            private int salesNum;
            /**
             * Its codes are not defined in this class, and 0 also stands for absent.
             */
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getShopImgUri() {
                return shopImgUri;
            }

            public void setShopImgUri(String shopImgUri) {
                this.shopImgUri = shopImgUri;
            }

            public String getCodeX() {
                return codeX;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getQuote() {
                return quote;
            }

            public void setQuote(String quote) {
                this.quote = quote;
            }

            public int getOfferBuy() {
                return offerBuy;
            }

            public void setOfferBuy(int offerBuy) {
                this.offerBuy = offerBuy;
            }

            public int getStare() {
                return stare;
            }

            public void setStare(int stare) {
                this.stare = stare;
            }

            public int getNewproductNum() {
                return newproductNum;
            }

            public void setNewproductNum(int newproductNum) {
                this.newproductNum = newproductNum;
            }

            public int getSalesNum() {
                return salesNum;
            }

            public void setSalesNum(int salesNum) {
                this.salesNum = salesNum;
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
