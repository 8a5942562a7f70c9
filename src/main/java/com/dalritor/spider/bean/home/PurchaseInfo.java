package com.dalritor.spider.bean.home;

import com.dalritor.spider.bean.BaseBean;

/**
 * 购买装扮 and other answers whose data may be empty ("" or null)
 */
public class PurchaseInfo extends BaseBean {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
