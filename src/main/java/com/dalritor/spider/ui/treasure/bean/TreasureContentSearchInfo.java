/*
 * Holds a search result as a list of DataBean entries. Each entry describes one product with its
 * total count, price text, ids, mining flag, picture and name. Only plain getters and setters
 * exist; nothing here sorts, filters or parses the entries.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

public class TreasureContentSearchInfo extends BaseBean {

    /**
     * Null until setData runs; an unset list is null, not empty, so callers check before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Unset numeric fields read as 0, so an id or count of 0 may mean the value was never set.
         */
        private int numTotal;
        /**
         * The price is kept as text, unlike the numeric ids, so no rounding or formatting happens
         * here.
         */
        private String priceStr;
        /**
         * id is a long while storeId, defaultItemId and brandId are ints, so an id above
         * 2147483647 fits here but not in those fields.
         */
        private long id;
        private int storeId;
        private int defaultItemId;
        private int isMining;
        private String smallPic;
        private int brandId;
        private String spuName;
        private int typeTemplateId;

        public int getNumTotal() {
            return numTotal;
        }

        public void setNumTotal(int numTotal) {
            this.numTotal = numTotal;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }


        public String getSpuName() {
            return spuName;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        /**
         * An int flag kept as stored; nothing here limits it to 0 or 1.
         */
        public int getIsMining() {
            return isMining;
        }

        public void setIsMining(int isMining) {
            this.isMining = isMining;
        }


        public int getTypeTemplateId() {
            return typeTemplateId;
        }

        public void setTypeTemplateId(int typeTemplateId) {
            this.typeTemplateId = typeTemplateId;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getDefaultItemId() {
            return defaultItemId;
        }

        public void setDefaultItemId(int defaultItemId) {
            this.defaultItemId = defaultItemId;
        }

        public String getSmallPic() {
            return smallPic;
        }

        public void setSmallPic(String smallPic) {
            this.smallPic = smallPic;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }
    }
}
