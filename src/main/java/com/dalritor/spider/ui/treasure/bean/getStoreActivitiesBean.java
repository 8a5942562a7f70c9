/*
 * Holds a list-valued data payload whose element type declares no fields, so each entry exposes
 * nothing readable.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * 功能描述：店铺活动bean
 */
public class getStoreActivitiesBean extends BaseBean {

    /**
     * Stays null until setData is called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
