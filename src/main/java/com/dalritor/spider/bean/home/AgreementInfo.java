/*
 * Wraps a BaseBean response with one nested DataBean holding fourteen String fields, each with its
 * own getter and setter. Callers get the strings through getData(), which is null until setData is
 * called. No field is checked, derived from or combined with another, so each value is returned
 * exactly as it was set.
 */
package com.dalritor.spider.bean.home;

import com.dalritor.spider.bean.BaseBean;

public class AgreementInfo extends BaseBean {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a static nested class that can be created on its own, and all its fields start
     * null.
     */
    public static class DataBean {

        /**
         * register and registerAgreement are separate fields, so setting one leaves the other
         * unchanged.
         */
        private String register;
        private String registerAgreement;
        private String entityBusiness;
        private String help;
        private String safeGuard;
        private String share;
        private String gold;
        private String silver;
        private String netStore;
        private String coupon;
        private String subscribe;
        /**
         * spriderCoupon is used as spelled, and its getter and setter follow the same spelling, so
         * anything that looks fields up by name must match it exactly.
         */
        private String spriderCoupon;
        private String goodsShare;
        private String moneyTree;

        /**
         * The accessors are not in field order, with goodsShare and moneyTree first, so find an
         * accessor by name rather than by position.
         */
        public String getGoodsShare() {
            return goodsShare;
        }

        public void setGoodsShare(String goodsShare) {
            this.goodsShare = goodsShare;
        }

        public String getMoneyTree() {
            return moneyTree;
        }

        public void setMoneyTree(String moneyTree) {
            this.moneyTree = moneyTree;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getSubscribe() {
            return subscribe;
        }

        public void setSubscribe(String subscribe) {
            this.subscribe = subscribe;
        }

        public String getSpriderCoupon() {
            return spriderCoupon;
        }

        public void setSpriderCoupon(String spriderCoupon) {
            this.spriderCoupon = spriderCoupon;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getHelp() {
            return help;
        }

        public void setHelp(String help) {
            this.help = help;
        }

        public String getRegisterAgreement() {
            return registerAgreement;
        }

        public void setRegisterAgreement(String registerAgreement) {
            this.registerAgreement = registerAgreement;
        }

        public String getNetStore() {
            return netStore;
        }

        public void setNetStore(String netStore) {
            this.netStore = netStore;
        }

        public String getSilver() {
            return silver;
        }

        public void setSilver(String silver) {
            this.silver = silver;
        }

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public String getEntityBusiness() {
            return entityBusiness;
        }

        public void setEntityBusiness(String entityBusiness) {
            this.entityBusiness = entityBusiness;
        }

        public String getSafeGuard() {
            return safeGuard;
        }

        public void setSafeGuard(String safeGuard) {
            this.safeGuard = safeGuard;
        }

        /**
         * getRegister and setRegister come last even though register is the first field declared.
         */
        public String getRegister() {
            return register;
        }

        public void setRegister(String register) {
            this.register = register;
        }
    }
}
