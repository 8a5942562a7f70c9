/*
 * Wraps a BaseBean response around a list of entries, each holding one subscribeTime string as
 * sent, with no date parsing.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 功能描述：课程可预约时间bean
 */
public class CourseTimeBean extends BaseBean {

    /**
     * Null, not empty, when the key is missing, so check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String subscribeTime;

        public String getSubscribeTime() {
            return subscribeTime;
        }

        public void setSubscribeTime(String subscribeTime) {
            this.subscribeTime = subscribeTime;
        }
    }
}
