/*
 * Holds the list of pickup stores bound to the user. Each DataBean carries a display name, an
 * image address and a storeId, all kept as plain strings.
 */
package com.dalritor.spider.bean.user.personal;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * The pickup stores bound to the user.
 */
public class CollectionInfo extends BaseBean {

    /**
     * Stays null until setData is called, so an answer without a list gives null here rather than
     * an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One store entry; imgUrl is stored as given, with no check that it is a full address.
     */
    public static class DataBean {
        private String name;
        private String imgUrl;
        private String storeId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }
}
