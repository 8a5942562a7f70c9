/*
 * A post page nested in three levels. data holds a url and a ListBeanX, and ListBeanX holds an int
 * total and the list of posts, so the posts sit at getData().getList().getList(). Each post has
 * int ids for itself and its store, plus string fields for the icon, image, store name, content,
 * creation time and likes.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;
import java.util.List;

/**
 * Posts of the merchant circle (food/storeNews): banner url and a page of posts.
 */
public class CommercialCircleBean extends BaseBean {

    /**
     * Null until set, as is each nested level; check each one on the way down.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String url;
        /**
         * getList here returns the ListBeanX wrapper, not the posts, which are one level deeper.
         */
        private ListBeanX list;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public ListBeanX getList() {
            return list;
        }

        public void setList(ListBeanX list) {
            this.list = list;
        }

        public static class ListBeanX {

            /**
             * An int held apart from list, so it defaults to 0 and need not match the list's size.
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
                 * id and storeId are ints, so an unset value reads as 0, while the other fields
                 * read as null.
                 */
                private int id;
                private int storeId;
                private String ico;
                private String imgUrl;
                private String storeName;
                private String content;
                /**
                 * A plain string; nothing here parses it as a date.
                 */
                private String createTime;
                /**
                 * A String, so it must be parsed before any arithmetic. For example,
                 * Integer.parseInt("12") + 1 gives 13, while a non-numeric value throws
                 * NumberFormatException.
                 */
                private String likes;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getStoreId() {
                    return storeId;
                }

                public void setStoreId(int storeId) {
                    this.storeId = storeId;
                }

                public String getIco() {
                    return ico;
                }

                public void setIco(String ico) {
                    this.ico = ico;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getStoreName() {
                    return storeName;
                }

                public void setStoreName(String storeName) {
                    this.storeName = storeName;
                }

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

                public String getLikes() {
                    return likes;
                }

                public void setLikes(String likes) {
                    this.likes = likes;
                }
            }
        }
    }
}
