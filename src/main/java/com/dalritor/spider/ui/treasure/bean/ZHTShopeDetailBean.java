/*
 * Holds a shop detail response under one DataBean. It gathers the shop's text fields, background
 * images, a follow flag, a banner list, a goods list and a list of comments. Every scalar field is
 * a String, including the count and the flag, so numeric or yes/no use needs parsing or equals
 * checks. The three lists are independent and may each be null or empty, and members only store
 * and return what was set.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * A ZHT shop (loadShopinfo): header, banner, goods, comments and whether the user follows it (userCollect "0"/"1").
 */
public class ZHTShopeDetailBean extends BaseBean {

    /**
     * Null until set; every nested read must start with a null check here.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String categoryName;
        private String ico;
        private String imAccid;
        private String name;
        private String storeAddress;
        /**
         * storeBackgroudImgurl and systemBackgroudImgurl are two separate background Strings.
         * Either may be null, and this class prefers neither.
         */
        private String storeBackgroudImgurl;
        /**
         * A count as a String, so compare it only after parsing, since "10".compareTo("9") is
         * negative.
         */
        private String storeSayingcount;
        private String systemBackgroudImgurl;
        /**
         * A String, so a check must use a form such as "1".equals(userCollect), which is also
         * false when the field is null; == would compare references instead.
         */
        private String userCollect;
        /**
         * Each banner pairs an image with an h5 String. This is the same pairing as in the home
         * banner bean but with different field names, so the two types are not interchangeable.
         */
        private List<BannerBean> banner;
        /**
         * Goods entries have the same four fields as RecommendItemBean in the product detail bean
         * but are a separate class.
         */
        private List<IteminfolistBean> iteminfolist;
        /**
         * A list of comments, whereas the product detail bean keeps only one StoreSayingBean.
         */
        private List<StoreSayingBean> storeSaying;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getIco() {
            return ico;
        }

        public void setIco(String ico) {
            this.ico = ico;
        }

        public String getImAccid() {
            return imAccid;
        }

        public void setImAccid(String imAccid) {
            this.imAccid = imAccid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getStoreBackgroudImgurl() {
            return storeBackgroudImgurl;
        }

        public void setStoreBackgroudImgurl(String storeBackgroudImgurl) {
            this.storeBackgroudImgurl = storeBackgroudImgurl;
        }

        public String getStoreSayingcount() {
            return storeSayingcount;
        }

        public void setStoreSayingcount(String storeSayingcount) {
            this.storeSayingcount = storeSayingcount;
        }

        public String getSystemBackgroudImgurl() {
            return systemBackgroudImgurl;
        }

        public void setSystemBackgroudImgurl(String systemBackgroudImgurl) {
            this.systemBackgroudImgurl = systemBackgroudImgurl;
        }

        public String getUserCollect() {
            return userCollect;
        }

        public void setUserCollect(String userCollect) {
            this.userCollect = userCollect;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<IteminfolistBean> getIteminfolist() {
            return iteminfolist;
        }

        public void setIteminfolist(List<IteminfolistBean> iteminfolist) {
            this.iteminfolist = iteminfolist;
        }

        public List<StoreSayingBean> getStoreSaying() {
            return storeSaying;
        }

        public void setStoreSaying(List<StoreSayingBean> storeSaying) {
            this.storeSaying = storeSaying;
        }

        public static class BannerBean {

            private String img;
            /**
             * May be null; nothing requires a link for every banner image.
             */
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

        public static class IteminfolistBean {

            private String id;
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

        public static class StoreSayingBean {

            private String content;
            private String createTime;
            private String img;
            private String realName;
            private String spec;
            /**
             * A picture list per comment that may be null, empty or hold several entries,
             * independent of the single img String.
             */
            private List<String> imgList;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public List<String> getImgList() {
                return imgList;
            }

            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }
        }
    }
}
