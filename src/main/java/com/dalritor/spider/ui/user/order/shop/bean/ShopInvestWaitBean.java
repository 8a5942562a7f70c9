/*
 * Carries the detail of one shop order: the BaseBean fields plus a data object of owner, order,
 * address, agreement, countdown and count values. ShopInvestWaitModelImpl names it as its response
 * class and keeps the whole bean, and ShopDetailModelImpl builds it from the raw body with
 * fastjson for request index 1. The outer bean and DataBean both implement Serializable, so a
 * loaded instance can be handed to code that requires a Serializable.
 */
package com.dalritor.spider.ui.user.order.shop.bean;

import com.dalritor.spider.bean.BaseBean;

import java.io.Serializable;

public class ShopInvestWaitBean extends BaseBean implements Serializable {

    /**
     * Stays null until a parser fills it; the response's fields live here rather than on the outer
     * bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable as well, because serializing the outer bean also writes this object; every
     * field is a String or an int, so none needs to be transient.
     */
    public static class DataBean implements Serializable {
        /**
         * fastjson fills these fields through the public setters, so renaming a setter or field
         * can change which JSON key it reads.
         */
        private String prOwnerPhone;
        private String prOwnerName;
        private String offerBuyAgree;
        private String oderDate;
        private String address;
        /**
         * payment is a String here but a double in the store-list bean, so it needs parsing before
         * any arithmetic.
         */
        private String payment;
        private String shopImgUri;
        /**
         * trasaction is an int, as are shopId, robNum and freeRent, so a key missing from the JSON
         * leaves 0 rather than null.
         */
        private int trasaction;
        private String bindsignal;
        private String name;
        private String oderNum;
        /**
         * offline_shop_procedure and offline_shop_materials keep underscores in their getters and
         * setters, unlike the camel-case fields around them.
         */
        private String offline_shop_procedure;
        private String offline_shop_materials;
        private String entrustRentAgree;
        /**
         * The three countdown values and currentTime are plain ints taken as sent; nothing in this
         * class converts or updates them, so they stay at the values of the last response.
         */
        private int countDown3;
        private int countDown168;
        private int countDown72;
        private int currentTime;
        private int shopId;
        private int robNum;
        private int freeRent;


        public String getEntrustRentAgree() {
            return entrustRentAgree;
        }

        public void setEntrustRentAgree(String entrustRentAgree) {
            this.entrustRentAgree = entrustRentAgree;
        }

        public String getBindsignal() {
            return bindsignal;
        }

        public void setBindsignal(String bindsignal) {
            this.bindsignal = bindsignal;
        }

        public String getOfferBuyAgree() {
            return offerBuyAgree;
        }

        public void setOfferBuyAgree(String offerBuyAgree) {
            this.offerBuyAgree = offerBuyAgree;
        }

        public String getOderDate() {
            return oderDate;
        }

        public void setOderDate(String oderDate) {
            this.oderDate = oderDate;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPrOwnerName() {
            return prOwnerName;
        }

        public void setPrOwnerName(String prOwnerName) {
            this.prOwnerName = prOwnerName;
        }

        public String getOffline_shop_procedure() {
            return offline_shop_procedure;
        }

        public void setOffline_shop_procedure(String offline_shop_procedure) {
            this.offline_shop_procedure = offline_shop_procedure;
        }

        public int getTrasaction() {
            return trasaction;
        }

        public void setTrasaction(int trasaction) {
            this.trasaction = trasaction;
        }

        public int getFreeRent() {
            return freeRent;
        }

        public void setFreeRent(int freeRent) {
            this.freeRent = freeRent;
        }

        public int getCountDown3() {
            return countDown3;
        }

        public void setCountDown3(int countDown3) {
            this.countDown3 = countDown3;
        }

        public int getCountDown168() {
            return countDown168;
        }

        public void setCountDown168(int countDown168) {
            this.countDown168 = countDown168;
        }

        public int getCountDown72() {
            return countDown72;
        }

        public void setCountDown72(int countDown72) {
            this.countDown72 = countDown72;
        }

        public int getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(int currentTime) {
            this.currentTime = currentTime;
        }

        public int getRobNum() {
            return robNum;
        }

        public void setRobNum(int robNum) {
            this.robNum = robNum;
        }

        public String getShopImgUri() {
            return shopImgUri;
        }

        public void setShopImgUri(String shopImgUri) {
            this.shopImgUri = shopImgUri;
        }

        public String getOderNum() {
            return oderNum;
        }

        public void setOderNum(String oderNum) {
            this.oderNum = oderNum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getPrOwnerPhone() {
            return prOwnerPhone;
        }

        public void setPrOwnerPhone(String prOwnerPhone) {
            this.prOwnerPhone = prOwnerPhone;
        }

        public String getOffline_shop_materials() {
            return offline_shop_materials;
        }

        public void setOffline_shop_materials(String offline_shop_materials) {
            this.offline_shop_materials = offline_shop_materials;
        }
    }
}
