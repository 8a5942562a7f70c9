/*
 * Holds one goods search response as a three-level tree: the response object carries a DataBean,
 * which carries a total count and a list of ListBean entries, one per product. Every level only
 * stores and returns what it was given, with no checks, copies or defaults beyond Java's own. A
 * part that was never set reads as null, and a total that was never set reads as 0.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 功能描述：蜘蛛网店商品搜索结果bean
 */
public class SerchSpiderGoodsBean extends BaseBean {

    /**
     * Stays null until setData is called, so callers must check it before reading total or list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int total;
        /**
         * getList returns the same list instance that was set, so changes made through it show up
         * in this bean. total is kept apart from this list; a total of 45 next to a 10-entry list
         * is allowed here.
         */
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
            private String id;
            private String defaultItemId;
            /**
             * Kept as a String, unlike the double distance in the shop list bean, so comparing
             * distances needs parsing first.
             */
            private String distance;
            private String name;
            private String smallPic;
            /**
             * name and spuName are separate Strings; nothing here fills one from the other, and
             * either may be null.
             */
            private String spuName;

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

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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
}
