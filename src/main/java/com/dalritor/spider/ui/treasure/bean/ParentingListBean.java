/*
 * Holds a store list response: a DataBean with a total and a list of store rows, each row carrying
 * its own list of banners. Nothing here is Serializable or Parcelable, and values are only stored,
 * so absent fields stay null or 0.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 功能描述：亲子教育店铺列表bean
 */
public class ParentingListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Reads 0 when unset and is kept apart from list; nothing here checks one against the
         * other.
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
            /**
             * storeid and buildid are Strings spelled in lower case, unlike storeName; code that
             * maps fields by name must use these exact spellings.
             */
            private String storeid;
            private String storeName;
            private String propertyName;
            private String address;
            private String buildid;
            private String storeImgUrl;
            /**
             * Null rather than empty when no banners were set for the store.
             */
            private List<BannerBean> banner;

            public String getStoreid() {
                return storeid;
            }

            public void setStoreid(String storeid) {
                this.storeid = storeid;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getPropertyName() {
                return propertyName;
            }

            public void setPropertyName(String propertyName) {
                this.propertyName = propertyName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBuildid() {
                return buildid;
            }

            public void setBuildid(String buildid) {
                this.buildid = buildid;
            }

            public String getStoreImgUrl() {
                return storeImgUrl;
            }

            public void setStoreImgUrl(String storeImgUrl) {
                this.storeImgUrl = storeImgUrl;
            }

            public List<BannerBean> getBanner() {
                return banner;
            }

            public void setBanner(List<BannerBean> banner) {
                this.banner = banner;
            }

            /**
             * Has the same img and h5 fields as IntentBannerBean but does not implement
             * Serializable; to go into an Intent or Bundle as Serializable, its two values would
             * be copied into IntentBannerBean.
             */
            public static class BannerBean {
                private String img;
                private String h5;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getH5() {
                    return h5;
                }

                public void setH5(String h5) {
                    this.h5 = h5;
                }
            }
        }
    }
}
