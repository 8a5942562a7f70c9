/*
 * A bare list of text rows, each DataBean carrying only content. It does not extend BaseBean, so
 * no code or msg is kept with it.
 */
package com.dalritor.spider.bean.home;


import java.util.List;

/**
 * Rows shown by LevelAdapter (level rules, energy comments)
 */
public class Avn {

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
