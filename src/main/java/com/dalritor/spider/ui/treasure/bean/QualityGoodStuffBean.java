/*
 * Carries a list of shops, each with an icon, brand name and address as strings. Callers read
 * getData() and walk the DataBean entries, whose fields stay null until a setter fills them.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 功能描述：品质好货店铺bean
 */
public class QualityGoodStuffBean extends BaseBean {

    /**
     * Null until set; the getter hands back the same list reference the setter stored, so changes
     * made through either are shared.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String ico;
        private String brandName;
        private String storeAddress;

        public String getIco() {
            return ico;
        }

        public void setIco(String ico) {
            this.ico = ico;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }
    }
}
