/*
 * Holds a list of mining rows and makes no requests of its own. Callers fill the live list that
 * getData returns, and after clear getData returns null.
 */
package com.dalritor.spider.ui.user.account.model;

import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.user.account.bean.MyMiningBean;

import java.util.ArrayList;
import java.util.List;

public class MyMiningModelImpl extends BaseModel {
    private List<MyMiningBean.DataBean.ListBean> data = new ArrayList<>();

    public List<MyMiningBean.DataBean.ListBean> getData() {
        return data;
    }

    public void clear() {
        data.clear();
        data = null;
    }
}
