/*
 * Parses the food home page into a BaseBean. Its data holds a single url string and three lists:
 * function entries, cuisine entries and sections. Each ListBeanX section has a title, an int type
 * and its own list of ListBean rows. A row is reached by
 * getData().getList().get(i).getList().get(j), with null and size checks at every level, since any
 * missing key leaves null.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;
import java.util.List;

/**
 * The food home page (food/index): function entries, cuisines, banner url and the shop lists.
 */
public class FoodHomePageBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single url string at the top of data, separate from the imgUrl of each entry.
         */
        private String url;
        private List<FunctionBean> function;
        private List<CuisineBean> cuisine;
        private List<ListBeanX> list;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<FunctionBean> getFunction() {
            return function;
        }

        public void setFunction(List<FunctionBean> function) {
            this.function = function;
        }

        public List<CuisineBean> getCuisine() {
            return cuisine;
        }

        public void setCuisine(List<CuisineBean> cuisine) {
            this.cuisine = cuisine;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * Function entry. pathUrl is only a string and is neither parsed nor checked here.
         */
        public static class FunctionBean {

            private String id;
            private String imgUrl;
            private String name;
            private String pathUrl;

            public String getId() {
                return id;
            }

            public void setId(String id) {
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

            public String getPathUrl() {
                return pathUrl;
            }

            public void setPathUrl(String pathUrl) {
                this.pathUrl = pathUrl;
            }
        }

        /**
         * Cuisine entry: id, image url and name.
         */
        public static class CuisineBean {

            private String id;
            private String imgUrl;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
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
        }

        /**
         * Section node. Both DataBean and ListBeanX have getList(): the outer one returns
         * sections, this one returns the section's rows.
         */
        public static class ListBeanX {

            private String title;
            /**
             * A raw int that this class gives no meaning to. A section sent without type reads 0.
             */
            private int type;
            private List<ListBean> list;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Section row. Its cuisine is a String, while DataBean's cuisine key at the level
             * above is a list of CuisineBean, so the same key name binds different types at
             * different depths.
             */
            public static class ListBean {

                private String id;
                private String name;
                private String imgUrl;
                private String cuisine;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getCuisine() {
                    return cuisine;
                }

                public void setCuisine(String cuisine) {
                    this.cuisine = cuisine;
                }
            }
        }
    }
}
