/*
 * The outer class has no fields and only scopes DataBean, which holds one discount's remark,
 * amount text, item id and a check flag.
 */
package com.dalritor.spider.ui.treasure.bean;

/**
 * A store discount as the discount dialog lists it.
 */
public class SelectDissCountBean {

    public static class DataBean {

        private String remark;
        /**
         * Amount kept as text; parse it before any arithmetic and allow for null.
         */
        private String actualTotal;
        private String itemId;
        /**
         * Defaults to false. Nothing here clears other entries when one is checked, so keeping a
         * single choice is up to the caller.
         */
        private boolean check;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getActualTotal() {
            return actualTotal;
        }

        public void setActualTotal(String actualTotal) {
            this.actualTotal = actualTotal;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
