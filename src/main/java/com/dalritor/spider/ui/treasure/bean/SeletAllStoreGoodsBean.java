/*
 * Wraps a list of goods, each with an id, a price string, a picture string and a name; getData()
 * returns the list without copying it.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 功能描述：店铺全部商品bean
 */
public class SeletAllStoreGoodsBean extends BaseBean {

    /**
     * Null until set; an empty list and a null one are different states, and callers must handle
     * both.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One goods row of four strings, each null until set.
     */
    public static class DataBean {
        private String id;
        /**
         * Price as text; any numeric use needs parsing, since nothing here fixes a number format.
         */
        private String priceStr;
        private String smallPic;
        private String spuName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }

        public String getSmallPic() {
            return smallPic;
        }

        public void setSmallPic(String smallPic) {
            this.smallPic = smallPic;
        }

        public String getSpuName() {
            return spuName;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }
    }
}
