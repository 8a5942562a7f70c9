/*
 * Describes the goods of an order being confirmed, grouped by store: the wrapper holds a DataBean
 * whose list has one ListBean per store, and each store carries its ordered items
 * (OrderItemVoBean) and its activities (StoreActivitysBean). The classes only store what they are
 * given; amounts are not totalled or checked against one another here, so storeTatol,
 * couponsAumont and the item prices can disagree without any error. Only StoreActivitysBean
 * implements Serializable.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：确认订单商品明细bean
 */
public class ListItemsDetailsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int flag whose values are not defined here; it reads 0 when never set.
         */
        private int flag;
        private List<ListBean> list;

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One store's block within the order.
         */
        public static class ListBean {
            /**
             * storeId is a primitive long and reads 0 when absent, while couponId below is a boxed
             * Long that stays null, so a missing coupon stays distinguishable from an id of 0.
             */
            private long storeId;
            private String storeName;
            private int storeType;
            private int isOnline;
            /**
             * Money is held as double, which is binary floating point: 0.1 + 0.2 gives
             * 0.30000000000000004, so sums of these values should be rounded before they are shown
             * or compared.
             */
            private double storeTatol;
            private double couponsAumont;
            /**
             * Null when unset; unboxing it into a long throws NullPointerException.
             */
            private Long couponId;
            private String couponsRemark;
            /**
             * A plain int with no rule here tying it to the store's position in list; it reads 0
             * unless set.
             */
            private int index;
            /**
             * Either list reads null, not empty, when never set.
             */
            private List<OrderItemVoBean> orderItemVo;
            private List<StoreActivitysBean> storeActivitys;

            public long getStoreId() {
                return storeId;
            }

            public void setStoreId(long storeId) {
                this.storeId = storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public int getStoreType() {
                return storeType;
            }

            public void setStoreType(int storeType) {
                this.storeType = storeType;
            }

            public int getIsOnline() {
                return isOnline;
            }

            public void setIsOnline(int isOnline) {
                this.isOnline = isOnline;
            }

            public double getStoreTatol() {
                return storeTatol;
            }

            public void setStoreTatol(double storeTatol) {
                this.storeTatol = storeTatol;
            }

            public double getCouponsAumont() {
                return couponsAumont;
            }

            public void setCouponsAumont(double couponsAumont) {
                this.couponsAumont = couponsAumont;
            }

            public Long getCouponId() {
                return couponId;
            }

            public void setCouponId(Long couponId) {
                this.couponId = couponId;
            }

            public String getCouponsRemark() {
                return couponsRemark;
            }

            public void setCouponsRemark(String couponsRemark) {
                this.couponsRemark = couponsRemark;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public List<OrderItemVoBean> getOrderItemVo() {
                return orderItemVo;
            }

            public void setOrderItemVo(List<OrderItemVoBean> orderItemVo) {
                this.orderItemVo = orderItemVo;
            }

            public List<StoreActivitysBean> getStoreActivitys() {
                return storeActivitys;
            }

            public void setStoreActivitys(List<StoreActivitysBean> storeActivitys) {
                this.storeActivitys = storeActivitys;
            }

            /**
             * One ordered item; it is not Serializable, unlike StoreActivitysBean beside it.
             */
            public static class OrderItemVoBean {
                private long id;
                private int itemCount;
                private String title;
                private String image;
                /**
                 * price and itemCount are stored separately and never multiplied here; a line
                 * total must be computed by the caller, e.g. 12.5 and 3 give 37.5.
                 */
                private double price;
                /**
                 * Spec name-value pairs as strings; may be null, and its iteration order depends
                 * on the Map implementation that was set.
                 */
                private Map<String, String> spec;

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public int getItemCount() {
                    return itemCount;
                }

                public void setItemCount(int itemCount) {
                    this.itemCount = itemCount;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public Map<String, String> getSpec() {
                    return spec;
                }

                public void setSpec(Map<String, String> spec) {
                    this.spec = spec;
                }
            }

            /**
             * Serializable on its own: as a static nested class it holds no reference to the
             * enclosing ListBean, and its fields are all primitives or String, so it can be
             * serialized without the rest of the order.
             */
            public static class StoreActivitysBean implements Serializable {
                private int id;
                private String remark;
                private double actualTotal;
                /**
                 * ischecked starts false; its accessors are named isIschecked and setIschecked,
                 * which anything binding them by property name must match.
                 */
                private boolean ischecked;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public double getActualTotal() {
                    return actualTotal;
                }

                public void setActualTotal(double actualTotal) {
                    this.actualTotal = actualTotal;
                }

                public boolean isIschecked() {
                    return ischecked;
                }

                public void setIschecked(boolean ischecked) {
                    this.ischecked = ischecked;
                }
            }
        }
    }
}
