/*
 * Holds the lower part of the treasure home page: a DataBean with two independent lists, shops
 * (modules, each with a channel and its own shop list) and recommendShop (shops, each with a few
 * item previews). The two lists are not linked; a shop may appear in both without anything here
 * joining them. Every class is plain getter and setter pairs, so missing fields stay null or 0 and
 * nothing is checked.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * Modules (moduleType 1 shop grid, 2 offer zone) and recommended shops of the treasure home page (getLowerModular).
 */
public class LowerModularBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both lists are null rather than empty when never set; check each before iterating.
         */
        private List<ShopsBean> shops;
        private List<RecommendShopBean> recommendShop;

        public List<ShopsBean> getShops() {
            return shops;
        }

        public void setShops(List<ShopsBean> shops) {
            this.shops = shops;
        }

        public List<RecommendShopBean> getRecommendShop() {
            return recommendShop;
        }

        public void setRecommendShop(List<RecommendShopBean> recommendShop) {
            this.recommendShop = recommendShop;
        }

        public static class ShopsBean {

            /**
             * An int, so it reads 0 when unset, a value that matches neither module type; code
             * that switches on it needs a default branch.
             */
            private int moduleType;
            private String channelName;
            /**
             * channelId is text, not a number, so comparing ids takes equals, not ==.
             */
            private String channelId;
            private String channelImgurl;
            /**
             * Each module owns its own shop list, which may be null or empty.
             */
            private List<ShoplistBean> shoplist;

            public int getModuleType() {
                return moduleType;
            }

            public void setModuleType(int moduleType) {
                this.moduleType = moduleType;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getChannelId() {
                return channelId;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public String getChannelImgurl() {
                return channelImgurl;
            }

            public void setChannelImgurl(String channelImgurl) {
                this.channelImgurl = channelImgurl;
            }

            public List<ShoplistBean> getShoplist() {
                return shoplist;
            }

            public void setShoplist(List<ShoplistBean> shoplist) {
                this.shoplist = shoplist;
            }

            public static class ShoplistBean {

                private String ico;
                private String name;
                /**
                 * shopId is a String here and in RecommendShopBean, whereas RecommendShopBean.id
                 * is an int; the two ids are separate fields and are not interchangeable.
                 */
                private String shopId;

                public String getIco() {
                    return ico;
                }

                public void setIco(String ico) {
                    this.ico = ico;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getShopId() {
                    return shopId;
                }

                public void setShopId(String shopId) {
                    this.shopId = shopId;
                }
            }
        }

        /**
         * One recommended shop with its item previews.
         */
        public static class RecommendShopBean {

            private int id;
            private String shopId;
            private String name;
            private String ico;
            private String storeAddress;
            /**
             * location is a single double, not a coordinate pair; it reads 0.0 when unset.
             */
            private double location;
            /**
             * May be null; its length is not limited here.
             */
            private List<IteminfolistBean> iteminfolist;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIco() {
                return ico;
            }

            public void setIco(String ico) {
                this.ico = ico;
            }

            public String getStoreAddress() {
                return storeAddress;
            }

            public void setStoreAddress(String storeAddress) {
                this.storeAddress = storeAddress;
            }

            public double getLocation() {
                return location;
            }

            public void setLocation(double location) {
                this.location = location;
            }

            public List<IteminfolistBean> getIteminfolist() {
                return iteminfolist;
            }

            public void setIteminfolist(List<IteminfolistBean> iteminfolist) {
                this.iteminfolist = iteminfolist;
            }

            public static class IteminfolistBean {

                /**
                 * Every field here is a String, including id and priceStr, so prices arrive
                 * already formatted and are not parsed or summed in this class.
                 */
                private String id;
                private String smallPic;
                private String priceStr;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getSmallPic() {
                    return smallPic;
                }

                public void setSmallPic(String smallPic) {
                    this.smallPic = smallPic;
                }

                public String getPriceStr() {
                    return priceStr;
                }

                public void setPriceStr(String priceStr) {
                    this.priceStr = priceStr;
                }
            }
        }
    }
}
