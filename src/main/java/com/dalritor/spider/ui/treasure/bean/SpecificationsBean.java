/*
 * Models a specification response as nested holders. DataBean pairs a list of priced, stocked spec
 * combinations (ListBean) with a description (NetItemSpuDescBean) that lists the attribute groups.
 * Custom attributes and specification attributes use two classes with identical fields but
 * distinct types. No method links a combination's mapSpec to the groups, so any lookup between
 * them is left to callers. Fields that were never set read as null or 0.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;
import java.util.Map;

/**
 * Specs of a spider product (getItemDetailBySpuId): spec groups and one item per spec combination with its stock (num).
 */
public class SpecificationsBean extends BaseBean {

    /**
     * Null until set; every read of list or netItemSpuDesc has to start with a null check here.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * Set separately from list, so either one may be null while the other is present.
         */
        private NetItemSpuDescBean netItemSpuDesc;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public NetItemSpuDescBean getNetItemSpuDesc() {
            return netItemSpuDesc;
        }

        public void setNetItemSpuDesc(NetItemSpuDescBean netItemSpuDesc) {
            this.netItemSpuDesc = netItemSpuDesc;
        }

        public static class ListBean {

            /**
             * An int that defaults to 0 when unset, so an id of 0 cannot be told apart from a
             * missing one.
             */
            private int id;
            private String image;
            /**
             * Each combination carries its own map of spec entries, stored by reference. Nothing
             * here checks its keys against the attributeName values of listSpecificationItems, and
             * Map.get returns null for a key that is absent, so a lookup must handle that case.
             */
            private Map<String, String> mapSpec;
            /**
             * Stock as an int that defaults to 0, so an unset stock reads the same as a stock of
             * zero.
             */
            private int num;
            /**
             * Price is a String; parsing it with Double.parseDouble throws NumberFormatException
             * on text that is not a number, so arithmetic must handle that.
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

        public static class NetItemSpuDescBean {

            private List<ListCustomAttributeItemsBean> listCustomAttributeItems;
            private List<ListSpecificationItemsBean> listSpecificationItems;

            public List<ListCustomAttributeItemsBean> getListCustomAttributeItems() {
                return listCustomAttributeItems;
            }

            public void setListCustomAttributeItems(List<ListCustomAttributeItemsBean> listCustomAttributeItems) {
                this.listCustomAttributeItems = listCustomAttributeItems;
            }

            public List<ListSpecificationItemsBean> getListSpecificationItems() {
                return listSpecificationItems;
            }

            public void setListSpecificationItems(List<ListSpecificationItemsBean> listSpecificationItems) {
                this.listSpecificationItems = listSpecificationItems;
            }

            /**
             * Has the same fields as ListSpecificationItemsBean but is a separate type, so
             * converting one to the other means copying field by field.
             */
            public static class ListCustomAttributeItemsBean {

                private String attributeName;
                /**
                 * One name maps to a list of values. For example, a name with three values gives
                 * three options for that group, while an empty or null list gives none.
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

            /**
             * Groups that define the combinations in list; they are stored apart from those
             * combinations and never cross-checked with them.
             */
            public static class ListSpecificationItemsBean {

                private String attributeName;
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
    }
}
