/*
 * Answer frame for an energy detail list: data holds a list whose rows carry only a comment text.
 * Each level (answer, data, list) is null until set, so a caller walking data.list checks each
 * step.
 */
package com.dalritor.spider.bean.home;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 小蜘蛛能量明细
 */
public class EnergyInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String comment;

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }
        }
    }
}
