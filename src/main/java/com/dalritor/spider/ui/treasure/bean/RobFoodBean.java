package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

/**
 * 功能描述：下单
 */
public class RobFoodBean extends BaseBean{

}
