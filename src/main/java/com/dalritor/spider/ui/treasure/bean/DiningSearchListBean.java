/*
 * Parses the search response into a BaseBean whose data holds a total count and a list of matching
 * rows. Each row has an id, icon, name, per-person spend text and a float rank. Callers go through
 * getData().getList() and must null-check both steps, since absent nodes stay null.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;
import java.util.List;

/**
 * Restaurants whose name matches the search (food/selectStoreName).
 */
public class DiningSearchListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int that is independent of list.size(). A missing key reads as 0.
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

        /**
         * One match. The id stays a String, so it can be passed on without number conversion.
         */
        public static class ListBean {

            private String id;
            private String ico;
            private String name;
            private String perSpend;
            /**
             * A float, so 4.5 is held exactly but 4.3 is stored as the nearest float value. A
             * missing key reads 0.0.
             */
            private float rank;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getPerSpend() {
                return perSpend;
            }

            public void setPerSpend(String perSpend) {
                this.perSpend = perSpend;
            }

            public float getRank() {
                return rank;
            }

            public void setRank(float rank) {
                this.rank = rank;
            }
        }
    }
}
