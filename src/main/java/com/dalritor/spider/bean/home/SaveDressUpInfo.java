package com.dalritor.spider.bean.home;

import com.dalritor.spider.bean.BaseBean;

/**
 * 保存装扮: data is the new gif address
 */
public class SaveDressUpInfo extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
