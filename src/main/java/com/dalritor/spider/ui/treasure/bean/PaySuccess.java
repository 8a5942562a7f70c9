/*
 * Wraps an order-payment response whose data is kept as a plain Object, so callers must check its
 * runtime type before using it.
 */
package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

/**
 * 功能描述：下单支付的返回值
 */
public class PaySuccess extends BaseBean {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
