/*
 * Holds a list of order line items, exposed through getData, for a detail screen.
 */
package com.dalritor.spider.ui.user.order.food.model;

import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.user.order.food.bean.FoodOrderSeatBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
/**
 * 名店抢鲜详情
 */
public class FoodOrderShopDetailModelImpl extends BaseModel {
    private List<FoodOrderSeatBean.DataBean.ListBeanX.ListBean> data = new ArrayList<>();

    public List<FoodOrderSeatBean.DataBean.ListBeanX.ListBean> getData() {
        return data;
    }

    /**
     * After clear, data is null, so getData returns null from then on.
     */
    public void clear(){
        data.clear();
        data=null;
    }
}
