package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

/**
 * 功能描述：加入购物车bean
 */
public class AddCarBean extends BaseBean{
}
