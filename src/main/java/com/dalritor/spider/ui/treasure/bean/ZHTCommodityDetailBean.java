/*
 * Holds a product detail response under one DataBean. It gathers flags, price strings, pictures,
 * recommended products, spec groups (spudesc), priced stock combinations (spuitem), store
 * backgrounds, one comment and the store record. The spec groups and combinations have the same
 * shape as in SpecificationsBean but are separate nested types, so instances are not
 * interchangeable. Every member only stores and returns what it was given. Nothing links a
 * combination's mapSpec to the spec groups, and unset fields read null or 0.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;
import java.util.Map;

/**
 * A ZHT product (loadShopIteminfo): pictures, price, spec groups and items (spuitem, stock in num), its shop, first comment, recommended goods.
 */
public class ZHTCommodityDetailBean extends BaseBean {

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

        /**
         * An int that defaults to 0; its values are neither named nor checked here.
         */
        private int isMining;
        /**
         * priceStr and ratioMoney are Strings, so arithmetic on them needs parsing and must handle
         * text that is not a number.
         */
        private String priceStr;
        private String ratioMoney;
        private String spuName;
        /**
         * A count held as a String. Compared as strings, "10".compareTo("9") is negative because
         * '1' sorts before '9', so parse before comparing.
         */
        private String storeSayingcount;
        /**
         * An int here, while ZHTShopeDetailBean keeps userCollect as a String. The same check
         * therefore needs == on this bean and equals on that one.
         */
        private int userCollect;
        /**
         * A list of picture Strings, unlike the single smallPic String of RecommendItemBean. An
         * empty list means no pictures, while null means the field was never set.
         */
        private List<String> smallPic;
        private List<RecommendItemBean> recommendItem;
        private SpudescBean spudesc;
        /**
         * One entry per priced combination, stored by reference, so a caller that removes entries
         * changes this bean.
         */
        private List<SpuitemBean> spuitem;
        /**
         * A list of wrapper objects, each holding one img_url, whereas the shop detail bean stores
         * its background as a single String.
         */
        private List<StoreBackgroudImgurlBean> storeBackgroudImgurl;
        /**
         * A single comment object rather than a list. storeSayingcount holds the count separately
         * and is never checked against it.
         */
        private StoreSayingBean storeSaying;
        private StoremapBean storemap;

        public int getIsMining() {
            return isMining;
        }

        public void setIsMining(int isMining) {
            this.isMining = isMining;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }

        public String getRatioMoney() {
            return ratioMoney;
        }

        public void setRatioMoney(String ratioMoney) {
            this.ratioMoney = ratioMoney;
        }

        public String getSpuName() {
            return spuName;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public String getStoreSayingcount() {
            return storeSayingcount;
        }

        public void setStoreSayingcount(String storeSayingcount) {
            this.storeSayingcount = storeSayingcount;
        }

        public int getUserCollect() {
            return userCollect;
        }

        public void setUserCollect(int userCollect) {
            this.userCollect = userCollect;
        }

        public List<String> getSmallPic() {
            return smallPic;
        }

        public void setSmallPic(List<String> smallPic) {
            this.smallPic = smallPic;
        }

        public List<RecommendItemBean> getRecommendItem() {
            return recommendItem;
        }

        public void setRecommendItem(List<RecommendItemBean> recommendItem) {
            this.recommendItem = recommendItem;
        }

        public SpudescBean getSpudesc() {
            return spudesc;
        }

        public void setSpudesc(SpudescBean spudesc) {
            this.spudesc = spudesc;
        }

        public List<SpuitemBean> getSpuitem() {
            return spuitem;
        }

        public void setSpuitem(List<SpuitemBean> spuitem) {
            this.spuitem = spuitem;
        }

        public List<StoreBackgroudImgurlBean> getStoreBackgroudImgurl() {
            return storeBackgroudImgurl;
        }

        public void setStoreBackgroudImgurl(List<StoreBackgroudImgurlBean> storeBackgroudImgurl) {
            this.storeBackgroudImgurl = storeBackgroudImgurl;
        }

        public StoreSayingBean getStoreSaying() {
            return storeSaying;
        }

        public void setStoreSaying(StoreSayingBean storeSaying) {
            this.storeSaying = storeSaying;
        }

        public StoremapBean getStoremap() {
            return storemap;
        }

        public void setStoremap(StoremapBean storemap) {
            this.storemap = storemap;
        }

        /**
         * Recommended products carry a String id, a name, price text and one picture; nothing ties
         * them to this product's own fields.
         */
        public static class RecommendItemBean {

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

        /**
         * Wraps only the spec group list, so reaching the groups takes
         * getSpudesc().getListSpecificationItems() with a null check at each step.
         */
        public static class SpudescBean {

            private List<ListSpecificationItemsBean> listSpecificationItems;

            public List<ListSpecificationItemsBean> getListSpecificationItems() {
                return listSpecificationItems;
            }

            public void setListSpecificationItems(List<ListSpecificationItemsBean> listSpecificationItems) {
                this.listSpecificationItems = listSpecificationItems;
            }

            public static class ListSpecificationItemsBean {

                private String attributeName;
                /**
                 * Values of one group. Two groups with 3 and 2 values allow up to 3 × 2 = 6
                 * combinations, but spuitem holds only the entries it was given, so some
                 * combinations may have no entry.
                 */
                private List<String> attributeValue;

                public String getAttributeName() {
                    return attributeName;
                }

                public void setAttributeName(String attributeName) {
                    this.attributeName = attributeName;
                }

                public List<String> getAttributeValue() {
                    return attributeValue;
                }

                public void setAttributeValue(List<String> attributeValue) {
                    this.attributeValue = attributeValue;
                }
            }
        }

        public static class SpuitemBean {

            private int id;
            private String image;
            /**
             * The keyed spec values of one combination. Nothing checks that its keys match the
             * attributeName entries in spudesc, and Map.get returns null for a key that is absent.
             */
            private Map<String, String> mapSpec;
            /**
             * An int stock that defaults to 0, so an unset stock reads as 0.
             */
            private int num;
            /**
             * A price String per combination, kept apart from the product-level priceStr; neither
             * is derived from the other.
             */
            private String price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public Map<String, String> getMapSpec() {
                return mapSpec;
            }

            public void setMapSpec(Map<String, String> mapSpec) {
                this.mapSpec = mapSpec;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        public static class StoreBackgroudImgurlBean {

            /**
             * The underscore name matches the accessors getImg_url and setImg_url, so code that
             * reads the property by name must use that spelling.
             */
            private String img_url;

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }

        public static class StoreSayingBean {

            private String content;
            private String createTime;
            /**
             * A single img String. The comment type in ZHTShopeDetailBean also has an imgList, and
             * the two StoreSayingBean classes are distinct types.
             */
            private String img;
            private String realName;
            private String spec;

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
        }

        public static class StoremapBean {

            private String ico;
            private String name;
            private String storeAddress;
            /**
             * An account id as a String; nothing requires it to be set, so a null here must be
             * handled before use.
             */
            private String imAccid;
            /**
             * A String, while StoreBean in the store detail bean uses an int id.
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

            public String getStoreAddress() {
                return storeAddress;
            }

            public void setStoreAddress(String storeAddress) {
                this.storeAddress = storeAddress;
            }

            public String getImAccid() {
                return imAccid;
            }

            public void setImAccid(String imAccid) {
                this.imAccid = imAccid;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }
        }
    }
}
