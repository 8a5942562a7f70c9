/*
 * Answer frame for a shopping cart grouped by shop: data holds a total count and a list of shop
 * groups. Each group has its shop id and name, its own check flag and its item rows. Items repeat
 * the shopId of their group and carry their own check flag, so selection works on two levels, shop
 * and item.
 */
package com.dalritor.spider.bean.pocket;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;
import java.util.Map;

/**
 * 功能描述：购物车列表bean（按店铺分组）
 */
public class CartListInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stored apart from list; nothing here keeps it equal to the number of groups or of items,
         * so it does not replace counting them.
         */
        private int total;
        private List<ListBeanX> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public static class ListBeanX {
            private String shopId;
            private String shopName;
            /**
             * Shop-level check flag; nothing here keeps it in step with the items' ischeck values,
             * so any code that wants them to agree sets both.
             */
            private boolean ischeck;
            private List<ListBean> list;

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            /**
             * Accessor named ischeck() rather than in getX or isX form; callers reach the flag
             * through this exact name.
             */
            public boolean ischeck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                /**
                 * Item id as an int, while shopId here is a String.
                 */
                private int itemId;
                private int itemType;
                private int itemCount;
                private int num;
                /**
                 * A double: adding prices carries binary rounding, e.g. 0.1 + 0.2 gives
                 * 0.30000000000000004.
                 */
                private double itemPrice;
                /**
                 * An int flag rather than a boolean; a value that is never set is 0.
                 */
                private int isOnline;
                /**
                 * Repeats the group's shopId on each item; nothing in the bean checks that the two
                 * agree.
                 */
                private String shopId;
                private String itemName;
                private String itemImageUrl;
                /**
                 * Specification as string-to-string pairs; null until set, so read it only after a
                 * null check.
                 */
                private Map<String, String> itemSpec;
                /**
                 * Item-level flag, separate from the shop group's ischeck above.
                 */
                private boolean ischeck;

                public int getItemId() {
                    return itemId;
                }

                public void setItemId(int itemId) {
                    this.itemId = itemId;
                }

                public int getItemType() {
                    return itemType;
                }

                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }

                public int getItemCount() {
                    return itemCount;
                }

                public void setItemCount(int itemCount) {
                    this.itemCount = itemCount;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public double getItemPrice() {
                    return itemPrice;
                }

                public void setItemPrice(double itemPrice) {
                    this.itemPrice = itemPrice;
                }

                public int getIsOnline() {
                    return isOnline;
                }

                public void setIsOnline(int isOnline) {
                    this.isOnline = isOnline;
                }

                public String getShopId() {
                    return shopId;
                }

                public void setShopId(String shopId) {
                    this.shopId = shopId;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public String getItemImageUrl() {
                    return itemImageUrl;
                }

                public void setItemImageUrl(String itemImageUrl) {
                    this.itemImageUrl = itemImageUrl;
                }

                public Map<String, String> getItemSpec() {
                    return itemSpec;
                }

                public void setItemSpec(Map<String, String> itemSpec) {
                    this.itemSpec = itemSpec;
                }

                public boolean ischeck() {
                    return ischeck;
                }

                public void setIscheck(boolean ischeck) {
                    this.ischeck = ischeck;
                }
            }
        }
    }
}
