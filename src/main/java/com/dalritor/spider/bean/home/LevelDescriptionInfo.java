/*
 * Answer frame whose data is a list of content strings read by position, not by key. With fewer
 * than two entries, get(1) throws IndexOutOfBoundsException, and data itself is null until set.
 */
package com.dalritor.spider.bean.home;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 等级规则: entry 0 is text, entry 1 a JSON array of level rows
 */
public class LevelDescriptionInfo extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
