package com.dalritor.spider.ui.user.order.shopping.bean;

import com.dalritor.spider.bean.BaseBean;

/**
 * @描述 购物订单结果返回
 */

public class ShoppingOrderResultBean extends BaseBean {

}
