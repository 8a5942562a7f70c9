/*
 * Holds one page of the line-up restaurant list: the outer object wraps a DataBean, which carries
 * a total and the rows of this page. There are only getters and setters; nothing is computed or
 * checked, so a field that is never set keeps its Java default (null for objects and lists, 0 for
 * numbers).
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;
import java.util.List;

/**
 * Restaurants that give queue numbers (food/lineUp), a page at a time.
 */
public class LineUpDinnerBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int, so it reads 0 if never set; it is held apart from list, and nothing here keeps
         * the two in step.
         */
        private int total;
        /**
         * Null rather than empty if never set, so callers must check it before iterating.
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

        /**
         * One restaurant row; neither this class nor DataBean implements Serializable or
         * Parcelable, so a row can't be put into an Intent extra as it stands.
         */
        public static class ListBean {

            private int id;
            private String name;
            private String characteristic;
            private String ico;
            private String remark;
            /**
             * distance, perSpend and canCatch are kept as text; nothing here parses them, so any
             * number inside must be parsed by the caller.
             */
            private String distance;
            private String perSpend;
            private String canCatch;
            /**
             * A list of boxed Integers: elements may be null, and unboxing one that is throws
             * NullPointerException.
             */
            private List<Integer> personNumber;
            /**
             * A float, so it reads 0.0 when never set.
             */
            private float rank;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCharacteristic() {
                return characteristic;
            }

            public void setCharacteristic(String characteristic) {
                this.characteristic = characteristic;
            }

            public String getIco() {
                return ico;
            }

            public void setIco(String ico) {
                this.ico = ico;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getPerSpend() {
                return perSpend;
            }

            public void setPerSpend(String perSpend) {
                this.perSpend = perSpend;
            }

            public String getCanCatch() {
                return canCatch;
            }

            public void setCanCatch(String canCatch) {
                this.canCatch = canCatch;
            }

            public List<Integer> getPersonNumber() {
                return personNumber;
            }

            public void setPersonNumber(List<Integer> personNumber) {
                this.personNumber = personNumber;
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
