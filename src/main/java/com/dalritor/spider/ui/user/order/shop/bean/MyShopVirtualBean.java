/*
 * Holds a paged store-list response: the BaseBean fields plus a data object with a total count and
 * one page of store rows. MyShopVirtualModelImpl and MyShopRealModelImpl both use it for their
 * store-list requests, which differ only in the status value sent, so a field added here shows up
 * in both lists. Each model divides countNum by its page size to get the page count and copies
 * storeList into its own list.
 */
package com.dalritor.spider.ui.user.order.shop.bean;

import com.google.gson.annotations.SerializedName;
import com.dalritor.spider.bean.BaseBean;

import java.util.List;

public class MyShopVirtualBean extends BaseBean {

    /**
     * Read through getData() right after the models' instanceof check, for both countNum and
     * storeList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Total number of matching stores across all pages, not the size of storeList; with a page
         * size of 10, a countNum of 23 makes the models report 3 pages.
         */
        private int countNum;
        /**
         * One page only; the models copy its elements into their own list with addAll, so this
         * list object itself is not kept.
         */
        private List<StoreListBean> storeList;

        public int getCountNum() {
            return countNum;
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
        }

        public List<StoreListBean> getStoreList() {
            return storeList;
        }

        public void setStoreList(List<StoreListBean> storeList) {
            this.storeList = storeList;
        }

        /**
         * One store row; each field binds to the JSON key of the same name, except codeX.
         */
        public static class StoreListBean {

            /**
             * Gson's annotation reads the JSON key code into codeX, so Java callers use getCodeX()
             * while the wire name stays code; it applies only when Gson does the parsing.
             */
            @SerializedName("code")
            private String codeX;
            private String imgUrl;
            /**
             * A double here, while ShopInvestWaitBean carries payment as a String, so the two
             * values need conversion before they can be compared.
             */
            private double payment;
            /**
             * salesNum and newproductNum are Strings rather than numbers, so any arithmetic on
             * them needs parsing first.
             */
            private String salesNum;
            private int shopId;
            private String shopName;
            private int shopStatus;
            private int subscribenum;
            private int trasaction;
            private int userShopStatus;

            private String newproductNum;
            private String storeIntroduce;
            /**
             * bindStatus, isVote and first are ints, so a key missing from the JSON leaves 0
             * rather than null.
             */
            private int bindStatus;
            private int isVote;
            private int first;

            public int getUserShopStatus() {
                return userShopStatus;
            }

            public void setUserShopStatus(int userShopStatus) {
                this.userShopStatus = userShopStatus;
            }

            public String getCodeX() {
                return codeX;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX;
            }

            public int getTrasaction() {
                return trasaction;
            }

            public void setTrasaction(int trasaction) {
                this.trasaction = trasaction;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getSalesNum() {
                return salesNum;
            }

            public void setSalesNum(String salesNum) {
                this.salesNum = salesNum;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public int getShopStatus() {
                return shopStatus;
            }

            public void setShopStatus(int shopStatus) {
                this.shopStatus = shopStatus;
            }

            public int getSubscribenum() {
                return subscribenum;
            }

            public void setSubscribenum(int subscribenum) {
                this.subscribenum = subscribenum;
            }

            public String getNewproductNum() {
                return newproductNum;
            }

            public void setNewproductNum(String newproductNum) {
                this.newproductNum = newproductNum;
            }

            public String getStoreIntroduce() {
                return storeIntroduce;
            }

            public void setStoreIntroduce(String storeIntroduce) {
                this.storeIntroduce = storeIntroduce;
            }

            public double getPayment() {
                return payment;
            }

            public void setPayment(double payment) {
                this.payment = payment;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public int getBindStatus() {
                return bindStatus;
            }

            public void setBindStatus(int bindStatus) {
                this.bindStatus = bindStatus;
            }

            public int getFirst() {
                return first;
            }

            public void setFirst(int first) {
                this.first = first;
            }

            public int getIsVote() {
                return isVote;
            }

            public void setIsVote(int isVote) {
                this.isVote = isVote;
            }
        }
    }
}
