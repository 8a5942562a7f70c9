/*
 * Groups one day's slots into two lists, afternoon and night. Each slot has a time string, an int
 * type and a select flag. The two slot classes have the same fields but are separate types, so
 * code that handles both must handle each one on its own. Nothing here links select to type, so
 * any rule tying them together lives with the callers.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;
import java.util.List;

/**
 * The afternoon and night slots of one day (noWorries/appointmentDetermine); type 1 can be booked.
 */
public class AfterTimeBena extends BaseBean {

    /**
     * Null until set; check it before reading either list.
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
         * Either list may be null or empty; each is held as given.
         */
        private List<AfternoonBean> afternoon;
        private List<NightBean> night;

        public List<AfternoonBean> getAfternoon() {
            return afternoon;
        }

        public void setAfternoon(List<AfternoonBean> afternoon) {
            this.afternoon = afternoon;
        }

        public List<NightBean> getNight() {
            return night;
        }

        public void setNight(List<NightBean> night) {
            this.night = night;
        }

        public static class AfternoonBean {

            private String time;
            /**
             * An int, so it reads as 0 when it was never set.
             */
            private int type;
            /**
             * A mutable flag kept on the slot itself, false by default; it records the selection
             * on the same object that the lists hold.
             */
            private boolean select;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * Mirrors AfternoonBean field for field, but is a separate class, so one list's items
         * cannot be put into the other.
         */
        public static class NightBean {

            private String time;
            /**
             * An int, 0 when never set, like the afternoon slot's type.
             */
            private int type;
            /**
             * False by default, and changed only through setSelect.
             */
            private boolean select;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
