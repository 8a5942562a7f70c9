/*
 * Holds one store detail response. DataBean groups an int bind flag, the store's goods list
 * (ListAllBean) and the store record (StoreBean). Each part is independent, so store may be null
 * while listAll is set, and the reverse. No setter checks or copies its argument.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * A spider shop (getdetailById): the shop, its goods and whether the user bound it (bindStatus).
 */
public class SpiderStoreDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int that defaults to 0 when unset, so a missing flag reads the same as a 0 in the
         * response; the meaning of each value is not defined here.
         */
        private int bindStatus;
        /**
         * getListAll returns the same reference that was set, so a caller that sorts or filters it
         * changes it for every holder of this bean.
         */
        private List<ListAllBean> listAll;
        private StoreBean store;

        public int getBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(int bindStatus) {
            this.bindStatus = bindStatus;
        }

        public List<ListAllBean> getListAll() {
            return listAll;
        }

        public void setListAll(List<ListAllBean> listAll) {
            this.listAll = listAll;
        }

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public static class ListAllBean {

            /**
             * Both id and defaultItemId are Strings here, unlike the int ids used in
             * SpecificationsBean and in StoreBean below.
             */
            private String id;
            private String defaultItemId;
            private String name;
            private String priceStr;
            private String smallPic;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDefaultItemId() {
                return defaultItemId;
            }

            public void setDefaultItemId(String defaultItemId) {
                this.defaultItemId = defaultItemId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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
        }

        public static class StoreBean {

            /**
             * An int id here, whereas the recommend and goods beans use String ids. An unset id
             * reads as 0.
             */
            private int id;
            private String imgUrl;
            private String name;
            /**
             * phone, businessRange and service are free Strings with no format checks, and any of
             * them may be null.
             */
            private String phone;
            private String businessRange;
            /**
             * The accessor pair is getAdress and setAdress, so code that finds this property by
             * name must use that spelling.
             */
            private String adress;
            private String service;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getBusinessRange() {
                return businessRange;
            }

            public void setBusinessRange(String businessRange) {
                this.businessRange = businessRange;
            }

            public String getAdress() {
                return adress;
            }

            public void setAdress(String adress) {
                this.adress = adress;
            }

            public String getService() {
                return service;
            }

            public void setService(String service) {
                this.service = service;
            }
        }
    }
}
